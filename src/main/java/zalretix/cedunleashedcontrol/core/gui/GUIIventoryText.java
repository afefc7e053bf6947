/*
 * Draws a configurable line of text in a custom font, placed from the inventory's left and top
 * when the current screen is a GuiInventory and from the button position otherwise. It is drawn
 * only while the button flag and UnleashedConfig.enableInventoryText are both set, and it never
 * reacts to clicks.
 */
package zalretix.cedunleashedcontrol.core.gui;

import zalretix.cedunleashedcontrol.config.UnleashedConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GUIIventoryText extends GUIBaseButton {

    private static ResourceLocation font = new ResourceLocation("cedunleashedcontrol", "textures/font/unicode.png");
    
	protected FontRenderer fontRenderer;
    public static Minecraft mc;

    public static int startX = 0;
    public static int startY = 0;
    public static int tabWidth = 28;
    public static int tabHeight = 32;

 	/**
 	 * Because the delegated constructor adds 550 again, the id reaching GUIBaseButton is id +
 	 * 1100; mc is a static field, so the last instance constructed sets it for all.
 	 */
 	public GUIIventoryText(int id, Minecraft mc) {
		this(550 + id, 0, 0, null);
		GUIIventoryText.mc=mc;
	    fontRenderer = new FontRenderer(mc.field_71474_y, font,
	    		mc.field_71446_o, true);
	}
	
	public GUIIventoryText(int id, int posX, int posY, ResourceLocation icon) {
		super(550 + id, posX, posY, tabWidth, tabHeight, "");
		}



    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
    {
		if (this.field_146125_m){
		    int tabX;
		    int tabY;
		    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);

		    tabX = field_146128_h;
		    tabY = field_146129_i;
		    
		    if (mc.field_71462_r!=null && mc.field_71462_r instanceof GuiInventory){
			    GuiInventory guiInventory = (GuiInventory)mc.field_71462_r;
		    	tabX=guiInventory.getGuiLeft();
		    	tabY = guiInventory.getGuiTop();
	
			    
		    }
		    
		    if (UnleashedConfig.enableInventoryText){

		    	float scale = UnleashedConfig.inventoryTextScale;
		    	
		    	GL11.glPushMatrix();
		    	// Coordinates below are divided by scale so the text lands at the unscaled
		    	// position: tabX 100 plus inventoryTextX 10 at scale 0.5 becomes 220, drawn at 110
		    	// on screen.
		    	GL11.glScalef(scale, scale, 0.0f);

			    func_73731_b(fontRenderer, UnleashedConfig.inventoryTextString, 
			    		Math.round(((tabX + UnleashedConfig.inventoryTextX )/scale)), Math.round(((tabY + UnleashedConfig.inventoryTextY) / scale)), UnleashedConfig.inventoryTextColor);
		    	GL11.glPopMatrix();
		    }
		}
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return false;
	}
    
    @Override
	public boolean shouldAddToList() {
		return true;
	}
    

}
