package zalretix.cedunleashedcontrol.core.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;

/**
 * Check box drawn with the screen's own font: an 11-pixel box, an "x" in it when checked, and the
 * label 2 pixels to its right. The width covers the box and the label, so a click on the label
 * counts too. The owning screen sets the checked state.
 */
public class GuiCustomCheckBox extends GuiButton {

	private static final int BOX_SIZE = 11;

	protected FontRenderer fontRenderer;
	private boolean isChecked;

	public GuiCustomCheckBox(FontRenderer fontRenderer, int id, int x, int y, String text, boolean isChecked) {
		super(id, x, y, BOX_SIZE + 2 + fontRenderer.func_78256_a(text), BOX_SIZE, text);
		this.fontRenderer = fontRenderer;
		this.isChecked = isChecked;
	}

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		if (this.field_146125_m) {
			this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
			func_73734_a(this.field_146128_h, this.field_146129_i, this.field_146128_h + BOX_SIZE, this.field_146129_i + BOX_SIZE, this.field_146123_n ? 0xFFFFFFFF : 0xFFA0A0A0);
			func_73734_a(this.field_146128_h + 1, this.field_146129_i + 1, this.field_146128_h + BOX_SIZE - 1, this.field_146129_i + BOX_SIZE - 1, 0xFF000000);
			int color = !this.field_146124_l ? 0xA0A0A0 : 0xE0E0E0;
			if (this.isChecked)
				this.func_73732_a(this.fontRenderer, "x", this.field_146128_h + BOX_SIZE / 2 + 1, this.field_146129_i + 1, color);
			this.func_73731_b(this.fontRenderer, this.field_146126_j, this.field_146128_h + BOX_SIZE + 2, this.field_146129_i + 2, color);
		}
	}

	public boolean isChecked() {
		return this.isChecked;
	}

	public void setIsChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
}
