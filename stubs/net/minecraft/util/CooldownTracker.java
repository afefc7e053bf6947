// Stand-in for net.minecraft.util.CooldownTracker: the items a player cannot use again until some ticks have passed.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker
{
	private final Map<Item, Integer> cooldowns = new HashMap<>();
	private int ticks;

	/** tick: one game tick of the owner; finished cooldowns are dropped. */
	public void func_185144_a()
	{
		ticks++;
		cooldowns.values().removeIf(end -> end <= ticks);
	}

	/** setCooldown */
	public void func_185145_a(Item item, int ticks)
	{
		cooldowns.put(item, this.ticks + ticks);
	}
}
