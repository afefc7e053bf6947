// Stand-in for net.minecraft.world.Teleporter: places an entity that changes dimension in its new world.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraftforge.common.util.ITeleporter;

public class Teleporter implements ITeleporter
{
	public Teleporter(WorldServer world)
	{
	}

	@Override
	public void placeEntity(World world, Entity entity, float yaw)
	{
		func_180266_a(entity, yaw);
	}

	/** placeInPortal: finds or builds a portal; the stand-in has no nether portals, so the entity keeps its coordinates. */
	public void func_180266_a(Entity entity, float rotationYaw)
	{
		if (!func_180620_b(entity, rotationYaw))
		{
			func_85188_a(entity);
			func_180620_b(entity, rotationYaw);
		}
	}

	/** placeInExistingPortal: no portal is ever found. */
	public boolean func_180620_b(Entity entity, float rotationYaw)
	{
		return false;
	}

	/** makePortal: portals are not built. */
	public boolean func_85188_a(Entity entity)
	{
		return false;
	}
}
