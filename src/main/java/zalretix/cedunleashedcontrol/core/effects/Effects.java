/*
 * Holds one effect setting (its kind, level, duration, free-form data and a chance value) and is
 * Serializable so it can be stored with the item effect that owns it.
 */
package zalretix.cedunleashedcontrol.core.effects;

import zalretix.cedunleashedcontrol.api.enums.EFFECTS;

import java.io.Serializable;

public class Effects implements Serializable {
	private static final long serialVersionUID = 8456156454L;

    public EFFECTS effect;
    public int level;
    public int duration;
    public String data;
    public float chance;

    public Effects(EFFECTS effect, int level, int duration) {
        this.effect = effect;
        this.level = level;
        // A duration of zero or below becomes 1, so a duration of -5 is stored as 1. The two
        // shorter constructors default chance to 100 and data to an empty string.
        this.duration = duration > 0 ? duration : 1;
        this.data = "";
        this.chance = 100f;
    }

    public Effects(EFFECTS effect, int level, int duration, String data) {
        this.effect = effect;
        this.level = level;
        this.duration = duration > 0 ? duration : 1;
        this.data = data;
        this.chance = 100f;
    }

    public Effects(EFFECTS effect, int level, int duration, String data, float chance) {
        this.effect = effect;
        this.level = level;
        this.duration = duration > 0 ? duration : 1;
        this.data = data;
        this.chance = chance;
    }


}
