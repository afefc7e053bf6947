// Stand-in for slimeknights.tconstruct.tools.modifiers.ModExtraTrait: the embossment modifier, adding a material's trait to a tool.
package slimeknights.tconstruct.tools.modifiers;

import slimeknights.tconstruct.library.modifiers.Modifier;

public class ModExtraTrait extends Modifier
{
	/** One embossment per material, e.g. "extratraitiron". */
	public ModExtraTrait(String material)
	{
		super("extratrait" + material, "Embossment");
	}
}
