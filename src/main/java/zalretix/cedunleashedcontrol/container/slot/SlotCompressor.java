/*
 * Slot for the compressor grid that holds at most one item and cannot be taken from. It turns down
 * every offered stack, but writes a normalized copy of any non-empty one into itself.
 */
package zalretix.cedunleashedcontrol.container.slot;

import zalretix.cedunleashedcontrol.api.helpers.ItemHelper;
import zalretix.cedunleashedcontrol.container.inventory.CompressorInventory;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class SlotCompressor extends SlotItemHandler
{
    public SlotCompressor(IItemHandler inv, int slotIndex, int xPos, int yPos) {
        super(inv, slotIndex, xPos, yPos);
    }
    public SlotCompressor(CompressorInventory inventory, int slotIndex, int xPos, int yPos) {
        super(inventory, slotIndex, xPos, yPos);
    }

    public boolean func_75214_a(@Nonnull ItemStack stack)
    {
        if(!stack.func_190926_b())
        {
            // The stack is written here as a side effect; returning false below keeps the offered
            // stack itself with the player.
            func_75215_d(ItemHelper.getNormalizedStack(stack));
        }

        return false;
    }

    @Override
    public boolean func_82869_a(EntityPlayer player)
    {
        return false;
    }

    @Override
    public int func_75219_a()
    {
        return 1;
    }
}
