package zalretix.cedunleashedcontrol.core.potion;

import net.minecraft.potion.Potion;

/**
 * Marker effect: the player is invulnerable, takes no damage and loses his bad effects (MainEventHandler); his hits do nothing (FlyEventHandler).
 */
public class PotionUntouchable extends Potion {

    public PotionUntouchable(boolean isBadEffect, int liquidColor) {
        super(isBadEffect, liquidColor);
        this.func_76390_b("effect.cedunleashedcontrol.untouchable"); // setPotionName
        this.setRegistryName("cedunleashedcontrol:untouchable");
    }
}
