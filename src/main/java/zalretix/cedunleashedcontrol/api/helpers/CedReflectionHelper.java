package zalretix.cedunleashedcontrol.api.helpers;

import java.lang.reflect.Field;

/**
 * Reads and writes private (even final) instance fields. Each name is tried in turn, so both the
 * development name and the obfuscated one can be given.
 */
public class CedReflectionHelper
{
	public static void setPrivateFinalValue(Class<?> classToAccess, Object instance, Object value, String... fieldNames)
	{
		try
		{
			findField(classToAccess, fieldNames).set(instance, value);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static Object getPrivateFinalValue(Class<?> classToAccess, Object instance, String... fieldNames)
	{
		try
		{
			return findField(classToAccess, fieldNames).get(instance);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Throws when the class declares none of the names.
	 */
	private static Field findField(Class<?> classToAccess, String... fieldNames)
	{
		for (String name : fieldNames)
		{
			try
			{
				Field field = classToAccess.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			}
			catch (NoSuchFieldException e)
			{
			}
		}
		throw new RuntimeException("None of the fields " + String.join(", ", fieldNames) + " found in " + classToAccess.getName());
	}
}
