// Stand-in for net.minecraft.client.renderer.BufferBuilder: takes vertices and keeps none (nothing is drawn).
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder
{
	/** begin */
	public void func_181668_a(int glMode, VertexFormat format)
	{
	}

	/** pos */
	public BufferBuilder func_181662_b(double x, double y, double z)
	{
		return this;
	}

	/** tex */
	public BufferBuilder func_187315_a(double u, double v)
	{
		return this;
	}

	/** color */
	public BufferBuilder func_181669_b(int red, int green, int blue, int alpha)
	{
		return this;
	}

	/** endVertex */
	public void func_181675_d()
	{
	}
}
