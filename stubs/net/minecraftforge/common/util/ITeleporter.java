// Stand-in for net.minecraftforge.common.util.ITeleporter: places an entity in the world it is moved to.
package net.minecraftforge.common.util;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public interface ITeleporter
{
	void placeEntity(World world, Entity entity, float yaw);
}
