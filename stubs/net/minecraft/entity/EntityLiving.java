// Stand-in for net.minecraft.entity.EntityLiving: a mob with AI tasks, a navigator, an attack target and despawn persistence.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.EnumHand;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	protected PathNavigate field_70699_by;
	private EntityLivingBase field_70696_bz;
	private boolean field_82179_bU;
	/** experienceValue */
	protected int field_70728_aV;

	public EntityLiving(World world)
	{
		super(world);
		field_70699_by = func_175447_b(world);
		if (world != null && !world.field_72995_K)
		{
			func_184651_r();
		}
	}

	/** initEntityAI: adds the AI tasks. */
	protected void func_184651_r()
	{
	}

	/** createNavigator */
	protected PathNavigate func_175447_b(World world)
	{
		return new PathNavigateGround(this, world);
	}

	/** getNavigator */
	public PathNavigate func_70661_as()
	{
		return field_70699_by;
	}

	@Override
	protected void func_70626_be()
	{
		func_70619_bc();
	}

	/** updateAITasks */
	protected void func_70619_bc()
	{
	}

	/** setAttackTarget */
	public void func_70624_b(EntityLivingBase target)
	{
		field_70696_bz = target;
	}

	/** getAttackTarget */
	public EntityLivingBase func_70638_az()
	{
		return field_70696_bz;
	}

	@Override
	protected int func_70693_a(EntityPlayer player)
	{
		return field_70728_aV;
	}

	/** dropEquipment: the held items drop. */
	@Override
	protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier)
	{
		for (EnumHand hand : EnumHand.values())
		{
			func_70099_a(func_184586_b(hand), 0.0F);
		}
	}

	/** enablePersistence: the mob never despawns. */
	public void func_110163_bv()
	{
		field_82179_bU = true;
	}

	/** getCanSpawnHere: needs a block under its feet. */
	public boolean func_70601_bi()
	{
		return !field_70170_p.func_175623_d(func_180425_c().func_177977_b());
	}

	/** registerFixesMob: save data fixing is not simulated. */
	public static void func_189752_a(DataFixer fixer, Class<?> entityClass)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74757_a("PersistenceRequired", field_82179_bU);
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		field_82179_bU = nbt.func_74767_n("PersistenceRequired");
	}

	public static enum SpawnPlacementType
	{
		ON_GROUND, IN_AIR, IN_WATER
	}
}
