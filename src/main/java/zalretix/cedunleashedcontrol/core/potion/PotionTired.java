package zalretix.cedunleashedcontrol.core.potion;

import net.minecraft.potion.Potion;

/**
 * Marker effect: the player is held in place and invulnerable (MainEventHandler, custom events).
 */
public class PotionTired extends Potion {

    public PotionTired(boolean isBadEffect, int liquidColor) {
        super(isBadEffect, liquidColor);
        this.func_76390_b("effect.cedunleashedcontrol.tired"); // setPotionName
        this.setRegistryName("cedunleashedcontrol:tired");
    }
}
