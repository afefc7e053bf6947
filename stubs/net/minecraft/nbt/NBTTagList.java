// Stand-in for net.minecraft.nbt.NBTTagList: a list of NBT values that all have the same type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private List<NBTBase> tagList = new ArrayList<NBTBase>();
	/** Type of the elements; 0 while the list has never held one. */
	private byte tagType = 0;

	/** appendTag: added at the end; a value of another type than the list's is refused (ignored). */
	public void func_74742_a(NBTBase tag)
	{
		if (tagType == 0)
		{
			tagType = tag.func_74732_a();
		}
		else if (tagType != tag.func_74732_a())
		{
			return;
		}
		tagList.add(tag);
	}

	/** tagCount */
	public int func_74745_c()
	{
		return tagList.size();
	}

	/** getCompoundTagAt: the compound at i, or an empty one when out of range or not a compound. */
	public NBTTagCompound func_150305_b(int i)
	{
		NBTBase tag = i >= 0 && i < tagList.size() ? tagList.get(i) : null;
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	/** getTagType */
	public int func_150303_d()
	{
		return tagType;
	}

	@Override
	public byte func_74732_a()
	{
		return 9;
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagList copy = new NBTTagList();
		copy.tagType = tagType;
		for (NBTBase tag : tagList)
		{
			copy.tagList.add(tag.func_74737_b());
		}
		return copy;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagList && ((NBTTagList) o).tagType == tagType && ((NBTTagList) o).tagList.equals(tagList);
	}

	@Override
	public int hashCode()
	{
		return tagList.hashCode();
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < tagList.size(); i++)
		{
			sb.append(i == 0 ? "" : ",").append(tagList.get(i));
		}
		return sb.append(']').toString();
	}
}
