// Stand-in for net.minecraft.item.crafting.ShapedRecipes: a recipe whose ingredients must lie in a given pattern anywhere in the grid.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapedRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe
{
	private final int recipeWidth;
	private final int recipeHeight;
	/** The pattern, row by row; an empty stack is an empty cell, metadata 32767 any metadata. */
	private final ItemStack[] recipeItems;
	private final ItemStack recipeOutput;

	public ShapedRecipes(int width, int height, ItemStack[] ingredients, ItemStack result)
	{
		this.recipeWidth = width;
		this.recipeHeight = height;
		this.recipeItems = ingredients;
		this.recipeOutput = result;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world)
	{
		for (int x = 0; x <= inv.func_174922_i() - recipeWidth; x++)
		{
			for (int y = 0; y <= inv.func_174923_h() - recipeHeight; y++)
			{
				if (matchesAt(inv, x, y))
				{
					return true;
				}
			}
		}
		return false;
	}

	/** Whether the pattern placed with its corner at (x, y) covers the grid exactly. */
	private boolean matchesAt(InventoryCrafting inv, int x, int y)
	{
		for (int i = 0; i < inv.func_174922_i(); i++)
		{
			for (int j = 0; j < inv.func_174923_h(); j++)
			{
				int px = i - x;
				int py = j - y;
				boolean inside = px >= 0 && py >= 0 && px < recipeWidth && py < recipeHeight;
				ItemStack wanted = inside ? recipeItems[px + py * recipeWidth] : ItemStack.field_190927_a;
				ItemStack found = inv.func_70301_a(i + j * inv.func_174922_i());
				if (wanted.func_190926_b() ? !found.func_190926_b() : !OreDictionary.itemMatches(wanted, found, false))
				{
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv)
	{
		return recipeOutput.func_77946_l();
	}
}
