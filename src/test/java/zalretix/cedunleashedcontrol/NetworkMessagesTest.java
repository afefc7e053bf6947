/*
 * Drives the mod's network messages in a booted game client and checks their effects in the server
 * and client worlds, in both directions. The Launcher is booted once for the class, so world time,
 * player data and entities carry over from one test to the next. Each message is sent through
 * UnleashedControl.network, and its assertions follow at once with no tick in between. So each
 * test expects the handler's effect to be visible straight after the send.
 */
package zalretix.cedunleashedcontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import host.Launcher;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import zalretix.cedunleashedcontrol.core.network.CUCClientMessages;
import zalretix.cedunleashedcontrol.core.network.CUCClientMessagesParticles;
import zalretix.cedunleashedcontrol.core.network.CUCClientMessagesTP;
import zalretix.cedunleashedcontrol.core.network.CUCClientMessagesUpdateEntity;
import zalretix.cedunleashedcontrol.core.network.CUCServerMessagesTP;
import zalretix.cedunleashedcontrol.world.save.PlayerData;

/** I8: the mod's messages between the integrated server and the game client. */
public class NetworkMessagesTest
{
	static Launcher game;

	@BeforeClass
	public static void boot() throws Exception
	{
		// Booted in client mode, so both the server player and the client player exist for the
		// whole class.
		game = Game.boot("client");
	}

	@Test
	public void i8WakingUpSendsTheTimeTheClientTakesOn()
	{
		World client = game.clientPlayer.field_70170_p;
		// The client world gets two different values, 1000 and 50; the expected 1001 is 1000 plus
		// the one tick that follows, so the assert shows which value the woken client takes on.
		client.func_72877_b(1000L);
		client.func_82738_a(50L);
		// The wake-up event is posted for the server player; the mod's handler reacts to it by
		// sending the time to the client.
		MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(game.player, false, true, true));
		// The tick is what lets the client clock advance past the value it received.
		game.tick();
		// The client's clock then runs on for that tick.
		assertEquals(1001L, client.func_82737_E());
	}

	@Test
	public void i8PlayerDataSyncedBothWays()
	{
		// Values are written on the server player and read on the client player. The defaults
		// passed to the getters (0, 0.0, "") differ from the values set, so a passing read proves
		// the sync and not the fallback.
		PlayerData.setInteger(game.player, "kills", 7);
		PlayerData.setDouble(game.player, "ratio", 0.5D);
		PlayerData.setString(game.player, "team", "RED");
		assertEquals(7, PlayerData.getInteger(game.clientPlayer, "kills", 0));
		assertEquals(0.5D, PlayerData.getDouble(game.clientPlayer, "ratio", 0.0D), 0.0D);
		assertEquals("RED", PlayerData.getString(game.clientPlayer, "team", ""));

		// The reverse direction: a value set on the client player must show up on the server
		// player.
		PlayerData.setBoolean(game.clientPlayer, "seen", true);
		assertTrue(PlayerData.getBoolean(game.player, "seen", false));
	}

	@Test
	public void i8TeleportAndUpdateMessagesMoveOrRemoveTheEntity()
	{
		EntityZombie zombie = new EntityZombie(game.player.field_70170_p);
		game.player.field_70170_p.func_72838_d(zombie);
		EntityZombie onClient = new EntityZombie(game.clientPlayer.field_70170_p);
		// The client zombie is given the value the messages carry (zombie.func_145782_y()), so
		// each world resolves it to its own copy.
		onClient.func_145769_d(zombie.func_145782_y());
		game.clientPlayer.field_70170_p.func_72838_d(onClient);

		// This server-bound message acts on the server zombie; the asserts check two of the values
		// it carries, 70.0 and 90.0F.
		UnleashedControl.network.sendToServer(new CUCServerMessagesTP(0, zombie.func_145782_y(), 3.0D, 70.0D, 4.0D, 90.0F, 10.0F));
		assertEquals(70.0D, zombie.field_70163_u, 0.0D);
		assertEquals(90.0F, zombie.field_70177_z, 0.0F);
		// This client-bound message moves only the client copy, checked against 5.0 and 45.0F.
		UnleashedControl.network.sendTo(new CUCClientMessagesTP(0, zombie.func_145782_y(), 5.0D, 66.0D, 6.0D, 45.0F, 0.0F), game.player);
		assertEquals(5.0D, onClient.field_70165_t, 0.0D);
		assertEquals(45.0F, onClient.field_70177_z, 0.0F);

		// The update message removes the client copy, while the server zombie's flag stays false.
		UnleashedControl.network.sendTo(new CUCClientMessagesUpdateEntity(0, zombie.func_145782_y()), game.player);
		assertTrue(onClient.field_70128_L);
		assertFalse(zombie.field_70128_L);
	}

	@Test
	public void i8SoundAndParticlesMessagesPlayAndDrawOnTheClient()
	{
		World client = game.clientPlayer.field_70170_p;
		// The last entry in the client world's sounds list must be the expected sound event, so
		// earlier sounds in the list don't matter.
		UnleashedControl.network.sendTo(new CUCClientMessages(2, 3L), game.player);
		assertEquals(SoundEvents.field_187746_da, client.sounds.get(client.sounds.size() - 1)[0]);
		// The list is cleared first so that index 0 holds this message's particle.
		client.particles.clear();
		// Particle type 0 shows up as VILLAGER_HAPPY, and the three coordinates reach the client
		// unchanged.
		UnleashedControl.network.sendTo(new CUCClientMessagesParticles(0, 1.5D, 70.25D, -3.0D), game.player);
		assertArrayEquals(new Object[] {EnumParticleTypes.VILLAGER_HAPPY, 1.5D, 70.25D, -3.0D}, client.particles.get(0));
	}
}
