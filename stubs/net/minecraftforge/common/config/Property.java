// Stand-in for net.minecraftforge.common.config.Property: one typed entry (single value or list) of a Configuration category.
package net.minecraftforge.common.config;

public class Property
{
	public enum Type
	{
		/**
		 * Only four types here; Forge's enum also has COLOR and MOD_ID, so tryParse gives null for
		 * their letters in this stub.
		 */
		STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

		private final char id;

		Type(char id)
		{
			this.id = id;
		}

		public char getID()
		{
			return id;
		}

		/** The type written as this letter in the file, or null. */
		public static Type tryParse(char id)
		{
			for (final Type type : values())
				if (type.id == id)
					return type;
			return null;
		}
	}

	private final String name;
	private final Type type;
	private final boolean isList;
	private String value;
	private String[] values;
	private String defaultValue;
	private String[] defaultValues;
	private String comment;
	private boolean changed;

	public Property(String name, String value, Type type)
	{
		this.name = name;
		this.value = value;
		this.defaultValue = value;
		this.type = type;
		this.isList = false;
	}

	public Property(String name, String[] values, Type type)
	{
		this.name = name;
		this.values = values.clone();
		this.defaultValues = values.clone();
		this.type = type;
		this.isList = true;
	}

	public String getName()
	{
		return name;
	}

	public Type getType()
	{
		return type;
	}

	public boolean isList()
	{
		return isList;
	}

	public String getComment()
	{
		return comment;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}

	/** The default as the comment shows it: a list gives "[a], [b]". */
	public String getDefault()
	{
		if (!isList)
			return defaultValue;
		final StringBuilder sb = new StringBuilder();
		for (final String s : defaultValues)
			sb.append(sb.length() == 0 ? "" : ", ").append('[').append(s).append(']');
		return sb.toString();
	}

	void setDefaultValue(String value)
	{
		defaultValue = value;
	}

	void setDefaultValues(String[] values)
	{
		defaultValues = values.clone();
	}

	public String getString()
	{
		return value;
	}

	public String[] getStringList()
	{
		return values;
	}

	public int getInt(int _default)
	{
		try
		{
			return Integer.parseInt(value);
		} catch (final NumberFormatException e)
		{
			return _default;
		}
	}

	public boolean getBoolean(boolean _default)
	{
		return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value) ? Boolean.parseBoolean(value) : _default;
	}

	public void setValue(String value)
	{
		this.value = value;
		changed = true;
	}

	public void setValue(boolean value)
	{
		setValue(Boolean.toString(value));
	}

	public void setValues(String[] values)
	{
		this.values = values.clone();
		changed = true;
	}

	public boolean hasChanged()
	{
		return changed;
	}

	void resetChangedState()
	{
		changed = false;
	}
}
