/*
 * Exercises the mod's items and villager replacement on a client boot with ProjectE listed among
 * the mods. The tests use the compressor from the player's inventory and from ProjectE bag and
 * chest inventories, the arena needle with its refusals, the apple flag and the spawner seeker.
 * Items are mostly used through their right-click method on the server player with the overworld,
 * and one game tick then carries out deferred work. The villager tests place stone ground, add
 * vanilla or custom villagers and check replacement, texture spawn data, protection time and
 * village top-ups. Shared state such as the compressor config, villages and player flags is put
 * back at the end of each test that changes it.
 */
package zalretix.cedunleashedcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import host.Launcher;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import moze_intel.projecte.gameObjs.tiles.AlchChestTile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.Village;
import net.minecraft.village.VillageDoorInfo;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import zalretix.cedunleashedcontrol.api.helpers.CedReflectionHelper;
import zalretix.cedunleashedcontrol.container.CompressorContainer;
import zalretix.cedunleashedcontrol.container.gui.GuiCompressor;
import zalretix.cedunleashedcontrol.core.entity.EntityCustomVillager;
import zalretix.cedunleashedcontrol.core.entity.EntityProjectileTWFSeeker;
import zalretix.cedunleashedcontrol.proxy.CommonProxy;
import zalretix.cedunleashedcontrol.world.save.PlayerData;
import zalretix.cedunleashedcontrol.world.save.UnleashedWorldSavedData;

/** H1-H5: the mod's items and its custom villagers, in the game client. */
public class ModItemsTest
{
	static Launcher game;
	static WorldServer overworld;

	/** A Twilight Forest boss spawner, as that mod names its tile entities. */
	public static class twilightforestBossSpawner extends TileEntity
	{
	}

	@BeforeClass
	public static void boot() throws Exception
	{
		// The mods property is set before the boot so it is in place while the game starts.
		System.setProperty("mods", "projecte");
		game = Game.boot("client");
		// Dimension 0, where most items are used.
		overworld = game.server.func_71218_a(0);
	}

	@Before
	public void reset()
	{
		// Both sides' inventories are cleared, since the compressor test puts a copy on the client
		// player.
		game.player.field_71071_by.func_174888_l();
		game.clientPlayer.field_71071_by.func_174888_l();
		// Clears the flag that the needle test sets around the spawner use.
		game.player.func_70095_a(false);
	}

	private static ItemStack hold(ItemStack stack)
	{
		game.player.func_184611_a(EnumHand.MAIN_HAND, stack);
		return stack;
	}

