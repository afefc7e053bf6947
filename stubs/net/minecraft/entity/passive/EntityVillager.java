// Stand-in for net.minecraft.entity.passive.EntityVillager: the vanilla villager (trading is not simulated).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntityVillager extends EntityCreature
{
	public EntityVillager(World world)
	{
		super(world);
		func_70105_a(0.6F, 1.95F);
	}
}
