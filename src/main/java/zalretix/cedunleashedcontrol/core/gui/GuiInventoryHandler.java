package zalretix.cedunleashedcontrol.core.gui;

import zalretix.cedunleashedcontrol.api.helpers.CedReflectionHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Keeps the registered inventory tabs and puts them on the player inventory screen.
 */
public class GuiInventoryHandler {

	private static final List<GUIBaseButton> tabs = new ArrayList<>();

	public static void registerTab(GUIBaseButton tab) {
		tabs.add(tab);
	}

	/**
	 * Adds each registered tab whose shouldAddToList() is true to the screen's button list. The
	 * list is protected, so it is reached by reflection (dev name, then SRG name).
	 */
	@SuppressWarnings("unchecked")
	public static void addTabsToInventory(GuiScreen gui) {
		List<GuiButton> buttonList = (List<GuiButton>) CedReflectionHelper.getPrivateFinalValue(GuiScreen.class, gui, "buttonList", "field_146292_n");
		for (GUIBaseButton tab : tabs) {
			if (tab.shouldAddToList())
				buttonList.add(tab);
		}
	}
}
