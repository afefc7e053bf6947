// Stand-in for net.minecraft.world.gen.structure.template.Template: a structure template; the stand-in's templates are empty (engine scenes are not written).
package net.minecraft.world.gen.structure.template;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Template
{
	/** setAuthor: nothing here reads it. */
	public void func_186252_a(String author)
	{
	}

	/** addBlocksToWorld: an empty template places no block. */
	public void func_189962_a(World world, BlockPos pos, PlacementSettings settings, int flags)
	{
	}
}
