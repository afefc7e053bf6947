// Stand-in for net.minecraft.entity.boss.EntityWither: the wither boss with its spawn invulnerability timer.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

public class EntityWither extends EntityCreature implements IMob
{
	private int invulTime;

	public EntityWither(World world)
	{
		super(world);
		func_70105_a(0.9F, 3.5F);
		field_70178_ae = true;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
	}

	/** getInvulTime: ticks left of the charging phase after it was built. */
	public int func_82212_n()
	{
		return invulTime;
	}

	/** setInvulTime */
	public void func_82215_s(int time)
	{
		invulTime = time;
	}
}
