// Stand-in for net.minecraftforge.common.crafting.CraftingHelper: loads the recipe JSON files the mods ship.
package net.minecraftforge.common.crafting;

public class CraftingHelper
{
	/**
	 * loadRecipes: registers the recipes in the mods' assets/<modid>/recipes folders. No mod present
	 * here ships any (the vanilla recipes come from CraftingManager), so nothing is added.
	 */
	public static void loadRecipes(boolean revertFrozen)
	{
	}
}
