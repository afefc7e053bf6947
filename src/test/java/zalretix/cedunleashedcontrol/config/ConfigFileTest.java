package zalretix.cedunleashedcontrol.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import host.Launcher;
import net.minecraft.init.Items;
import zalretix.cedunleashedcontrol.Game;

/** A3: the .cfg file as the user left it, from an old 1.x layout, read at the start. */
public class ConfigFileTest
{
	static Launcher game;

	@BeforeClass
	public static void boot() throws Exception
	{
		game = Game.boot("server", "CedUnleashedControl.cfg", String.join("\n",
				"_base {", "    S:Version=1.4.2", "}",
				"Minecraft {", "    S:\"Prevent Drop\" <", "        minecraft:stone", "     >", "    B:\"Enable Classic Combat\"=false", "}",
				"Interface {", "    B:\"Enable Magnet Mode Button\"=false", "}",
				"Clock {", "    S:\"Day start\"=noon", "}",
				"\"EXP Control\" {", "    I:\"EXP Cap\"=50", "}", ""));
	}

	@Test
	public void a3EditedValuesAreReadAtTheStartAsWritten()
	{
		assertArrayEquals(new String[] {"minecraft:stone"}, UnleashedConfig.preventDrop);
		assertFalse(UnleashedConfig.classicCombat);
		assertEquals(50, UnleashedConfig.xpCap);
		// "noon" is not one of the valid values, which only guide the config screen.
		assertEquals("noon", UnleashedConfig.overlayTimeMode);
	}

	@Test
	public void a3OldLayoutIsMigratedAndSaved() throws Exception
	{
		// 1.x: "Interface" is dropped, so its entry is back to the default; "Minecraft" became "Mechanics".
		assertTrue(UnleashedConfig.enableMagnetButton);
		String cfg = Game.read(Game.CFG);
		assertTrue(cfg.contains("S:Version=2.17.273"));
		assertFalse(cfg.contains("Minecraft {"));
		assertFalse(cfg.contains("_TEMPORARY"));
		int mechanics = cfg.indexOf("Mechanics {");
		assertTrue(mechanics > 0 && cfg.indexOf("minecraft:stone") > mechanics && cfg.indexOf("minecraft:stone") < cfg.indexOf("\n}", mechanics));

		// Now a 2.x file: "Interface" is kept and read.
		Game.setConfig(game, "B:\"Enable Magnet Mode Button\"", "false");
		assertFalse(UnleashedConfig.enableMagnetButton);
	}

	@Test
	public void a3ItemOfAModThatIsNotThereIsLeftOut() throws Exception
	{
		Game.setConfig(game, "S:\"Initial Inventory\"", "<othermod:cup:0:1>", "<minecraft:bread:0:3>");
		assertEquals(1, UnleashedConfig.initialInventory.size());
		assertEquals(Items.field_151025_P, UnleashedConfig.initialInventory.get(0).func_77973_b());
		assertEquals(3, UnleashedConfig.initialInventory.get(0).func_190916_E());
	}
}
