// Stand-in for net.minecraft.block.BlockFire: the fire block.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFire extends Block
{
	public BlockFire()
	{
		super(Material.field_151581_o);
	}
}