	@Test
	public void h1CompressorWhitelistToggleAndCompression() throws Exception
	{
		ItemStack compressor = hold(new ItemStack(CommonProxy.itemCompressor));
		game.player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151045_i, 10));
		// Right-clicking the compressor in hand opens its screen and makes its container the
		// player's open container.
		CommonProxy.itemCompressor.func_77659_a(overworld, game.player, EnumHand.MAIN_HAND);
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiCompressor);
		CompressorContainer container = (CompressorContainer) game.player.field_71070_bA;
		// Shift-click on the diamonds (first player row, container slot 27) lists one diamond.
		container.func_82846_b(game.player, 27);
		// The compressor keeps its list as an "Items" list of compound tags. Shift-clicking copies
		// one diamond into it and leaves the 10 diamonds where they were.
		assertEquals(1, compressor.func_77978_p().func_150295_c("Items", 10).func_74745_c());
		assertEquals(10, game.player.field_71071_by.func_70301_a(9).func_190916_E());
		game.player.func_71053_j();

		// Nothing happens while OFF.
		game.tick();
		assertEquals(10, game.player.field_71071_by.func_70301_a(9).func_190916_E());

		// Right click on the compressor in the inventory screen turns it ON, on both sides.
		game.clientPlayer.field_71071_by.func_70299_a(0, compressor.func_77946_l());
		Minecraft mc = Minecraft.func_71410_x();
		GuiInventory screen = new GuiInventory(mc.field_71439_g);
		mc.func_147108_a(screen);
		// The screen's left and top offsets turn slot positions into screen positions for the
		// mouse.
		int left = (int) CedReflectionHelper.getPrivateFinalValue(GuiContainer.class, screen, "field_147003_i");
		int top = (int) CedReflectionHelper.getPrivateFinalValue(GuiContainer.class, screen, "field_147009_r");
		net.minecraft.inventory.Slot slot = screen.field_147002_h.field_75151_b.stream().filter(s -> s.func_75211_c().func_77973_b() == CommonProxy.itemCompressor).findFirst().get();
		// Drawing with the mouse at the slot's centre (+8 into a 16-pixel slot) makes that slot
		// the hovered one, and the right-button event below acts on it.
		screen.func_73863_a(left + slot.field_75223_e + 8, top + slot.field_75221_f + 8, 0F);
		org.lwjgl.input.Mouse.events.add(new int[] {1, 1, 0, 0});
		screen.func_146269_k();
		// The server-held stack is checked, so damage 1, meaning ON, has reached the server side.
		assertEquals(1, compressor.func_77952_i());
		mc.func_147108_a(null);

		game.tick();
		// Ten diamonds make one block and leave 10 - 9 = 1.
		assertEquals(1, game.player.field_71071_by.func_70301_a(9).func_190916_E());
		assertTrue(game.player.field_71071_by.func_70431_c(new ItemStack(Blocks.field_150484_ah)));

		// 4-to-1 recipes the same: 5 stone give stone bricks and leave one.
		container = new CompressorContainer(game.player.field_71071_by, new zalretix.cedunleashedcontrol.container.inventory.CompressorInventory(compressor, game.player), game.player);
		game.player.field_71071_by.func_70299_a(10, new ItemStack(Blocks.field_150348_b, 5));
		container.func_82846_b(game.player, 28);
		game.tick();
		// Five stone use four for a stone brick result and leave 5 - 4 = 1.
		assertEquals(1, game.player.field_71071_by.func_70301_a(10).func_190916_E());
		assertTrue(game.player.field_71071_by.func_70431_c(new ItemStack(Blocks.field_150417_aV)));

		// Four bricks where only two fit: the stone stays and no brick is made.
		for (int i = 1; i < 36; i++)
		{
			// Slots 1 to 35 are filled with full stacks, and slot 0 holds the compressor. The only
			// room left is 64 - 62 = 2 in the brick stack.
			game.player.field_71071_by.func_70299_a(i, new ItemStack(Blocks.field_150346_d, 64));
		}
		game.player.field_71071_by.func_70299_a(10, new ItemStack(Blocks.field_150348_b, 4));
		game.player.field_71071_by.func_70299_a(11, new ItemStack(Blocks.field_150417_aV, 62));
		game.tick();
		// Nothing changes at all, so a compression whose result can't all be stored is not done in
		// part.
		assertEquals(4, game.player.field_71071_by.func_70301_a(10).func_190916_E());
		assertEquals(62, game.player.field_71071_by.func_70301_a(11).func_190916_E());
	}

	@Test
	public void h1AlchemicalBagAndChestHooksCompressWhenOn() throws Exception
	{
		// Damage 1 is the ON state, and the tag already lists diamonds, so no screen is needed.
		ItemStack compressor = new ItemStack(CommonProxy.itemCompressor, 1, 1);
		compressor.func_77982_d(JsonToNBT.func_180713_a("{Items:[{id:\"minecraft:diamond\",Count:1b,Damage:0s}]}"));
		// The bag's inventory: a 104-slot ProjectE inventory like the chest's.
		IItemHandler bag = new AlchChestTile().getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		bag.insertItem(5, new ItemStack(Items.field_151045_i, 10), false);
		// Ten diamonds in slot 5 make a diamond block, which goes to slot 0, and leave one. The
		// call reports true for that change.
		assertTrue(CommonProxy.itemCompressor.updateInAlchBag(bag, game.player, compressor));
		assertEquals(1, bag.getStackInSlot(5).func_190916_E());
		assertEquals(Item.func_150898_a(Blocks.field_150484_ah), bag.getStackInSlot(0).func_77973_b());

		BlockPos pos = new BlockPos(40, 64, 40);
		AlchChestTile tile = new AlchChestTile();
		// The tile is placed in the world, because the chest hook finds the inventory by world and
		// position.
		overworld.func_175690_a(pos, tile);
		IItemHandler chest = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		chest.insertItem(3, new ItemStack(Items.field_151045_i, 9), false);
		// A fresh compressor has damage 0 and no list, so it is OFF and lists nothing.
		CommonProxy.itemCompressor.updateInAlchChest(overworld, pos, new ItemStack(CommonProxy.itemCompressor));
		assertEquals("OFF: untouched", 9, chest.getStackInSlot(3).func_190916_E());
		CommonProxy.itemCompressor.updateInAlchChest(overworld, pos, compressor);
		// Nine diamonds make exactly one block, which empties slot 3.
		assertTrue(chest.getStackInSlot(3).func_190926_b());
		assertEquals(Item.func_150898_a(Blocks.field_150484_ah), chest.getStackInSlot(0).func_77973_b());
	}

	@Test
	public void h2NeedleTakesThePlayerBackUnlessAnEventRunsOrMonstersAreNear()
	{
		// The block holding this spot, (30, 64, 40), is where the needle later returns the player.
		game.player.func_70634_a(30.5, 64, 40.5);
		hold(new ItemStack(CommonProxy.itemBlockMonoculusSpawner));
		game.player.func_70095_a(true);
		// Using the spawner here takes the player to dimension 69, the arena the needle is used
		// from.
		CommonProxy.itemBlockMonoculusSpawner.func_77659_a(overworld, game.player, EnumHand.MAIN_HAND);
		game.player.func_70095_a(false);
		WorldServer dim69 = game.server.func_71218_a(69);
		ItemStack needle = hold(new ItemStack(CommonProxy.itemAustraliumNeedle));

		// Both refusals are tried in turn: first with the event flag set, then with a zombie added
		// after the flag is cleared.
		UnleashedWorldSavedData.get(dim69).setEventRunning(true);
		CommonProxy.itemAustraliumNeedle.func_77659_a(dim69, game.player, EnumHand.MAIN_HAND);
		UnleashedWorldSavedData.get(dim69).setEventRunning(false);
		EntityZombie zombie = new EntityZombie(dim69);
		zombie.func_70634_a(60, 71, 600);
		dim69.func_72838_d(zombie);
		CommonProxy.itemAustraliumNeedle.func_77659_a(dim69, game.player, EnumHand.MAIN_HAND);
		dim69.func_72973_f(zombie);
		List<String> chat = Game.chat(game.player);
		// The last two chat lines are the two refusals in order, and the needle was neither used
		// up nor moved the player.
		assertEquals("You can't get out of the arena, event is still running", chat.get(chat.size() - 2));
		assertEquals("You can't get out of the arena, there are monsters nearby", chat.get(chat.size() - 1));
		assertEquals(69, game.player.field_71093_bK);
		assertEquals(1, needle.func_190916_E());

		CommonProxy.itemAustraliumNeedle.func_77659_a(dim69, game.player, EnumHand.MAIN_HAND);
		// The dimension and position are checked after one tick.
		game.tick();
		assertEquals(0, game.player.field_71093_bK);
		assertEquals(new BlockPos(30, 64, 40), game.player.func_180425_c());
		assertTrue(needle.func_190926_b());
	}

	@Test
	public void h3LibertyAppleSetsItsFlagAndIsUsedUp()
	{
		ItemStack apple = hold(new ItemStack(CommonProxy.itemLibertyApple));
		CommonProxy.itemLibertyApple.func_77659_a(overworld, game.player, EnumHand.MAIN_HAND);
		// One tick passes before the flag and the used-up apple are checked.
		game.tick();
		assertTrue(PlayerData.getBoolean(game.player, "liberty_apple", false));
		assertTrue(apple.func_190926_b());
		// Clears the player's saved flag so it does not leak into other tests.
		PlayerData.setBoolean(game.player, "liberty_apple", false);
	}

	@Test
	public void h4SeekerIsThrownTowardsATwilightSpawnerOnly()
	{
		hold(new ItemStack(CommonProxy.itemTWFSpawnerSeeker));
		CommonProxy.itemTWFSpawnerSeeker.func_77659_a(overworld, game.player, EnumHand.MAIN_HAND);
		// With no spawner in the world, using the item only sends this chat line and throws
		// nothing.
		assertEquals("No spawner found in range", Game.chat(game.player).get(Game.chat(game.player).size() - 1));
		assertFalse(overworld.field_72996_f.stream().anyMatch(e -> e instanceof EntityProjectileTWFSeeker));

		// The test's own tile class stands at (100, 40, 100), and its class name is what the
		// seeker finds.
		overworld.func_175690_a(new BlockPos(100, 40, 100), new twilightforestBossSpawner());
		CommonProxy.itemTWFSpawnerSeeker.func_77659_a(overworld, game.player, EnumHand.MAIN_HAND);
		assertTrue(overworld.field_72996_f.stream().anyMatch(e -> e instanceof EntityProjectileTWFSeeker));
	}

	@Test
	public void h5VillagersAreReplacedAndCannotTrade()
	{
		// Stone under the villager's feet gives it ground to stand on.
		overworld.func_175656_a(new BlockPos(20, 63, -10), Blocks.field_150348_b.func_176223_P());
		EntityVillager villager = new EntityVillager(overworld);
		villager.func_70634_a(20, 64, -10);
		overworld.func_72838_d(villager);
		// One tick swaps the vanilla villager for a custom one at the same block.
		game.tick();
		assertFalse(overworld.field_72996_f.contains(villager));
		Entity custom = overworld.field_72996_f.stream().filter(e -> e instanceof EntityCustomVillager).findFirst().get();
		assertEquals(new BlockPos(20, 64, -10), custom.func_180425_c());
		assertEquals("textures/entity/villager/villager0.png", ((EntityCustomVillager) custom).getTextureLocation().func_110623_a());

		// Forge's post returns true when a handler cancels the event, so talking to the replaced
		// villager is blocked.
		assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(game.player, EnumHand.MAIN_HAND, villager)));
	}

	@Test
	public void h5ASavedVillagerKeepsItsTextureOnTheClientAndIsProtectedOnlyAtFirst()
	{
		EntityCustomVillager villager = new EntityCustomVillager(overworld);
		villager.func_70634_a(-40.5, 64, -40.5);
		NBTTagCompound saved = villager.func_189511_e(new NBTTagCompound());
		saved.func_74778_a("texture", "cedunleashedcontrol:textures/entity/villager/villager7.png");
		villager = new EntityCustomVillager(overworld);
		// The villager is rebuilt from saved NBT that carries a non-default texture.
		villager.func_70020_e(saved);
		overworld.func_72838_d(villager);
		// The spawn data the server sends the client, as the game's spawn message carries it.
		ByteBuf spawnData = Unpooled.buffer();
		villager.writeSpawnData(spawnData);
		EntityCustomVillager shown = new EntityCustomVillager(game.clientPlayer.field_70170_p);
		shown.readSpawnData(spawnData);
		assertEquals(villager.func_110124_au(), shown.func_110124_au());
		assertEquals(villager.getTextureLocation(), shown.getTextureLocation());

		game.tick();
		// Protected on the first tick after joining, and no longer after 101 more ticks.
		assertTrue(villager.func_190530_aW());
		for (int i = 0; i < 101; i++)
		{
			game.tick();
		}
		assertFalse(villager.func_190530_aW());
		// The villager is removed so later tests' villager searches don't find it.
		overworld.func_72973_f(villager);
	}

	@Test
	public void h5VillagerWithABlockOverItsHeadIsReplacedOnOpenGroundNearby()
	{
		// Stone ground 7 blocks around (60, 64, 60), and a block where the villager's head is.
		for (int i = 0; i < 15 * 15; i++)
		{
			overworld.func_175656_a(new BlockPos(53 + i % 15, 63, 53 + i / 15), Blocks.field_150348_b.func_176223_P());
		}
		// Puts a block where the villager's head would be at (60, 64, 60).
		overworld.func_175656_a(new BlockPos(60, 65, 60), Blocks.field_150348_b.func_176223_P());
		EntityVillager villager = new EntityVillager(overworld);
		villager.func_70634_a(60, 64, 60);
		overworld.func_72838_d(villager);
		// No tick is run, so the replacement happens as the villager joins. The search takes any
		// custom villager within 10 blocks, a squared distance under 100.
		Entity custom = overworld.field_72996_f.stream().filter(e -> e instanceof EntityCustomVillager && e.func_180425_c().func_177951_i(new BlockPos(60, 64, 60)) < 100).findFirst().get();
		BlockPos at = custom.func_180425_c();
		// The new spot has air above and stone below.
		assertTrue(overworld.func_175623_d(at.func_177984_a()) && overworld.func_175623_d(at.func_177981_b(2)));
		assertEquals(Blocks.field_150348_b, overworld.func_180495_p(at.func_177977_b()).func_177230_c());
	}

	@Test
	public void h5WithReplacementOffVillagesAreToppedUpEverySpawnCooldown() throws Exception
	{
		Game.setConfig(game, "B:\"Replace Vanilla Villagers\"", "false");
		// Turns replacement off so only top-ups add villagers, with a spawn cooldown of 60.
		Game.setConfig(game, "I:\"Spawn cooldown\"", "60");
		// Two doors: the village should have two villagers.
		Village village = new Village();
		village.func_75576_a(new VillageDoorInfo(new BlockPos(200, 64, 200)));
		village.func_75576_a(new VillageDoorInfo(new BlockPos(204, 64, 200)));
		overworld.field_72982_D.func_75540_b().add(village);
		// The ground villagers stand on, 7 blocks around the centre (202, 64, 200).
		for (int i = 0; i < 15 * 15; i++)
		{
			overworld.func_175656_a(new BlockPos(195 + i % 15, 63, 193 + i / 15), Blocks.field_150348_b.func_176223_P());
		}
		// Waits up to 1000 ticks for the first top-up.
		for (int i = 0; i < 1000 && villagersNear(village) == 0; i++)
		{
			game.tick();
		}
		assertEquals(1, villagersNear(village));
		for (int i = 0; i < 20; i++)
		{
			game.tick();
		}
		// After 20 more ticks there is still one villager; 100 more bring it to two. Two is the
		// count given by the two doors.
		assertEquals("not before the cooldown", 1, villagersNear(village));
		for (int i = 0; i < 100; i++)
		{
			game.tick();
		}
		assertEquals("one a cooldown, up to the door count", 2, villagersNear(village));
		// The village is removed and replacement turned back on for the other tests. The cooldown
		// stays at 60.
		overworld.field_72982_D.func_75540_b().remove(village);
		Game.setConfig(game, "B:\"Replace Vanilla Villagers\"", "true");
	}

	private static long villagersNear(Village village)
	{
		// Counts custom villagers within 32 blocks of the village centre, a squared distance under
		// 1024.
		return overworld.field_72996_f.stream().filter(e -> e instanceof EntityCustomVillager && e.func_180425_c().func_177951_i(village.func_180608_a()) < 32 * 32).count();
	}
}
