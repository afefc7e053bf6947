// Stand-in for net.minecraft.client.audio.PositionedSound: a sound with its name, volume and pitch.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public abstract class PositionedSound implements ISound
{
	/** positionedSoundLocation */
	protected ResourceLocation field_147664_a;
	/** volume */
	protected float field_147662_b = 1.0F;

	protected PositionedSound(ResourceLocation soundId)
	{
		field_147664_a = soundId;
	}

	@Override
	public ResourceLocation func_147650_b()
	{
		return field_147664_a;
	}

	public float func_147653_e()
	{
		return field_147662_b;
	}
}
