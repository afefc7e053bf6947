// Stand-in for net.minecraft.entity.passive.EntitySheep: the sheep, which remembers whether it is sheared.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class EntitySheep extends EntityCreature
{
	private boolean sheared;

	public EntitySheep(World world)
	{
		super(world);
		func_70105_a(0.9F, 1.3F);
	}

	/** getSheared */
	public boolean func_70892_o()
	{
		return sheared;
	}
}
