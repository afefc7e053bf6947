/*
 * Boots the client with a forced-drops file and config entries for spawn denial, fixate and boss
 * phases, then checks the mod's handlers for mob deaths, dropped items, XP, spawning, boss phase
 * changes, targeting and shearing. Mobs are placed at separate spots through spawn, and near
 * counts entities within 10 blocks of one mob, so tests in the shared world don't see each other's
 * drops and spawns. Tests that change a file or config put it back in finally.
 */
package zalretix.cedunleashedcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import host.Launcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import zalretix.cedunleashedcontrol.core.potion.PotionRegistry;

/** E1-E8: forced drops, drop protection, XP control, spawn rules, boss phases, fixate, golems, records. */
public class DropsSpawnsTest
{
	static Launcher game;
	static EntityPlayerMP player;
	static World world;

	@BeforeClass
	public static void boot() throws Exception
	{
		// A zombie drops 1 to 3 dirt with meta 1; the emerald entry has chance 0 and is expected
		// never to drop.
		game = Game.boot("client", "ForcedDrops.json", "{\"drops\":[{\"mobid\":\"minecraft:zombie\",\"item\":["
				+ "{\"itemid\":\"minecraft:dirt\",\"min\":1,\"max\":3,\"meta\":1},{\"itemid\":\"minecraft:emerald\",\"min\":1,\"max\":1,\"chance\":0}]}]}");
		player = game.player;
		world = player.field_70170_p;
		// Zombies are denied everywhere, creepers only in dimension 69; creepers are listed to
		// fixate.
		Game.setConfig(game, "S:\"Prevent Spawn\"", "<minecraft:zombie>");
		Game.setConfig(game, "S:\"Prevent Spawn In a dimension\"", "<minecraft:creeper:69>");
		Game.setConfig(game, "S:\"Fixate Entities\"", "<minecraft:creeper>");
		// For the phase entries, the test traces the first two numbers as the count (each pair
		// equal: 1, 2, 3 or 4) and the last two as a radius of 3 to 6 blocks.
		Game.setConfig(game, "S:\"Wither Spawn\"", "<minecraft:zombie:1:1:3:6>");
		Game.setConfig(game, "S:\"Wither Range\"", "<minecraft:zombie:2:2:3:6>");
		Game.setConfig(game, "S:\"Wither Melee\"", "<minecraft:zombie:3:3:3:6>");
		Game.setConfig(game, "S:\"Wither Death\"", "<minecraft:zombie:4:4:3:6>");
		Game.setConfig(game, "S:\"Dragon flying\"", "<minecraft:sheep:1:1:3:6>");
		Game.setConfig(game, "S:\"Dragon Land\"", "<minecraft:sheep:2:2:3:6>");
		Game.setConfig(game, "S:\"Dragon Death\"", "<minecraft:sheep:3:3:3:6>");
	}

	/**
	 * Sets the entity at height 64 and the given x and z, adds it to the shared world and returns
	 * the same object.
	 */
	private static <T extends Entity> T spawn(T entity, double x, double z)
	{
		entity.func_70107_b(x, 64, z);
		world.func_72838_d(entity);
		return entity;
	}

	private static List<Entity> all(Class<?> type)
	{
		return world.field_72996_f.stream().filter(type::isInstance).collect(Collectors.toList());
	}

	/**
	 * Keeps entities of the type other than the given one whose horizontal distance from it is
	 * under 10 blocks.
	 */
	private static List<Entity> near(Class<?> type, Entity at)
	{
		return all(type).stream().filter(e -> e != at && Math.hypot(e.field_70165_t - at.field_70165_t, e.field_70161_v - at.field_70161_v) < 10).collect(Collectors.toList());
	}

	@Test
	public void e1ListedMobDeathSpawnsItsItemsUnlistedNothing()
	{
		EntityZombie zombie = spawn(new EntityZombie(world), 40.5, 40.5);
		zombie.func_70097_a(DamageSource.field_76372_a, 100F);
		List<Entity> items = near(EntityItem.class, zombie);
		assertEquals(1, items.size());
		ItemStack stack = ((EntityItem) items.get(0)).func_92059_d();
		assertEquals("minecraft:dirt", stack.func_77973_b().getRegistryName().toString());
		assertEquals(1, stack.func_77960_j());
		assertTrue(stack.func_190916_E() >= 1 && stack.func_190916_E() <= 3);
		// The drop lies at the zombie's block position.
		assertEquals(zombie.func_180425_c(), items.get(0).func_180425_c());
		// The dirt is removed so the creeper dying on the same spot is checked against an empty
		// area.
		world.func_72900_e(items.get(0));
		EntityCreeper creeper = spawn(new EntityCreeper(world), 40.5, 40.5);
		creeper.func_70097_a(DamageSource.field_76372_a, 100F);
		assertTrue(near(EntityItem.class, creeper).isEmpty());
	}

