/*
 * Drives the game client through the intro screen and then the team pick screen. The boot writes a
 * config with the forced team off and an intro text, so the first tick opens the intro. Clicks go
 * in as queued mouse events. The test then makes RED and BLU teams and turns the forced team on,
 * so the pick screen opens and sets the server player's team.
 */
package zalretix.cedunleashedcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Mouse;

import host.Launcher;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.world.World;
import zalretix.cedunleashedcontrol.api.helpers.CedReflectionHelper;
import zalretix.cedunleashedcontrol.core.gui.TF2TeamPickGUI;

/** I5: the intro screen on first login, then the TF2 team pick screen, in the game client. */
public class IntroScreenTest
{
	static Launcher game;

	@BeforeClass
	public static void boot() throws Exception
	{
		// The intro text's underscore codes come out in the drawn text as a colour code before
		// "Welcome" and a separate "on the server" string, as the first assertion checks.
		game = Game.boot("client", "CedUnleashedControl.cfg",
				"\"TF2 Stuff\" {\n    B:\"Force TF2 Team\"=false\n}\n\"Intro Screen\" {\n    S:\"intro text\"=_cWelcome_pon the server\n}\n");
	}

	@SuppressWarnings("unchecked")
	private static List<GuiButton> buttons()
	{
		return (List<GuiButton>) CedReflectionHelper.getPrivateFinalValue(GuiScreen.class, game.mc.field_71462_r, "field_146292_n");
	}

	/** Presses the left mouse button on the button, at the 427x240 screen's scale 2. */
	private static void click(GuiButton button) throws Exception
	{
		// Mouse y counts up from the bottom, so the button's top y is flipped against 239 and both
		// coordinates are doubled. For example, a button at (10, 100) is pressed at (22, 276),
		// with the +1 landing one pixel inside its corner.
		Mouse.events.add(new int[] {0, 1, (button.field_146128_h + 1) * 2, (239 - button.field_146129_i - 1) * 2});
		game.mc.field_71462_r.func_146269_k();
	}

	@Test
	public void i5IntroOnFirstLoginThenTeamPickSendsTheTeam() throws Exception
	{
		game.tick();
		assertTrue(game.mc.field_71462_r instanceof TF2TeamPickGUI);
		FontRenderer.drawn.clear();
		game.mc.field_71462_r.func_73863_a(0, 0, 0.0F);
		List<String> drawn = FontRenderer.drawn.stream().map(s -> s.text).collect(Collectors.toList());
		assertTrue(drawn.toString(), drawn.contains("\u00a7cWelcome") && drawn.contains("on the server"));
		click(buttons().get(0));
		assertNull(game.mc.field_71462_r);

		// With the TF2 mod present, its RED and BLU teams (on both sides) and no team yet.
		System.setProperty("mods", "rafradek_tf2_weapons");
		// The screen runs on the client while the team is read from the server player, so both
		// worlds need both teams.
		for (World world : new World[] {game.player.field_70170_p, game.clientPlayer.field_70170_p})
		{
			world.func_96441_U().func_96527_f("RED");
			world.func_96441_U().func_96527_f("BLU");
		}
		Game.setConfig(game, "B:\"Force TF2 Team\"", "true");
		game.tick();
		assertTrue(game.mc.field_71462_r instanceof TF2TeamPickGUI);
		List<GuiButton> buttons = buttons();
		// These two clicks end on a closed screen with the server player in BLU, whose chat
		// message names it BLUE.
		click(buttons.get(1));
		click(buttons.get(2));
		assertNull(game.mc.field_71462_r);
		assertEquals("BLU", game.player.func_96124_cp().func_96661_b());
		assertTrue(Game.chat(game.player).contains("Player joined BLUE team"));
		// Shown once only.
		game.tick();
		assertNull(game.mc.field_71462_r);
	}
}
