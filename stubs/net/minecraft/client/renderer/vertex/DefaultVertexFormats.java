// Stand-in for net.minecraft.client.renderer.vertex.DefaultVertexFormats: the vertex layouts the code names.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats
{
	/** POSITION_TEX, POSITION_TEX_COLOR */
	public static final VertexFormat field_181707_g = new VertexFormat();
	public static final VertexFormat field_181709_i = new VertexFormat();
}
