// Stand-in for net.minecraftforge.client.event.sound.PlaySoundEvent: posted before a sound plays; handlers may swap the sound played.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.audio.ISound;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlaySoundEvent extends Event
{
	private final String name;
	private final ISound sound;
	private ISound result;

	public PlaySoundEvent(ISound sound)
	{
		this.sound = sound;
		this.result = sound;
		this.name = sound.func_147650_b().func_110623_a();
	}

	/** The sound's path, e.g. "entity.player.levelup" */
	public String getName()
	{
		return name;
	}

	public ISound getSound()
	{
		return sound;
	}

	/** The sound that will play (null: none) */
	public ISound getResultSound()
	{
		return result;
	}

	public void setResultSound(ISound result)
	{
		this.result = result;
	}
}
