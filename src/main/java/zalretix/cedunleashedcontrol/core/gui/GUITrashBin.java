package zalretix.cedunleashedcontrol.core.gui;

import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.core.events.ClientEventHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * Delete item tab: a click switches ClientEventHandler's delete mode, in which a clicked slot is
 * emptied (with sneak held, every stack of the same item). The tab shows its disabled look while
 * delete mode is on.
 */
public class GUITrashBin extends GUIIventoryBase {

	public GUITrashBin(int id) {
		super(id, 0, 0,
				new ResourceLocation("cedunleashedcontrol", "textures/gui/trash.png"),
				new ResourceLocation("cedunleashedcontrol", "textures/gui/trash_hover.png"),
				new ResourceLocation("cedunleashedcontrol", "textures/gui/trash_disabled.png"),
				new ResourceLocation("cedunleashedcontrol", "textures/gui/trash_hover_disabled.png"),
				"Delete Item_p_7Click, then click an item to delete it_p_7Hold sneak to delete all alike", "Delete Mode : _cON_p_7Click to turn it off");
	}

	@Override
	public void onTabClicked(Minecraft mc) {
		ClientEventHandler.INSTANCE.deleteMode = !ClientEventHandler.INSTANCE.deleteMode;
		this.disabled = ClientEventHandler.INSTANCE.deleteMode;
	}

	@Override
	public boolean shouldAddToList() {
		return UnleashedConfig.enableTrashButton;
	}
}
