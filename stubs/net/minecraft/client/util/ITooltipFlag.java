// Stand-in for net.minecraft.client.util.ITooltipFlag: whether tooltips show advanced details (F3+H).
package net.minecraft.client.util;

public interface ITooltipFlag
{
	enum TooltipFlags implements ITooltipFlag
	{
		NORMAL(false), ADVANCED(true);

		TooltipFlags(boolean advanced)
		{
		}
	}
}
