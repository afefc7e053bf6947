// Stand-in for net.minecraftforge.common.config.Configuration: a .cfg file of categories and typed properties, read and written in Forge's text format.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

public class Configuration
{
	static final String COMMENT_SEPARATOR = "##########################################################################################################";
	private static final Pattern PLAIN_NAME = Pattern.compile("[\\p{L}\\p{Nd}._-]+");

	private final File file;
	/** Sorted by name, as the game keeps and writes them. */
	private final Map<String, ConfigCategory> categories = new TreeMap<>();
	private boolean changed;

	public Configuration(File file)
	{
		this.file = file;
		load();
	}

	public File getConfigFile()
	{
		return file;
	}

	/** A name with characters other than letters, digits and "._-" is written in quotes. */
	static String quote(String name)
	{
		return PLAIN_NAME.matcher(name).matches() ? name : '"' + name + '"';
	}

	/**
	 * Reads the file (created empty when missing): "name {" opens a category, "}" closes it,
	 * "T:name=value" is a property of type T, "T:name <" starts a list of one value a line up to
	 * a line starting with ">", "#" starts a comment line. Leaves nothing marked as changed.
	 */
	public void load()
	{
		categories.clear();
		try
		{
			if (file.getParentFile() != null)
				file.getParentFile().mkdirs();
			if (!file.exists() && !file.createNewFile())
				return;
			ConfigCategory cat = null;
			String listName = null;
			Property.Type listType = null;
			List<String> list = null;
			for (final String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
			{
				final String line = raw.trim();
				if (list != null)
				{
					if (line.startsWith(">"))
					{
						cat.put(listName, new Property(listName, list.toArray(new String[0]), listType));
						list = null;
					} else if (!line.isEmpty())
						list.add(line);
					continue;
				}
				if (line.isEmpty() || line.startsWith("#") || line.startsWith("~"))
					continue;
				if (line.endsWith("{"))
				{
					cat = getCategory(unquote(line.substring(0, line.length() - 1).trim()));
					continue;
				}
				if (line.equals("}"))
				{
					cat = null;
					continue;
				}
				final Property.Type type = line.length() > 2 && line.charAt(1) == ':' ? Property.Type.tryParse(line.charAt(0)) : null;
				if (type == null || cat == null)
					continue;
				String rest = line.substring(2);
				final String name;
				if (rest.startsWith("\""))
				{
					name = rest.substring(1, rest.indexOf('"', 1));
					rest = rest.substring(name.length() + 2);
				} else
				{
					final int end = rest.contains("=") ? rest.indexOf('=') : rest.indexOf('<');
					name = rest.substring(0, end).trim();
					rest = rest.substring(end);
				}
				rest = rest.trim();
				if (rest.startsWith("="))
					cat.put(name, new Property(name, rest.substring(1), type));
				else if (rest.startsWith("<"))
				{
					listName = name;
					listType = type;
					list = new ArrayList<>();
				}
			}
		} catch (final IOException e)
		{
			e.printStackTrace();
		}
		resetChangedState();
	}

	private static String unquote(String name)
	{
		return name.startsWith("\"") && name.endsWith("\"") && name.length() > 1 ? name.substring(1, name.length() - 1) : name;
	}

	/** Writes every category to the file and clears the changed state. */
	public void save()
	{
		final String nl = System.lineSeparator();
		try
		{
			if (file.getParentFile() != null)
				file.getParentFile().mkdirs();
			try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))
			{
				out.write("# Configuration file" + nl + nl);
				for (final ConfigCategory cat : categories.values())
				{
					cat.write(out, nl);
					out.write(nl);
				}
			}
		} catch (final IOException e)
		{
			e.printStackTrace();
		}
		resetChangedState();
	}

	private void resetChangedState()
	{
		changed = false;
		for (final ConfigCategory cat : categories.values())
			cat.resetChangedState();
	}

	/** True after anything was added, removed or set since the last load or save. */
	public boolean hasChanged()
	{
		if (changed)
			return true;
		for (final ConfigCategory cat : categories.values())
			if (cat.hasChanged())
				return true;
		return false;
	}

	public Set<String> getCategoryNames()
	{
		return new LinkedHashSet<>(categories.keySet());
	}

	public boolean hasCategory(String category)
	{
		return categories.containsKey(category);
	}

	/** The category of that name, created when missing. */
	public ConfigCategory getCategory(String category)
	{
		ConfigCategory cat = categories.get(category);
		if (cat == null)
		{
			cat = new ConfigCategory(category);
			categories.put(category, cat);
			changed = true;
		}
		return cat;
	}

	public void removeCategory(ConfigCategory category)
	{
		if (categories.remove(category.getName()) != null)
			changed = true;
	}

	public Configuration setCategoryComment(String category, String comment)
	{
		getCategory(category).setComment(comment);
		return this;
	}

	public Configuration addCustomCategoryComment(String category, String comment)
	{
		return setCategoryComment(category, comment);
	}

	/** Moves the property to newCategory (created when missing), replacing one of the same name there. */
	public boolean moveProperty(String oldCategory, String propName, String newCategory)
	{
		if (!hasCategory(oldCategory) || !getCategory(oldCategory).containsKey(propName))
			return false;
		getCategory(newCategory).put(propName, getCategory(oldCategory).remove(propName));
		return true;
	}

	/**
	 * The stored property, or a new one holding the default (which marks the config changed).
	 * Either way its default and comment are set from the caller.
	 */
	private Property get(String category, String key, String defaultValue, String comment, Property.Type type)
	{
		final ConfigCategory cat = getCategory(category);
		Property prop = cat.get(key);
		if (prop == null)
		{
			prop = new Property(key, defaultValue, type);
			prop.setValue(defaultValue);
			cat.put(key, prop);
		}
		prop.setDefaultValue(defaultValue);
		prop.setComment(comment);
		return prop;
	}

	private Property get(String category, String key, String[] defaultValues, String comment, Property.Type type)
	{
		final ConfigCategory cat = getCategory(category);
		Property prop = cat.get(key);
		if (prop == null)
		{
			prop = new Property(key, defaultValues, type);
			prop.setValues(defaultValues);
			cat.put(key, prop);
		}
		prop.setDefaultValues(defaultValues);
		prop.setComment(comment);
		return prop;
	}

	public String getString(String name, String category, String defaultValue, String comment)
	{
		return getString(name, category, defaultValue, comment, name, null);
	}

	/** The value as written: the pattern only guides the config screen. */
	public String getString(String name, String category, String defaultValue, String comment, String langKey, Pattern pattern)
	{
		return get(category, name, defaultValue, comment + " [default: " + defaultValue + "]", Property.Type.STRING).getString();
	}

	/** The value as written: the valid values only guide the config screen. */
	public String getString(String name, String category, String defaultValue, String comment, String[] validValues)
	{
		return get(category, name, defaultValue, comment + " [default: " + defaultValue + "]", Property.Type.STRING).getString();
	}

	public String[] getStringList(String name, String category, String[] defaultValues, String comment)
	{
		final Property prop = get(category, name, defaultValues, null, Property.Type.STRING);
		prop.setComment(comment + " [default: " + prop.getDefault() + "]");
		return prop.getStringList();
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
	{
		return get(category, name, Boolean.toString(defaultValue), comment + " [default: " + defaultValue + "]", Property.Type.BOOLEAN).getBoolean(defaultValue);
	}

	/** An unreadable value gives the default; a value out of range is clamped into it. */
	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment)
	{
		final int value = get(category, name, Integer.toString(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]", Property.Type.INTEGER).getInt(defaultValue);
		return Math.max(minValue, Math.min(maxValue, value));
	}

	/** Stored as a string entry (as the game does); unreadable gives the default, out of range is clamped. */
	public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment)
	{
		final Property prop = get(category, name, Float.toString(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]", Property.Type.STRING);
		try
		{
			return Math.max(minValue, Math.min(maxValue, Float.parseFloat(prop.getString())));
		} catch (final NumberFormatException e)
		{
			return defaultValue;
		}
	}
}
