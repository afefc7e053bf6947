// Stand-in for net.minecraft.block.BlockFalling: a block that falls (sand, gravel).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFalling extends Block
{
	/** fallInstantly: set during world generation so falling blocks drop at once. */
	public static boolean field_149832_M;

	public BlockFalling(Material material)
	{
		super(material);
	}
}
