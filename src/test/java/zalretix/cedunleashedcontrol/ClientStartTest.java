/*
 * Boots the game client once for the class, then checks what client start-up wired in. The active
 * proxy must be the client one, and the needle item's inventory model must be the first custom
 * model recorded for it. The renderer factories must give a projectile renderer and a villager
 * renderer. The inventory screen, once opened, must hold a text-tab button after one tick. These
 * checks share one test because the screen has to be shown before the tick that adds the tabs.
 */
package zalretix.cedunleashedcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import zalretix.cedunleashedcontrol.api.helpers.CedReflectionHelper;
import zalretix.cedunleashedcontrol.core.entity.EntityCustomVillager;
import zalretix.cedunleashedcontrol.core.entity.EntityProjectileTWFSeeker;
import zalretix.cedunleashedcontrol.core.entity.render.RenderProjectile;
import zalretix.cedunleashedcontrol.core.gui.GUIIventoryText;
import zalretix.cedunleashedcontrol.proxy.ClientProxy;
import zalretix.cedunleashedcontrol.proxy.CommonProxy;

/** A2: the mod started in the game client, with models, renderers, overlays and tabs. */
public class ClientStartTest
{
	/**
	 * Shared launcher, set once in boot before any test runs and used here to advance the client
	 * by one tick.
	 */
	static Launcher game;

	@BeforeClass
	public static void boot() throws Exception
	{
		game = Game.boot("client");
	}

	@Test
	@SuppressWarnings("unchecked")
	public void a2ClientStartRegistersModelsRenderersAndTabs()
	{
		assertTrue(UnleashedControl.proxy instanceof ClientProxy);
		assertEquals(new ModelResourceLocation(CommonProxy.itemAustraliumNeedle.getRegistryName(), "inventory"),
				ModelLoader.customModels.get(CommonProxy.itemAustraliumNeedle).get(0));
		Map<Class<? extends Entity>, Render<? extends Entity>> renders = new HashMap<>();
		// The map starts empty and is filled only by the registered factories, so an entity class
		// that has no factory maps to null and fails the checks below.
		RenderingRegistry.loadEntityRenderers(new RenderManager(), renders);
		assertTrue(renders.get(EntityProjectileTWFSeeker.class) instanceof RenderProjectile);
		assertNotNull(renders.get(EntityCustomVillager.class));

		// Opening the player inventory puts the registered tabs on it at the next client tick.
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a(new GuiInventory(mc.field_71439_g));
		game.tick();
		// The button list is a private final field of the screen class, so it is read by
		// reflection from whatever screen is current after the tick; this raw read is why the
		// method suppresses the unchecked warning.
		List<GuiButton> buttons = (List<GuiButton>) CedReflectionHelper.getPrivateFinalValue(GuiScreen.class, mc.field_71462_r, "field_146292_n");
		assertTrue(buttons.stream().anyMatch(b -> b instanceof GUIIventoryText));
	}
}
