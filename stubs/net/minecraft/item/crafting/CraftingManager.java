// Stand-in for net.minecraft.item.crafting.CraftingManager: registers the vanilla recipes and finds the recipe matching a grid.
package net.minecraft.item.crafting;

import java.util.Arrays;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class CraftingManager
{
	/**
	 * init: registers the vanilla recipes that are not registered yet (the compression recipes of
	 * the vanilla items the mod names). Returns true when done.
	 */
	public static boolean func_193377_a()
	{
		register("diamond_block", 3, 3, new ItemStack(Items.field_151045_i), new ItemStack(Blocks.field_150484_ah));
		register("emerald_block", 3, 3, new ItemStack(Items.field_151166_bC), new ItemStack(Blocks.field_150475_bE));
		register("stonebrick", 2, 2, new ItemStack(Blocks.field_150348_b), new ItemStack(Blocks.field_150417_aV, 4));
		return true;
	}

	/** A recipe of width x height copies of one ingredient. */
	private static void register(String name, int width, int height, ItemStack ingredient, ItemStack result)
	{
		ResourceLocation key = new ResourceLocation("minecraft", name);
		if (!ForgeRegistries.RECIPES.containsKey(key))
		{
			ItemStack[] pattern = new ItemStack[width * height];
			Arrays.fill(pattern, ingredient);
			ForgeRegistries.RECIPES.register(new ShapedRecipes(width, height, pattern, result).setRegistryName(key));
		}
	}

	/** findMatchingResult: the result of the first registered recipe the grid matches, else empty. */
	public static ItemStack func_82787_a(InventoryCrafting craftMatrix, World world)
	{
		for (ResourceLocation key : ForgeRegistries.RECIPES.getKeys())
		{
			IRecipe recipe = ForgeRegistries.RECIPES.getValue(key);
			if (recipe.func_77569_a(craftMatrix, world))
			{
				return recipe.func_77572_b(craftMatrix);
			}
		}
		return ItemStack.field_190927_a;
	}
}
