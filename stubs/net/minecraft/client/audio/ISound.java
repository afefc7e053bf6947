// Stand-in for net.minecraft.client.audio.ISound: a sound about to play.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound
{
	/** getSoundLocation */
	ResourceLocation func_147650_b();
}
