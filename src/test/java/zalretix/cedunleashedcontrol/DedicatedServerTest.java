/*
 * Boots a dedicated server with no game client and drives the mod's server-side handlers directly,
 * by running commands or posting Forge events on the main bus. The mods system property is set
 * before boot so it is in place when the server starts. Each test builds its own setup: the kill
 * command is swapped for a recorder, a dimension crafting rule is written to config, two oil
 * fluids are registered by hand, and a zombie is placed in dimension 69.
 */
package zalretix.cedunleashedcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import host.Launcher;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import zalretix.cedunleashedcontrol.core.potion.PotionRegistry;

/** B7, F1, F16 and G3 on a dedicated server: the server's own rules run with no game client. */
public class DedicatedServerTest
{
	static Launcher game;

	@BeforeClass
	public static void boot() throws Exception
	{
		System.setProperty("mods", "galacticraftcore");
		game = Game.boot("server");
	}

	@Test
	public void b7KillSubcommandsRunKillAsTheSender()
	{
		// Records what reaches the server's /kill (the game's own command).
		List<String> sent = new ArrayList<>();
		// Replaces the server's kill entry in the command map with a recorder that logs the
		// sender's name and arguments and allows any sender, so the subcommands can be checked
		// without killing anything.
		game.server.func_71187_D().func_71555_a().put("kill", new CommandBase()
		{
			public String func_71517_b()
			{
				return "kill";
			}

			public String func_71518_a(ICommandSender sender)
			{
				return "/kill";
			}

			public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args)
			{
				sent.add(sender.func_70005_c_() + " /kill " + String.join(" ", args));
			}

			public boolean func_184882_a(MinecraftServer server, ICommandSender sender)
			{
				return true;
			}
		});
		game.command("/uc kill");
		game.command("/uc killvillagers");
		// The order is kept: the plain kill is sent first, then the villager kill, each under the
		// player's name.
		assertEquals(Arrays.asList("Player /kill @e[type=!player]", "Player /kill @e[type=cedunleashedcontrol:custom_villager]"), sent);
	}

	@Test
	public void f1CraftInWrongDimensionIsUndone() throws Exception
	{
		// The rule lists diamond block with meta 0 and dimension -1, so a craft of it in the
		// player's current dimension is expected to be undone.
		Game.setConfig(game, "S:\"Dimension only crafting\"", "<minecraft:diamond_block:0:-1>");
		ItemStack result = new ItemStack(Blocks.field_150484_ah);
		// The grid has no container and holds a stack of 9 in slot 0; after the craft event, the
		// result and that slot are both emptied and the 9 items are back in the player's
		// inventory.
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		grid.func_70299_a(0, new ItemStack(Items.field_151045_i, 9));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(game.player, result, grid));
		assertTrue(result.func_190926_b() && grid.func_70301_a(0).func_190926_b());
		assertTrue(game.player.field_71071_by.func_70431_c(new ItemStack(Items.field_151045_i, 9)));
	}

	@Test
	public void f16OilNextToAFlameExplodesAroundTheNearestPlayer()
	{
		// A plain block of water material is set as the block of both fluids, named oil and oilgc,
		// with galacticraftcore texture paths.
		Block oil = new Block(Material.field_151586_h);
		FluidRegistry.registerFluid(new Fluid("oil", new ResourceLocation("galacticraftcore:blocks/oil"), new ResourceLocation("galacticraftcore:blocks/oil")).setBlock(oil));
		FluidRegistry.registerFluid(new Fluid("oilgc", new ResourceLocation("galacticraftcore:blocks/oilgc"), new ResourceLocation("galacticraftcore:blocks/oilgc")).setBlock(oil));
		World world = game.player.field_70170_p;
		// The untouchable effect is removed and health set to 20 so the blast's damage shows:
		// exactly 16 health is expected afterwards.
		game.player.func_184589_d(PotionRegistry.potionuntouchable);
		game.player.func_70606_j(20);
		world.func_175656_a(new BlockPos(2, 64, 2), Blocks.field_150478_aa.func_176223_P());
		world.func_175656_a(new BlockPos(3, 64, 2), oil.func_176223_P());
		// The neighbour notice comes from the block at (2, 64, 2), next to the oil at (3, 64, 2);
		// the oil block is expected to become air.
		MinecraftForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(world, new BlockPos(2, 64, 2), Blocks.field_150478_aa.func_176223_P(), EnumSet.allOf(EnumFacing.class)));
		assertEquals(Blocks.field_150350_a, world.func_180495_p(new BlockPos(3, 64, 2)).func_177230_c());
		assertEquals(16F, game.player.func_110143_aJ(), 0F);
	}

	@Test
	public void g3AMobOutsideItsRoomIsMovedInsideAfter25Updates()
	{
		// The zombie is placed at (150, 75, 600) and its dimension field set to 69 before it is
		// added, matching the world it joins.
		WorldServer dim69 = game.server.func_71218_a(69);
		EntityZombie zombie = new EntityZombie(dim69);
		zombie.field_71093_bK = 69;
		zombie.func_70634_a(150, 75, 600);
		dim69.func_72838_d(zombie);
		// Twenty-five updates leave the zombie at x 150; the twenty-sixth moves it to an x between
		// 2 and 93 at the same height 75.
		for (int i = 0; i < 25; i++)
		{
			MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(zombie));
		}
		assertEquals(150, zombie.field_70165_t, 0);
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(zombie));
		assertTrue(zombie.field_70165_t >= 2 && zombie.field_70165_t <= 93 && zombie.field_70163_u == 75);
	}
}
