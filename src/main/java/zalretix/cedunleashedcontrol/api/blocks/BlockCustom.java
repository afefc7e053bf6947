/*
 * Abstract base block that makes each subclass supply its own registerBlock and registerModel,
 * while construction just passes the material up.
 */
package zalretix.cedunleashedcontrol.api.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public abstract class BlockCustom extends Block
{

    public BlockCustom(Material materialIn)
    {
        super(materialIn);
    }

    public abstract void registerBlock(Item item);

    public abstract void registerModel();

}
