/*
 * Extends Forge's Configuration with category housekeeping and typed getters that read config
 * strings and turn them into game objects. Category changes work by moving properties one by one
 * between categories and removing the emptied source, which is also how sorting is done. Item,
 * entity and potion getters strip angle brackets, split on colons and look the result up in the
 * game registries. On a parse failure the helpers log, print the trace and return null.
 * Single-value getters then fall back to a caller-supplied default, while the item and entity list
 * getters silently drop failed entries.
 */
package zalretix.cedunleashedcontrol.api;

import zalretix.cedunleashedcontrol.api.helpers.LogHelper;
import zalretix.cedunleashedcontrol.api.helpers.MathUtils;
import zalretix.cedunleashedcontrol.api.helpers.NBTHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class CedConfiguration extends Configuration
{
	public CedConfiguration(final File cfile)
	{
		super(cfile);
	}

	/**
	 * Returns false and changes nothing when the category does not exist.
	 */
	public boolean removeCategory(final String category)
	{
		if (this.hasCategory(category))
		{
			final ConfigCategory cat = this.getCategory(category);
			this.removeCategory(cat);
			return true;
		}
		return false;
	}

	/**
	 * Returns true only if both the category and the property existed and the property was
	 * removed.
	 */
	public boolean removeProperty(final String category, final String propName)
	{
		if (this.hasCategory(category))
		{
			final ConfigCategory cat = this.getCategory(category);
			if (cat.containsKey(propName))
			{
				cat.remove(propName);
				return true;
			}
		}
		return false;
	}

	/**
	 * If newName already exists, its own comment is kept and the moved properties are merged into
	 * it; the old category is removed only after every property has moved, in the source's
	 * property order.
	 */
	public boolean renameCategory(final String category, final String newName)
	{
		if (this.hasCategory(category))
		{
			final ConfigCategory cat = this.getCategory(category);
			if (!this.hasCategory(newName))
				this.addCustomCategoryComment(newName, cat.getComment());
			final List<String> properties = cat.getPropertyOrder();
			for (final String string : properties)
				this.moveProperty(category, string, newName);
			this.removeCategory(cat);
			return true;
		}
		return false;
	}

	/**
	 * Reorders a category's properties alphabetically by moving them all into a temporary
	 * "<category>_TEMPORARY" category, removing and recreating the original, then moving them back
	 * in sorted order. Example: with properties "speed" then "armor", both move to the temporary
	 * category, the original is removed and recreated with its comment, and they move back as
	 * "armor" then "speed". A missing category leaves the config unchanged.
	 */
	public void sort(final String category)
	{
		final String tmpName = category + "_TEMPORARY";
		if (this.hasCategory(category))
		{
			final ConfigCategory cat = this.getCategory(category);
			if (!this.hasCategory(tmpName))
				this.addCustomCategoryComment(tmpName, cat.getComment());
			final List<String> properties = cat.getPropertyOrder();
			for (final String string : properties)
				this.moveProperty(category, string, tmpName);
			this.removeCategory(cat);
			final ConfigCategory catSorted = this.getCategory(tmpName);
			if (!this.hasCategory(category))
				this.addCustomCategoryComment(category, catSorted.getComment());
			// The names are copied into a separate list so that sorting it and moving properties
			// out of the temporary category do not act on the same list.
			final List<String> propertiesSorted = new ArrayList<>();
			for (final String string : catSorted.getPropertyOrder())
				propertiesSorted.add(string);
			Collections.sort(propertiesSorted);
			for (final String string : propertiesSorted)
				this.moveProperty(tmpName, string, category);
			this.removeCategory(catSorted);
		}
	}

	/**
	 * Copies the configured array into a mutable list.
	 */
	public List<String> getStringArrayList(final String name, final String category, final String[] defaultValues, final String comment)
	{
		final List<String> tmpList = new ArrayList<>();
		final String temp[] = this.getStringList(name, category, defaultValues, comment);
		for (final String string : temp)
			tmpList.add(string);
		return tmpList;
	}

	/**
	 * Entries that fail to parse are skipped, so the list can be shorter than the configured
	 * array.
	 */
	public List<ItemStack> getItemStackList(final String name, final String category, final String[] defaultValues, final String comment)
	{
		final String temp[] = this.getStringList(name, category, defaultValues, comment);
		return stringsToStacks(temp);
	}

	public ItemStack getItemStack(final String name, final String category, final String defaultValue, final String comment, final ItemStack defaultSafe)
	{
		// The property is read and parsed twice, the second time only to return the non-null
		// result; a string that resolves to nothing yields defaultSafe.
		return getItemStackFromNameWithTag(this.getString(name, category, defaultValue, comment, name, null)) != null ? getItemStackFromNameWithTag(this.getString(name, category, defaultValue, comment, name, null)) : defaultSafe;
	}

	private static List<ItemStack> stringsToStacks(final String[] strings)
	{
		final List<ItemStack> itemStacks = new ArrayList<>();
		for (final String string : strings)
		{
			final ItemStack stack = getItemStackFromNameWithTag(string);
			if (stack != null)
				itemStacks.add(stack);
		}
		return itemStacks;
	}

	@Nullable
	private static ItemStack getItemStackFromName(String itemName)
	{
		try
		{
			// The accepted form is modid:item[:meta[:count]]; for example "<minecraft:wool:14:3>"
			// gives modid "minecraft", item "wool", meta 14 and count 3, while a missing meta
			// becomes 0 and a missing count 1.
			itemName = itemName.replace("<", "").replace(">", "");
			if (!itemName.contains(":"))
			{
				LogHelper.error("Unable to find item " + itemName);
				return null;
			}
			final String[] splitItemName = itemName.split(":");
			final String modid = splitItemName[0];
			final String item = splitItemName[1];
			String metaString = "0";
			if (splitItemName.length > 2)
				metaString = splitItemName[2];
			String countStr = "1";
			if (splitItemName.length > 3)
				countStr = splitItemName[3];
			// A non-numeric meta throws here and ends in the catch block with null, whereas count
			// is read through parseIntegerSafe with 1 as its fallback.
			final int meta = Integer.valueOf(metaString);
			final int count = MathUtils.parseIntegerSafe(countStr, 1);
			// An id that is not registered gives null, not an empty stack.
			final Item found = Item.func_111206_d(modid + ":" + item);
			return found != null ? new ItemStack(found, count, meta) : null;
		} catch (final Exception e)
		{
			LogHelper.error("Unable to find item " + itemName);
			e.printStackTrace();
			return null;
		}
	}

	@Nullable
	private static ItemStack getItemStackFromNameWithTag(final String string)
	{
		try
		{
			// A string containing ".withTag" is split into an item part and a JSON tag part, e.g.
			// "minecraft:diamond_sword.withTag{...}" gives "minecraft:diamond_sword" and "{...}";
			// split takes a regular expression, so the leading dot matches any character.
			if (!string.contains("withTag"))
				return getItemStackFromName(string);
			final String[] twoParts = string.split(".withTag");
			// If the item part resolves to null, applying the tag throws and the catch block
			// returns null.
			final ItemStack stack = getItemStackFromName(twoParts[0]);
			NBTTagCompound tag = NBTHelper.getFromJsonString(twoParts[1]);
			stack.func_77982_d(tag);
			return stack;
		} catch (final Exception e)
		{
			LogHelper.error("Unable to find item " + string);
			e.printStackTrace();
			return null;
		}
	}

	public List<Class<? extends Entity>> getEntitiesList(final String name, final String category, final String[] defaultValues, final String comment)
	{
		final String temp[] = this.getStringList(name, category, defaultValues, comment);
		return stringsToEntityClasses(temp);
	}

	public Class<? extends Entity> getEntity(final String name, final String category, final String defaultValue, final String comment, final Class<? extends Entity> defaultSafe)
	{
		// Same double lookup as getItemStack; a malformed or unregistered entity name yields
		// defaultSafe.
		return getEntityClassFromName(this.getString(name, category, defaultValue, comment, name, null)) != null ? getEntityClassFromName(this.getString(name, category, defaultValue, comment, name, null)) : defaultSafe;
	}

	private static List<Class<? extends Entity>> stringsToEntityClasses(final String[] strings)
	{
		final List<Class<? extends Entity>> entities = new ArrayList<>();
		for (final String string : strings)
		{
			final Class<? extends Entity> entityClass = getEntityClassFromName(string);
			if (entityClass != null)
				entities.add(entityClass);
		}
		return entities;
	}

	@Nullable
	public Potion getPotion(final String name, final String category, final String defaultValue, final String comment, final Potion defaultSafe)
	{
		// Reads through the four-argument getString, unlike the item and entity getters, and falls
		// back to defaultSafe when the lookup returns null.
		return getPotionFromName(this.getString(name, category, defaultValue, comment)) != null ? getPotionFromName(this.getString(name, category, defaultValue, comment)) : defaultSafe;
	}

	/**
	 * Results are added without a null check, so the list holds one entry per configured string.
	 */
	public List<Potion> getPotionsList(final String name, final String category, final String[] defaultValues, final String comment)
	{
		final List<Potion> tmpPot = new ArrayList<>();
		final String temp[] = this.getStringList(name, category, defaultValues, comment);
		for (final String string : temp)
			tmpPot.add(getPotionFromName(string));
		return tmpPot;
	}

	@Nullable
	private static Potion getPotionFromName(String potionName)
	{
		potionName = potionName.replace("<", "").replace(">", "");
		return Potion.func_180142_b(potionName);
	}

	@Nullable
	private static Class<? extends Entity> getEntityClassFromName(String entityName)
	{
		try
		{
			// Only the first two colon-separated segments are used, so "<minecraft:zombie>" looks
			// up minecraft:zombie in the entity registry and any further segments are ignored.
			entityName = entityName.replace("<", "").replace(">", "");
			if (!entityName.contains(":"))
			{
				LogHelper.error("Unable to find entity " + entityName);
				return null;
			}
			final String[] splitItemName = entityName.split(":");
			final String modid = splitItemName[0];
			final String entity = splitItemName[1];
			final EntityEntry ee = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(modid, entity));
			if (ee == null)
				return null;
			return ee.getEntityClass();
		} catch (final Exception e)
		{
			LogHelper.error("Unable to find entity " + entityName);
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The order follows the set returned by getCategoryNames.
	 */
	public List<ConfigCategory> getCategories()
	{
		final List<ConfigCategory> list = new ArrayList<>();
		final Set<String> catsName = this.getCategoryNames();
		for (final String string : catsName)
			list.add(this.getCategory(string));
		return list;
	}

	/**
	 * Removing the property first makes getString recreate it with defaultValue, discarding any
	 * value the user had set.
	 */
	public String resetString(final String name, final String category, final String defaultValue, final String comment)
	{
		this.removeProperty(category, name);
		return this.getString(name, category, defaultValue, comment);
	}

	/**
	 * A decimal or prefixed hex integer string is read, e.g. "16711680" or "0xFF0000"; hex
	 * without its prefix, such as "FF0000", returns safeColor.
	 */
	public int getColor(final String name, final String category, final String defaultValue, final String comment, final int safeColor)
	{
		final String color = this.getString(name, category, defaultValue, comment);
		if (isParsable(color))
			return Integer.decode(color);
		else
			return safeColor;
	}

	/**
	 * Integer.decode also accepts a sign, a "#" prefix and a leading zero for octal, so "010"
	 * parses as 8; null or out-of-range input makes it throw, and the method returns false.
	 */
	public static boolean isParsable(final String input)
	{
		boolean parsable = true;
		try
		{
			Integer.decode(input);
		} catch (final Exception e)
		{
			parsable = false;
		}
		return parsable;
	}

	/**
	 * Flags the category as needing a game restart and appends the marker to its comment at most
	 * once; a category with no comment is flagged without a marker.
	 */
	public void setRequiresMCRestart(final String category)
	{
		final ConfigCategory cat = this.getCategory(category);
		if (cat != null)
		{
			cat.setRequiresMcRestart(true);
			if (cat.getComment() != null && !cat.getComment().contains("[Requires MC Restart]"))
				cat.setComment(cat.getComment() + " [Requires MC Restart]");
		}
	}

	/**
	 * Defaults are stored as strings, e.g. {1.5f, 2f} becomes {"1.5", "2.0"}; one unparsable entry
	 * makes the whole method return null rather than a partial array.
	 */
	public float[] getFloats(final String name, final String category, final float[] defaultValues, final String comment)
	{
		try
		{
			final List<String> tmpDefaultValues = new ArrayList<>();
			for (final float f : defaultValues)
				tmpDefaultValues.add(String.valueOf(f));
			final String[] tmpArray = new String[defaultValues.length];
			tmpDefaultValues.toArray(tmpArray);
			final String result[] = this.getStringList(name, category, tmpArray, comment);
			final float[] resultFloat = new float[result.length];
			for (int i = 0; i < result.length; i++)
				resultFloat[i] = Float.parseFloat(result[i]);
			return resultFloat;
		} catch (final Exception e)
		{
			return null;
		}
	}

	/**
	 * The property must already exist in the category, and the file is saved immediately on every
	 * call.
	 */
	public void setBoolean(final String name, final String category, final boolean value)
	{
		final ConfigCategory cat = this.getCategory(category);
		cat.get(name).setValue(value);
		this.save();
	}

}
