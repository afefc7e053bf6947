// Stand-in for net.minecraft.creativetab.CreativeTabs: the creative inventory tabs items and blocks are shown on.
package net.minecraft.creativetab;

public class CreativeTabs
{
	/** BUILDING_BLOCKS */
	public static final CreativeTabs field_78030_b = new CreativeTabs();
	/** MISC */
	public static final CreativeTabs field_78026_f = new CreativeTabs();
	/** SEARCH: shows every item. */
	public static final CreativeTabs field_78027_g = new CreativeTabs();
	/** TOOLS */
	public static final CreativeTabs field_78040_i = new CreativeTabs();
}
