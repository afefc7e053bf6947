/*
 * Checks that each ItemEffects.json entry gives its effect on its own trigger. The class boots
 * once with the EFFECTS file, and every test starts from an empty inventory and no potions.
 * Inventory, holding and armor entries fire on a game tick. The interact, use and break entries
 * fire when the matching Forge event is posted straight to the event bus. One test swaps the file
 * and reloads, then restores it in a finally block so later tests see the usual entries.
 */
package zalretix.cedunleashedcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import host.Launcher;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;

/** C1/C2: ItemEffects.json entries fire on their trigger, through the player's events. */
public class ItemEffectsTest
{
	/**
	 * Entries with no trigger fire from anywhere in the inventory. The tests pin the numbers:
	 * diamond's duration 2 gives 45 ticks at amplifier 1, and the stick's duration 1 gives 210
	 * ticks of night vision. The diamond block gives 2 zombies every 60 ticks, and the record_cat
	 * entry's chance 0 never fires.
	 */
	static final String EFFECTS = "{\"effects\":["
			+ "{\"itemname\":\"minecraft:diamond\",\"itemeffects\":[{\"value\":\"speed\",\"level\":1,\"duration\":2}]},"
			+ "{\"itemname\":\"minecraft:emerald\",\"trigger\":\"HOLDING\",\"itemeffects\":[{\"value\":\"strength\"}]},"
			+ "{\"itemname\":\"minecraft:iron_helmet\",\"trigger\":\"ARMOR\",\"itemeffects\":[{\"value\":\"resistance\"}]},"
			+ "{\"itemname\":\"minecraft:stone\",\"trigger\":\"INTERACT_BLOCK\",\"itemeffects\":[{\"value\":\"fire\",\"duration\":3}]},"
			+ "{\"itemname\":\"minecraft:stick\",\"trigger\":\"INTERACT_ITEM\",\"itemeffects\":[{\"value\":\"night_vision\",\"duration\":1}]},"
			+ "{\"itemname\":\"minecraft:bread\",\"trigger\":\"USE\",\"itemeffects\":[{\"value\":\"haste\"}]},"
			+ "{\"itemname\":\"minecraft:dirt\",\"trigger\":\"BREAK\",\"itemeffects\":[{\"value\":\"hunger\"}]},"
			+ "{\"itemname\":\"minecraft:cobblestone\",\"itemeffects\":[{\"value\":\"explode\",\"duration\":1}]},"
			+ "{\"itemname\":\"minecraft:diamond_block\",\"itemeffects\":[{\"value\":\"spawn\",\"data\":\"minecraft:zombie\",\"level\":2,\"duration\":3}]},"
			+ "{\"itemname\":\"minecraft:record_cat\",\"itemeffects\":[{\"value\":\"glowing\",\"chance\":0}]},"
			+ "{\"itemname\":\"minecraft:record_11\",\"tagEquals\":\"Mode=on\",\"itemeffects\":[{\"value\":\"luck\"}]}"
			+ "]}";
	static Launcher game;
	static EntityPlayerMP player;

	@BeforeClass
	public static void boot() throws Exception
	{
		game = Game.boot("client", "ItemEffects.json", EFFECTS);
		player = game.player;
	}

	@Before
	public void reset()
	{
		// The potions are copied to an array first, because removing each one changes the
		// collection the loop would otherwise be walking.
		player.field_71071_by.func_174888_l();
		for (PotionEffect effect : player.func_70651_bq().toArray(new PotionEffect[0]))
		{
			player.func_184589_d(effect.func_188419_a());
		}
	}

	private void give(ItemStack stack)
	{
		// The single tick lets inventory-triggered entries fire before the caller asserts.
		player.field_71071_by.func_70441_a(stack);
		game.tick();
	}

	@Test
	public void c1InventoryItemGivesItsPotionOnNextPlayerTick()
	{
		give(new ItemStack(Items.field_151045_i));
		PotionEffect speed = player.func_70660_b(MobEffects.field_76424_c);
		assertEquals(45, speed.func_76459_b());
		assertEquals(1, speed.func_76458_c());
	}

