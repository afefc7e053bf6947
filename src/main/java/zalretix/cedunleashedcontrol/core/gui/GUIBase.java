/*
 * Client-only Gui helper whose textured quad drawing takes a resolution multiplier; the inherited
 * six-argument call is sent through it with multiplier 1.
 */
package zalretix.cedunleashedcontrol.core.gui;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class GUIBase extends Gui {
	@Override
	public void func_73729_b (int x, int y, int u, int v, int width, int height) {
		this.drawTexturedModalRect(x, y, u, v, width, height, 1);
	}

	public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height, int resolution)
    {
        // 0.00390625 is 1/256, so with resolution 1 a u of 16 and width of 32 give texture
        // coordinates 0.0625 to 0.1875; resolution 2 doubles both.
        float f = 0.00390625F * resolution;
        float f1 = 0.00390625F * resolution;
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder vertexbuffer = tessellator.func_178180_c();
        vertexbuffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        // Corners go out bottom-left, bottom-right, top-right, top-left, all at this Gui's
        // field_73735_i depth.
        vertexbuffer.func_181662_b(x + 0, y + height, this.field_73735_i).func_187315_a((u + 0) * f, (v + height) * f1).func_181675_d();
        vertexbuffer.func_181662_b(x + width, y + height, this.field_73735_i).func_187315_a((u + width) * f, (v + height) * f1).func_181675_d();
        vertexbuffer.func_181662_b(x + width, y + 0, this.field_73735_i).func_187315_a((u + width) * f, (v + 0) * f1).func_181675_d();
        vertexbuffer.func_181662_b(x + 0, y + 0, this.field_73735_i).func_187315_a((u + 0) * f, (v + 0) * f1).func_181675_d();
        tessellator.func_78381_a();
    }
	
	/**
	 * Passes size for all four extent arguments, with u and v at 0.
	 */
	public void drawCustomSizedTexture(int x, int y, int size) {
		func_146110_a(x, y, 0, 0, size, size, size, size);
	}
}
