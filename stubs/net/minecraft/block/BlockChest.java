// Stand-in for net.minecraft.block.BlockChest: the chest block.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockChest extends Block
{
	public BlockChest()
	{
		super(Material.field_151575_d);
	}
}
