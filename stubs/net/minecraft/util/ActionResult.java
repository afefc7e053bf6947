// Stand-in for net.minecraft.util.ActionResult: an action's outcome together with its resulting object.
package net.minecraft.util;

public class ActionResult<T>
{
	public ActionResult(EnumActionResult type, T result)
	{
	}

	public static <T> ActionResult<T> newResult(EnumActionResult type, T result)
	{
		return new ActionResult<T>(type, result);
	}
}
