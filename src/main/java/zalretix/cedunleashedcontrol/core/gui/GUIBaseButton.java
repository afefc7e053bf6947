package zalretix.cedunleashedcontrol.core.gui;

import net.minecraft.client.gui.GuiButton;

/**
 * Base of the inventory tabs and texts. disabled switches a tab to its second look and tooltip;
 * shouldAddToList says whether GuiInventoryHandler puts it on the inventory screen.
 */
public abstract class GUIBaseButton extends GuiButton {

	public boolean disabled = false;

	public GUIBaseButton(int id, int posX, int posY, int width, int height, String text) {
		super(id, posX, posY, width, height, text);
	}

	public abstract boolean shouldAddToList();
}
