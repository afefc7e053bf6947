/*
 * Boots the client with a three-entry custom event file, then walks world time through one event's
 * timeline in a single test. Each stage depends on the ticks run before it: a tiredness warning
 * about 2000 ticks ahead (withheld once while a player flag is set), a move into the boss
 * dimension, a one-hour notice, two zombies at delay 20 and a chat command at delay 40. The second
 * test rewrites the file, reloads, checks and restores it, showing that only entries after the
 * example entry are loaded.
 */
package zalretix.cedunleashedcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import host.Launcher;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import zalretix.cedunleashedcontrol.core.customevents.CustomEvent;
import zalretix.cedunleashedcontrol.core.potion.PotionRegistry;
import zalretix.cedunleashedcontrol.proxy.CommonProxy;
import zalretix.cedunleashedcontrol.world.save.PlayerData;
import zalretix.cedunleashedcontrol.world.save.UnleashedWorldSavedData;

/** D1: a custom event runs its timeline as world time passes its starting tick. */
public class CustomEventsTest
{
	/**
	 * Shared starting tick for the Night and example entries; stages are placed relative to it,
	 * e.g. S - 1999 = 8001 for the warning and S + 20 = 10020 for the spawn.
	 */
	static final int S = 10000;
	static Launcher game;

	@BeforeClass
	public static void boot() throws Exception
	{
		// Three entries are written but two are expected once loaded, since the trailing example
		// entry is not kept; the entry starting at 5000 is already past at the first tick used and
		// its line is expected never to appear.
		game = Game.boot("client", "CustomEvents.json", "{\"events\":["
				+ "{\"name\":\"Night\",\"startingTick\":" + S + ",\"actions\":[{\"type\":\"SPAWN\",\"data\":\"minecraft:zombie\",\"delay\":20,\"minCount\":2,\"maxCount\":2,\"minRadius\":1,\"maxRadius\":3},"
				+ "{\"type\":\"CMD\",\"data\":\"event line\",\"delay\":40}]},"
				+ "{\"name\":\"Old\",\"startingTick\":5000,\"actions\":[{\"type\":\"CMD\",\"data\":\"old line\"}]},"
				+ "{\"name\":\"Example Event\",\"startingTick\":" + S + ",\"actions\":[{\"type\":\"CMD\",\"data\":\"example line\"}]}]}");
	}

	/** Sets the overworld's time, which every dimension reads, then runs one tick. */
	private static void tickAt(long time)
	{
		game.server.func_71218_a(0).func_72877_b(time);
		game.tick();
	}

	@Test
	public void d1EventRunsItsTimelineOnceAndIsSaved()
	{
		EntityPlayerMP player = game.player;
		List<CustomEvent> events = CommonProxy.customEventManager.getEvents();
		assertEquals(2, events.size());

		// With the flag set, a tick at the warning time gives no tiredness effect; clearing it and
		// running the same time again gives the effect, so the flag alone decides the outcome.
		PlayerData.setBoolean(player, "liberty_apple", true);
		tickAt(S - 1999);
		assertFalse(player.func_70644_a(PotionRegistry.potiontired));
		PlayerData.setBoolean(player, "liberty_apple", false);

		tickAt(S - 1999);
		assertTrue(player.func_70644_a(PotionRegistry.potiontired));
		assertTrue(Game.chat(game.clientPlayer).get(Game.chat(game.clientPlayer).size() - 1).contains("starting to feel tired"));
		UnleashedWorldSavedData data = UnleashedWorldSavedData.get(player.field_70170_p);
		// The second loaded entry, whose start lies before this tick, is already marked as
		// happened even though its command never runs.
		assertTrue(data.eventAlreadyHappened(events.get(1).getUuid()));

		// At S - 1900 the player is expected in the boss dimension at about (7, 71, 11), each axis
		// within half a block.
		tickAt(S - 1900);
		assertEquals(UnleashedControl.BOSS_DIMID, player.field_71093_bK);
		assertEquals(7.0, player.field_70165_t, 0.5);
		assertEquals(71.0, player.field_70163_u, 0.5);
		assertEquals(11.0, player.field_70161_v, 0.5);
		// The game client follows its player there.
		assertEquals(UnleashedControl.BOSS_DIMID, game.clientPlayer.field_71093_bK);
		assertEquals(7.0, game.clientPlayer.field_70165_t, 0.5);

		tickAt(S - 1000);
		assertTrue(Game.chat(game.clientPlayer).contains("Night starts in 1 hour"));

		// At S itself nothing has spawned; the SPAWN action's delay of 20 brings exactly two
		// zombies at S + 20, since min and max count are both 2, each within 3 blocks of x 7 and z
		// 11 (the player's spot).
		tickAt(S);
		assertEquals(0, zombies(player));
		tickAt(S + 20);
		assertEquals(2, zombies(player));
		assertTrue(player.field_70170_p.field_72996_f.stream().filter(e -> e instanceof EntityZombie)
				.allMatch(e -> Math.abs(e.field_70165_t - 7) <= 3 && Math.abs(e.field_70161_v - 11) <= 3));
		// The tick at S + 40 runs twice so the single matching chat line shows that the command is
		// sent once, not on every tick at that time.
		tickAt(S + 40);
		tickAt(S + 40);
		assertEquals(1, Game.chat(player).stream().filter(l -> l.equals("<Player> event line")).count());
		assertFalse(Game.chat(player).stream().anyMatch(l -> l.contains("old line") || l.contains("example line")));
		assertTrue(data.eventAlreadyHappened(events.get(0).getUuid()));
		assertFalse(data.isEventRunning());

		// The mark survives the world's save and load.
		data.func_76184_a(data.func_189551_b(new NBTTagCompound()));
		assertTrue(data.eventAlreadyHappened(events.get(0).getUuid()));
	}

	@Test
	public void d1EventsAfterTheExampleEntryAreLoaded() throws Exception
	{
		// The current file is read first and written back in finally, followed by a reload, so the
		// shared manager returns to the boot entries even when an assertion fails.
		File file = new File(Game.CONFIG_DIR, "CustomEvents.json");
		String events = Game.read(file);
		try
		{
			Game.write(file, "{\"events\":[{\"name\":\"Example Event\",\"startingTick\":" + S + ",\"actions\":[]},"
					+ "{\"name\":\"Dawn\",\"startingTick\":" + S + ",\"actions\":[{\"type\":\"CMD\",\"data\":\"dawn line\"}]}]}");
			game.command("/uc reload");
			assertEquals(1, CommonProxy.customEventManager.getEvents().size());
			assertEquals("Dawn", CommonProxy.customEventManager.getEvents().get(0).getName());
		}
		finally
		{
			Game.write(file, events);
			game.command("/uc reload");
		}
	}

	/**
	 * Counts zombies in the player's current world, which after the move is the boss dimension.
	 */
	private static long zombies(EntityPlayerMP player)
	{
		return player.field_70170_p.field_72996_f.stream().filter(e -> e instanceof EntityZombie).count();
	}
}
