// Stand-in for net.minecraft.item.EnumRarity: item rarities and the colour of their names.
package net.minecraft.item;

import net.minecraft.util.text.TextFormatting;

public enum EnumRarity
{
	COMMON(TextFormatting.WHITE), UNCOMMON(TextFormatting.YELLOW), RARE(TextFormatting.AQUA), EPIC(TextFormatting.LIGHT_PURPLE);

	/** rarityColor */
	public final TextFormatting field_77937_e;

	EnumRarity(TextFormatting color)
	{
		this.field_77937_e = color;
	}
}
