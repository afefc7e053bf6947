/*
 * Checks the player rules by posting Forge and FML events straight to MinecraftForge.EVENT_BUS and
 * reading back the server player, the world and the chat. The player and world are static and
 * shared across tests, and the order JUnit runs them in is not fixed. So tests change settings
 * with Game.setConfig and mostly undo their inventory, effects, health or blocks at the end. The
 * helpers craft, hurt, breaks and place wrap a single event post and return what the handlers left
 * behind.
 */
package zalretix.cedunleashedcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import host.Launcher;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import rafradek.TF2weapons.EntityTF2Character;
import zalretix.cedunleashedcontrol.core.events.MainEventHandler;
import zalretix.cedunleashedcontrol.core.potion.PotionRegistry;
import zalretix.cedunleashedcontrol.world.save.PlayerData;
import zalretix.cedunleashedcontrol.world.save.UnleashedWorldSavedData;

/** F1-F7, F9-F15, F17, F18: the player rules in the game client with its integrated server. */
public class PlayerRulesTest
{
	static Launcher game;
	static EntityPlayerMP player;
	static WorldServer world;

	@BeforeClass
	public static void boot() throws Exception
	{
		game = Game.boot("client");
		player = game.player;
		// The server world with index 0, the same one the debug log later reports as dimension 0.
		world = game.server.func_71218_a(0);
		// The player stands on a stone floor.
		for (int i = 0; i < 625; i++)
		{
			// 625 = 25 × 25 positions at y 63: i / 25 - 12 and i % 25 - 12 each span -12..12. For
			// example, i = 0 gives (-12, 63, -12) and i = 624 gives (12, 63, 12).
			world.func_175656_a(new BlockPos(i / 25 - 12, 63, i % 25 - 12), Blocks.field_150348_b.func_176223_P());
		}
	}

