/*
 * Spawner block for the Merasmus entity, which falls back to a vanilla zombie when the mod that
 * provides Merasmus is not loaded.
 */
package zalretix.cedunleashedcontrol.core.block;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public class BlockMerasmusSpawner extends BlockCustomSpawner {
    public BlockMerasmusSpawner() {
        super("blockMerasmusSpawner", new ResourceLocation("rafradek_tf2_weapons", "merasmus"));
        // The superclass constructor has already received the original id, so this fallback only
        // affects later reads of entityRL.
        if(!Loader.isModLoaded("rafradek_tf2_weapons")) {
            entityRL = new ResourceLocation("minecraft", "zombie");
        }
    }
}
