package zalretix.cedunleashedcontrol.core.gui;

import zalretix.cedunleashedcontrol.api.helpers.TimeHelper;
import zalretix.cedunleashedcontrol.api.helpers.Utils;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.core.events.MainEventHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * HUD texts: the real-time timer ("Timer" settings) and the in-game clock ("Clock" settings), each
 * at its own position, colour and scale.
 */
public class GuiOverlay extends Gui {

	private final Minecraft mc;

	public GuiOverlay(Minecraft mc) {
		this.mc = mc;
	}

	@SubscribeEvent
	public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
		if (event.getType() != RenderGameOverlayEvent.ElementType.ALL || mc.field_71439_g == null || mc.field_71441_e == null)
			return;
		ScaledResolution res = event.getResolution();
		if (UnleashedConfig.overlayTimerEnabled) {
			drawLines(res, UnleashedConfig.overlayTimerLeft, UnleashedConfig.overlayTimerTop, UnleashedConfig.overlayTimerTextColor, UnleashedConfig.overlayTimerScale,
					Utils.timeMillisToString(MainEventHandler.getTotalTimer()));
		}
		if (UnleashedConfig.overlayTimeEnabled) {
			long time = TimeHelper.getConfigTime(mc.field_71441_e);
			// "Day N" counts from midnight or from the morning as "Day start" says; the hour is hh:mm AM/PM.
			drawLines(res, UnleashedConfig.overlayTimeLeft, UnleashedConfig.overlayTimeTop, UnleashedConfig.overlayTimeTextColor, UnleashedConfig.overlayTimeScale,
					Utils.getDay(time), Utils.getHour(time));
		}
	}

	/**
	 * Draws the lines one under the other, scaled. Positions are worked out in screen points, then
	 * divided by the scale because the matrix multiplies them back.
	 */
	private void drawLines(ScaledResolution res, String left, String top, String color, float scale, String... lines) {
		FontRenderer font = mc.field_71466_p;
		int lineHeight = font.field_78288_b + 1;
		int width = 0;
		for (String line : lines)
			width = Math.max(width, font.func_78256_a(line));
		int x = position(left, res.func_78326_a(), Math.round(width * scale));
		int y = position(top, res.func_78328_b(), Math.round((lines.length * lineHeight - 1) * scale));
		TextFormatting format = TextFormatting.func_96300_b(color);

		GlStateManager.func_179094_E();
		GlStateManager.func_179152_a(scale, scale, 1.0F);
		for (int i = 0; i < lines.length; i++)
			font.func_175063_a(format + lines[i], x / scale, y / scale + i * lineHeight, 0xFFFFFF);
		GlStateManager.func_179121_F();
	}

	/**
	 * "10pt" is 10 points from the top or left edge, "-10pt" 10 points between the overlay and the
	 * bottom or right edge. "25%" places it a quarter of the way: 0% at the top or left, 100% flush
	 * with the bottom or right. A value that is not a number counts as 0.
	 */
	private static int position(String value, int screenSize, int overlaySize) {
		String v = value.trim();
		try {
			if (v.endsWith("%"))
				return Math.round((screenSize - overlaySize) * Float.parseFloat(v.substring(0, v.length() - 1).trim()) / 100.0F);
			float points = Float.parseFloat(v.endsWith("pt") ? v.substring(0, v.length() - 2).trim() : v);
			return Math.round(points < 0 ? screenSize + points - overlaySize : points);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
