/*
 * Boots the game client and exercises dimension 69: its generator and saved flags, the portal
 * block, the rules the mod applies inside it, and its spawner, pedestal and arena blocks. Each
 * test is made independent by reset, which runs before every test. Handlers are reached in two
 * ways, by calling block or item methods through use and direct calls, or by posting Forge events
 * and reading whether they were cancelled. Overworld saved data holds the event-running flag that
 * decides where entering the dimension lands.
 */
package zalretix.cedunleashedcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.EnumSet;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import host.Launcher;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import zalretix.cedunleashedcontrol.api.helpers.CedReflectionHelper;
import zalretix.cedunleashedcontrol.core.block.BlockBossArena;
import zalretix.cedunleashedcontrol.proxy.CommonProxy;
import zalretix.cedunleashedcontrol.world.dimension.ChunkGenerator69;
import zalretix.cedunleashedcontrol.world.dimension.WorldProvider69;
import zalretix.cedunleashedcontrol.world.save.UnleashedWorldSavedData;

/** G1-G5: dimension 69, its portal, its rules and its blocks, in the game client (mobs kept in their rooms: DedicatedServerTest). */
public class Dimension69Test
{
	static Launcher game;
	/**
	 * Both worlds are fetched once after boot and shared by all tests.
	 */
	static WorldServer overworld;
	static WorldServer dim69;

	@BeforeClass
	public static void boot() throws Exception
	{
		game = Game.boot("client");
		overworld = game.server.func_71218_a(0);
		dim69 = game.server.func_71218_a(69);
	}

	/** Back in the overworld, standing, with an empty inventory and no event running. */
	@Before
	public void reset()
	{
		// A transfer is done only when the player is elsewhere; the new teleporter is built on the
		// overworld as the target world.
		if (game.player.field_71093_bK != 0)
		{
			game.server.func_184103_al().transferPlayerToDimension(game.player, 0, new net.minecraft.world.Teleporter(overworld));
		}
		game.player.func_70634_a(0.5, 64, 0.5);
		game.player.func_70095_a(false);
		game.player.field_71071_by.func_174888_l();
		// This flag lives on overworld data, and entering dimension 69 reads it to pick the
		// arrival point, so clearing it keeps arrivals at the arena entrance.
		UnleashedWorldSavedData.get(overworld).setEventRunning(false);
	}

	/**
	 * Moves the player into dimension 69 through a teleporter built on that world, landing as an
	 * ordinary entry would.
	 */
	private static void enter69()
	{
		game.server.func_184103_al().transferPlayerToDimension(game.player, 69, new net.minecraft.world.Teleporter(dim69));
	}

