/*
 * Drives a booted client's player inventory screen with mouse and keyboard input queued on the
 * test's input lists. It checks the mod's inventory text, magnet and trash tabs and ProjectE
 * toggles against both the server and client copies of the player. Toast clearing and sound
 * volumes are then checked through a client tick and Forge events. All tests share one game, so
 * screens are closed and changed settings are put back.
 */
package zalretix.cedunleashedcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import host.Launcher;
import net.minecraft.client.audio.PositionedSound;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import zalretix.cedunleashedcontrol.core.events.ClientEventHandler;
import zalretix.cedunleashedcontrol.proxy.CommonProxy;
import zalretix.cedunleashedcontrol.world.save.PlayerData;

/** I1 inventory tabs, I6 toasts, I7 sound volumes, in the game client. */
public class ClientScreensTest
{
	static Launcher game;

	@BeforeClass
	public static void boot() throws Exception
	{
		game = Game.boot("client");
	}

	/** Opens the player inventory; the next client tick puts the tabs on it. */
	private static GuiInventory openInventory()
	{
		GuiInventory gui = new GuiInventory(game.clientPlayer);
		game.mc.func_147108_a(gui);
		game.tick();
		return gui;
	}

	/** Moves the mouse to x, y of the 427x240 screen (GUI scale 2), then presses the button there. */
	private static void click(GuiScreen gui, int button, int x, int y) throws IOException
	{
		gui.func_73863_a(x, y, 0.0F);
		// LWJGL counts window pixels from the bottom, and the window is twice the GUI size, so y 5
		// becomes (239 - 5) * 2 = 468. The draw call comes first so the screen sees the mouse at
		// x, y.
		Mouse.events.add(new int[] {button, 1, x * 2, (239 - y) * 2});
		gui.func_146269_k();
	}

	/** The same stack in the client's and the server's inventory slot, as the game keeps them. */
	private static void give(int slot, Item item)
	{
		// Each player gets its own new stack, so a change to one copy never alters the other
		// through a shared object.
		for (EntityPlayer p : new EntityPlayer[] {game.player, game.clientPlayer})
		{
			p.field_71071_by.func_70299_a(slot, new ItemStack(item));
		}
	}

	private static boolean empty(int slot)
	{
		// A slot counts as empty only when both sides are empty, so the trash checks also prove
		// that the deletion reached the other side.
		return game.player.field_71071_by.func_70301_a(slot).func_190926_b() && game.clientPlayer.field_71071_by.func_70301_a(slot).func_190926_b();
	}

	@Test
	public void i1InventoryTextDrawnAtSetPositionScaleAndColour() throws Exception
	{
		Game.setConfig(game, "S:Text", "Welcome");
		Game.setConfig(game, "S:Scale", "0.5");
		Game.setConfig(game, "S:Color", "0xFF0000");
		GuiInventory gui = openInventory();
		FontRenderer.drawn.clear();
		gui.func_73863_a(0, 0, 0.0F);
		FontRenderer.DrawnString text = FontRenderer.drawn.stream().filter(s -> s.text.equals("Welcome")).findFirst().get();
		// guiLeft 125 + 130 and guiTop 37 + 60, divided by the scale the matrix multiplies back.
		assertEquals(510.0F, text.x, 0.0F);
		assertEquals(194.0F, text.y, 0.0F);
		assertEquals(0xFF0000, text.color);
		game.mc.func_147108_a(null);
	}

	@Test
	public void i1MagnetTabTogglesBothSidesAndPullsNearItems() throws Exception
	{
		GuiInventory gui = openInventory();
		// The tab at 5, 5 is the magnet. The magnet starts on, so getting false while reading with
		// default true shows the click stored false on both sides.
		click(gui, 0, 5, 5);
		assertFalse(PlayerData.getBoolean(game.clientPlayer, "magnet", true));
		assertFalse(PlayerData.getBoolean(game.player, "magnet", true));
		// This item lies closer than the near item pulled later, so its zero motion comes from the
		// magnet being off.
		EntityItem off = spawn(3.5D);
		game.tick();
		assertEquals(0.0D, off.field_70159_w, 0.0D);

		click(gui, 0, 5, 5);
		assertTrue(PlayerData.getBoolean(game.player, "magnet", false));
		game.mc.func_147108_a(null);
		EntityItem near = spawn(6.5D);
		EntityItem far = spawn(20.5D);
		// The client's copy of the near item, under the server item's id, as the game spawns it.
		EntityItem nearOnClient = new EntityItem(game.clientPlayer.field_70170_p, 6.5D, 64.0D, 0.5D, new ItemStack(Items.field_151055_y));
		// The client copy takes the server item's entity id, so the server's message names the
		// right entity on the client.
		nearOnClient.func_145769_d(near.func_145782_y());
		game.clientPlayer.field_70170_p.func_72838_d(nearOnClient);
		game.tick();
		// A negative x motion means the near item is pulled toward lower x, while the far item at
		// 20.5 keeps a motion of 0.
		assertTrue(near.field_70159_w < 0.0D);
		assertEquals(0.0D, far.field_70159_w, 0.0D);
		// The server told the client, whose tick pulls its copy as well.
		assertTrue(nearOnClient.field_70159_w < 0.0D);
	}

