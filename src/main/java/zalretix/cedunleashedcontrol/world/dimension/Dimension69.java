/*
 * Registers the boss dimension. Its type, tied to WorldProvider69 and the boss id, is created on
 * class load, and init then registers that id with Forge.
 */
package zalretix.cedunleashedcontrol.world.dimension;

import zalretix.cedunleashedcontrol.UnleashedControl;

import net.minecraft.world.DimensionType;
import net.minecraftforge.common.DimensionManager;

public class Dimension69 {
    public static final DimensionType BOSS_ARENA_69 = DimensionType.register("BOSS_ARENA", "_boss_arena", UnleashedControl.BOSS_DIMID, WorldProvider69.class, false);

    public static void init() {
        registerDimensions();
    }

    private static void registerDimensions(){
        DimensionManager.registerDimension(UnleashedControl.BOSS_DIMID, BOSS_ARENA_69);
    }
}
