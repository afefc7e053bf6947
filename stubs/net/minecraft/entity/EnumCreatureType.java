// Stand-in for net.minecraft.entity.EnumCreatureType: the spawn categories of mobs.
package net.minecraft.entity;

import net.minecraft.entity.monster.IMob;

public enum EnumCreatureType
{
	MONSTER(IMob.class);

	private final Class<?> creatureClass;

	private EnumCreatureType(Class<?> creatureClass)
	{
		this.creatureClass = creatureClass;
	}

	/** getCreatureClass: what an entity of this category is an instance of. */
	public Class<?> getCreatureClass()
	{
		return creatureClass;
	}
}
