// Stand-in for slimeknights.tconstruct.library.TinkerRegistry: Tinkers' Construct's registry of modifiers, holding some of its own.
package slimeknights.tconstruct.library;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import slimeknights.tconstruct.library.modifiers.IModifier;
import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.tools.modifiers.ModExtraTrait;

public class TinkerRegistry
{
	private static final Map<String, IModifier> modifiers = new LinkedHashMap<>();

	static
	{
		registerModifier(new Modifier("necrotic", "Necrotic"));
		registerModifier(new Modifier("beheading", "Beheading"));
		registerModifier(new Modifier("shulking", "Shulking"));
		registerModifier(new Modifier("endspeed", "Endspeed"));
		registerModifier(new ModExtraTrait("iron"));
	}

	/** Registers under the modifier's identifier; a second one with the same id is ignored. */
	public static void registerModifier(IModifier modifier)
	{
		modifiers.putIfAbsent(modifier.getIdentifier(), modifier);
	}

	public static Collection<IModifier> getAllModifiers()
	{
		return new ArrayList<>(modifiers.values());
	}
}
