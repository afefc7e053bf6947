// Stand-in for net.minecraft.potion.PotionEffect: one active effect of a potion, with duration in ticks and amplifier.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect
{
	private final Potion potion;
	private int duration;
	private int amplifier;
	private boolean isAmbient;
	private boolean showParticles;

	public PotionEffect(Potion potion, int duration)
	{
		this(potion, duration, 0);
	}

	public PotionEffect(Potion potion, int duration, int amplifier)
	{
		this(potion, duration, amplifier, false, true);
	}

	public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles)
	{
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
		this.isAmbient = ambient;
		this.showParticles = showParticles;
	}

	/** combine: a stronger effect replaces this one; an equal one extends it. */
	public void func_76452_a(PotionEffect other)
	{
		if (other.amplifier > amplifier)
		{
			amplifier = other.amplifier;
			duration = other.duration;
		}
		else if (other.amplifier == amplifier && duration < other.duration)
		{
			duration = other.duration;
		}
		else if (!other.isAmbient && isAmbient)
		{
			isAmbient = false;
		}
		showParticles = other.showParticles;
	}

	/** onUpdate: one tick of the effect on the entity; false once it ran out (what the effect does each tick is not simulated). */
	public boolean func_76455_a(EntityLivingBase entity)
	{
		if (duration > 0)
		{
			duration--;
		}
		return duration > 0;
	}

	/** getPotion */
	public Potion func_188419_a()
	{
		return potion;
	}

	/** getDuration */
	public int func_76459_b()
	{
		return duration;
	}

	/** getAmplifier */
	public int func_76458_c()
	{
		return amplifier;
	}

	/** getEffectName: the potion's translation key. */
	public String func_76453_d()
	{
		return potion.func_76393_a();
	}
}