	/**
	 * Activates the block as if the player right-clicked its top face with the main hand at hit
	 * point (0.5, 1, 0.5); the result is the block's own handled flag.
	 */
	private static boolean use(Block block, World world, BlockPos pos)
	{
		return block.func_180639_a(world, pos, world.func_180495_p(pos), game.player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
	}

	@Test
	public void g1Dimension69BuildsBedrockBossBiomeAndMarksTheStructures()
	{
		assertTrue(dim69.field_73011_w instanceof WorldProvider69);
		// The provider's biome source is private and final, so it is read by reflection; the point
		// (500, 64, -300) is well away from the origin and must still be the boss biome.
		BiomeProvider biomes = (BiomeProvider) CedReflectionHelper.getPrivateFinalValue(net.minecraft.world.WorldProvider.class, dim69.field_73011_w, "field_76578_c");
		assertEquals(UnleashedControl.BOSS_BIOME, biomes.func_180631_a(new BlockPos(500, 64, -300)));

		ChunkGenerator69 gen = (ChunkGenerator69) dim69.field_73011_w.func_186060_c();
		// Chunk (0, 2) spans x 0 to 15 and z 32 to 47, so local (4, 53, 9) is world (4, 53, 41);
		// bedrock is expected at heights 53 and 69 with air at 70.
		Chunk room = gen.func_185932_a(0, 2);
		assertEquals(Blocks.field_150357_h, room.func_186032_a(4, 53, 9).func_177230_c());
		assertEquals(Blocks.field_150357_h, room.func_186032_a(4, 69, 9).func_177230_c());
		assertEquals(Blocks.field_150350_a, room.func_186032_a(4, 70, 9).func_177230_c());
		// Chunk (-1, 5) local (0, 96, 15) is world (-16, 96, 95), where bedrock is also expected.
		assertEquals(Blocks.field_150357_h, gen.func_185932_a(-1, 5).func_186032_a(0, 96, 15).func_177230_c());
		// Chunk (20, 20) lies beyond the checked structures: air at height 60 there, and every
		// biome byte of the chunk equals the boss biome's id.
		Chunk far = gen.func_185932_a(20, 20);
		assertEquals(Blocks.field_150350_a, far.func_186032_a(4, 60, 9).func_177230_c());
		byte[] biomeIds = far.func_76605_m();
		for (byte id : biomeIds)
		{
			assertEquals(Biome.func_185362_a(UnleashedControl.BOSS_BIOME), id);
		}

		UnleashedWorldSavedData data = UnleashedWorldSavedData.get(dim69);
		// Populating chunks (0, 0) to (0, 3) leaves the boss room flag unset; (0, 4) sets it.
		for (int z = 0; z < 4; z++)
		{
			gen.func_185931_b(0, z);
		}
		assertFalse(data.isBossRoomGenerated());
		gen.func_185931_b(0, 4);
		assertTrue(data.isBossRoomGenerated());
		// The 6 by 6 block of chunks, x 0 to 5 and z 35 to 40, is populated before the arena flag
		// is expected.
		for (int x = 0; x < 6; x++)
		{
			for (int z = 35; z <= 40; z++)
			{
				gen.func_185931_b(x, z);
			}
		}
		assertTrue(data.isArenaRoomGenerated());
		// An NBT round trip into a fresh instance keeps both flags, so they survive a save and
		// load.
		UnleashedWorldSavedData loaded = new UnleashedWorldSavedData();
		loaded.func_76184_a(data.func_189551_b(new NBTTagCompound()));
		assertTrue(loaded.isBossRoomGenerated() && loaded.isArenaRoomGenerated());
	}

	@Test
	public void g2PortalTakesThePlayerIntoDimension69AndBack()
	{
		BlockPos portal = new BlockPos(5, 64, 5);
		overworld.func_175656_a(portal, CommonProxy.blockPortalDim69.func_176223_P());
		// This start position is what the return trip restores: (12.5, 64, -7.5) comes back as
		// block (12, 64, -8).
		game.player.func_70634_a(12.5, 64, -7.5);
		assertTrue(use(CommonProxy.blockPortalDim69, overworld, portal));
		assertEquals(69, game.player.field_71093_bK);
		// The arena entrance, with the pedestal placed, as no event runs.
		assertEquals(new BlockPos(57, 71, 593), game.player.func_180425_c());
		assertEquals(CommonProxy.bossPedestal, dim69.func_180495_p(new BlockPos(48, 71, 608)).func_177230_c());

		// Used again at once, the portal only refreshes its cooldown.
		dim69.func_175656_a(portal, CommonProxy.blockPortalDim69.func_176223_P());
		// The portal is set at the same spot in dimension 69; used right after arrival, the player
		// stays, and after 10 ticks the same use returns them to the overworld.
		use(CommonProxy.blockPortalDim69, dim69, portal);
		assertEquals(69, game.player.field_71093_bK);
		for (int i = 0; i < 10; i++)
		{
			game.tick();
		}
		use(CommonProxy.blockPortalDim69, dim69, portal);
		assertEquals(0, game.player.field_71093_bK);
		assertEquals(new BlockPos(12, 64, -8), game.player.func_180425_c());
	}

	@Test
	public void g3EnteringDuringAnEventLandsInTheEventRoom()
	{
		// With the flag set on overworld data, entry lands at (7, 71, 11) instead of the arena
		// entrance.
		UnleashedWorldSavedData.get(overworld).setEventRunning(true);
		enter69();
		assertEquals(new BlockPos(7, 71, 11), game.player.func_180425_c());
	}

	@Test
	public void g3SleepingAndListedModItemsOnBlocksAreRefusedInside()
	{
		enter69();
		PlayerSleepInBedEvent sleep = new PlayerSleepInBedEvent(game.player, game.player.func_180425_c());
		MinecraftForge.EVENT_BUS.post(sleep);
		// Sleeping inside is refused with the OTHER_PROBLEM result.
		assertEquals(EntityPlayer.SleepResult.OTHER_PROBLEM, sleep.getResultStatus());

		// A stack of a fresh item registered as exchangers:tuberous_exchanger makes the
		// right-click event cancelled, while a vanilla item in the same hand leaves it
		// uncancelled.
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(new Item().setRegistryName("exchangers:tuberous_exchanger")));
		assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(game.player, EnumHand.MAIN_HAND, new BlockPos(57, 70, 593), EnumFacing.UP, null)));
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151055_y));
		assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(game.player, EnumHand.MAIN_HAND, new BlockPos(57, 70, 593), EnumFacing.UP, null)));
	}

	@Test
	public void g3BlocksInsideResistExplosionsBreakingAndPlacing()
	{
		enter69();
		BlockPos pos = new BlockPos(60, 72, 600);
		dim69.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
		// An explosion of strength 4 centred on the block leaves it in place.
		dim69.func_72876_a(null, 60, 72, 600, 4F, true);
		assertFalse(dim69.func_175623_d(pos));

		// Break events for these two blocks are cancelled, while the five blocks in the next list
		// may be broken.
		for (Block block : Arrays.asList(Blocks.field_150348_b, CommonProxy.bossPedestal))
		{
			assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(dim69, pos, block.func_176223_P(), game.player)));
		}
		for (Block block : Arrays.asList(Blocks.field_150478_aa, Blocks.field_150486_ae, Blocks.field_150480_ab, CommonProxy.merasmusSpawner, Blocks.field_150321_G))
		{
			assertFalse(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(dim69, pos, block.func_176223_P(), game.player)));
		}

		// A placed block is undone and given back; a torch stays.
		dim69.func_175656_a(pos, Blocks.field_150347_e.func_176223_P());
		// The placed block is cobblestone in the world while the event names another block; the
		// handler clears the position, and an item of the world's block is expected within one
		// block of it.
		MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(new BlockSnapshot(dim69, pos, Blocks.field_150350_a.func_176223_P()), Blocks.field_150348_b.func_176223_P(), game.player, EnumHand.MAIN_HAND));
		assertTrue(dim69.func_175623_d(pos));
		assertTrue(dim69.func_72872_a(EntityItem.class, new net.minecraft.util.math.AxisAlignedBB(pos).func_186662_g(1)).stream()
				.anyMatch(e -> e.func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150347_e)));
		dim69.func_175656_a(pos, Blocks.field_150478_aa.func_176223_P());
		MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(new BlockSnapshot(dim69, pos, Blocks.field_150350_a.func_176223_P()), Blocks.field_150348_b.func_176223_P(), game.player, EnumHand.MAIN_HAND));
		assertEquals(Blocks.field_150478_aa, dim69.func_180495_p(pos).func_177230_c());

		// Fire notifying its neighbours goes out.
		dim69.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
		MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(dim69, pos, dim69.func_180495_p(pos), EnumSet.allOf(EnumFacing.class)));
		assertTrue(dim69.func_175623_d(pos));
	}

	@Test
	public void g3BucketsAreRefusedInsideAndWaterPutsOutTheFire()
	{
		enter69();
		// The player is set on fire first; the first bucket's right-click is cancelled and the
		// player no longer burns, while the second bucket's right-click is also cancelled but the
		// fire stays.
		game.player.func_70015_d(5);
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151131_as));
		assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(game.player, EnumHand.MAIN_HAND)));
		assertFalse(game.player.func_70027_ad());
		game.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151129_at));
		assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(game.player, EnumHand.MAIN_HAND)));
		assertTrue(game.player.func_70027_ad());
		game.player.func_70066_B();
	}

	@Test
	public void g4SpawnerItemTeleportsToTheArenaPlacesItsBlockAndSpawnsAZombieOnTheAltar()
	{
		ItemStack spawner = new ItemStack(CommonProxy.itemBlockMerasmusSpawner);
		// The registry lookup by the Monoculus item's name must return that same instance.
		assertEquals(CommonProxy.itemBlockMonoculusSpawner, ForgeRegistries.ITEMS.getValue(CommonProxy.itemBlockMonoculusSpawner.getRegistryName()));
		game.player.func_184611_a(EnumHand.MAIN_HAND, spawner);
		game.player.func_70634_a(20.5, 64, 30.5);
		// The first use, in the state reset leaves, keeps the player in the overworld; after the
		// call with true, the same use moves them to the arena entrance.
		CommonProxy.itemBlockMerasmusSpawner.func_77659_a(overworld, game.player, EnumHand.MAIN_HAND);
		assertEquals(0, game.player.field_71093_bK);
		game.player.func_70095_a(true);
		CommonProxy.itemBlockMerasmusSpawner.func_77659_a(overworld, game.player, EnumHand.MAIN_HAND);
		assertEquals(69, game.player.field_71093_bK);
		assertEquals(new BlockPos(57, 71, 593), game.player.func_180425_c());
		// The last sound on the client world is checked, along with the saved return point (20,
		// 64, 30) and dimension 0 from the position before the move.
		java.util.List<Object[]> heard = game.clientPlayer.field_70170_p.sounds;
		assertEquals(net.minecraft.init.SoundEvents.field_187802_ec, heard.get(heard.size() - 1)[0]);
		assertEquals(new BlockPos(20, 64, 30), zalretix.cedunleashedcontrol.world.save.PlayerData.getBlockPos(game.player, "lastPos", null));
		assertEquals(0, zalretix.cedunleashedcontrol.world.save.PlayerData.getInteger(game.player, "lastDim", -1));
		game.player.func_70095_a(false);

		BlockPos altar = new BlockPos(48, 71, 608);
		// Used on the altar's north face the item fails; on the top face it places the spawner
		// block above the altar, facing the player's horizontal facing, and the stack is used up.
		assertEquals(net.minecraft.util.EnumActionResult.FAIL, spawner.func_77973_b().func_180614_a(game.player, dim69, altar, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0F));
		spawner.func_77973_b().func_180614_a(game.player, dim69, altar, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		BlockPos above = altar.func_177984_a();
		assertEquals(CommonProxy.merasmusSpawner, dim69.func_180495_p(above).func_177230_c());
		assertEquals(game.player.func_174811_aO(), dim69.func_180495_p(above).func_177229_b(zalretix.cedunleashedcontrol.core.block.BlockCustomSpawner.FACING));
		assertTrue(spawner.func_190926_b());

		// Using the spawner on the altar removes it and leaves a zombie within one block, which is
		// then removed so it does not stay near the altar for the ghast count.
		assertTrue(use(CommonProxy.merasmusSpawner, dim69, above));
		assertTrue(dim69.func_175623_d(above));
		EntityZombie zombie = dim69.func_72872_a(EntityZombie.class, new net.minecraft.util.math.AxisAlignedBB(above).func_186662_g(1)).get(0);
		dim69.func_72973_f(zombie);
		// Without the TF2 mod the Monoculus spawner gives a ghast.
		dim69.func_175656_a(above, CommonProxy.monoculusSpawner.func_176223_P());
		assertTrue(use(CommonProxy.monoculusSpawner, dim69, above));
		assertEquals(1, dim69.func_72872_a(net.minecraft.entity.monster.EntityGhast.class, new net.minecraft.util.math.AxisAlignedBB(above).func_186662_g(1)).size());

		// Off the altar the spawner does nothing.
		BlockPos ground = new BlockPos(40, 71, 600);
		dim69.func_175656_a(ground, CommonProxy.monoculusSpawner.func_176223_P());
		assertFalse(use(CommonProxy.monoculusSpawner, dim69, ground));
		assertEquals(CommonProxy.monoculusSpawner, dim69.func_180495_p(ground).func_177230_c());
	}

	@Test
	public void g5PedestalAndArenaBlocksAreRegisteredAndTheArenaRefusesSpawnsAndDestruction()
	{
		assertEquals(CommonProxy.bossPedestal, ForgeRegistries.BLOCKS.getValue(CommonProxy.bossPedestal.getRegistryName()));
		// The arena block's item is looked up by the block's registry name and must carry that
		// same name.
		assertEquals(CommonProxy.blockBossArena.getRegistryName(), ForgeRegistries.ITEMS.getValue(CommonProxy.blockBossArena.getRegistryName()).getRegistryName());
		assertEquals(new net.minecraft.client.renderer.block.model.ModelResourceLocation(CommonProxy.bossPedestal.getRegistryName(), "inventory"),
				net.minecraftforge.client.model.ModelLoader.customModels.get(Item.func_150898_a(CommonProxy.bossPedestal)).get(0));
		BlockBossArena arena = CommonProxy.blockBossArena;
		// Both checks use the arena block's default state at (0, 70, 0) and expect false for
		// spawning and for destruction by a zombie.
		assertFalse(arena.canCreatureSpawn(arena.func_176223_P(), dim69, new BlockPos(0, 70, 0), EntityLiving.SpawnPlacementType.ON_GROUND));
		assertFalse(arena.canEntityDestroy(arena.func_176223_P(), dim69, new BlockPos(0, 70, 0), new EntityZombie(dim69)));
	}
}
