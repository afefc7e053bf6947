package zalretix.cedunleashedcontrol.core.gui;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.core.network.CUCServerMessagesPlayer;
import zalretix.cedunleashedcontrol.world.save.PlayerData;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * Magnet mode tab: a click turns the player's "magnet" data on or off, on the client and on the
 * server. The tab shows its disabled look while magnet mode is off.
 */
public class GUIMagnet extends GUIIventoryBase {

	public GUIMagnet(int id) {
		super(id, 0, 0,
				new ResourceLocation("cedunleashedcontrol", "textures/gui/magnet.png"),
				new ResourceLocation("cedunleashedcontrol", "textures/gui/magnet_hover.png"),
				new ResourceLocation("cedunleashedcontrol", "textures/gui/magnet_disabled.png"),
				new ResourceLocation("cedunleashedcontrol", "textures/gui/magnet_hover_disabled.png"),
				"Magnet Mode : _aON_p_7Click to turn it off", "Magnet Mode : _cOFF_p_7Click to turn it on");
	}

	private boolean isOn(Minecraft mc) {
		return PlayerData.getBoolean(mc.field_71439_g, "magnet", UnleashedConfig.enableMagnetButton && UnleashedConfig.autoMagnetDefault);
	}

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		this.disabled = !isOn(mc);
		super.func_191745_a(mc, mouseX, mouseY, partialTicks);
	}

	@Override
	public void onTabClicked(Minecraft mc) {
		boolean on = !isOn(mc);
		PlayerData.setBoolean(mc.field_71439_g, "magnet", on);
		// Value 10 sets "magnet" on the server player; the slot field carries 1 for on, 0 for off.
		UnleashedControl.network.sendToServer(new CUCServerMessagesPlayer(10, mc.field_71439_g.func_145782_y(), on ? 1 : 0));
		this.disabled = !on;
	}

	@Override
	public boolean shouldAddToList() {
		return UnleashedConfig.enableMagnetButton;
	}
}
