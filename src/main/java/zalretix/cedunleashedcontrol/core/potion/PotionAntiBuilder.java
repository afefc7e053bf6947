package zalretix.cedunleashedcontrol.core.potion;

import net.minecraft.potion.Potion;

/**
 * Marker effect: the player cannot place or break blocks near the listed entities (MainEventHandler).
 */
public class PotionAntiBuilder extends Potion {

    public PotionAntiBuilder(boolean isBadEffect, int liquidColor) {
        super(isBadEffect, liquidColor);
        this.func_76390_b("effect.cedunleashedcontrol.antibuilder"); // setPotionName
        this.setRegistryName("cedunleashedcontrol:antibuilder");
    }
}
