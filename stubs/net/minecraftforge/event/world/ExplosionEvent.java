// Stand-in for net.minecraftforge.event.world.ExplosionEvent: an explosion in a world.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ExplosionEvent extends Event
{
	private final World world;
	private final Explosion explosion;

	public ExplosionEvent(World world, Explosion explosion)
	{
		this.world = world;
		this.explosion = explosion;
	}

	public World getWorld()
	{
		return world;
	}

	public Explosion getExplosion()
	{
		return explosion;
	}

	/** The explosion is about to happen; canceling it stops it. */
	@Cancelable
	public static class Start extends ExplosionEvent
	{
		public Start(World world, Explosion explosion)
		{
			super(world, explosion);
		}
	}

	/** The explosion has found what it hits; handlers may remove blocks and entities from the lists. */
	public static class Detonate extends ExplosionEvent
	{
		private final List<Entity> entityList;

		public Detonate(World world, Explosion explosion, List<Entity> entityList)
		{
			super(world, explosion);
			this.entityList = entityList;
		}

		/** The explosion's own live list of block positions to destroy. */
		public List<BlockPos> getAffectedBlocks()
		{
			return getExplosion().func_180343_e();
		}
	}
}
