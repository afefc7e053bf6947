// Stand-in for net.minecraft.entity.item.EntityItem: an item stack lying in the world, with pickup delay and age.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
	private ItemStack item = ItemStack.field_190927_a;
	private int field_70292_b;
	private int field_145804_b;
	private int field_70291_e = 5;
	/** Forge: ticks until the item despawns. */
	public int lifespan = 6000;

	public EntityItem(World world)
	{
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		this(world);
		func_70107_b(x, y, z);
		func_92058_a(stack);
	}

	/** getItem */
	public ItemStack func_92059_d()
	{
		return item;
	}

	/** setItem */
	public void func_92058_a(ItemStack stack)
	{
		item = stack;
	}

	/** setDefaultPickupDelay */
	public void func_174869_p()
	{
		field_145804_b = 10;
	}

	/** cannotPickup */
	public boolean func_174874_s()
	{
		return field_145804_b > 0;
	}

	/** setNoDespawn: the age restarts far below the lifespan. */
	public void func_174873_u()
	{
		field_70292_b = -6000;
	}

	/** onUpdate: moves by its motion (blocks and gravity are not simulated), counts down the pickup delay, ages and despawns. */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (field_145804_b > 0 && field_145804_b != 32767)
		{
			field_145804_b--;
		}
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		field_70159_w *= 0.98D;
		field_70181_x *= 0.98D;
		field_70179_y *= 0.98D;
		if (field_70292_b != -32768)
		{
			field_70292_b++;
		}
		if (!field_70170_p.field_72995_K && (field_70292_b >= lifespan || item.func_190926_b()))
		{
			func_70106_y();
		}
	}

	/** attackEntityFrom: the item is destroyed once 5 damage was taken (never when invulnerable). */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (!func_180431_b(source))
		{
			field_70291_e -= (int) amount;
			if (field_70291_e <= 0)
			{
				func_70106_y();
			}
		}
		return false;
	}

	/** onCollideWithPlayer: the server puts the stack into the player's inventory once the pickup delay is over. */
	public void func_70100_b_(EntityPlayer player)
	{
		if (!field_70170_p.field_72995_K && field_145804_b == 0 && player.field_71071_by.func_70441_a(item))
		{
			func_70106_y();
		}
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
		nbt.func_74768_a("Age", field_70292_b);
		nbt.func_74768_a("PickupDelay", field_145804_b);
		nbt.func_74768_a("Lifespan", lifespan);
		nbt.func_74782_a("Item", item.func_77955_b(new NBTTagCompound()));
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt)
	{
		field_70292_b = nbt.func_74762_e("Age");
		field_145804_b = nbt.func_74762_e("PickupDelay");
		lifespan = nbt.func_74762_e("Lifespan");
		item = new ItemStack(nbt.func_74775_l("Item"));
	}
}
