package zalretix.cedunleashedcontrol.core.gui;

import zalretix.cedunleashedcontrol.config.UnleashedConfig;

import java.io.IOException;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/**
 * The game over screen as the "Custom Game Over Screen" settings shape it: on hardcore the
 * spectate and delete buttons can be removed, a title screen button can be added, and the
 * background is the mod's picture or the game's red tint, fading out over "Fade Time" seconds
 * when "Enable Background Fade" is set.
 */
public class GuiCustomGameOver extends GuiGameOver {
	public static final ResourceLocation BACKGROUND = new ResourceLocation("cedunleashedcontrol", "textures/gui/gameover_background.png");

	private static final int RESPAWN = 0;
	private static final int DELETE = 1;
	private static final int TITLE = 2;

	private final ITextComponent causeOfDeath;
	/** Ticks since the screen was laid out: the buttons wake up at 20, as in the game. */
	private int enableButtonsTimer;

	public GuiCustomGameOver(ITextComponent causeOfDeath) {
		super(causeOfDeath);
		this.causeOfDeath = causeOfDeath;
	}

	private boolean isHardcore() {
		return this.field_146297_k.field_71441_e.func_72912_H().func_76093_s();
	}

	@Override
	public void func_73866_w_() {
		this.field_146292_n.clear();
		this.enableButtonsTimer = 0;
		int x = this.field_146294_l / 2 - 100;
		int y = this.field_146295_m / 4 + 72;
		// Buttons stack 24 pixels apart, so a removed button leaves no gap.
		if (isHardcore()) {
			if (!UnleashedConfig.removeHCSpectateButton) {
				this.field_146292_n.add(new GuiButton(RESPAWN, x, y, I18n.func_135052_a("deathScreen.spectate")));
				y += 24;
			}
			if (!UnleashedConfig.removeHCDeleteButton) {
				this.field_146292_n.add(new GuiButton(DELETE, x, y, I18n.func_135052_a("deathScreen.deleteWorld")));
				y += 24;
			}
		} else {
			this.field_146292_n.add(new GuiButton(RESPAWN, x, y, I18n.func_135052_a("deathScreen.respawn")));
			y += 24;
		}
		if (UnleashedConfig.addTitleButton)
			this.field_146292_n.add(new GuiButton(TITLE, x, y, I18n.func_135052_a("deathScreen.titleScreen")));

		for (GuiButton button : this.field_146292_n)
			button.field_146124_l = false;
	}

	/**
	 * Escape does nothing: the screen is left through its buttons only.
	 */
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException {
		switch (button.field_146127_k) {
			case RESPAWN:
				// On hardcore the server turns the respawned player into a spectator.
				this.field_146297_k.field_71439_g.func_71004_bE();
				this.field_146297_k.func_147108_a(null);
				break;
			case DELETE:
			case TITLE:
				// As the game's own game over screen: leave the world, back to the title screen.
				this.field_146297_k.func_71403_a(null);
				this.field_146297_k.func_147108_a(new GuiMainMenu());
				break;
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		float alpha = 1.0F;
		if (UnleashedConfig.fadeBackground)
			alpha = Math.max(0.0F, 1.0F - (this.enableButtonsTimer + partialTicks) / (UnleashedConfig.fadeTime * 20.0F));

		if (UnleashedConfig.customBackground) {
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, alpha);
			this.field_146297_k.func_110434_K().func_110577_a(BACKGROUND);
			Gui.func_146110_a(0, 0, 0, 0, this.field_146294_l, this.field_146295_m, this.field_146294_l, this.field_146295_m);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		} else {
			// The game's red tint, its alpha scaled by the fade.
			this.func_73733_a(0, 0, this.field_146294_l, this.field_146295_m, fade(1615855616, alpha), fade(-1602211792, alpha));
		}

		GlStateManager.func_179094_E();
		GlStateManager.func_179152_a(2.0F, 2.0F, 2.0F);
		this.func_73732_a(this.field_146289_q, I18n.func_135052_a(isHardcore() ? "deathScreen.title.hardcore" : "deathScreen.title"), this.field_146294_l / 2 / 2, 30, 16777215);
		GlStateManager.func_179121_F();

		if (this.causeOfDeath != null)
			this.func_73732_a(this.field_146289_q, this.causeOfDeath.func_150254_d(), this.field_146294_l / 2, 85, 16777215);

		// The buttons are drawn here rather than by super, whose drawing is the game's own screen.
		for (GuiButton button : this.field_146292_n)
			button.func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
	}

	private static int fade(int argb, float alpha) {
		return (Math.round((argb >>> 24) * alpha) << 24) | (argb & 0xFFFFFF);
	}

	@Override
	public void func_73876_c() {
		++this.enableButtonsTimer;
		if (this.enableButtonsTimer == 20) {
			for (GuiButton button : this.field_146292_n)
				button.field_146124_l = true;
		}
	}
}
