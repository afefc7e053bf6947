// Stand-in for net.minecraft.potion.Potion: a kind of status effect (good or bad, its colour and translation key), held in ForgeRegistries.POTIONS.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion>
{
	private final boolean isBadEffect;
	private String name = "";

	/** Protected in the game; public here so that MobEffects can make the vanilla effects. */
	public Potion(boolean isBadEffect, int liquidColor)
	{
		this.isBadEffect = isBadEffect;
	}

	/** getPotionFromResourceLocation: null for an unknown name. */
	public static Potion func_180142_b(String location)
	{
		return ForgeRegistries.POTIONS.getValue(new ResourceLocation(location));
	}

	/** setPotionName: the translation key. */
	public Potion func_76390_b(String name)
	{
		this.name = name;
		return this;
	}

	/** getName: the translation key. */
	public String func_76393_a()
	{
		return name;
	}

	/** isBadEffect */
	public boolean func_76398_f()
	{
		return isBadEffect;
	}
}