	@Test
	public void c1HoldingAndArmorOnlyWhereTheStackIs()
	{
		// Slots 5 and 6 are in the inventory but are neither the main hand nor armor, so the
		// HOLDING and ARMOR entries must give nothing yet.
		player.field_71071_by.func_70299_a(5, new ItemStack(Items.field_151166_bC));
		player.field_71071_by.func_70299_a(6, new ItemStack(Items.field_151028_Y));
		game.tick();
		assertFalse(player.func_70644_a(MobEffects.field_76420_g));
		assertFalse(player.func_70644_a(MobEffects.field_76429_m));
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151166_bC));
		// Armor index 3 is the head slot, where the helmet entry takes effect.
		player.field_71071_by.field_70460_b.set(3, new ItemStack(Items.field_151028_Y));
		game.tick();
		assertTrue(player.func_70644_a(MobEffects.field_76420_g));
		assertTrue(player.func_70644_a(MobEffects.field_76429_m));
	}

	@Test
	public void c1InteractUseAndBreakTriggers()
	{
		BlockPos pos = new BlockPos(3, 60, 3);
		player.field_70170_p.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
		// The fire is put out first, so the burning asserted below can only come from the stone
		// entry.
		player.func_70066_B();
		// The hand is empty after reset, so the entry matches the clicked stone block rather than
		// a held item.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, EnumHand.MAIN_HAND, pos, EnumFacing.UP, new Vec3d(3, 61, 3)));
		assertTrue(player.func_70027_ad());

		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151055_y));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, EnumHand.MAIN_HAND));
		assertEquals(210, player.func_70660_b(MobEffects.field_76439_r).func_76459_b());

		ItemStack bread = new ItemStack(Items.field_151025_P);
		// The Finish event carries the bread stack itself, and that stack is what the USE entry is
		// matched against.
		MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(player, bread, 0, ItemStack.field_190927_a));
		assertTrue(player.func_70644_a(MobEffects.field_76422_e));

		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player.field_70170_p, pos, Blocks.field_150346_d.func_176223_P(), player));
		assertTrue(player.func_70644_a(MobEffects.field_76438_s));
		// The stone block's entry is INTERACT_BLOCK only: breaking stone gives nothing.
		reset();
		// reset() cleared the hunger above, so any effect found here would come from this break.
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(player.field_70170_p, pos, Blocks.field_150348_b.func_176223_P(), player));
		assertTrue(player.func_70651_bq().isEmpty());
	}

	@Test
	public void c2NightVisionIsRenewedOnlyUnder201Ticks()
	{
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151055_y));
		// At 201 ticks the effect is left alone. After one tick it is down to 200, and the second
		// right-click renews it to 210.
		player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 201));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, EnumHand.MAIN_HAND));
		assertEquals(201, player.func_70660_b(MobEffects.field_76439_r).func_76459_b());
		game.tick();
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, EnumHand.MAIN_HAND));
		assertEquals(210, player.func_70660_b(MobEffects.field_76439_r).func_76459_b());
	}

	@Test
	public void c2ExplodeBlowsUpAbovePlayerAndTakesOneItem()
	{
		BlockPos above = new BlockPos(player.field_70165_t, player.field_70163_u + 2, player.field_70161_v);
		player.field_70170_p.func_175656_a(above, Blocks.field_150348_b.func_176223_P());
		// Two stacked items show the explode entry takes one item per firing, not the whole stack.
		// With the inventory cleared, the stack lands in slot 0.
		give(new ItemStack(Blocks.field_150347_e, 2));
		assertEquals(Blocks.field_150350_a, player.field_70170_p.func_180495_p(above).func_177230_c());
		assertEquals(1, player.field_71071_by.func_70301_a(0).func_190916_E());
	}

	@Test
	public void c2SpawnSpawnsLevelMobsThenWaitsDurationTicks()
	{
		// The tick inside give is the first spawn: level 2 gives 2 zombies, and the duration of 3
		// makes the next spawn come 60 ticks later. So 59 ticks change nothing and the 60th brings
		// the count to 4.
		give(new ItemStack(Blocks.field_150484_ah));
		assertEquals(2, zombies());
		for (int i = 0; i < 59; i++)
		{
			game.tick();
		}
		assertEquals(2, zombies());
		game.tick();
		assertEquals(4, zombies());
		// Empties the inventory so the diamond block spawns no more zombies.
		player.field_71071_by.func_174888_l();
	}

	private long zombies()
	{
		// Spawned within 5 blocks, then set on a block: up to 1 block more on each axis.
		return player.field_70170_p.field_72996_f.stream().filter(e -> e instanceof EntityZombie && Math.hypot(e.field_70165_t - player.field_70165_t, e.field_70161_v - player.field_70161_v) < 7.5).count();
	}

	@Test
	public void c1ChanceZeroNeverAndTagEqualsOnlyOnMatchingStacks()
	{
		// The cleared inventory puts the cat record in slot 0 and record_11 in slot 1, which is
		// the stack given its tag below.
		give(new ItemStack(Items.field_151093_ce));
		ItemStack record = new ItemStack(Items.field_151086_cn);
		give(record);
		// Thirty ticks give the chance-0 entry many tries, and it must still give nothing. Until
		// its tag is set, the untagged record_11 must not match Mode=on either.
		for (int i = 0; i < 30; i++)
		{
			game.tick();
		}
		assertFalse(player.func_70644_a(MobEffects.field_188423_x));
		assertFalse(player.func_70644_a(MobEffects.field_188425_z));
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a("Mode", "on");
		player.field_71071_by.func_70301_a(1).func_77982_d(tag);
		game.tick();
		assertTrue(player.func_70644_a(MobEffects.field_188425_z));
	}

	@Test
	public void c1UnknownItemLeavesOthersButABadEntryDropsTheFile() throws Exception
	{
		File file = new File(Game.CONFIG_DIR, "ItemEffects.json");
		String good = "{\"itemname\":\"minecraft:diamond\",\"itemeffects\":[{\"value\":\"speed\"}]}";
		try
		{
			// An entry naming an unknown item is skipped on its own, and the diamond entry after
			// it still loads.
			Game.write(file, "{\"effects\":[{\"itemname\":\"minecraft:nothing_here\",\"itemeffects\":[{\"value\":\"poison\"}]}," + good + "]}");
			game.command("/uc reload");
			give(new ItemStack(Items.field_151045_i));
			assertTrue(player.func_70644_a(MobEffects.field_76424_c));
			reset();
			// The emerald entry has no itemeffects, and the whole file is dropped because of it,
			// so even the diamond gives nothing.
			Game.write(file, "{\"effects\":[" + good + ",{\"itemname\":\"minecraft:emerald\"}]}");
			game.command("/uc reload");
			give(new ItemStack(Items.field_151045_i));
			assertFalse(player.func_70644_a(MobEffects.field_76424_c));
		}
		finally
		{
			// The usual file is restored and reloaded even if an assertion failed, since the other
			// tests rely on its entries.
			Game.write(file, EFFECTS);
			game.command("/uc reload");
		}
	}
}
