/*
 * Shows a screen that lets the player pick the RED or BLUE team, show an intro text, or both,
 * depending on the config flags forceTF2Team and useGuiAsIntro. func_73866_w_ rebuilds the labels
 * and widgets for the current screen size, and func_73863_a draws a tiled background and then
 * those widgets each frame. func_146284_a keeps the two checkboxes mutually exclusive. On OK it
 * closes the screen and sends a CUCMessages with 0 for RED or 1 for BLUE to the server. While a
 * team is forced, stray clicks and any key press select RED instead of reaching the base handlers.
 */
package zalretix.cedunleashedcontrol.core.gui;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.api.helpers.Utils;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.core.network.CUCMessages;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiLabel;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class TF2TeamPickGUI extends GuiScreen {
   /**
    * Texture handed to the FontRenderer that init builds, so all text on this screen uses it
    * instead of the renderer set by the base class.
    */
   private static ResourceLocation font = new ResourceLocation("cedunleashedcontrol", "textures/font/unicode.png");
   public static final ResourceLocation OPTIONS_BACKGROUND = new ResourceLocation("cedunleashedcontrol", "textures/gui/options_background.png");
   /**
    * Cache shared by all instances and filled lazily by getUnicodePageLocation; a page index
    * outside 0 to 255 throws ArrayIndexOutOfBoundsException.
    */
   private static final ResourceLocation[] UNICODE_PAGE_LOCATIONS = new ResourceLocation[256];
   int x = 0;
   int y = 0;
   int z = 0;
   GuiLabel lbPickUP;
   GuiLabel lbPickUP2;
   GuiLabel lbIntro;
   GuiCustomCheckBox btRED;
   GuiCustomCheckBox btBLUE;
   GuiCustomButton btOK;
   /**
    * Counts draw calls so that Mouse.setGrabbed(false) is repeated only for the first 10 frames.
    */
   int mouseGrabbedCount = 0;
   EntityPlayer entity = null;

   public TF2TeamPickGUI(World world, int x, int y, int z, EntityPlayer entity) {
      this.x = x;
      this.y = y;
      this.z = z;
	  this.entity = entity;
      this.field_73735_i = Float.MAX_VALUE;
   }
   
   /**
    * Returns false and keeps the current font renderer when field_146297_k is still null;
    * func_73866_w_ ignores the result.
    */
   public boolean init() {
		if (this.field_146297_k != null) {
				this.field_146289_q = new FontRenderer(this.field_146297_k.field_71474_y, font, this.field_146297_k.field_71446_o, true);
				return true;
		} else {
			return false;
		}
   }

   public ResourceLocation getUnicodePageLocation(int page) {
      if (UNICODE_PAGE_LOCATIONS[page] == null) {
         // The page is formatted as two lowercase hex digits, so page 10 gives unicode_page_0a.png
         // and page 255 gives unicode_page_ff.png.
         UNICODE_PAGE_LOCATIONS[page] = new ResourceLocation("cedunleashedcontrol", String.format("textures/font/unicode_page_%02x.png", new Object[]{Integer.valueOf(page)}));
      }

      return UNICODE_PAGE_LOCATIONS[page];
   }
   
   /**
    * The background is drawn before the widgets so it stays underneath them.
    */
   public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
      this.func_146276_q_();
	  this.drawCustomScreen(mouseX, mouseY, partialTicks);
	  if (mouseGrabbedCount<10) {
		Mouse.setGrabbed(false);
		mouseGrabbedCount++;
	  }
   }
   
   public void drawCustomScreen(int mouseX, int mouseY, float partialTicks) {
        int k;

        // The entries of field_146292_n are drawn first, so the labels in field_146293_o appear on
        // top of them.
        for (k = 0; k < this.field_146292_n.size(); ++k) {
            this.field_146292_n.get(k).func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
        }
		for (k = 0; k < this.field_146293_o.size(); ++k) {
            this.field_146293_o.get(k).func_146159_a(this.field_146297_k, mouseX, mouseY);
        }
    }

	/**
	 * The three widgets exist whenever forceTF2Team is true, because both forced layouts create
	 * them. When it is false, the && short-circuits before btBLUE is read, so the null widgets of
	 * the intro-only layout are never touched. A click that falls outside the rectangles of BLUE,
	 * RED and OK acts as a press of RED. Any other click goes to the base handler.
	 */
	@SuppressWarnings("unused")
   public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		// When a team is forced, clicking outside the buttons selects RED
		if (UnleashedConfig.forceTF2Team && (!Utils.isBetween(mouseX, this.btBLUE.field_146128_h, this.btBLUE.field_146128_h + this.btBLUE.field_146120_f) || !Utils.isBetween(mouseY, this.btBLUE.field_146129_i, this.btBLUE.field_146129_i + this.btBLUE.field_146121_g)) && (!Utils.isBetween(mouseX, this.btRED.field_146128_h, this.btRED.field_146128_h + this.btRED.field_146120_f) || !Utils.isBetween(mouseY, this.btRED.field_146129_i, this.btRED.field_146129_i + this.btRED.field_146121_g)) && (!Utils.isBetween(mouseX, this.btOK.field_146128_h, this.btOK.field_146128_h + this.btOK.field_146120_f) || !Utils.isBetween(mouseY, this.btOK.field_146129_i, this.btOK.field_146129_i + this.btOK.field_146121_g))) {
			this.func_146284_a(this.btRED);
		} else {
			super.func_73864_a(mouseX, mouseY, mouseButton);
		}
    }
   
   
   public void func_73876_c() {
        super.func_73876_c();
    }

   @SuppressWarnings("unused")
   protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if (UnleashedConfig.forceTF2Team) {
			this.func_146284_a(this.btRED);
		}
    }
   
    /**
     * Turns key repeat off again when the screen closes.
     */
    public void func_146281_b() {
        super.func_146281_b();
        Keyboard.enableRepeatEvents(false);
    }
   
   public void func_73866_w_() {
        super.func_73866_w_();
		this.init();
		if (this.field_146297_k.field_71474_y.field_74335_Z != 0) {
			if (this.field_146297_k.field_71474_y.field_74335_Z == 3) {
			}
		}
		// Forced team without intro: the title sits 10 pixels above the vertical centre and is
		// centred horizontally. For a width of 400 and a title 80 pixels wide, x = 200 - 40 = 160.
		if (!UnleashedConfig.useGuiAsIntro && UnleashedConfig.forceTF2Team) {
			this.field_146293_o.clear();
			this.field_146292_n.clear();
			String labelText = UnleashedConfig.tf2GUITitle;
			this.lbPickUP = new GuiLabel(this.field_146289_q, -1, Math.round(this.field_146294_l / 2 - this.field_146289_q.func_78256_a(labelText)/2), this.field_146295_m / 2 - 10, 100, 20, -1);
			this.lbPickUP.func_175202_a(TextFormatting.YELLOW + labelText);
			this.field_146293_o.add(this.lbPickUP);
			// RED ends 20 pixels left of the centre plus the width of "RED", and BLUE starts 20
			// pixels right of it. RED is built with true and BLUE with false as the last argument.
			this.func_189646_b(this.btRED = new GuiCustomCheckBox(this.field_146289_q, 0, this.field_146294_l / 2 - 20 - this.field_146289_q.func_78256_a("RED"), this.field_146295_m / 2 + 10,
						TextFormatting.RED + "RED", true));
			this.func_189646_b(this.btBLUE = new GuiCustomCheckBox(this.field_146289_q, 1, this.field_146294_l / 2 + 20, this.field_146295_m / 2 + 10,
						TextFormatting.BLUE + "BLUE", false));
			// OK is 30 wide, so width/2 - 15 centres it.
			this.func_189646_b(this.btOK = new GuiCustomButton(this.field_146289_q, 2, this.field_146294_l / 2 - 15, this.field_146295_m / 2 + 30, 30, 15, "OK"));
		} else if (UnleashedConfig.useGuiAsIntro && UnleashedConfig.forceTF2Team) {
			this.field_146293_o.clear();
			this.field_146292_n.clear();
			// Wraps the intro to the screen width less 20 and places it with a 10-pixel left
			// margin at y = 15.
			String[] introArray = ParseIntroArrayFromString(UnleashedConfig.introString, this.field_146294_l - 20); 
			// The label height is the line count times field_78288_b. For example, 5 wrapped lines
			// of height h give 5h.
			int introHeight = introArray.length * this.field_146289_q.field_78288_b;
			this.lbIntro = new GuiLabel(this.field_146289_q, -2, 10, 15, this.field_146294_l - 20, introHeight, -1);
			this.lbIntro.func_175203_a();
			for(String introLine: introArray) {
				this.lbIntro.func_175202_a(introLine);
			}
			this.field_146293_o.add(this.lbIntro);
			// Sets a floor so the team controls never rise above half height minus 40. With a
			// screen height of 240 and an intro height of 45, max(45, 80) = 80. The title then
			// sits at 100, the checkboxes at 120 and OK at 140, while a longer intro pushes all of
			// them down.
			introHeight = Math.max(introHeight, this.field_146295_m / 2 - 40);
			String labelText = UnleashedConfig.tf2GUITitle;
			this.lbPickUP = new GuiLabel(this.field_146289_q, -1, Math.round(this.field_146294_l / 2 - this.field_146289_q.func_78256_a(labelText)/2), introHeight + 20, 100, 20, -1);
			this.lbPickUP.func_175202_a(TextFormatting.YELLOW + labelText);
			this.field_146293_o.add(this.lbPickUP);
			// Unlike the layout without intro, the offset here is 30 plus the width of "BLUE".
			this.func_189646_b(this.btRED = new GuiCustomCheckBox(this.field_146289_q, 0, this.field_146294_l / 2 - 30 - this.field_146289_q.func_78256_a("BLUE"), introHeight + 40,
						TextFormatting.RED + "RED", true));
			this.func_189646_b(this.btBLUE = new GuiCustomCheckBox(this.field_146289_q, 1, this.field_146294_l / 2 + 20, introHeight + 40,
						TextFormatting.BLUE + "BLUE", false));
			this.func_189646_b(this.btOK = new GuiCustomButton(this.field_146289_q, 2, this.field_146294_l / 2 - 15, introHeight + 60, 30, 15, "OK"));
		} else if (UnleashedConfig.useGuiAsIntro && !UnleashedConfig.forceTF2Team) {
			this.field_146293_o.clear();
			this.field_146292_n.clear();
			String[] introArray = ParseIntroArrayFromString(UnleashedConfig.introString, this.field_146294_l - 20); 
			int introHeight = introArray.length * this.field_146289_q.field_78288_b;
			this.lbIntro = new GuiLabel(this.field_146289_q, -2, 10, 15, this.field_146294_l - 20, introHeight, -1);
			this.lbIntro.func_175203_a();
			for(String introLine: introArray) {
				this.lbIntro.func_175202_a(introLine);
			}
			this.field_146293_o.add(this.lbIntro);
			// Intro without a forced team: only OK is created, 40 pixels below the intro height,
			// and btRED and btBLUE stay null.
			this.func_189646_b(this.btOK = new GuiCustomButton(this.field_146289_q, 2, this.field_146294_l / 2 - 15, introHeight + 40, 30, 15, "OK"));
		}
    }

   /**
    * Pressing either checkbox checks it and unchecks the other, which keeps at most one team
    * selected.
    */
   protected void func_146284_a(GuiButton button) throws IOException {
        if (button == this.btBLUE) {
			this.btBLUE.setIsChecked(true);
			this.btRED.setIsChecked(false);
        } else if (button == this.btRED) {
			this.btBLUE.setIsChecked(false);
			this.btRED.setIsChecked(true);
		} else if (button == this.btOK) {
			if (UnleashedConfig.forceTF2Team) {
				if(this.btRED.isChecked() || this.btBLUE.isChecked()) {
					// The screen is closed before any message is sent.
					this.field_146297_k.func_147108_a(null);
		  
					// The team message is sent only if no other screen became current while
					// closing. Because RED and BLUE are exclusive, at most one message goes out.
					if (this.field_146297_k.field_71462_r == null) {
						if(this.btRED.isChecked()) {
							UnleashedControl.network.sendToServer(new CUCMessages(0));
						}
					
						if(this.btBLUE.isChecked()) {
							UnleashedControl.network.sendToServer(new CUCMessages(1));
						}
						this.field_146297_k.func_71381_h();
						this.field_146297_k.field_71439_g.func_71053_j();
					}
				}
			} else {
				this.field_146297_k.func_71381_h();
				this.field_146297_k.field_71439_g.func_71053_j();
			}
		}
	}

   public boolean func_73868_f() {
        return true;
    }
   
   /**
    * Fills the whole screen with one quad (mode 7, GL_QUADS) using OPTIONS_BACKGROUND with a
    * vertex colour of 64, 64, 64. Texture coordinates are the size divided by 32, so a 320-pixel
    * width maps u from 0 to 10, one texture unit per 32 pixels.
    */
   public void func_146276_q_() {
        GlStateManager.func_179140_f();
        GlStateManager.func_179106_n();
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        this.field_146297_k.func_110434_K().func_110577_a(OPTIONS_BACKGROUND);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.0F);
        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181709_i);
        bufferbuilder.func_181662_b(0.0D, this.field_146295_m, 0.0D).func_187315_a(0.0D, this.field_146295_m / 32.0F + 0.0F).func_181669_b(64, 64, 64, 255).func_181675_d();
        bufferbuilder.func_181662_b(this.field_146294_l, this.field_146295_m, 0.0D).func_187315_a(this.field_146294_l / 32.0F, this.field_146295_m / 32.0F + 0.0F).func_181669_b(64, 64, 64, 255).func_181675_d();
        bufferbuilder.func_181662_b(this.field_146294_l, 0.0D, 0.0D).func_187315_a(this.field_146294_l / 32.0F, 0.0D).func_181669_b(64, 64, 64, 255).func_181675_d();
        bufferbuilder.func_181662_b(0.0D, 0.0D, 0.0D).func_187315_a(0.0D, 0.0D).func_181669_b(64, 64, 64, 255).func_181675_d();
        tessellator.func_78381_a();
    }

    
	/**
	 * Decodes the colour codes first, then turns "_t" into a tab plus a space and splits
	 * paragraphs on "_p". Each paragraph is wrapped greedily, measuring the pending line plus the
	 * next word against introMaxWidth. An empty paragraph still yields one empty line. A first
	 * word wider than the limit adds an empty line before it, and the word then stands alone on
	 * its own line.
	 */
	protected String[] ParseIntroArrayFromString(String s, int introMaxWidth) {
		s = DecodeStringCodes(s);
		s = s.replaceAll("_t","\t ");
		String[] introSections = s.split("_p");
		ArrayList<String> introArrayList = new ArrayList<String>();
		for(String section: introSections) {
			String intro = "";
			String[] introWords = section.split(" ");
			int lineWidthWithNextWord;
			for(String introWord: introWords) {
				lineWidthWithNextWord = this.field_146289_q.func_78256_a(intro + introWord);
				if (lineWidthWithNextWord > introMaxWidth) {
					introArrayList.add(intro.trim());
					intro = introWord + " ";
				} else {
					intro = intro + introWord + " ";
				}
			}
			introArrayList.add(intro.trim());
		}
		String[] introArray = new String[introArrayList.size()];
		introArrayList.toArray(introArray);
		return introArray;
	}

	/**
	 * Maps "_" followed by 0 to 9, a to f, k to o, or r to the § formatting code with the same
	 * character, which the font renderer applies when drawing. The "_t" and "_p" markers are not
	 * in this list, so they survive for ParseIntroArrayFromString.
	 */
	private String DecodeStringCodes(String s) {
		return s.replace("_0", "\u00a70")
		.replace("_1", "\u00a71")
		.replace("_2", "\u00a72")
		.replace("_3", "\u00a73")
		.replace("_4", "\u00a74")
		.replace("_5", "\u00a75")
		.replace("_6", "\u00a76")
		.replace("_7", "\u00a77")
		.replace("_8", "\u00a78")
		.replace("_9", "\u00a79")
		.replace("_a", "\u00a7a")
		.replace("_b", "\u00a7b")
		.replace("_c", "\u00a7c")
		.replace("_d", "\u00a7d")
		.replace("_e", "\u00a7e")
		.replace("_f", "\u00a7f")
		.replace("_k", "\u00a7k")
		.replace("_l", "\u00a7l")
		.replace("_m", "\u00a7m")
		.replace("_n", "\u00a7n")
		.replace("_o", "\u00a7o")
		.replace("_r", "\u00a7r");	
	}
}
