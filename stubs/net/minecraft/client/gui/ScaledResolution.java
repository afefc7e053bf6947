// Stand-in for net.minecraft.client.gui.ScaledResolution: the window size divided by the GUI scale.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution
{
	private final int scaledWidth;
	private final int scaledHeight;
	private int scaleFactor = 1;

	/** The largest scale up to the gui scale setting (0 = auto) that keeps at least 320x240. */
	public ScaledResolution(Minecraft mc)
	{
		int limit = mc.field_71474_y.field_74335_Z == 0 ? 1000 : mc.field_71474_y.field_74335_Z;
		while (scaleFactor < limit && mc.field_71443_c / (scaleFactor + 1) >= 320 && mc.field_71440_d / (scaleFactor + 1) >= 240)
		{
			scaleFactor++;
		}
		scaledWidth = (int) Math.ceil((double) mc.field_71443_c / scaleFactor);
		scaledHeight = (int) Math.ceil((double) mc.field_71440_d / scaleFactor);
	}

	/** getScaledWidth */
	public int func_78326_a()
	{
		return scaledWidth;
	}

	/** getScaledHeight */
	public int func_78328_b()
	{
		return scaledHeight;
	}
}
