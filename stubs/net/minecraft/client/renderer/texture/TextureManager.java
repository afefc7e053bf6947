// Stand-in for net.minecraft.client.renderer.texture.TextureManager: binding a texture draws nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	/** bindTexture */
	public void func_110577_a(ResourceLocation texture)
	{
	}
}
