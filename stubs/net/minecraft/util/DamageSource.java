// Stand-in for net.minecraft.util.DamageSource: the kind of damage an entity takes.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource
{
	public static final DamageSource field_76372_a = new DamageSource("inFire");
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76370_b = new DamageSource("onFire");
	public static final DamageSource field_76371_c = new DamageSource("lava");
	public static final DamageSource field_190095_e = new DamageSource("hotFloor");
	public static final DamageSource field_76368_d = new DamageSource("inWall");
	public static final DamageSource field_188406_j = new DamageSource("cramming");
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_76366_f = new DamageSource("starve");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_188407_q = new DamageSource("flyIntoWall");
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
	public static final DamageSource field_76377_j = new DamageSource("generic");
	public static final DamageSource field_76376_m = new DamageSource("magic");
	public static final DamageSource field_82727_n = new DamageSource("wither");
	public static final DamageSource field_82728_o = new DamageSource("anvil");
	public static final DamageSource field_82729_p = new DamageSource("fallingBlock");
	public static final DamageSource field_191291_g = new DamageSource("dragonBreath");
	public static final DamageSource field_191552_t = new DamageSource("fireworks");

	/**
	 * This stub drops the damage type name, unlike the game's class, which keeps it as the
	 * source's type.
	 */
	public DamageSource(String damageType)
	{
	}

	/** causeMobDamage */
	public static DamageSource func_76358_a(EntityLivingBase mob)
	{
		return new EntityDamageSource("mob", mob);
	}

	/** causePlayerDamage */
	public static DamageSource func_76365_a(EntityPlayer player)
	{
		return new EntityDamageSource("player", player);
	}

	/** getTrueSource: the entity responsible (none for plain sources). */
	public Entity func_76346_g()
	{
		return null;
	}

	/** getImmediateSource: the entity that hit (none for plain sources). */
	public Entity func_76364_f()
	{
		return null;
	}

	/** setDamageBypassesArmor: nothing here reads it. */
	public DamageSource func_76348_h()
	{
		// This stub records nothing and only returns itself, unlike the game, where the source is
		// then marked as bypassing armour.
		return this;
	}
}
