/*
 * Posts Tinkers' Construct crafting and modify events on the Forge event bus and reads back
 * whether a handler canceled them and what message it set. The "mods" property is set before the
 * single boot, which all tests share. The second test changes two settings partway through. Only
 * the embossment flag is set back at its end; the blacklist keeps "haste".
 */
package zalretix.cedunleashedcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import host.Launcher;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import slimeknights.tconstruct.library.events.TinkerCraftingEvent;
import slimeknights.tconstruct.library.modifiers.IModifier;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.tools.modifiers.ModExtraTrait;

/** J1: Tinkers' Construct tools and modifiers refused as the "Tinkers Construct" settings say. */
public class TinkersTest
{
	static Launcher game;

	@BeforeClass
	public static void boot() throws Exception
	{
		// This must be set before Game.boot, which runs once for the class.
		System.setProperty("mods", "tconstruct");
		game = Game.boot("server");
	}

	/** A tool Tinkers' Construct builds, named as it names its items. */
	private static TinkerCraftingEvent craft(String tool)
	{
		// A bare Item named "tconstruct." plus the tool, for example "tconstruct.rapier", stands
		// for the built tool.
		TinkerCraftingEvent event = new TinkerCraftingEvent.ToolCraftingEvent(new ItemStack(new Item().func_77655_b("tconstruct." + tool)), game.player);
		// Posting on the event bus is synchronous, so the returned event already holds any
		// handler's cancel flag and message.
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	private static TinkerCraftingEvent modify(IModifier... modifiers)
	{
		// The tool is always a pickaxe, which j1BlacklistedToolCannotBeCrafted shows is not
		// refused, so only the modifier list decides the outcome.
		TinkerCraftingEvent event = new TinkerCraftingEvent.ToolModifyEvent(new ItemStack(new Item().func_77655_b("tconstruct.pickaxe")), game.player, Arrays.asList(modifiers));
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	@Test
	public void j1BlacklistedToolCannotBeCrafted()
	{
		TinkerCraftingEvent event = craft("rapier");
		assertTrue(event.isCanceled());
		assertEquals("Rapiers are not available !", event.getMessage());
		assertFalse(craft("pickaxe").isCanceled());
	}

	@Test
	public void j1EmbossmentAndBlacklistedModifiersRefused() throws Exception
	{
		TinkerCraftingEvent event = modify(new ModExtraTrait("iron"));
		assertEquals("Embossment is not available", event.getMessage());
		// An allowed modifier and a blacklisted one are sent together. The whole event must be
		// canceled, and the message must name the blacklisted one, capitalized as "Necrotic".
		event = modify(new Modifier("haste", "Haste"), new Modifier("necrotic", "necrotic"));
		assertTrue(event.isCanceled());
		assertEquals("Necrotic is not available", event.getMessage());
		assertFalse(modify(new Modifier("haste", "Haste")).isCanceled());

		// With embossment allowed and "haste" blacklisted, the iron trait must pass and haste must
		// now be refused.
		Game.setConfig(game, "B:\"Disable Embossment\"", "false");
		Game.setConfig(game, "S:\"Tinkers Mods/Traits Blacklist\"", "haste");
		assertFalse(modify(new ModExtraTrait("iron")).isCanceled());
		assertEquals("Haste is not available", modify(new Modifier("haste", "Haste")).getMessage());
		// Turns embossment back off for later tests that share the booted game.
		Game.setConfig(game, "B:\"Disable Embossment\"", "true");
	}
}
