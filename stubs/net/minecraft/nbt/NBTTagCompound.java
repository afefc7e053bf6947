// Stand-in for net.minecraft.nbt.NBTTagCompound: a map of named, typed NBT values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public class NBTTagCompound extends NBTBase
{
	private static final Pattern SIMPLE_KEY = Pattern.compile("[A-Za-z0-9._+-]+");
	private final Map<String, NBTBase> tagMap = new HashMap<String, NBTBase>();

	/** getKeySet */
	public Set<String> func_150296_c()
	{
		return tagMap.keySet();
	}

	/** hasNoTags */
	public boolean func_82582_d()
	{
		return tagMap.isEmpty();
	}

	/** setTag */
	public void func_74782_a(String key, NBTBase value)
	{
		tagMap.put(key, value);
	}

	/** setByte */
	public void func_74774_a(String key, byte value)
	{
		tagMap.put(key, new NBTTagByte(value));
	}

	/** setInteger */
	public void func_74768_a(String key, int value)
	{
		tagMap.put(key, new NBTTagInt(value));
	}

	/** setLong */
	public void func_74772_a(String key, long value)
	{
		tagMap.put(key, new NBTTagLong(value));
	}

	/** setUniqueId: stored as the two longs key+"Most" and key+"Least". */
	public void func_186854_a(String key, UUID value)
	{
		func_74772_a(key + "Most", value.getMostSignificantBits());
		func_74772_a(key + "Least", value.getLeastSignificantBits());
	}

	/** getUniqueId: read from key+"Most" and key+"Least". */
	public UUID func_186857_a(String key)
	{
		return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
	}

	/** setFloat */
	public void func_74776_a(String key, float value)
	{
		tagMap.put(key, new NBTTagFloat(value));
	}

	/** setDouble */
	public void func_74780_a(String key, double value)
	{
		tagMap.put(key, new NBTTagDouble(value));
	}

	/** setString */
	public void func_74778_a(String key, String value)
	{
		tagMap.put(key, new NBTTagString(value));
	}

	/** setBoolean: stored as a byte 1 or 0. */
	public void func_74757_a(String key, boolean value)
	{
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	/** getTag: the value or null. */
	public NBTBase func_74781_a(String key)
	{
		return tagMap.get(key);
	}

	/** hasKey */
	public boolean func_74764_b(String key)
	{
		return tagMap.containsKey(key);
	}

	/** hasKey(key, type): the value has that type; type 99 means any number. */
	public boolean func_150297_b(String key, int type)
	{
		NBTBase tag = tagMap.get(key);
		return tag != null && (tag.func_74732_a() == type || type == 99 && tag instanceof NBTPrimitive);
	}

	private Number number(String key)
	{
		return func_150297_b(key, 99) ? ((NBTPrimitive) tagMap.get(key)).data : Integer.valueOf(0);
	}

	/** getByte: 0 when absent or not a number. */
	public byte func_74771_c(String key)
	{
		return number(key).byteValue();
	}

	/** getInteger */
	public int func_74762_e(String key)
	{
		return number(key).intValue();
	}

	/** getLong */
	public long func_74763_f(String key)
	{
		return number(key).longValue();
	}

	/** getDouble */
	public double func_74769_h(String key)
	{
		return number(key).doubleValue();
	}

	/** getString: "" when absent or not a string. */
	public String func_74779_i(String key)
	{
		return func_150297_b(key, 8) ? ((NBTTagString) tagMap.get(key)).func_150285_a_() : "";
	}

	/** getCompoundTag: a new empty compound (not stored) when absent or not a compound. */
	public NBTTagCompound func_74775_l(String key)
	{
		return func_150297_b(key, 10) ? (NBTTagCompound) tagMap.get(key) : new NBTTagCompound();
	}

	/** getTagList: the list, or a new empty one when absent, not a list or holding another type. */
	public NBTTagList func_150295_c(String key, int type)
	{
		if (func_150297_b(key, 9))
		{
			NBTTagList list = (NBTTagList) tagMap.get(key);
			if (list.func_74745_c() == 0 || list.func_150303_d() == type)
			{
				return list;
			}
		}
		return new NBTTagList();
	}

	/** getBoolean: the byte is not 0. */
	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	@Override
	public byte func_74732_a()
	{
		return 10;
	}

	@Override
	public NBTTagCompound func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet())
		{
			copy.tagMap.put(e.getKey(), e.getValue().func_74737_b());
		}
		return copy;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof NBTTagCompound && ((NBTTagCompound) o).tagMap.equals(tagMap);
	}

	@Override
	public int hashCode()
	{
		return tagMap.hashCode();
	}

	/** SNBT form, e.g. {display:{Name:"x"},Count:3b}; keys with other characters are quoted. */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> e : tagMap.entrySet())
		{
			if (sb.length() > 1)
			{
				sb.append(',');
			}
			String key = e.getKey();
			sb.append(SIMPLE_KEY.matcher(key).matches() ? key : NBTTagString.quoteAndEscape(key)).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
