// Stand-in for net.minecraft.util.BlockRenderLayer: the render pass of a block.
package net.minecraft.util;

public enum BlockRenderLayer
{
	SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT
}
