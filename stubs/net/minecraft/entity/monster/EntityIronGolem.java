// Stand-in for net.minecraft.entity.monster.EntityIronGolem: the iron golem, which remembers whether a player built it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityIronGolem extends EntityCreature
{
	public EntityIronGolem(World world)
	{
		super(world);
		func_70105_a(1.4F, 2.7F);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
	}

	/** setPlayerCreated: nothing here reads it. */
	public void func_70849_f(boolean playerCreated)
	{
	}
}
