// Stand-in for net.minecraft.entity.EntitySpawnPlacementRegistry: where each kind of mob may spawn.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class EntitySpawnPlacementRegistry
{
	private static final Map<Class<?>, EntityLiving.SpawnPlacementType> ENTITY_PLACEMENTS = new HashMap<>();

	/** setPlacementType (Forge) */
	public static void setPlacementType(Class<? extends Entity> entityClass, EntityLiving.SpawnPlacementType placementType)
	{
		ENTITY_PLACEMENTS.put(entityClass, placementType);
	}
}
