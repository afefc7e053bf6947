// Stand-in for net.minecraft.world.Explosion: the blocks within reach of the blast turn to air when it damages terrain.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

public class Explosion
{
	private final World world;
	private final Entity exploder;
	private final double x;
	private final double y;
	private final double z;
	private final float size;
	private final boolean damagesTerrain;
	private final List<BlockPos> affectedBlockPositions = new ArrayList<>();

	/** Fire is not placed by the stand-in, so isFlaming has no effect. */
	public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean isFlaming, boolean damagesTerrain)
	{
		this.world = world;
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
		this.damagesTerrain = damagesTerrain;
	}

	/**
	 * doExplosionA: collects the non-air blocks within the blast radius (a sphere of radius size)
	 * and the entities within twice that reach, then posts ExplosionEvent.Detonate with them.
	 */
	public void func_77278_a()
	{
		int r = (int) Math.ceil(size);
		BlockPos centre = new BlockPos(x, y, z);
		for (int dx = -r; dx <= r; dx++)
		{
			for (int dy = -r; dy <= r; dy++)
			{
				for (int dz = -r; dz <= r; dz++)
				{
					BlockPos pos = centre.func_177982_a(dx, dy, dz);
					if (dx * dx + dy * dy + dz * dz <= size * size && !world.func_175623_d(pos))
					{
						affectedBlockPositions.add(pos);
					}
				}
			}
		}
		double reach = size * 2.0F;
		List<Entity> entities = world.func_72839_b(exploder, new AxisAlignedBB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach));
		MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(world, this, entities));
	}

	/** doExplosionB: the affected blocks become air if the explosion damages terrain; no sound or particles. */
	public void func_77279_a(boolean spawnParticles)
	{
		if (damagesTerrain)
		{
			for (BlockPos pos : affectedBlockPositions)
			{
				world.func_175698_g(pos);
			}
		}
	}

	/** getAffectedBlockPositions (ExplosionEvent.Detonate hands this list to its handlers). */
	public List<BlockPos> func_180343_e()
	{
		return affectedBlockPositions;
	}
}