	/** Crafts result from a grid of the given ingredients, as taking it out of the grid does. */
	static InventoryCrafting craft(ItemStack result, ItemStack... grid)
	{
		// A 3×3 grid with a null container is enough for posting the event; the grid slots are
		// filled in order from 0.
		InventoryCrafting matrix = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < grid.length; i++)
		{
			matrix.func_70299_a(i, grid[i]);
		}
		// The handler may empty the result and the grid slots and give the ingredients back, so
		// the grid is returned for checking.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, result, matrix));
		return matrix;
	}

	static int count(Item item)
	{
		// Adds up stack sizes of the item across field_70462_a, so stacks split over several slots
		// count together.
		return player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
	}

	static String last(EntityPlayer p)
	{
		// Throws if the player has no chat line yet.
		List<String> chat = Game.chat(p);
		return chat.get(chat.size() - 1);
	}

	static String tooltip(Item item)
	{
		List<String> lines = new ArrayList<>();
		// The tooltip lines are collected into a list whose toString gives "[a, b]", the form the
		// asserts compare against.
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(item), game.clientPlayer, lines, null));
		return lines.toString();
	}

	static void post(Event... events)
	{
		for (Event event : events)
		{
			MinecraftForge.EVENT_BUS.post(event);
		}
	}

	static float hurt(EntityLivingBase target, DamageSource source, float amount)
	{
		LivingHurtEvent event = new LivingHurtEvent(target, source, amount);
		MinecraftForge.EVENT_BUS.post(event);
		// -1 marks a canceled event, which keeps it apart from an amount cut to 0.
		return event.isCanceled() ? -1 : event.getAmount();
	}

	@Test
	public void f1CraftInWrongDimensionIsUndone() throws Exception
	{
		// Each entry has the form <item:meta:dimension>: diamond_block is allowed only in -1 and
		// emerald_block only in 0.
		Game.setConfig(game, "S:\"Dimension only crafting\"", "<minecraft:diamond_block:0:-1>", "<minecraft:emerald_block:0:0>");
		ItemStack result = new ItemStack(Blocks.field_150484_ah);
		// The grid holds 1 diamond and 2 diamonds, so 3 come back to the player.
		InventoryCrafting grid = craft(result, new ItemStack(Items.field_151045_i), new ItemStack(Items.field_151045_i, 2));
		assertTrue(result.func_190926_b() && grid.func_70301_a(0).func_190926_b() && grid.func_70301_a(1).func_190926_b());
		assertEquals(3, count(Items.field_151045_i));
		// The message ends with a trailing space, which the expected string keeps.
		assertEquals("tile.diamond_block.name can only be crafted in The Nether ", last(player));
		// Each item is checked against its own entry's dimension.
		ItemStack emerald = new ItemStack(Blocks.field_150475_bE);
		// The player's world has index 0, so the emerald block is allowed and the result keeps its
		// 1.
		craft(emerald, new ItemStack(Items.field_151166_bC));
		assertEquals(1, emerald.func_190916_E());
		// Resets the inventory so later counts start empty.
		player.field_71071_by.func_174888_l();
	}

	@Test
	public void f1CraftNeedsItsXpAndTakesIt() throws Exception
	{
		Game.setConfig(game, "S:\"Use XP crafting\"", "<minecraft:stonebrick:0:5>");
		// Level 4 is below the cost of 5: the craft is undone and the 4 stone come back.
		player.field_71068_ca = 4;
		ItemStack result = new ItemStack(Blocks.field_150417_aV, 4);
		craft(result, new ItemStack(Blocks.field_150348_b, 4));
		assertTrue(result.func_190926_b());
		assertEquals(4, count(Item.func_150898_a(Blocks.field_150348_b)));
		assertEquals("tile.stonebrick.name can only be crafted with 5 EXP", last(player));
		// Level 7 is enough: the craft stays and the level drops to 7 - 5 = 2.
		player.field_71068_ca = 7;
		result = new ItemStack(Blocks.field_150417_aV, 4);
		craft(result, new ItemStack(Blocks.field_150348_b, 4));
		assertEquals(4, result.func_190916_E());
		assertEquals(2, player.field_71068_ca);
		player.field_71071_by.func_174888_l();
	}

	@Test
	public void f1CraftOutsideTheVanillaTableIsUndoneAndHealthCostLowersMaxHealth() throws Exception
	{
		// The wool entry has no meta. Crafting through craft() counts as outside the vanilla
		// table, so the stick comes back.
		Game.setConfig(game, "S:\"Vanilla only crafting\"", "<minecraft:wool>");
		ItemStack result = new ItemStack(Blocks.field_150325_L);
		craft(result, new ItemStack(Items.field_151055_y));
		assertTrue(result.func_190926_b());
		assertEquals(1, count(Items.field_151055_y));
		assertEquals("tile.wool.name can only be crafted in a Vanilla crafting table", last(player));
		player.field_71071_by.func_174888_l();

		Game.setConfig(game, "S:\"Costs Health crafting\"", "<minecraft:dirt:0:5>");
		Game.setConfig(game, "S:\"Costs Health Chat Message\"", "%P paid %HP HP, %X hearts");
		// The dirt entry's cost of 5 lowers max health from 20 to 15. The message shows 5 HP as 2
		// hearts, matching 5 / 2 with the fraction dropped.
		craft(new ItemStack(Blocks.field_150346_d));
		assertEquals(15.0, player.func_110138_aP(), 0.0);
		assertEquals("Player paid 5 HP, 2 hearts", last(player));
		// Sets max health back to 20 for the other tests.
		player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0);
	}

	@Test
	public void f2TooltipsNameEachRule() throws Exception
	{
		// Every rule is put on record_13, so one tooltip lists all of them, in the order the
		// expected string shows.
		Game.setConfig(game, "S:\"Dimension only crafting\"", "<minecraft:record_13:0:-1>");
		Game.setConfig(game, "S:\"Use XP crafting\"", "<minecraft:record_13:0:5>");
		Game.setConfig(game, "S:\"Costs Health crafting\"", "<minecraft:record_13:0:6>");
		for (String list : new String[] {"Prevent Drop", "Prevent Use", "Vanilla only crafting", "Unplaceable Blocks"})
		{
			Game.setConfig(game, "S:\"" + list + "\"", "<minecraft:record_13>");
		}
		// At level 0 the XP cost of 5 is drawn after §c; at level 5 it is drawn after §b, so the
		// colour follows whether the player can pay. The health cost of 6 shows as 3 hearts.
		game.clientPlayer.field_71068_ca = 0;
		assertEquals("[§2Can only be crafted in The Nether , §2Can only be crafted with §c5§2 EXP, §2Crafting costs §43§2 Hearts, §4Can not be dropped, "
				+ "§4Can not be used, §2Can only be crafted in a vanilla crafting table, §2Can not be placed]", tooltip(Items.field_151096_cd));
		game.clientPlayer.field_71068_ca = 5;
		assertTrue(tooltip(Items.field_151096_cd).contains("§2Can only be crafted with §b5§2 EXP"));
		// A blacklisted Tinkers tool, as Tinkers' Construct registers it.
		ForgeRegistries.ITEMS.register(new Item().setRegistryName("tconstruct:rapier"));
		assertEquals("[§4This tool is not available]", tooltip(Item.func_111206_d("tconstruct:rapier")));
	}

	@Test
	public void f3TossedItemComesBack() throws Exception
	{
		Game.setConfig(game, "S:\"Prevent Drop\"", "<minecraft:record_cat>");
		// Only the listed record comes back, all 3 of it; the unlisted bread stays tossed, so 0 is
		// counted.
		post(new ItemTossEvent(new EntityItem(world, 0, 64, 0, new ItemStack(Items.field_151093_ce, 3)), player),
				new ItemTossEvent(new EntityItem(world, 0, 64, 0, new ItemStack(Items.field_151025_P)), player));
		assertEquals(3, count(Items.field_151093_ce));
		assertEquals(0, count(Items.field_151025_P));
		player.field_71071_by.func_174888_l();
	}

	@Test
	public void f4RightClickAndUseOfAListedItemAreCanceled() throws Exception
	{
		Game.setConfig(game, "S:\"Prevent Use\"", "<minecraft:record_far>");
		// The listed record is held in the main hand for the right-click event.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151092_ch));
		Event click = new PlayerInteractEvent.RightClickItem(player, EnumHand.MAIN_HAND);
		Event use = new LivingEntityUseItemEvent.Start(player, new ItemStack(Items.field_151092_ch), 32);
		Event bread = new LivingEntityUseItemEvent.Start(player, new ItemStack(Items.field_151025_P), 32);
		// Both events for the listed item are canceled; the bread use event is not.
		post(click, use, bread);
		assertTrue(click.isCanceled() && use.isCanceled());
		assertFalse(bread.isCanceled());
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
	}

	static boolean breaks(BlockPos pos, IBlockState state)
	{
		// The state is placed first so the break event names the block actually present.
		world.func_175656_a(pos, state);
		Event event = new BlockEvent.BreakEvent(world, pos, state, player);
		post(event);
		return !event.isCanceled();
	}

	@Test
	public void f5UnbreakableBlockIsKeptExceptForCreativePlayers() throws Exception
	{
		Game.setConfig(game, "S:\"Unbreakable Blocks\"", "<minecraft:packed_ice>");
		BlockPos pos = new BlockPos(5, 60, 5);
		assertFalse(breaks(pos, Blocks.field_150403_cj.func_176223_P()));
		assertTrue(breaks(pos, Blocks.field_150348_b.func_176223_P()));
		// With field_75098_d set true (the creative case in the test name), the listed block can
		// be broken.
		player.field_71075_bZ.field_75098_d = true;
		assertTrue(breaks(pos, Blocks.field_150403_cj.func_176223_P()));
		player.field_71075_bZ.field_75098_d = false;
	}

	/** The game has set the block; the event then names what it replaced. Returns the block left there. */
	static Block place(BlockPos pos, IBlockState state)
	{
		// Air is set first, so the snapshot records air as what the placement replaced; the new
		// state is then set, as the game does before the event.
		world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		BlockSnapshot snapshot = new BlockSnapshot(world, pos, world.func_180495_p(pos));
		world.func_175656_a(pos, state);
		post(new BlockEvent.PlaceEvent(snapshot, Blocks.field_150348_b.func_176223_P(), player, EnumHand.MAIN_HAND));
		return world.func_180495_p(pos).func_177230_c();
	}

	@Test
	public void f6UnplaceableBlockOrAntiBuilderGivesTheBlockBack() throws Exception
	{
		Game.setConfig(game, "S:\"Unplaceable Blocks\"", "<minecraft:packed_ice>");
		BlockPos pos = new BlockPos(7, 60, 7);
		// The listed block is reverted to air and dropped as an item at the same position.
		assertEquals(Blocks.field_150350_a, place(pos, Blocks.field_150403_cj.func_176223_P()));
		assertTrue(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem && e.func_180425_c().equals(pos)
				&& ((EntityItem) e).func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150403_cj)));
		assertEquals(Blocks.field_150348_b, place(pos, Blocks.field_150348_b.func_176223_P()));
		// With the antibuilder effect, even unlisted stone is reverted.
		player.func_70690_d(new PotionEffect(PotionRegistry.potionantibuilder, 100));
		assertEquals(Blocks.field_150350_a, place(pos, Blocks.field_150348_b.func_176223_P()));
		player.func_184589_d(PotionRegistry.potionantibuilder);
	}

	@Test
	public void f7DisabledEffectIsStrippedOnTheNextTick() throws Exception
	{
		// Only the listed effect is stripped by the tick; the other effect stays.
		Game.setConfig(game, "S:\"Disabled Potion Effects\"", "minecraft:speed");
		player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 200));
		player.func_70690_d(new PotionEffect(MobEffects.field_76422_e, 200));
		game.tick();
		assertFalse(player.func_70644_a(MobEffects.field_76424_c));
		assertTrue(player.func_70644_a(MobEffects.field_76422_e));
	}

	@Test
	public void f9FirstLoginGivesTheInitialInventoryOnce() throws Exception
	{
		Game.setConfig(game, "S:\"Initial Inventory\"", "<minecraft:bread:0:3>");
		EntityPlayerMP newcomer = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "Newcomer"));
		// The antibuilder effect is given before login to show that the login handler removes it.
		newcomer.func_70690_d(new PotionEffect(PotionRegistry.potionantibuilder, 1000));
		post(new PlayerEvent.PlayerLoggedInEvent(newcomer));
		assertTrue(newcomer.field_71071_by.func_70431_c(new ItemStack(Items.field_151025_P, 3)));
		// The getter's default is true, so reading false proves the handler wrote the flag.
		assertFalse(PlayerData.getBoolean(newcomer, "isFirstLoad", true));
		assertEquals(200, newcomer.func_70660_b(PotionRegistry.potionuntouchable).func_76459_b());
		assertFalse(newcomer.func_70644_a(PotionRegistry.potionantibuilder));
		newcomer.field_71071_by.func_174888_l();
		// A second login after the inventory reset must not give the bread again.
		post(new PlayerEvent.PlayerLoggedInEvent(newcomer));
		assertFalse(newcomer.field_71071_by.func_70431_c(new ItemStack(Items.field_151025_P)));

		// Logging out stores the stop time the next login counts the time away from.
		post(new PlayerEvent.PlayerLoggedOutEvent(newcomer));
		// MainEventHandler.loggedIn is static, so it tracks the last login or logout posted, not
		// any one player.
		assertFalse(MainEventHandler.loggedIn);
		assertTrue(UnleashedWorldSavedData.get(world).stopTime > 0);
		post(new PlayerEvent.PlayerLoggedInEvent(newcomer));
		assertTrue(MainEventHandler.loggedIn);
	}

	@Test
	public void f9InitialInventoryThatDoesNotFitIsDroppedAtTheFeet() throws Exception
	{
		Game.setConfig(game, "S:\"Initial Inventory\"", "<minecraft:bread:0:3>");
		EntityPlayerMP newcomer = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "Full"));
		newcomer.func_70634_a(-30.5, 64, -30.5);
		// Filling every slot with 64 dirt leaves no room for the 3 bread.
		for (int i = 0; i < newcomer.field_71071_by.field_70462_a.size(); i++)
		{
			newcomer.field_71071_by.field_70462_a.set(i, new ItemStack(Blocks.field_150346_d, 64));
		}
		post(new PlayerEvent.PlayerLoggedInEvent(newcomer));
		// The bread must lie within 1 of the spot the player was moved to.
		assertTrue(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == Items.field_151025_P
				&& ((EntityItem) e).func_92059_d().func_190916_E() == 3 && e.func_70011_f(-30.5, 64, -30.5) < 1));
	}

	@Test
	public void f10OneShotThresholdLeavesHalfAHeart()
	{
		player.func_184589_d(PotionRegistry.potionuntouchable);
		// From 20 health, a 30 hit is cut to 19.5, leaving 0.5. A 20 hit passes unchanged, and at
		// 15 health a 30 hit also passes unchanged.
		player.func_70606_j(20);
		DamageSource mob = DamageSource.func_76358_a(new EntityZombie(world));
		assertEquals(19.5F, hurt(player, mob, 30), 0F);
		assertEquals(20F, hurt(player, mob, 20), 0F);
		player.func_70606_j(15);
		assertEquals(30F, hurt(player, mob, 30), 0F);
		player.func_70606_j(20);
	}

	@Test
	public void f11DimensionChangeGivesPortalProtection()
	{
		player.func_184589_d(PotionRegistry.potionuntouchable);
		// Dimension 69 gives no protection; dimension -1 gives 200 ticks of the untouchable
		// effect.
		post(new PlayerEvent.PlayerChangedDimensionEvent(player, 0, 69));
		assertFalse(player.func_70644_a(PotionRegistry.potionuntouchable));
		post(new PlayerEvent.PlayerChangedDimensionEvent(player, 0, -1));
		assertEquals(200, player.func_70660_b(PotionRegistry.potionuntouchable).func_76459_b());
		player.func_184589_d(PotionRegistry.potionuntouchable);
	}

	@Test
	public void f12UntouchableZeroesDamageAndClearsBadEffectsTiredHoldsInPlace()
	{
		player.func_70690_d(new PotionEffect(PotionRegistry.potionuntouchable, 1000));
		// A 5 hit from a mob is cut to 0 while untouchable.
		assertEquals(0F, hurt(player, DamageSource.func_76358_a(new EntityZombie(world)), 5), 0F);
		// Bad effects are gathered on one tick and cleared on the next, even with another
		// untouchable player ticking in between.
		player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 1000));
		EntityPlayerMP other = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "Other"));
		other.func_70690_d(new PotionEffect(PotionRegistry.potionuntouchable, 1000));
		// The other player is added to the server's player list so it ticks too, then removed from
		// the list and the world afterwards.
		game.server.func_184103_al().func_72377_c(other);
		game.tick();
		game.tick();
		game.server.func_184103_al().func_181057_v().remove(other);
		world.func_72973_f(other);
		assertFalse(player.func_70644_a(MobEffects.field_76436_u));
		assertTrue(player.func_70644_a(PotionRegistry.potionuntouchable));
		player.func_184589_d(PotionRegistry.potionuntouchable);

		player.func_70690_d(new PotionEffect(PotionRegistry.potiontired, 100));
		// After the END tick, the x field is set back to the 0.5 held in field_70169_q.
		player.field_70169_q = 0.5;
		player.field_70165_t = 3.5;
		post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		assertEquals(0.5, player.field_70165_t, 0.0);
		player.func_184589_d(PotionRegistry.potiontired);
	}

	@Test
	public void f12AntiBuilderNearAListedEntityStopsBreakingButNotTorches() throws Exception
	{
		// The first entry that finds its entity counts; the later ones don't take the effect away.
		Game.setConfig(game, "S:\"Prevent Build/Break Block\"", "<minecraft:zombie:10:4>", "<minecraft:creeper:6:3>");
		// The zombie at x 5.5 is 5 from the player, inside the 10 of the first entry.
		player.func_70107_b(0.5, 64, 0.5);
		EntityZombie zombie = new EntityZombie(world);
		zombie.func_70107_b(5.5, 64, 0.5);
		world.func_72838_d(zombie);
		game.tick();
		assertTrue(player.func_70644_a(PotionRegistry.potionantibuilder));
		assertFalse(breaks(new BlockPos(9, 60, 9), Blocks.field_150348_b.func_176223_P()));
		// The same breaking attempt on field_150478_aa (the torch exemption in the test name) is
		// not canceled.
		assertTrue(breaks(new BlockPos(9, 60, 9), Blocks.field_150478_aa.func_176223_P()));
		// At x 40.5 the zombie is out of range, so the next tick removes the effect.
		zombie.func_70107_b(40.5, 64, 0.5);
		game.tick();
		assertFalse(player.func_70644_a(PotionRegistry.potionantibuilder));
		// Removes the zombie so it does not affect later tests.
		world.func_72900_e(zombie);
	}

	@Test
	public void f12AntiCheeseMovesAFarMobNextToItsAttacker() throws Exception
	{
		// The entry's 16 is the distance from which a hurt zombie is moved.
		Game.setConfig(game, "S:\"Anti Cheese\"", "<minecraft:zombie:16>");
		player.func_70107_b(0.5, 64, 0.5);
		EntityZombie zombie = new EntityZombie(world);
		zombie.func_70107_b(30.5, 64, 0.5);
		world.func_72838_d(zombie);
		// Hit from 30 away, the zombie is moved to within 10.5 of the player on x.
		hurt(zombie, DamageSource.func_76365_a(player), 1);
		assertTrue(Math.abs(zombie.field_70165_t) <= 10.5);
		zombie.func_70107_b(8.5, 64, 0.5);
		// At 8.5 and in view, the zombie stays where it is.
		hurt(zombie, DamageSource.func_76365_a(player), 1);
		assertEquals(8.5, zombie.field_70165_t, 0.0);
		// Behind a wall it can't see its attacker: moved as well.
		world.func_175656_a(new BlockPos(4, 65, 0), Blocks.field_150348_b.func_176223_P());
		hurt(zombie, DamageSource.func_76365_a(player), 1);
		world.func_175698_g(new BlockPos(4, 65, 0));
		assertNotEquals(8.5, zombie.field_70165_t, 0.0);
		world.func_72900_e(zombie);
	}

	@Test
	public void f13FlyingPlayerDealsNoDamageExceptToWhitelistedMobs()
	{
		player.func_184589_d(PotionRegistry.potionuntouchable);
		// The player is put high above the y 63 floor, and the game is ticked 27 times before the
		// hits.
		player.func_70107_b(0.5, 120, 0.5);
		for (int i = 0; i < 27; i++)
		{
			game.tick();
		}
		DamageSource hit = DamageSource.func_76365_a(player);
		List<Object[]> drawn = game.clientPlayer.field_70170_p.particles;
		drawn.clear();
		EntityZombie zombie = new EntityZombie(world);
		zombie.func_70107_b(3.5, 64, 0.5);
		// The zombie's hit is cut to 0, while the dragon takes the full 6.
		assertEquals(0F, hurt(zombie, hit, 6), 0F);
		assertEquals(6F, hurt(new EntityDragon(world), hit, 6), 0F);
		// Seven happy-villager particles around the spared zombie reach the client world.
		assertEquals(7, drawn.size());
		assertEquals(EnumParticleTypes.VILLAGER_HAPPY, drawn.get(0)[0]);
		// x must be within the zombie's width of 3.5, and y within half its height of the zombie's
		// middle.
		assertEquals(3.5, (double) drawn.get(0)[1], zombie.field_70130_N);
		assertEquals(64.5 + zombie.field_70131_O / 2, (double) drawn.get(0)[2], zombie.field_70131_O / 2);
		// Puts the player back on the floor.
		player.func_70107_b(0.5, 64, 0.5);
	}

	@Test
	public void f14NoSleepOnFullMoonDaysAndTheClientSaysTheFullMoonOnce()
	{
		World client = game.clientPlayer.field_70170_p;
		// 8 × 24000 + 13000 puts the client clock 13000 ticks into day 8. Sleeping is refused and
		// a chat line explains why.
		client.func_82738_a(8 * 24000 + 13000);
		PlayerSleepInBedEvent sleep = new PlayerSleepInBedEvent(player, new BlockPos(0, 64, 0));
		post(sleep);
		assertEquals(EntityPlayer.SleepResult.OTHER_PROBLEM, sleep.getResultStatus());
		assertEquals("It is not possible to sleep during a Blood Moon", last(player));
		// Two ticks, yet the rising message appears once in the client chat.
		game.tick();
		game.tick();
		assertEquals(1, Game.chat(game.clientPlayer).stream().filter("The Blood Moon Is Rising..."::equals).count());
		// On day 9 the result status is left null, so sleeping is not refused.
		client.func_82738_a(9 * 24000 + 13000);
		sleep = new PlayerSleepInBedEvent(player, new BlockPos(0, 64, 0));
		post(sleep);
		assertNull(sleep.getResultStatus());
	}

	@Test
	public void f15JumpingOffABedBoostsUpward()
	{
		player.func_70107_b(0.5, 64, 0.5);
		world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150324_C.func_176223_P());
		// The jump from a bed raises 0.42 to 0.72, a boost of 0.3, and records the mod's bed sound
		// first.
		player.field_70181_x = 0.42;
		world.sounds.clear();
		post(new LivingEvent.LivingJumpEvent(player));
		assertEquals(0.72, player.field_70181_x, 1e-6);
		assertEquals("cedunleashedcontrol:bed", ((SoundEvent) world.sounds.get(0)[0]).func_187503_a().toString());
		world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
	}

	@Test
	public void f17TF2MobHurtByAPassiveMobIsSpared()
	{
		EntityTF2Character tf2 = new EntityTF2Character(world);
		EntityIronGolem golem = new EntityIronGolem(world);
		// The golem targets the TF2 mob; its hit is canceled and its target cleared.
		golem.func_70624_b(tf2);
		assertEquals(-1F, hurt(tf2, DamageSource.func_76358_a(golem), 4), 0F);
		assertNull(golem.func_70638_az());
		// A zombie's hit on the same mob passes unchanged.
		assertEquals(4F, hurt(tf2, DamageSource.func_76358_a(new EntityZombie(world)), 4), 0F);
	}

	@Test
	public void f18DebugModePrintsStickAndCommandLines() throws Exception
	{
		List<String> log = new ArrayList<>();
		((Logger) UnleashedControl.log).addAppender(new AbstractAppender("test", null, null)
		{
			{
				// The appender has to be started before it receives events.
				start();
			}

			@Override
			public void append(LogEvent event)
			{
				log.add(event.getMessage().getFormattedMessage());
			}
		});
		((Logger) UnleashedControl.log).setLevel(Level.INFO);
		// The logger level is INFO, so the "[DEBUG]" lines must pass at that level for the
		// appender to see them.
		Game.setConfig(game, "B:debug", "true");
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151055_y));
		world.func_175656_a(new BlockPos(3, 60, 3), Blocks.field_150348_b.func_176223_P());
		// Right-clicking a block while holding a stick logs the block's position and name.
		post(new PlayerInteractEvent.RightClickBlock(player, EnumHand.MAIN_HAND, new BlockPos(3, 60, 3), null, null));
		assertTrue(log.contains("[DEBUG] : Block at : BlockPos{x=3, y=60, z=3} is : tile.stone.name"));
		// With func_70095_a(true) in effect, right-clicking the stick logs an entity count for the
		// dimension.
		player.func_70095_a(true);
		post(new PlayerInteractEvent.RightClickItem(player, EnumHand.MAIN_HAND));
		player.func_70095_a(false);
		assertTrue(log.stream().anyMatch(l -> l.endsWith(" entities in dimension 0")));
		// Turns debug off and empties the hand for later tests.
		Game.setConfig(game, "B:debug", "false");
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
	}
}
