// Stand-in for net.minecraftforge.common.config.ConfigElement: a config screen entry over a ConfigCategory or a Property; setting it writes the Property.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement
{
	private final ConfigCategory category;
	private final Property prop;

	public ConfigElement(ConfigCategory category)
	{
		this.category = category;
		this.prop = null;
	}

	public ConfigElement(Property prop)
	{
		this.category = null;
		this.prop = prop;
	}

	@Override
	public String getName()
	{
		return category != null ? category.getName() : prop.getName();
	}

	@Override
	public boolean isProperty()
	{
		return prop != null;
	}

	@Override
	public boolean isList()
	{
		return prop != null && prop.isList();
	}

	/** One element per property of the category, in the category's order. */
	@Override
	public List<IConfigElement> getChildElements()
	{
		if (category == null)
		{
			return null;
		}
		List<IConfigElement> children = new ArrayList<>();
		for (String name : category.getPropertyOrder())
		{
			children.add(new ConfigElement(category.get(name)));
		}
		return children;
	}

	@Override
	public Object get()
	{
		return prop.getString();
	}

	@Override
	public Object[] getList()
	{
		// Always strings here, while the game's version gives Boolean, Integer or Double arrays
		// for those property types.
		return prop.getStringList();
	}

	@Override
	public void set(Object[] values)
	{
		String[] strings = new String[values.length];
		for (int i = 0; i < values.length; i++)
		{
			strings[i] = String.valueOf(values[i]);
		}
		prop.setValues(strings);
	}
}
