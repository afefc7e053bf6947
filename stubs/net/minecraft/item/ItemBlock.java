// Stand-in for net.minecraft.item.ItemBlock: the item form of a block; Item.func_150898_a finds it from the block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item
{
	protected final Block field_150939_a;

	public ItemBlock(Block block)
	{
		this.field_150939_a = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	/** getBlock */
	public Block func_179223_d()
	{
		return field_150939_a;
	}

	/** getUnlocalizedName: the block's. */
	@Override
	public String func_77658_a()
	{
		return field_150939_a.func_149739_a();
	}
}
