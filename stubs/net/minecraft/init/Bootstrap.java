// Stand-in for net.minecraft.init.Bootstrap: fills the registries with the vanilla entries, once, before the mods load.
package net.minecraft.init;

import net.minecraft.entity.EntityList;
import net.minecraft.item.crafting.CraftingManager;

public class Bootstrap
{
	private static boolean alreadyRegistered;

	/** register: called by the launcher at start; lookups by name call it too. */
	public static void func_151354_b()
	{
		if (!alreadyRegistered)
		{
			alreadyRegistered = true;
			Blocks.field_150350_a.getClass();
			Items.field_190931_a.getClass();
			MobEffects.field_76424_c.getClass();
			SoundEvents.field_187802_ec.getClass();
			CraftingManager.func_193377_a();
			EntityList.func_151514_a();
		}
	}
}
