/*
 * Removes a crafting recipe from the Forge recipe registry by the registry name of an item, of a
 * stack's item, or of a block's item form, then reloads recipes and refreshes the crafting
 * manager. Each overload removes only a recipe whose registry name equals the item's own name;
 * recipes registered under other names stay.
 */
package zalretix.cedunleashedcontrol.core.items;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class RecipeManager extends ForgeRegistries {

	@SuppressWarnings("unchecked")
	public static void remove(Item item) {
		// The registry is cast to ForgeRegistry so that its remove method can be called by name.
		ForgeRegistry<IRecipe> r = (ForgeRegistry<IRecipe>) ForgeRegistries.RECIPES;
		r.remove(item.getRegistryName());
		CraftingHelper.loadRecipes(false);
		CraftingManager.func_193377_a();
	}

	@SuppressWarnings("unchecked")
	public static void remove(ItemStack itemStack) {
		ForgeRegistry<IRecipe> r = (ForgeRegistry<IRecipe>) ForgeRegistries.RECIPES;
		r.remove(itemStack.func_77973_b().getRegistryName());
		CraftingHelper.loadRecipes(false);
		CraftingManager.func_193377_a();
	}

	@SuppressWarnings("unchecked")
	public static void remove(Block block) {
		ForgeRegistry<IRecipe> r = (ForgeRegistry<IRecipe>) ForgeRegistries.RECIPES;
		r.remove(Item.func_150898_a(block).getRegistryName());
		CraftingHelper.loadRecipes(false);
		CraftingManager.func_193377_a();
	}
}
