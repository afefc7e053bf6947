/*
 * Spawner block for the Monoculus entity, which falls back to a vanilla ghast when the mod that
 * provides Monoculus is not loaded.
 */
package zalretix.cedunleashedcontrol.core.block;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public class BlockMonoculusSpawner extends BlockCustomSpawner {
    public BlockMonoculusSpawner() {
        super("blockMonoculusSpawner", new ResourceLocation("rafradek_tf2_weapons", "monoculus"));
        // The superclass constructor has already received the original id, so this fallback only
        // affects later reads of entityRL.
        if(!Loader.isModLoaded("rafradek_tf2_weapons")) {
            entityRL = new ResourceLocation("minecraft", "ghast");
        }
    }
}
