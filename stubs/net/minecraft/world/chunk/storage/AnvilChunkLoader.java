// Stand-in for net.minecraft.world.chunk.storage.AnvilChunkLoader: only its static entity spawn helper.
package net.minecraft.world.chunk.storage;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class AnvilChunkLoader
{
	/** spawnEntity: the entity joins the world. */
	public static void func_186052_a(Entity entity, World world)
	{
		world.func_72838_d(entity);
	}
}
