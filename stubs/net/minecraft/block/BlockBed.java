// Stand-in for net.minecraft.block.BlockBed: the bed block.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockBed extends Block
{
	public BlockBed()
	{
		super(Material.field_151580_n);
	}
}
