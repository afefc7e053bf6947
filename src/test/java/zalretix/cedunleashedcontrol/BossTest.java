/*
 * Boots the game with the TF2 mod reported present and a zombie subclass registered under its
 * Merasmus id. It then takes one boss through dimension 69: spawned from a spawner standing on a
 * pedestal, updated once at a far position, hurt twenty times and killed by the test player. The
 * assertions check what the mod's event handlers do at each of these steps.
 */
package zalretix.cedunleashedcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import host.Launcher;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import zalretix.cedunleashedcontrol.proxy.CommonProxy;

/** G3/G4 with the TF2 mod present: the spawner's boss keeps its time, has armor and drops the needle. */
public class BossTest
{
	static Launcher game;

	/** The TF2 mod's Merasmus, with the time left it keeps in its NBT. */
	public static class Merasmus extends EntityZombie
	{
		/**
		 * Only the NBT read below changes this field, so any value other than 1000 shows that a
		 * handler wrote TimeLeft back into the entity.
		 */
		int timeLeft = 1000;

		public Merasmus(World world)
		{
			super(world);
		}

		@Override
		protected void func_70014_b(NBTTagCompound nbt)
		{
			nbt.func_74768_a("TimeLeft", timeLeft);
		}

		@Override
		protected void func_70037_a(NBTTagCompound nbt)
		{
			timeLeft = nbt.func_74762_e("TimeLeft");
		}
	}

	@BeforeClass
	public static void boot() throws Exception
	{
		// Both the property and the entity entry are set before the boot, so they are in place
		// when the game starts.
		System.setProperty("mods", "rafradek_tf2_weapons");
		ForgeRegistries.ENTITIES.register(new EntityEntry(Merasmus.class, "merasmus").setRegistryName("rafradek_tf2_weapons:merasmus"));
		game = Game.boot("client");
	}

	@Test
	public void g3SpawnedBossKeepsItsTimeTakesLessDamageAndGivesTheNeedleOnDeath()
	{
		WorldServer dim69 = game.server.func_71218_a(69);
		BlockPos spawner = new BlockPos(48, 72, 608);
		dim69.func_175656_a(spawner.func_177977_b(), CommonProxy.bossPedestal.func_176223_P());
		dim69.func_175656_a(spawner, CommonProxy.merasmusSpawner.func_176223_P());
		CommonProxy.merasmusSpawner.func_180639_a(dim69, spawner, dim69.func_180495_p(spawner), game.player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
		// The boss is searched for in the spawner's block box grown by one block on every side;
		// get(0) fails the test if nothing spawned there.
		Merasmus boss = dim69.func_72872_a(Merasmus.class, new net.minecraft.util.math.AxisAlignedBB(spawner).func_186662_g(1)).get(0);

		// After one update at 500, 75, 500 the boss still stands at x 500, and its time left has
		// been set to 2400.
		boss.func_70634_a(500, 75, 500);
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(boss));
		assertEquals(2400, boss.timeLeft);
		assertEquals(500, boss.field_70165_t, 0);

		float least = 100F;
		// Each of 20 hits of 100 must come out above 60 and at most 100, and at least one must be
		// lowered, so the reduction may vary between hits but never reaches 40 points.
		for (int i = 0; i < 20; i++)
		{
			LivingHurtEvent hurt = new LivingHurtEvent(boss, DamageSource.field_76372_a, 100F);
			MinecraftForge.EVENT_BUS.post(hurt);
			assertTrue(hurt.getAmount() > 60F && hurt.getAmount() <= 100F);
			least = Math.min(least, hurt.getAmount());
		}
		assertTrue(least < 100F);

		// A death caused by the player must put the Australium needle into that same player's
		// inventory.
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(boss, DamageSource.func_76365_a(game.player)));
		assertTrue(game.player.field_71071_by.func_70431_c(new ItemStack(CommonProxy.itemAustraliumNeedle)));
	}
}
