// Stand-in for net.minecraft.init.SoundEvents: the vanilla sounds the mod plays or its config names, registered under "minecraft:" names.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SoundEvents
{
	/** ENTITY_GENERIC_EAT */
	public static final SoundEvent field_187537_bA = register("entity.generic.eat");
	/** ENTITY_ENDERPEARL_THROW */
	public static final SoundEvent field_187595_bc = register("entity.enderpearl.throw");
	/** ENTITY_LIGHTNING_IMPACT */
	public static final SoundEvent field_187650_cV = register("entity.lightning.impact");
	/** ENTITY_LIGHTNING_THUNDER */
	public static final SoundEvent field_187746_da = register("entity.lightning.thunder");
	/** ENTITY_PLAYER_LEVELUP */
	public static final SoundEvent field_187802_ec = register("entity.player.levelup");

	static
	{
		// The ghast sounds, which the default "Sounds to Manage" entry "entity.ghast" matches.
		for (String name : new String[] {"ambient", "death", "hurt", "scream", "shoot", "warn"})
		{
			register("entity.ghast." + name);
		}
	}

	private static SoundEvent register(String name)
	{
		ResourceLocation location = new ResourceLocation("minecraft", name);
		SoundEvent sound = new SoundEvent(location).setRegistryName(location);
		ForgeRegistries.SOUND_EVENTS.register(sound);
		return sound;
	}
}
