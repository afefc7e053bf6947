package zalretix.cedunleashedcontrol.api.helpers;

public class MathUtils
{
	/**
	 * Returns the parsed value, or def when the text is not an integer (null included).
	 */
	public static int parseIntegerSafe(String s, int def)
	{
		try
		{
			return Integer.parseInt(s);
		}
		catch (NumberFormatException e)
		{
			return def;
		}
	}

	/**
	 * Returns the parsed value, or def when the text is not a number.
	 */
	public static float parseFloatSafe(String s, float def)
	{
		try
		{
			return Float.parseFloat(s);
		}
		catch (NumberFormatException e)
		{
			return def;
		}
	}

	public static boolean isInteger(String s)
	{
		try
		{
			Integer.parseInt(s);
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	/**
	 * Both bounds are inclusive.
	 */
	public static boolean isBetweenInc(double x, double min, double max)
	{
		return min <= x && x <= max;
	}
}
