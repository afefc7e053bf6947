// Stand-in for net.minecraft.block.BlockTorch: the torch block.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockTorch extends Block
{
	public BlockTorch()
	{
		super(Material.field_151594_q);
	}
}
