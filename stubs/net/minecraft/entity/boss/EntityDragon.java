// Stand-in for net.minecraft.entity.boss.EntityDragon: the ender dragon, whose phase id is held in its data manager.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.IMob;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.world.World;

public class EntityDragon extends EntityLiving implements IMob
{
	/** PHASE: the id of the current phase (10 = hover, 9 = dying ...). */
	public static final DataParameter<Integer> field_184674_a = new DataParameter<>(13);

	public EntityDragon(World world)
	{
		super(world);
		func_70105_a(16.0F, 8.0F);
		field_70178_ae = true;
	}

	@Override
	protected void func_70088_a()
	{
		func_184212_Q().func_187214_a(field_184674_a, 10);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
	}
}