	private static EntityItem spawn(double x)
	{
		EntityItem item = new EntityItem(game.player.field_70170_p, x, 64.0D, 0.5D, new ItemStack(Items.field_151055_y));
		game.player.field_70170_p.func_72838_d(item);
		return item;
	}

	@Test
	public void i1TrashTabDeletesClickedSlotOrWithSneakAllAlike() throws Exception
	{
		Item dirt = Item.func_111206_d("minecraft:dirt");
		give(0, dirt);
		give(9, dirt);
		give(1, Items.field_151055_y);
		GuiInventory gui = openInventory();
		// 133, 179 is hotbar slot 0, at guiLeft 125 + 8 and guiTop 37 + 142. Before the trash tab
		// is on, this click deletes nothing.
		click(gui, 0, 133, 179);
		assertFalse("no delete mode yet", empty(0));

		click(gui, 0, 25, 5);
		assertTrue(ClientEventHandler.INSTANCE.deleteMode);
		// Hotbar slot 0 is drawn at 8, 142 of the container.
		click(gui, 0, 133, 179);
		// A plain click deletes only the clicked slot, so the dirt in slot 9 stays.
		assertTrue(empty(0));
		assertFalse(empty(9));

		give(0, dirt);
		Keyboard.keysDown[Keyboard.KEY_LSHIFT] = true;
		// With left shift held, the click deletes every stack of the same item (slots 0 and 9) but
		// not the stick in slot 1. The key is released at once so later clicks run without shift.
		click(gui, 0, 133, 179);
		Keyboard.keysDown[Keyboard.KEY_LSHIFT] = false;
		assertTrue(empty(0) && empty(9));
		assertFalse(empty(1));

		// Closing the screen ends delete mode.
		game.mc.func_147108_a(null);
		game.tick();
		assertFalse(ClientEventHandler.INSTANCE.deleteMode);
	}

	@Test
	public void i1RightClickFlipsActiveOfProjectEBlackHoleBandAndGemOfDensity() throws Exception
	{
		for (String name : new String[] {"projecte:item.pe_black_hole", "projecte:item.pe_gem_density"})
		{
			ForgeRegistries.ITEMS.register(new Item().setRegistryName(name));
		}
		give(3, Item.func_111206_d("projecte:item.pe_black_hole"));
		give(4, Item.func_111206_d("projecte:item.pe_gem_density"));
		GuiInventory gui = openInventory();
		// Hotbar slots 3 and 4 are drawn at 62 and 80, 142 of the container.
		click(gui, 1, 187, 179);
		click(gui, 1, 205, 179);
		click(gui, 1, 205, 179);
		for (EntityPlayer p : new EntityPlayer[] {game.player, game.clientPlayer})
		{
			assertTrue(p.field_71071_by.func_70301_a(3).func_77978_p().func_74767_n("Active"));
			assertFalse(p.field_71071_by.func_70301_a(4).func_77978_p().func_74767_n("Active"));
		}
		game.mc.func_147108_a(null);
	}

	@Test
	public void i6ToastsClearedEachClientTickUnlessDisabled() throws Exception
	{
		game.mc.func_193033_an().toasts.add("Advancement made");
		game.tick();
		// One tick with the default setting empties the toast list.
		assertTrue(game.mc.func_193033_an().toasts.isEmpty());

		Game.setConfig(game, "B:\"Remove toasts showing\"", "false");
		game.mc.func_193033_an().toasts.add("Advancement made");
		game.tick();
		assertEquals(1, game.mc.func_193033_an().toasts.size());
		Game.setConfig(game, "B:\"Remove toasts showing\"", "true");
	}

	@Test
	public void i7ManagedSoundPlaysAtSetVolume()
	{
		// With the default list, entity.ghast:0.1 covers the ghast hurt sound, which plays at 0.1.
		// The level-up sound is not listed and keeps 1.0.
		assertEquals(0.1F, play("entity.ghast.hurt"), 0.0F);
		assertEquals(1.0F, play("entity.player.levelup"), 0.0F);
	}

	@Test
	public void i7SoundWithoutAVolumeIsManagedAtHalfAndTheNextOnesToo() throws Exception
	{
		try
		{
			Game.setConfig(game, "S:\"Sounds to Manage\"", "entity.player.levelup", "entity.ghast:0.2");
			// An entry with no volume is managed at 0.5, and the ghast entry after it is still
			// read, at 0.2 instead of 0.1.
			assertEquals(0.5F, play("entity.player.levelup"), 0.0F);
			assertEquals(0.2F, play("entity.ghast.hurt"), 0.0F);
		}
		finally
		{
			// The list is put back even when an assertion above fails, so later tests see the
			// usual volumes.
			Game.setConfig(game, "S:\"Sounds to Manage\"", "entity.ghast:0.1", "entity.epion:0.1");
		}
	}

	/** The volume the sound plays at, once the game posted PlaySoundEvent for it. */
	private static float play(String name)
	{
		// PositionedSound is abstract, so an empty anonymous subclass is enough. The mod's handler
		// may replace the result sound, and the volume is taken from that result.
		PlaySoundEvent event = new PlaySoundEvent(new PositionedSound(new ResourceLocation(name))
		{
		});
		MinecraftForge.EVENT_BUS.post(event);
		return ((PositionedSound) event.getResultSound()).func_147653_e();
	}
}
