// Stand-in for net.minecraft.util.math.MathHelper: the game's math helpers the mod calls.
package net.minecraft.util.math;

public class MathHelper
{
	/** clamp(value, min, max) */
	public static float func_76131_a(float value, float min, float max)
	{
		return value < min ? min : (value > max ? max : value);
	}

	/** wrapDegrees: the angle brought into [-180, 180). */
	public static float func_76142_g(float angle)
	{
		angle = angle % 360.0F;
		if (angle >= 180.0F)
		{
			angle -= 360.0F;
		}
		if (angle < -180.0F)
		{
			angle += 360.0F;
		}
		return angle;
	}
}
