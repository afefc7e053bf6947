package zalretix.cedunleashedcontrol.core.gui;

import zalretix.cedunleashedcontrol.api.helpers.Utils;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.resources.I18n;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Potion HUD: one line per active effect of the player (name, level, time left) in the top left
 * or top right corner as "Potion HUD Position" says, none for NONE. With "Potion HUD Coloration"
 * bad effects get a red background instead of the dark one.
 */
public class GuiPotionEffects extends Gui {

	private static final int LINE_HEIGHT = 12;
	private static final int MARGIN = 2;

	private final Minecraft mc;

	public GuiPotionEffects(Minecraft mc) {
		this.mc = mc;
	}

	@SubscribeEvent
	public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
		if (event.getType() != RenderGameOverlayEvent.ElementType.ALL || mc.field_71439_g == null || "NONE".equals(UnleashedConfig.potionHudPosition))
			return;
		FontRenderer font = mc.field_71466_p;
		boolean right = "TOPRIGHT".equals(UnleashedConfig.potionHudPosition);
		int y = MARGIN;
		for (PotionEffect effect : mc.field_71439_g.func_70651_bq()) {
			String text = getEffectText(effect);
			int width = font.func_78256_a(text) + 4;
			int x = right ? event.getResolution().func_78326_a() - MARGIN - width : MARGIN;
			boolean bad = UnleashedConfig.potionHudUseColor && effect.func_188419_a().func_76398_f();
			func_73734_a(x, y, x + width, y + LINE_HEIGHT - 1, bad ? 0x80FF0000 : 0x80000000);
			font.func_175063_a(text, x + 2, y + 2, 0xFFFFFF);
			y += LINE_HEIGHT;
		}
	}

	/**
	 * "Name II - 00:01:30": levels II to IV are added as the game's inventory does, the time left
	 * is the duration in ticks (50 ms each) as hh:mm:ss.
	 */
	private static String getEffectText(PotionEffect effect) {
		String name = I18n.func_135052_a(effect.func_76453_d());
		int amplifier = effect.func_76458_c();
		if (amplifier >= 1 && amplifier <= 3)
			name = name + " " + I18n.func_135052_a("enchantment.level." + (amplifier + 1));
		return name + " - " + Utils.timeMillisToString(effect.func_76459_b() * 50L);
	}
}
