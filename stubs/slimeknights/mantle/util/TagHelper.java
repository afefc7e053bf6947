// Stand-in for slimeknights.mantle.util.TagHelper: null-safe NBT helpers of the Mantle library.
package slimeknights.mantle.util;

import net.minecraft.nbt.NBTTagCompound;

public class TagHelper
{
	/** The compound under key; a new, unattached compound when tag is null or holds none there. */
	public static NBTTagCompound getTagSafe(NBTTagCompound tag, String key)
	{
		return tag == null ? new NBTTagCompound() : tag.func_74775_l(key);
	}
}
