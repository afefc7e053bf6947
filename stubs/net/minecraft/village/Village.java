// Stand-in for net.minecraft.village.Village: a village made of doors, with its centre, radius and player reputations.
package net.minecraft.village;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.util.math.BlockPos;

public class Village
{
	private final List<VillageDoorInfo> villageDoorInfoList = new ArrayList<>();
	private BlockPos center = BlockPos.ORIGIN;
	private int villageRadius;
	private final Map<UUID, Integer> playerReputation = new HashMap<>();

	/** addVillageDoorInfo: the centre is the average door position; the radius reaches the farthest door, at least 32. */
	public void func_75576_a(VillageDoorInfo door)
	{
		villageDoorInfoList.add(door);
		int x = 0, y = 0, z = 0;
		for (VillageDoorInfo d : villageDoorInfoList)
		{
			x += d.func_179852_d().func_177958_n();
			y += d.func_179852_d().func_177956_o();
			z += d.func_179852_d().func_177952_p();
		}
		int n = villageDoorInfoList.size();
		center = new BlockPos(x / n, y / n, z / n);
		int farthest = 0;
		for (VillageDoorInfo d : villageDoorInfoList)
		{
			farthest = Math.max(farthest, d.func_179846_b(center));
		}
		villageRadius = Math.max(32, (int) Math.sqrt(farthest) + 1);
	}

	/** getCenter */
	public BlockPos func_180608_a()
	{
		return center;
	}

	/** getVillageRadius */
	public int func_75568_b()
	{
		return villageRadius;
	}

	/** getNumVillageDoors */
	public int func_75567_c()
	{
		return villageDoorInfoList.size();
	}

	/** getNearestDoor: null without doors. */
	public VillageDoorInfo func_179865_b(BlockPos pos)
	{
		VillageDoorInfo nearest = null;
		for (VillageDoorInfo d : villageDoorInfoList)
		{
			if (nearest == null || d.func_179846_b(pos) < nearest.func_179846_b(pos))
			{
				nearest = d;
			}
		}
		return nearest;
	}

	/** getPlayerReputation */
	public int getPlayerReputation(UUID player)
	{
		Integer reputation = playerReputation.get(player);
		return reputation == null ? 0 : reputation;
	}

	/** modifyPlayerReputation: kept between -30 and 10; returns the new value. */
	public int modifyPlayerReputation(UUID player, int delta)
	{
		int reputation = Math.max(-30, Math.min(10, getPlayerReputation(player) + delta));
		playerReputation.put(player, reputation);
		return reputation;
	}

	/** setDefaultPlayerReputation: moves every known player's reputation by the amount, as the game does. */
	public void func_82683_b(int defaultReputation)
	{
		for (UUID player : new ArrayList<>(playerReputation.keySet()))
		{
			modifyPlayerReputation(player, defaultReputation);
		}
	}

	/** endMatingSeason: villagers stop breeding for a while (breeding is not simulated). */
	public void func_82692_h()
	{
	}
}
