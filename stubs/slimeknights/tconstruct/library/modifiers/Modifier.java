// Stand-in for slimeknights.tconstruct.library.modifiers.Modifier: base of the modifiers, holding the id and (no lang files here) the English name.
package slimeknights.tconstruct.library.modifiers;

public class Modifier implements IModifier
{
	private final String identifier;
	private final String name;

	public Modifier(String identifier, String name)
	{
		this.identifier = identifier;
		this.name = name;
	}

	@Override
	public String getIdentifier()
	{
		return identifier;
	}

	@Override
	public String getLocalizedName()
	{
		return name;
	}
}
