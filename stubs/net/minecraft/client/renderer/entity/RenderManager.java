// Stand-in for net.minecraft.client.renderer.entity.RenderManager: the camera angles renderers read.
package net.minecraft.client.renderer.entity;

public class RenderManager
{
	/** playerViewY, playerViewX */
	public float field_78735_i;
	public float field_78732_j;
}
