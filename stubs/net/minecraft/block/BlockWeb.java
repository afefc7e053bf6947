// Stand-in for net.minecraft.block.BlockWeb: the cobweb block.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockWeb extends Block
{
	public BlockWeb()
	{
		super(Material.field_151569_G);
	}
}
