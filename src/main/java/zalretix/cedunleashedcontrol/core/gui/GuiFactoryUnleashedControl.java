/*
 * Hands Forge a config screen built from UnleashedConfig.config. createConfigGui wraps each
 * category found at call time in a ConfigElement and opens a GuiConfig titled with the mod name.
 * initialize keeps no state, and hasConfigGui returning true is what makes Forge offer the screen.
 */
package zalretix.cedunleashedcontrol.core.gui;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;

/**
 * The in-game config screen: one entry per category of the mod's config file. A change made
 * there fires OnConfigChangedEvent, on which MainEventHandler reloads the config.
 */
public class GuiFactoryUnleashedControl implements IModGuiFactory {

	@Override
	public void initialize(Minecraft minecraftInstance) {
	}

	@Override
	public boolean hasConfigGui() {
		return true;
	}

	@Override
	public GuiScreen createConfigGui(GuiScreen parentScreen) {
		List<IConfigElement> elements = new ArrayList<>();
		for (String category : UnleashedConfig.config.getCategoryNames()) {
			elements.add(new ConfigElement(UnleashedConfig.config.getCategory(category)));
		}
		// The two false flags mean no change made here asks for a world or game restart.
		return new GuiConfig(parentScreen, elements, UnleashedControl.MODID, false, false, UnleashedControl.MODNAME);
	}

	@Override
	public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
		return null;
	}
}
