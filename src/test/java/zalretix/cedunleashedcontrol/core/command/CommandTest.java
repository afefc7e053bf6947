/*
 * Boots a dedicated server with tconstruct present and a CustomEvents.json holding one "Siege"
 * event. It then runs /uc subcommands as the player the boot made operator and checks the world,
 * the dump files and the chat the player received. All tests share the booted game, so world times
 * and player health set in one remain for the others. b4 sets debug back to false before reading
 * the chat. Permission is checked with a second player who is never made operator.
 */
package zalretix.cedunleashedcontrol.core.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import host.Launcher;
import net.minecraft.command.ICommandManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;
import slimeknights.tconstruct.library.TinkerRegistry;
import zalretix.cedunleashedcontrol.Game;
import zalretix.cedunleashedcontrol.core.customevents.CustomEvent;
import zalretix.cedunleashedcontrol.proxy.CommonProxy;
import zalretix.cedunleashedcontrol.world.save.UnleashedWorldSavedData;

/** B: the /uc subcommands typed by the player on a dedicated server with Tinkers' Construct present. */
public class CommandTest
{
	static Launcher game;

	@BeforeClass
	public static void boot() throws Exception
	{
		// This must be set before Game.boot, so that dumptconstruct is offered and TinkerRegistry
		// has modifiers to dump.
		System.setProperty("mods", "tconstruct");
		// This one event gives b3 a known entry at index 0 with a single action.
		game = Game.boot("server", "CustomEvents.json",
				"{\"events\":[{\"name\":\"Siege\",\"startingTick\":24000,\"actions\":[{\"type\":\"SPAWN\",\"data\":\"minecraft:zombie\",\"delay\":10}]}]}");
	}

	@Test
	public void b1UsageNamesDumptconstructWhenTinkersIsLoaded()
	{
		game.command("/uc");
		// dumptconstruct closes the usage line because tconstruct is present.
		assertTrue(Game.chat(game.player).contains("Usage: /uc reload reset time dumpsounds dumprecipes dumpores resync killvillagers kill heal tag dumptconstruct"));
	}

	@Test
	public void b3ResetClearsTheEventHistoryAndFlags()
	{
		World world = game.player.field_70170_p;
		CustomEvent siege = CommonProxy.customEventManager.getEvents().get(0);
		// Both the saved history and the action's done flag are set, so that reset is seen to
		// clear each of them.
		UnleashedWorldSavedData.get(world).markEventAsHappened(siege.getUuid());
		siege.getActions().get(0).done = true;
		game.command("/uc reset");
		assertTrue(UnleashedWorldSavedData.get(world).alreadyHappenedEvents.isEmpty());
		assertFalse(siege.getActions().get(0).done);
	}

	@Test
	public void b4b9TimeAndTagSayOnlyInDebugMode() throws Exception
	{
		World world = game.player.field_70170_p;
		// These two values, 30000 and 6000, are the ones /uc time is expected to print, and only
		// in debug mode.
		world.func_82738_a(30000);
		world.func_72877_b(6000);
		game.command("/uc time");
		assertFalse(Game.chat(game.player).contains("TotalWorldTime : 30000"));

		Game.setConfig(game, "B:debug", "true");
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("owner", "Ced");
		ItemStack stick = new ItemStack(Items.field_151055_y);
		stick.func_77982_d(tag);
		game.player.func_184611_a(EnumHand.MAIN_HAND, stick);
		game.command("/uc time");
		game.command("/uc tag");
		// Debug is turned off before the chat is read. Lines already sent stay in the player's
		// chat list.
		Game.setConfig(game, "B:debug", "false");
		List<String> chat = Game.chat(game.player);
		assertTrue(chat.contains("TotalWorldTime : 30000"));
		assertTrue(chat.contains("WorldTime : 6000"));
		// The reply must show the compound's toString, the tag set on the held stick.
		assertTrue(chat.contains(tag.toString()));
	}

	@Test
	public void b5ResyncSetsTheTotalTimeToTheWorldTime()
	{
		World world = game.player.field_70170_p;
		// The two values differ, 50000 and 1234, so the resync must bring func_82737_E down to
		// 1234.
		world.func_82738_a(50000);
		world.func_72877_b(1234);
		game.command("/uc resync");
		assertEquals(1234, world.func_82737_E());
	}

	@Test
	public void b6DumpsWriteOneNameALineBesideTheCfg() throws Exception
	{
		// Registering this ore gives the ore dump a known entry.
		OreDictionary.registerOre("gemTest", new ItemStack(Items.field_151045_i));
		// Sounds are compared by func_110623_a of each key, while recipes use the key's full
		// toString, so the two dumps are expected in different forms.
		List<String> sounds = ForgeRegistries.SOUND_EVENTS.getKeys().stream().map(ResourceLocation::func_110623_a).collect(Collectors.toList());
		List<String> recipes = ForgeRegistries.RECIPES.getKeys().stream().map(ResourceLocation::toString).collect(Collectors.toList());
		List<String> modifiers = TinkerRegistry.getAllModifiers().stream().map(m -> m.getIdentifier()).collect(Collectors.toList());
		// Each row holds the subcommand, the file it writes in the config directory, and the
		// expected lines in order.
		Object[][] dumps = {{"dumpsounds", "soundsdumped.txt", sounds}, {"dumpores", "oresdumped.txt", Arrays.asList(OreDictionary.getOreNames())},
				{"dumprecipes", "RecipesDump.txt", recipes}, {"dumptconstruct", "TConstructDump.txt", modifiers}};
		for (Object[] dump : dumps)
		{
			File file = new File(Game.CONFIG_DIR, (String) dump[1]);
			game.command("/uc " + dump[0]);
			// This check keeps an empty expectation from passing against an empty file.
			assertFalse(((List<?>) dump[2]).isEmpty());
			assertEquals(dump[2], Files.readAllLines(file.toPath()));
			// The reply must end with the file's absolute path.
			assertTrue(Game.chat(game.player).stream().anyMatch(line -> line.endsWith(file.getAbsolutePath())));
		}
	}

	@Test
	public void b8HealSetsHealthToMax()
	{
		// Health is set to 3.0, below the maximum, so the heal has something to change.
		game.player.func_70606_j(3.0F);
		game.command("/uc heal");
		assertEquals(game.player.func_110138_aP(), game.player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void b10TabCompletionAndPermission()
	{
		ICommandManager commands = game.server.func_71187_D();
		// "uc re" must complete to exactly the three subcommands starting with "re", in this
		// order. A third word must give null.
		assertEquals(Arrays.asList("reload", "reset", "resync"), commands.func_180524_a(game.player, "uc re", null));
		assertTrue(commands.func_180524_a(game.player, "uc d", null).contains("dumptconstruct"));
		assertNull(commands.func_180524_a(game.player, "uc reload r", null));

		// Unlike the boot player, this one is never made operator, so /uc heal must leave health
		// at 3.0 and send the refusal to this player's own chat.
		EntityPlayerMP stranger = new EntityPlayerMP(game.server.func_71218_a(0), new GameProfile(UUID.randomUUID(), "Stranger"));
		stranger.func_70606_j(3.0F);
		commands.func_71556_a(stranger, "/uc heal");
		assertEquals(3.0F, stranger.func_110143_aJ(), 0.0F);
		assertTrue(Game.chat(stranger).contains("You do not have permission to use this command"));
	}
}
