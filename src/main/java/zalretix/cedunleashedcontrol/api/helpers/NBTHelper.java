package zalretix.cedunleashedcontrol.api.helpers;

import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;

public class NBTHelper
{
	/**
	 * Parses a tag written as in the game's commands, e.g. {display:{Name:"Sword"}}. Throws on a
	 * malformed tag.
	 */
	public static NBTTagCompound getFromJsonString(String json) throws NBTException
	{
		return JsonToNBT.func_180713_a(json);
	}
}
