/*
 * Writes a fresh config naming three additional items and blank 16x16 PNGs for two of them, then
 * boots the client. One test edits a value on the mod's config screen and presses Done, expecting
 * it to be applied and saved. The other checks that each name becomes one metadata of a single
 * item, with a display name and a model location. When the name has a PNG, it must also get a
 * generated model file that the class path can find.
 */
package zalretix.cedunleashedcontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.apache.commons.io.FileUtils;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Mouse;

import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.proxy.CommonProxy;

/** A4, A5 and A7 in the game client: config screen, additional items, forced resources. */
public class ClientConfigTest
{
	static final File ITEMS_MODELS = new File(UnleashedConfig.itemsModelsDirName);
	static Launcher game;

	@BeforeClass
	public static void boot() throws Exception
	{
		// Deleting the directory first means no file from an earlier run mixes with the config
		// written next.
		FileUtils.deleteDirectory(Game.CONFIG_DIR);
		FileUtils.writeStringToFile(Game.CFG, "\"Additional Items\" {\n    S:\"Additional Items Names\" <\n        Mug of Coffee\n        Ghost Item\n        Lucky Coin\n     >\n}\n",
				StandardCharsets.UTF_8);
		// Ghost Item is deliberately given no PNG, so a5 can check that a name without a texture
		// gets no model file.
		for (String png : new String[] {"mug_of_coffee.png", "lucky_coin.png"})
		{
			File file = new File(UnleashedConfig.itemsTexturesDirName, png);
			file.getParentFile().mkdirs();
			ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", file);
		}
		game = Launcher.boot("client");
	}

	@Test
	public void a4ConfigScreenChangeIsReloaded() throws Exception
	{
		Minecraft mc = Minecraft.func_71410_x();
		String factory = UnleashedControl.class.getAnnotation(Mod.class).guiFactory();
		// The screen is built from the factory class named in the mod's @Mod annotation, as the
		// mod list opens it, with no parent screen.
		GuiConfig screen = (GuiConfig) ((IModGuiFactory) Class.forName(factory).newInstance()).createConfigGui(null);
		mc.func_147108_a(screen);
		IConfigElement mechanics = screen.configElements.stream().filter(e -> e.getName().equals("Mechanics")).findFirst().get();
		mechanics.getChildElements().stream().filter(e -> e.getName().equals("Prevent Drop")).findFirst().get().set(new Object[] {"minecraft:dirt"});

		// A click on "Done" (bottom centre of the screen), in window pixels counted from the bottom.
		Mouse.events.add(new int[] {0, 1, mc.field_71443_c / 2, 18 * mc.field_71440_d / screen.field_146295_m});
		// The y value turns 18 GUI units into window pixels; with a 480-pixel window and a
		// 240-unit screen, 18 * 480 / 240 = 36. Handling the press closes the screen, applies
		// Prevent Drop and writes it to the file.
		screen.func_146269_k();
		assertNull(mc.field_71462_r);
		assertArrayEquals(new String[] {"minecraft:dirt"}, UnleashedConfig.preventDrop);
		assertTrue(Game.read(Game.CFG).contains("minecraft:dirt"));
	}

	@Test
	public void a5AdditionalItemsGetModelsAndNames() throws Exception
	{
		// Each row gives a metadata's expected display name and PNG base name. The config spelled
		// Mug of Coffee, so the shown name capitalises every word, and null marks the name without
		// a PNG.
		Object[][] items = {{"Mug Of Coffee", "mug_of_coffee"}, {"Ghost Item", null}, {"Lucky Coin", "lucky_coin"}};
		// The cast holds only while the system class loader is a URLClassLoader; otherwise the
		// test stops here with a ClassCastException.
		URLClassLoader system = (URLClassLoader) ClassLoader.getSystemClassLoader();
		assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation("cedunleashedcontrol:itemAdditional")) == CommonProxy.itemAdditional);
		for (int i = 0; i < items.length; i++)
		{
			assertEquals(items[i][0], CommonProxy.itemAdditional.func_77653_i(new ItemStack(CommonProxy.itemAdditional, 1, i)).trim());
			// Model locations follow the metadata, itemplaceholder_0 to itemplaceholder_2, whether
			// or not a model file was written.
			assertEquals(new ModelResourceLocation("cedunleashedcontrol:itemplaceholder_" + i, "inventory"), ModelLoader.customModels.get(CommonProxy.itemAdditional).get(i));
			File model = new File(ITEMS_MODELS, "itemplaceholder_" + i + ".json");
			// A name without its PNG is skipped.
			assertEquals(items[i][1] != null, model.exists());
			if (model.exists())
			{
				assertTrue(Game.read(model).contains("\"cedunleashedcontrol:items/" + items[i][1] + "\""));
				// The system class loader finds the model and its texture as resources.
				assertNotNull(system.getResource("assets/cedunleashedcontrol/models/item/itemplaceholder_" + i + ".json"));
				assertNotNull(system.getResource("assets/cedunleashedcontrol/textures/items/" + items[i][1] + ".png"));
			}
		}
		// A stack past the names (the list was shortened, or a give command) keeps the item's name.
		assertEquals(CommonProxy.itemAdditional.func_77658_a() + ".name", CommonProxy.itemAdditional.func_77653_i(new ItemStack(CommonProxy.itemAdditional, 1, 3)));
	}
}
