// Stand-in for net.minecraft.item.ItemBucket: a bucket holding a fluid block (air when empty).
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBucket extends Item
{
	/** containedBlock */
	private final Block field_77876_a;

	public ItemBucket(Block containedBlock)
	{
		this.field_77876_a = containedBlock;
		this.field_77777_bU = 1;
	}

	/** The fluid block this bucket holds (Forge reads it to find the fluid). */
	public Block getContainedBlock()
	{
		return field_77876_a;
	}
}
