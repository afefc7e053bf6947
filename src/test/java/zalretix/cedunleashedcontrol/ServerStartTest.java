/*
 * Boots the mod once as a dedicated server and checks what its start leaves behind and what a /uc
 * reload does. Both tests share that one static Launcher. Because of that, the config edit in b2
 * holds for the whole class afterwards.
 */
package zalretix.cedunleashedcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import host.Launcher;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.proxy.CommonProxy;
import zalretix.cedunleashedcontrol.world.dimension.WorldProvider69;

/** A1 and B1/B2: the mod started on a dedicated server, and the /uc command. */
public class ServerStartTest
{
	static Launcher game;

	@BeforeClass
	public static void boot() throws Exception
	{
		// One boot serves the whole class, so the static registries and config fields checked
		// below carry state from one test into the next.
		game = Game.boot("server");
	}

	@Test
	public void a1StartWritesTheFilesAndRegistersTheModsParts()
	{
		// File.length() returns 0 both for a missing file and for an empty one, so this one check
		// requires each of the four files to exist with content.
		for (String name : new String[] {"CedUnleashedControl.cfg", "ItemEffects.json", "CustomEvents.json", "ForcedDrops.json"})
		{
			assertTrue(name, new File(Game.CONFIG_DIR, name).length() > 0);
		}
		// This compares exact classes, so a subclass of CommonProxy chosen on this side would fail
		// the check.
		assertTrue(UnleashedControl.proxy.getClass() == CommonProxy.class);
		assertNotNull(UnleashedControl.network);
		assertTrue(game.server.func_71218_a(69).field_73011_w instanceof WorldProvider69);
		assertTrue(DimensionManager.isDimensionRegistered(69));
		assertNotNull(ForgeRegistries.BIOMES.getValue(new ResourceLocation(UnleashedControl.MODID, "Boss Level")));
		assertNotNull(ForgeRegistries.POTIONS.getValue(new ResourceLocation(UnleashedControl.MODID, "untouchable")));
		assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(UnleashedControl.MODID, "australium_needle")));
		assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(UnleashedControl.MODID, "blockbosspedestal")));
		assertNotNull(ForgeRegistries.ENTITIES.getValue(new ResourceLocation(UnleashedControl.MODID, "custom_villager")));
		// The /uc command is checked only by its key "uc".
		assertNotNull(game.server.func_71187_D().func_71555_a().get("uc"));
	}

	@Test
	public void b2ReloadReadsTheEditedFile() throws Exception
	{
		// The default "Prevent Drop" list must start empty. After the edit, the single value must
		// arrive at index 0 and the player must be told the config was reloaded.
		assertEquals(0, UnleashedConfig.preventDrop.length);
		Game.setConfig(game, "S:\"Prevent Drop\"", "minecraft:stone");
		assertEquals("minecraft:stone", UnleashedConfig.preventDrop[0]);
		assertTrue(Game.chat(game.player).contains("Config reloaded"));
	}
}
