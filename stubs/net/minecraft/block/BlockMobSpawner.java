// Stand-in for net.minecraft.block.BlockMobSpawner: the monster spawner block.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockMobSpawner extends Block
{
	public BlockMobSpawner()
	{
		super(Material.field_151576_e);
	}
}
