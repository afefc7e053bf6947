// Stand-in for net.minecraft.village.VillageCollection: a world's villages (they are added directly; door scanning is not simulated).
package net.minecraft.village;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class VillageCollection
{
	private final List<Village> villageList = new ArrayList<>();

	public VillageCollection(World world)
	{
	}

	/** getVillageList */
	public List<Village> func_75540_b()
	{
		return villageList;
	}

	/** addToVillagerPositionList: the game scans around villagers for doors later; nothing scans here. */
	public void func_176060_a(BlockPos pos)
	{
	}

	/** getNearestVillage: the village with the nearest centre, if the position is within its radius plus the given distance. */
	public Village func_176056_a(BlockPos pos, int radius)
	{
		Village nearest = null;
		double best = Double.MAX_VALUE;
		for (Village village : villageList)
		{
			double distance = village.func_180608_a().func_177951_i(pos);
			if (distance < best)
			{
				double range = radius + village.func_75568_b();
				if (distance <= range * range)
				{
					nearest = village;
					best = distance;
				}
			}
		}
		return nearest;
	}
}
