/*
 * Removes each recipe named in UnleashedConfig.removedRecipe from a recipe registration event's
 * registry. removeRecipes must store the event first, because removeRecipe reads the registry from
 * that static field.
 */
package zalretix.cedunleashedcontrol.api.helpers;

import zalretix.cedunleashedcontrol.config.UnleashedConfig;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistryModifiable;

public class RecipeHelper
{
	private static RegistryEvent.Register<IRecipe> event;
	public static void removeRecipes(RegistryEvent.Register<IRecipe> e)
	{
		event = e;
		for(String s : UnleashedConfig.removedRecipe)
			removeRecipe(s);
	}

	private static void removeRecipe(String toRemove)
	{
		IForgeRegistryModifiable modRegistry = (IForgeRegistryModifiable) event.getRegistry();
		// Each configured string is parsed as a resource location, such as a domain:path pair.
		modRegistry.remove(new ResourceLocation(toRemove));
	}
}
