// Stand-in for net.minecraft.util.EnumActionResult: the outcome of a use/click action.
package net.minecraft.util;

public enum EnumActionResult
{
	SUCCESS, PASS, FAIL
}
