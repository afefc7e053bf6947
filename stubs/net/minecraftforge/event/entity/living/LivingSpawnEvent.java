// Stand-in for net.minecraftforge.event.entity.living.LivingSpawnEvent: a mob spawning at a place in a world.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingSpawnEvent extends LivingEvent
{
	private final World world;
	private final float x;

	public LivingSpawnEvent(EntityLiving entity, World world, float x, float y, float z)
	{
		super(entity);
		this.world = world;
		this.x = x;
	}

	/** Asks whether the mob may spawn: DENY forbids, ALLOW forces, DEFAULT leaves the usual checks. */
	@Event.HasResult
	public static class CheckSpawn extends LivingSpawnEvent
	{
		public CheckSpawn(EntityLiving entity, World world, float x, float y, float z)
		{
			super(entity, world, x, y, z);
		}
	}
}
