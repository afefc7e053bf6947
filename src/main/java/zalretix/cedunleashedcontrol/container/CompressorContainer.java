/*
 * Builds a 63-slot container: indexes 0–26 are a 3×9 grid of SlotCompressor slots over a
 * CompressorInventory, 27–53 are the player's main inventory (player slots 9–35) and 54–62 the
 * hotbar (player slots 0–8). Clicking a player slot puts a one-item copy of its stack into the
 * compressor, and clicking a compressor slot clears it first, so the grid holds copies and player
 * items never move into it.
 */
package zalretix.cedunleashedcontrol.container;

import zalretix.cedunleashedcontrol.container.inventory.CompressorInventory;
import zalretix.cedunleashedcontrol.container.slot.SlotCompressor;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class CompressorContainer extends Container
{
    private final CompressorInventory inventory;

    public CompressorContainer(InventoryPlayer invPlayer, CompressorInventory inventory, EntityPlayer player)
    {
        this.inventory = inventory;
        // offset lifts both player sections by 18 pixels, so main rows sit at y = 85 + row*18 and
        // the hotbar at y = 143.
        int offset = -18;

        int cols;
        int rows;

        for(rows = 0; rows < 3; ++rows) {
            for(cols = 0; cols < 9; ++cols) {
                this.func_75146_a(new SlotCompressor(inventory, cols + rows * 9, 8 + cols * 18, 18 + rows * 18));
            }
        }

        for(rows = 0; rows < 3; ++rows) {
            for(cols = 0; cols < 9; ++cols) {
                this.func_75146_a(new Slot(invPlayer, cols + rows * 9 + 9, 8 + cols * 18, 9 + 94 + rows * 18 + offset));
            }
        }

        for(rows = 0; rows < 9; ++rows) {
            this.func_75146_a(new Slot(invPlayer, rows, 8 + rows * 18, 161 + offset));
        }
    }



    @Nonnull
    public ItemStack func_82846_b(EntityPlayer player, int slot)
    {
        Slot slotObject = this.func_75139_a(slot);
        // Any index above 26 is a player slot; only a copy with count 1 is inserted, so the
        // player's own stack keeps its count.
        if(slot > 26)
        {
            ItemStack toSet = slotObject.func_75211_c().func_77946_l();
            toSet.func_190920_e(1);
            ItemHandlerHelper.insertItem(inventory, toSet, false);
        }

        return ItemStack.field_190927_a;
    }

    public boolean func_75145_c(@Nonnull EntityPlayer player) {
        return true;
    }

    @Override
    @Nonnull
    public ItemStack func_184996_a(int slotNum, int mouseButton, ClickType clickType, EntityPlayer player)
    {
        // Compared by reference: a slot whose stack is the very object in inventory.invItem
        // ignores the click entirely.
        if(slotNum >= 0 && this.func_75139_a(slotNum).func_75211_c() == inventory.invItem)
        {
            return ItemStack.field_190927_a;
        }
        else
        {

            // The compressor slot is emptied before the normal click handling runs, so clicking an
            // entry removes it.
            if(slotNum >= 0 && slotNum < 27) {
                this.inventory.setStackInSlot(slotNum, ItemStack.field_190927_a);
            }

            return super.func_184996_a(slotNum, mouseButton, clickType, player);
        }
    }

    public boolean func_94531_b(Slot slot) {
        return false;
    }
}
