package zalretix.cedunleashedcontrol.core.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;

/**
 * Flat button drawn with the screen's own font: a grey frame (white when hovered) around a black
 * face, and the label centred.
 */
public class GuiCustomButton extends GuiButton {

	protected FontRenderer fontRenderer;

	public GuiCustomButton(FontRenderer fontRenderer, int id, int x, int y, int width, int height, String text) {
		super(id, x, y, width, height, text);
		this.fontRenderer = fontRenderer;
	}

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		if (this.field_146125_m) {
			this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
			func_73734_a(this.field_146128_h, this.field_146129_i, this.field_146128_h + this.field_146120_f, this.field_146129_i + this.field_146121_g, this.field_146123_n ? 0xFFFFFFFF : 0xFFA0A0A0);
			func_73734_a(this.field_146128_h + 1, this.field_146129_i + 1, this.field_146128_h + this.field_146120_f - 1, this.field_146129_i + this.field_146121_g - 1, 0xFF000000);
			int color = !this.field_146124_l ? 0xA0A0A0 : this.field_146123_n ? 0xFFFFA0 : 0xE0E0E0;
			// The label is centred; (height - 8) / 2 puts an 8-pixel line in the middle.
			this.func_73732_a(this.fontRenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, color);
		}
	}
}
