/*
 * Draws uniform random numbers from one shared Random: ints with max included or excluded, and
 * doubles in [min, max).
 */
package zalretix.cedunleashedcontrol.api.helpers;

import java.util.Random;

public class RandomHelper
{
	private static Random rand = new Random();

	public static int randomBetweenIncluding(int min, int max)
	{
		// Bumping max makes it inclusive: for 3 and 5 this calls nextInt(3) + 3, giving 3, 4 or 5.
		max++;
		return rand.nextInt(max - min) + min;
	}

	public static int randomBetweenExcluding(int min, int max)
	{
		return rand.nextInt(max - min) + min;
	}

	public static double randomBetween(double min, double max)
	{
		return min + (rand.nextDouble() * (max - min));
	}
}
