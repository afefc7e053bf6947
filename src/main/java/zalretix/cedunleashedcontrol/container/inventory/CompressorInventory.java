/*
 * Keeps a 27-slot whitelist, one item per slot, in an array that mirrors the compressor stack's
 * NBT. The constructor loads the array from the "Items" list once. After that, every change goes
 * through setStackInSlot, which calls save to rewrite the whole list, so the NBT follows each
 * edit. insertItem and extractItem return the same result whether simulated or not, but only a
 * real call changes state.
 */
package zalretix.cedunleashedcontrol.container.inventory;

import zalretix.cedunleashedcontrol.api.helpers.ItemHelper;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * The compressor's whitelist: 27 slots of one item each, kept in the compressor stack's NBT list
 * "Items" (one compound per stack, with its "Slot"), which ItemCompressor reads back.
 */
public class CompressorInventory implements IItemHandlerModifiable
{
    private static final int SIZE = 27;

    /** The compressor stack this whitelist belongs to. */
    public final ItemStack invItem;
    /**
     * Never holds null: the constructor fills each slot with the empty stack before loading.
     */
    private final ItemStack[] stacks = new ItemStack[SIZE];

    public CompressorInventory(ItemStack compressor, EntityPlayer player)
    {
        this.invItem = compressor;
        for (int i = 0; i < SIZE; i++)
        {
            stacks[i] = ItemStack.field_190927_a;
        }
        // Type 10 asks for compound entries; a missing list comes back empty, leaving all slots
        // empty.
        NBTTagList list = ItemHelper.getOrCreateCompound(invItem).func_150295_c("Items", 10);
        for (int i = 0; i < list.func_74745_c(); i++)
        {
            NBTTagCompound tag = list.func_150305_b(i);
            int slot = tag.func_74771_c("Slot");
            // Entries whose byte "Slot" lies outside 0..26 are skipped rather than indexing past
            // the array.
            if (slot >= 0 && slot < SIZE)
                stacks[slot] = new ItemStack(tag);
        }
    }

    @Override
    public int getSlots()
    {
        return SIZE;
    }

    @Nonnull
    @Override
    public ItemStack getStackInSlot(int slot)
    {
        return stacks[slot];
    }

    @Override
    public void setStackInSlot(int slot, @Nonnull ItemStack stack)
    {
        stacks[slot] = stack;
        save();
    }

    /**
     * An empty slot takes one item of the stack; the rest is returned.
     */
    @Nonnull
    @Override
    public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate)
    {
        if (stack.func_190926_b() || !stacks[slot].func_190926_b())
            return stack;
        if (!simulate)
        {
            ItemStack one = stack.func_77946_l();
            one.func_190920_e(1);
            setStackInSlot(slot, one);
        }
        // The remainder is worked out for real and simulated calls alike: offering 16 items
        // returns 15, and offering 1 returns an empty stack.
        ItemStack rest = stack.func_77946_l();
        rest.func_190918_g(1);
        return rest;
    }

    @Nonnull
    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate)
    {
        ItemStack stack = stacks[slot];
        // A slot holds at most one item, so any positive amount takes the whole stack.
        if (amount <= 0 || stack.func_190926_b())
            return ItemStack.field_190927_a;
        if (!simulate)
            setStackInSlot(slot, ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public int getSlotLimit(int slot)
    {
        return 1;
    }

    /**
     * Rewrites the "Items" list from the non-empty slots.
     */
    private void save()
    {
        // A fresh list drops cleared slots from the NBT; each entry stores its index as a byte,
        // which 0..26 fits.
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < SIZE; i++)
        {
            if (!stacks[i].func_190926_b())
            {
                NBTTagCompound tag = stacks[i].func_77955_b(new NBTTagCompound());
                tag.func_74774_a("Slot", (byte) i);
                list.func_74742_a(tag);
            }
        }
        ItemHelper.getOrCreateCompound(invItem).func_74782_a("Items", list);
    }
}
