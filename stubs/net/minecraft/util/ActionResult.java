// Stand-in for net.minecraft.util.ActionResult: an action's outcome together with its resulting object.
package net.minecraft.util;

public class ActionResult<T>
{
	private final EnumActionResult type;
	private final T result;

	public ActionResult(EnumActionResult type, T result)
	{
		this.type = type;
		this.result = result;
	}

	public static <T> ActionResult<T> newResult(EnumActionResult type, T result)
	{
		return new ActionResult<T>(type, result);
	}
}
