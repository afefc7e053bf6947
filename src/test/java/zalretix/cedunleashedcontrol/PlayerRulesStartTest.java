/*
 * Boots its own client with a preset configuration and the galacticraftcore mod named, so that
 * settings read at startup take effect. It then checks a disabled recipe and the oil-next-to-flame
 * explosion. OIL is a plain Block set as the block of both oil fluids, so the mod can recognise
 * oil by block. The explosion test places the blocks in the client world but checks health and
 * blocks on the server side.
 */
package zalretix.cedunleashedcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.EnumSet;

import org.junit.BeforeClass;
import org.junit.Test;

import host.Launcher;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import zalretix.cedunleashedcontrol.core.potion.PotionRegistry;

/** F8 and F16: settings read at the start (disabled recipes), and Galacticraft's oil near open flames. */
public class PlayerRulesStartTest
{
	static Launcher game;
	static final Block OIL = new Block(Material.field_151586_h);

	@BeforeClass
	public static void boot() throws Exception
	{
		// The property is set before Game.boot so it is in place when the game starts.
		System.setProperty("mods", "galacticraftcore");
		// The preset config has a single Mechanics entry that disables minecraft:stonebrick.
		game = Game.boot("client", "CedUnleashedControl.cfg", "Mechanics {\n    S:\"Disabled Recipes\" <\n        minecraft:stonebrick\n     >\n}\n");
		// Galacticraft registers its oil fluids with their block.
		for (String name : new String[] {"oil", "oilgc"})
		{
			// Both fluid names use the same texture for both locations, and each gets the OIL
			// block.
			FluidRegistry.registerFluid(new Fluid(name, new ResourceLocation("galacticraftcore:blocks/" + name), new ResourceLocation("galacticraftcore:blocks/" + name)).setBlock(OIL));
		}
	}

	@Test
	public void f8DisabledRecipeIsGoneAfterTheRecipeRegistryEvent()
	{
		// Only the listed recipe is removed; diamond_block shows that the others remain.
		assertFalse(ForgeRegistries.RECIPES.containsKey(new ResourceLocation("minecraft:stonebrick")));
		assertTrue(ForgeRegistries.RECIPES.containsKey(new ResourceLocation("minecraft:diamond_block")));
	}

	/** Sets a flame and an oil block side by side, then the game notifies the neighbours of changed. */
	static void notify(World world, BlockPos flame, BlockPos oil, BlockPos changed)
	{
		// The flame and oil blocks are placed first, then the neighbour notification for the
		// changed position is posted with every facing.
		world.func_175656_a(flame, Blocks.field_150478_aa.func_176223_P());
		world.func_175656_a(oil, OIL.func_176223_P());
		IBlockState state = world.func_180495_p(changed);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(world, changed, state, EnumSet.allOf(EnumFacing.class)));
		// The flame and the oil positions must both be cleared to Blocks.field_150350_a.
		assertEquals(Blocks.field_150350_a, world.func_180495_p(flame).func_177230_c());
		assertEquals(Blocks.field_150350_a, world.func_180495_p(oil).func_177230_c());
	}

	@Test
	public void f16OilNextToAFlameExplodesOnTheServer()
	{
		World client = game.clientPlayer.field_70170_p;
		World server = game.player.field_70170_p;
		// The untouchable effect is removed and health reset to 20, so the explosion damage is
		// counted from a known value.
		game.player.func_184589_d(PotionRegistry.potionuntouchable);
		game.player.func_70606_j(20);
		EntityZombie zombie = new EntityZombie(server);
		zombie.func_70107_b(3.5, 64, 2.5);
		server.func_72838_d(zombie);
		BlockPos oil = new BlockPos(3, 64, 2);
		// The server block at the oil position is set to something other than field_150350_a, so
		// its clearing proves the explosion reached the server world.
		server.func_175656_a(oil, Blocks.field_150348_b.func_176223_P());

		// The flame position itself is the changed one. The player drops from 20 to 16 and the
		// zombie ends at 14.
		notify(client, new BlockPos(2, 64, 2), oil, new BlockPos(2, 64, 2));
		assertEquals(16F, game.player.func_110143_aJ(), 0F);
		assertEquals(14F, zombie.func_110143_aJ(), 0F);
		assertEquals(Blocks.field_150350_a, server.func_180495_p(oil).func_177230_c());

		// An oil block that changes next to a flame.
		notify(client, new BlockPos(2, 64, 2), oil, oil);
		// The second explosion takes another 4 from the player, 16 down to 12.
		assertEquals(12F, game.player.func_110143_aJ(), 0F);
	}
}
