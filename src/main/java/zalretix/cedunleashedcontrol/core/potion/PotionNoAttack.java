package zalretix.cedunleashedcontrol.core.potion;

import net.minecraft.potion.Potion;

/**
 * Marker effect put on a player while he flies (PlayerTracker).
 */
public class PotionNoAttack extends Potion {

    public PotionNoAttack(boolean isBadEffect, int liquidColor) {
        super(isBadEffect, liquidColor);
        this.func_76390_b("effect.cedunleashedcontrol.noattack"); // setPotionName
        this.setRegistryName("cedunleashedcontrol:noattack");
    }
}
