// Stand-in for net.minecraftforge.common.config.ConfigCategory: a named, commented group of properties in a Configuration.
package net.minecraftforge.common.config;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ConfigCategory
{
	private final String name;
	private String comment;
	/** Sorted by name, as the game keeps them. */
	private final Map<String, Property> properties = new TreeMap<>();
	private boolean changed;

	public ConfigCategory(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public String getComment()
	{
		return comment;
	}

	public ConfigCategory setComment(String comment)
	{
		this.comment = comment;
		return this;
	}

	/** setRequiresMcRestart: nothing here reads it. */
	public ConfigCategory setRequiresMcRestart(boolean requiresMcRestart)
	{
		return this;
	}

	public boolean containsKey(String key)
	{
		return properties.containsKey(key);
	}

	public Property get(String key)
	{
		return properties.get(key);
	}

	public Property put(String key, Property value)
	{
		changed = true;
		return properties.put(key, value);
	}

	public Property remove(String key)
	{
		changed = true;
		return properties.remove(key);
	}

	/** The property names, sorted; a copy. */
	public List<String> getPropertyOrder()
	{
		return new ArrayList<>(properties.keySet());
	}

	public boolean hasChanged()
	{
		if (changed)
			return true;
		for (final Property prop : properties.values())
			if (prop.hasChanged())
				return true;
		return false;
	}

	void resetChangedState()
	{
		changed = false;
		for (final Property prop : properties.values())
			prop.resetChangedState();
	}

	/** Writes the category in the file format Configuration.load reads. */
	void write(Writer out, String nl) throws IOException
	{
		if (comment != null && !comment.isEmpty())
		{
			out.write(Configuration.COMMENT_SEPARATOR + nl + "# " + name + nl);
			out.write("#--------------------------------------------------------------------------------------------------------#" + nl);
			for (final String line : comment.split("\r?\n", -1))
				out.write("# " + line + nl);
			out.write(Configuration.COMMENT_SEPARATOR + nl + nl);
		}
		// Only this category's own properties are written here; the game's version also nests its
		// child categories inside these braces.
		out.write(Configuration.quote(name) + " {" + nl);
		boolean first = true;
		for (final Property prop : properties.values())
		{
			if (prop.getComment() != null && !prop.getComment().isEmpty())
			{
				if (!first)
					out.write(nl);
				for (final String line : prop.getComment().split("\r?\n", -1))
					out.write("    # " + line + nl);
			}
			first = false;
			final String head = "    " + prop.getType().getID() + ":" + Configuration.quote(prop.getName());
			if (prop.isList())
			{
				out.write(head + " <" + nl);
				for (final String line : prop.getStringList())
					out.write("        " + line + nl);
				out.write("     >" + nl);
			} else
				out.write(head + "=" + prop.getString() + nl);
		}
		out.write("}" + nl + nl);
	}
}
