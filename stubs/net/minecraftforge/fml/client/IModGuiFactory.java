// Stand-in for net.minecraftforge.fml.client.IModGuiFactory: what a mod's guiFactory class offers the mod list (its config screen).
package net.minecraftforge.fml.client;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public interface IModGuiFactory
{
	/** A runtime option category; none are used here. */
	class RuntimeOptionCategoryElement
	{
	}

	void initialize(Minecraft minecraftInstance);

	boolean hasConfigGui();

	GuiScreen createConfigGui(GuiScreen parentScreen);

	Set<RuntimeOptionCategoryElement> runtimeGuiCategories();
}
