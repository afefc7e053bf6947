// Stand-in for slimeknights.tconstruct.library.modifiers.IModifier: a Tinkers' Construct tool modifier or trait.
package slimeknights.tconstruct.library.modifiers;

public interface IModifier
{
	/** The unique id, e.g. "necrotic". */
	String getIdentifier();

	/** The name shown to players, e.g. "Necrotic". */
	String getLocalizedName();
}
