/*
 * Checks the clock and timer overlays, the potion HUD and the custom game over screen by posting
 * render events and reading back what FontRenderer.drawn and Gui.drawnRects recorded. Those record
 * lists are static and shared, so each helper clears them before drawing. The game is booted once,
 * and settings changed with Game.setConfig persist, so each test sets its settings back at the end
 * for the tests that follow.
 */
package zalretix.cedunleashedcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Mouse;

import host.Launcher;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import zalretix.cedunleashedcontrol.api.helpers.CedReflectionHelper;
import zalretix.cedunleashedcontrol.core.events.MainEventHandler;
import zalretix.cedunleashedcontrol.core.gui.GuiCustomGameOver;

/** I2 timer and clock overlays, I3 potion HUD, I4 custom game over screen, in the game client. */
public class OverlaysTest
{
	static Launcher game;

	@BeforeClass
	public static void boot() throws Exception
	{
		// One client boot serves every test in the class.
		game = Game.boot("client");
	}

	/** The game draws its HUD: the strings drawn, as "text@x,y". */
	private static List<String> drawHud()
	{
		// Both record lists are cleared so that the result holds only this frame's strings and
		// rectangles.
		FontRenderer.drawn.clear();
		Gui.drawnRects.clear();
		RenderGameOverlayEvent parent = new RenderGameOverlayEvent(0.0F, new ScaledResolution(game.mc));
		// A Post event of type ALL, under a parent that carries the screen's ScaledResolution,
		// makes the mod's HUD handlers draw.
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(parent, RenderGameOverlayEvent.ElementType.ALL));
		// Each formatting code, a section sign plus one character, is stripped, so "§aDay 1"
		// compares as "Day 1". The coordinates are appended as the recorded numbers print, e.g.
		// 160.5.
		return FontRenderer.drawn.stream().map(s -> s.text.replaceAll("\u00a7.", "") + "@" + s.x + "," + s.y).collect(Collectors.toList());
	}

	/** Sets an entry of the "Timer" category, whose names the "Clock" category has first. */
	private static void setTimer(String key, String value) throws Exception
	{
		String cfg = Game.read(Game.CFG);
		// The search starts at "Timer {" because the Clock category, earlier in the file, holds
		// the same key names. If the key is not found after it, indexOf returns -1 and substring
		// throws.
		int at = cfg.indexOf(key, cfg.indexOf("Timer {"));
		// The whole line from the key up to its newline is replaced, and the newline is kept. For
		// example `B:"Overlay enabled"=false` becomes `...=true`.
		Game.write(Game.CFG, cfg.substring(0, at) + key + "=" + value + cfg.substring(cfg.indexOf('\n', at)));
		// The reload command makes the mod read the rewritten file.
		game.command("/uc reload");
	}

	@Test
	public void i2ClockAndTimerDrawnWhereTheSettingsSay() throws Exception
	{
		// Both world time values are set to 18500, the state the "12:30 AM" and "Day 1"
		// expectations are drawn from.
		game.mc.field_71441_e.func_72877_b(18500L);
		game.mc.field_71441_e.func_82738_a(18500L);
		// The expected x of 160.5 matches 427 - 10 - 2 × 48 = 321, halved for scale 2. The
		// expected y of 50.5 matches (120 - 19) / 2, where 120 is 50% of 240.
		Game.setConfig(game, "S:\"Overlay Left\"", "-10pt");
		Game.setConfig(game, "S:\"Overlay Top\"", "50%");
		Game.setConfig(game, "S:\"Overlay Scale\"", "2.0");
		// The timer's own overlay is switched on through the Timer category, not the Clock one.
		setTimer("B:\"Overlay enabled\"", "true");
		game.tick();
		// 427x240 screen; the clock is 48x19 points at scale 1, drawn at half its place at scale 2.
		List<String> drawn = drawHud();
		// The second clock line sits 10 below the first in the recorded coordinates (50.5 to
		// 60.5). The timer's 6.666 is 10 divided by its 1.5 scale, and its last seconds digit is
		// left open since it depends on how long the boot took.
		assertTrue(drawn.toString(), drawn.contains("Day 1@160.5,50.5"));
		assertTrue(drawn.toString(), drawn.contains("12:30 AM@160.5,60.5"));
		// The timer at 10pt, 10pt, scale 1.5, counts the time since login.
		assertTrue(drawn.toString(), drawn.stream().anyMatch(s -> s.matches("00:00:0\\d@6.666\\d*,6.666\\d*")));

		// Only the day count changes with the day-start setting; the position stays the same.
		Game.setConfig(game, "S:\"Day start\"", "morning");
		assertTrue(drawHud().contains("Day 0@160.5,50.5"));
		// The overlay key is switched off both where Game.setConfig finds it and in the Timer
		// category; with both off, no string is drawn at all.
		Game.setConfig(game, "B:\"Overlay enabled\"", "false");
		setTimer("B:\"Overlay enabled\"", "false");
		assertTrue(drawHud().isEmpty());
		// The Timer copy is left off; only this key is restored.
		Game.setConfig(game, "B:\"Overlay enabled\"", "true");
	}

	@Test
	public void i2TimerLeavesOutPausedScreens() throws Exception
	{
		// A tick first, so the reading taken next starts from an up-to-date timer.
		game.tick();
		long before = MainEventHandler.getTotalTimer();
		Thread.sleep(600L);
		game.tick();
		long unpaused = MainEventHandler.getTotalTimer();
		// 600 ms of real sleep with no screen open must add at least 600 to the total.
		assertTrue(unpaused - before >= 600L);
		// Opening a plain GuiScreen counts as paused. Less than 300 after another 600 ms asleep
		// shows that the paused time was left out, with room for the tick's own time.
		game.mc.func_147108_a(new GuiScreen());
		Thread.sleep(600L);
		game.mc.func_147108_a(null);
		game.tick();
		assertTrue(MainEventHandler.getTotalTimer() - unpaused < 300L);
	}

	@Test
	public void i3PotionHudTopLeftTopRightNoneAndBadOnRed() throws Exception
	{
		// Amplifier 1 is shown as "enchantment.level.2", and 600 ticks at 20 ticks a second show
		// as 00:00:30.
		game.clientPlayer.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 600, 1));
		game.clientPlayer.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 600));
		List<String> drawn = drawHud();
		String speed = "effect.moveSpeed enchantment.level.2 - 00:00:30";
		// The two effect rows are 12 apart, at y 4.0 and 16.0.
		assertTrue(drawn.toString(), drawn.contains(speed + "@4.0,4.0") && drawn.contains("effect.poison - 00:00:30@4.0,16.0"));
		// With coloration on, the poison row's rectangle (index 1) gets a different colour from
		// the speed row's.
		assertEquals(0x80000000, Gui.drawnRects.get(0)[4]);
		assertEquals(0x80FF0000, Gui.drawnRects.get(1)[4]);

		Game.setConfig(game, "S:\"Potion HUD Position\"", "TOPRIGHT");
		Game.setConfig(game, "B:\"Potion HUD Coloration\"", "false");
		drawn = drawHud();
		// The expected x assumes each character of the label is 6 wide: 427 - 2 - width - 4 + 2,
		// for a HUD anchored at the right edge.
		assertTrue(drawn.toString(), drawn.contains(speed + "@" + (427 - 2 - speed.length() * 6 - 4 + 2) + ".0,4.0"));
		// With coloration off, the poison row's rectangle takes the same colour as the first
		// row's.
		assertEquals(0x80000000, Gui.drawnRects.get(1)[4]);
		Game.setConfig(game, "S:\"Potion HUD Position\"", "NONE");
		// With the position set to NONE, no "effect." label is drawn.
		assertFalse(drawHud().stream().anyMatch(s -> s.startsWith("effect.")));
		// Both potion HUD settings are set back for the later tests.
		Game.setConfig(game, "S:\"Potion HUD Position\"", "TOPLEFT");
		Game.setConfig(game, "B:\"Potion HUD Coloration\"", "true");
	}

	/** The game opens its game over screen; the next client tick may replace it. */
	@SuppressWarnings("unchecked")
	private static List<String> die()
	{
		// Any screen is closed and a tick is run first, so that the game over screen opened next
		// is not mixed with a leftover one.
		game.mc.func_147108_a(null);
		game.tick();
		game.mc.func_147108_a(new GuiGameOver(new TextComponentString("Player fell from a high place")));
		// This tick is the point at which the mod may swap the opened game over screen for its
		// own.
		game.tick();
		// The button list of whatever screen is current is read through CedReflectionHelper; the
		// labels are translation keys.
		List<GuiButton> buttons = (List<GuiButton>) CedReflectionHelper.getPrivateFinalValue(GuiScreen.class, game.mc.field_71462_r, "field_146292_n");
		return buttons.stream().map(b -> b.field_146126_j).collect(Collectors.toList());
	}

	@Test
	public void i4CustomGameOverScreenReplacesTheGamesOne() throws Exception
	{
		// The background fade is on and the custom background off, so the red tint is what gets
		// checked.
		Game.setConfig(game, "B:\"Enable Custom Background\"", "false");
		Game.setConfig(game, "B:\"Enable Background Fade\"", "true");
		assertEquals("[deathScreen.respawn, deathScreen.titleScreen]", die().toString());
		GuiScreen screen = game.mc.field_71462_r;
		assertTrue(screen instanceof GuiCustomGameOver);
		// 50 update calls stand for 50 ticks of the fade.
		for (int i = 0; i < 50; i++)
		{
			screen.func_73876_c();
		}
		FontRenderer.drawn.clear();
		Gui.drawnRects.clear();
		// Drawing at mouse 0,0 records the death message and the tint rectangle.
		screen.func_73863_a(0, 0, 0.0F);
		assertTrue(FontRenderer.drawn.stream().anyMatch(s -> s.text.replaceAll("\u00a7.", "").equals("Player fell from a high place")));
		// The red tint at half its alpha after 50 of the 100 ticks of a 5 s fade.
		assertEquals(0x30500000, Gui.drawnRects.get(0)[4]);

		// Title (second button, at 213, 166 of the 427x240 screen) leaves the world for the title screen.
		World world = game.mc.field_71441_e;
		// The x value 426 is twice the button's 213. The y value 480 - 332 is the button's 166
		// doubled and counted from the bottom of a 480-high display.
		Mouse.events.add(new int[] {0, 1, 426, 480 - 2 * 166});
		screen.func_146269_k();
		assertTrue(game.mc.field_71462_r instanceof GuiMainMenu);
		assertNull(game.mc.field_71441_e);
		// The world and player are put back because leaving to the title screen cleared the world,
		// and the later tests need both.
		game.mc.field_71441_e = world;
		game.mc.field_71439_g = game.clientPlayer;
		// Both background settings are set back for the later tests.
		Game.setConfig(game, "B:\"Enable Custom Background\"", "true");
		Game.setConfig(game, "B:\"Enable Background Fade\"", "false");
	}

	@Test
	public void i4ButtonsAsSettingsSayAndOffKeepsTheGamesScreen() throws Exception
	{
		// With this world-info flag set, only the title button is left, since the spectate button
		// is removed under the default settings.
		game.mc.field_71441_e.func_72912_H().func_176119_g(true);
		assertEquals("[deathScreen.titleScreen]", die().toString());
		Game.setConfig(game, "B:\"Remove HC Spectate Button\"", "false");
		Game.setConfig(game, "B:\"Add Title Button\"", "false");
		// With both settings off, only the spectate button remains.
		assertEquals("[deathScreen.spectate]", die().toString());
		game.mc.field_71441_e.func_72912_H().func_176119_g(false);
		Game.setConfig(game, "B:\"Remove HC Spectate Button\"", "true");
		Game.setConfig(game, "B:\"Add Title Button\"", "true");

		// When the feature is disabled, the current screen must be exactly GuiGameOver; a subclass
		// would fail this getClass comparison.
		Game.setConfig(game, "B:Enable", "false");
		die();
		assertEquals(GuiGameOver.class, game.mc.field_71462_r.getClass());
		Game.setConfig(game, "B:Enable", "true");
		// Closes the screen so later tests start with none open.
		game.mc.func_147108_a(null);
	}
}