	@Test
	public void e1MobEntriesAfterTheExampleEntryAreLoaded() throws Exception
	{
		File file = new File(Game.CONFIG_DIR, "ForcedDrops.json");
		String drops = Game.read(file);
		try
		{
			// The example entry is put first in the list; the zombie still dropping dirt shows the
			// entry after it is loaded.
			Game.write(file, drops.replace("{\"drops\":[", "{\"drops\":[{\"mobid\":\"minecraft:example\",\"item\":[]},"));
			game.command("/uc reload");
			EntityZombie zombie = spawn(new EntityZombie(world), -40.5, -40.5);
			zombie.func_70097_a(DamageSource.field_76372_a, 100F);
			List<Entity> items = near(EntityItem.class, zombie);
			assertEquals(1, items.size());
			assertEquals("minecraft:dirt", ((EntityItem) items.get(0)).func_92059_d().func_77973_b().getRegistryName().toString());
			world.func_72900_e(items.get(0));
		}
		finally
		{
			Game.write(file, drops);
			game.command("/uc reload");
		}
	}

	@Test
	public void e2ProtectedDropsAreInvulnerableFireproofAndStay()
	{
		// The creeper dies holding a diamond.
		EntityCreeper creeper = spawn(new EntityCreeper(world), -40.5, 40.5);
		creeper.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151045_i));
		creeper.func_70097_a(DamageSource.field_76372_a, 100F);
		// The held item becomes a protected drop: invulnerable, fire-immune and still present
		// after 6000 updates.
		EntityItem drop = (EntityItem) near(EntityItem.class, creeper).get(0);
		assertEquals(Items.field_151045_i, drop.func_92059_d().func_77973_b());
		assertTrue(drop.func_190530_aW());
		assertTrue(drop.func_70045_F());
		for (int i = 0; i < 6000; i++)
		{
			drop.func_70071_h_();
		}
		assertFalse(drop.field_70128_L);
	}

	@Test
	public void e3XpIsCappedAndGivenToTheKiller() throws Exception
	{
		int before = player.field_71067_cb;
		// 500 XP from a mob killed by the player drops as 0 and adds 200, the cap restored to 200
		// in finally, to the player; the player's own drop, with no attacker, stays 500.
		LivingExperienceDropEvent drop = new LivingExperienceDropEvent(new EntityZombie(world), player, 500);
		MinecraftForge.EVENT_BUS.post(drop);
		assertEquals(0, drop.getDroppedExperience());
		assertEquals(before + 200, player.field_71067_cb);
		LivingExperienceDropEvent own = new LivingExperienceDropEvent(player, null, 500);
		MinecraftForge.EVENT_BUS.post(own);
		assertEquals(500, own.getDroppedExperience());
		// With orbs, a creeper (5 XP) killed by the player leaves an orb of the capped XP.
		Game.setConfig(game, "B:\"Disable Orbs\"", "false");
		Game.setConfig(game, "I:\"EXP Cap\"", "3");
		try
		{
			// Untouchable since login, the player would deal no damage.
			player.func_184589_d(PotionRegistry.potionuntouchable);
			EntityCreeper creeper = spawn(new EntityCreeper(world), 60.5, -40.5);
			creeper.func_70097_a(DamageSource.func_76365_a(player), 100F);
			for (int i = 0; i < 20; i++)
			{
				game.tick();
			}
			assertEquals(3, ((EntityXPOrb) near(EntityXPOrb.class, creeper).get(0)).field_70530_e);
			assertEquals(before + 200, player.field_71067_cb);
		}
		finally
		{
			Game.setConfig(game, "I:\"EXP Cap\"", "200");
			Game.setConfig(game, "B:\"Disable Orbs\"", "true");
		}
	}

	@Test
	public void e4ListedMobsAreDeniedTheirSpawn()
	{
		assertEquals(Event.Result.DENY, checkSpawn(new EntityZombie(world), 0));
		assertEquals(Event.Result.DEFAULT, checkSpawn(new EntityCreeper(world), 0));
		assertEquals(Event.Result.DENY, checkSpawn(new EntityCreeper(world), 69));
	}

	private static Event.Result checkSpawn(EntityLiving mob, int dimension)
	{
		// The mob's dimension field is set before the event, since that is what separates the two
		// creeper cases.
		mob.field_71093_bK = dimension;
		LivingSpawnEvent.CheckSpawn event = new LivingSpawnEvent.CheckSpawn(mob, world, 0, 64, 0);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getResult();
	}

	@Test
	public void e5BossPhaseChangesSpawnTheirMobsOnce()
	{
		EntityWither wither = spawn(new EntityWither(world), -60.5, 0.5);
		// Trace: the first tick adds 1, a repeat tick adds 0, the next state change adds 2 and
		// health 150 adds 3, totalling 6; death then adds 4 for 10.
		wither.func_82215_s(200);
		int zombies = 0;
		int[] expected = {1, 1, 2, 3};
		for (int step = 0; step < 4; step++)
		{
			if (step == 2)
			{
				wither.func_82215_s(0);
			}
			if (step == 3)
			{
				wither.func_70606_j(150);
			}
			game.tick();
			zombies += step == 1 ? 0 : expected[step];
			assertEquals(zombies, near(EntityZombie.class, wither).size());
		}
		wither.func_70097_a(DamageSource.field_76372_a, 1000F);
		game.tick();
		assertEquals(zombies + 4, near(EntityZombie.class, wither).size());
		for (Entity zombie : near(EntityZombie.class, wither))
		{
			// Radius 3 to 6 from the wither's block, positions rounded to blocks.
			double d = Math.hypot(zombie.func_180425_c().func_177958_n() + 61, zombie.func_180425_c().func_177952_p());
			assertTrue(d >= 1.5 && d < 7.5);
		}

		EntityDragon dragon = spawn(new EntityDragon(world), 60.5, 0.5);
		int sheep = 0;
		// Phase value 0 gives the flying entry's 1 sheep; value 3 adds the land entry's 2 for 3 in
		// all; death adds 3 for 6.
		dragon.func_184212_Q().func_187227_b(EntityDragon.field_184674_a, 0);
		game.tick();
		game.tick();
		assertEquals(sheep + 1, near(EntitySheep.class, dragon).size());
		dragon.func_184212_Q().func_187227_b(EntityDragon.field_184674_a, 3);
		game.tick();
		assertEquals(sheep + 3, near(EntitySheep.class, dragon).size());
		dragon.func_70097_a(DamageSource.field_76372_a, 1000F);
		game.tick();
		assertEquals(sheep + 6, near(EntitySheep.class, dragon).size());
	}

	@Test
	public void e6e7FixatedMobsAndGolemsTargetTheNearPlayer()
	{
		// A listed creeper at (5, 5) targets the player at once, one at (30, 0) does not, and an
		// unlisted zombie at (5, 5) does not.
		EntityCreeper near = spawn(new EntityCreeper(world), 5, 5);
		assertSame(player, near.func_70638_az());
		EntityCreeper far = spawn(new EntityCreeper(world), 30, 0);
		assertNull(far.func_70638_az());
		EntityZombie unlisted = spawn(new EntityZombie(world), 5, 5);
		assertNull(unlisted.func_70638_az());

		// A golem at x 10 targets the player; one at x 17 does not.
		EntityIronGolem golem = spawn(new EntityIronGolem(world), 10, 0);
		assertSame(player, golem.func_70638_az());
		EntityIronGolem farGolem = spawn(new EntityIronGolem(world), 17, 0);
		assertNull(farGolem.func_70638_az());
	}

	@Test
	public void e8ShearingASheepDropsARecord()
	{
		EntitySheep sheep = spawn(new EntitySheep(world), -20, -20);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(new ItemShears()));
		// With shears in hand, interacting with the sheep leaves an item whose registry path
		// starts with record_ within 2 blocks (squared distance under 4).
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, EnumHand.MAIN_HAND, sheep));
		assertTrue(all(EntityItem.class).stream().anyMatch(e -> e.func_70068_e(sheep) < 4
				&& ((EntityItem) e).func_92059_d().func_77973_b().getRegistryName().func_110623_a().startsWith("record_")));
	}
}
