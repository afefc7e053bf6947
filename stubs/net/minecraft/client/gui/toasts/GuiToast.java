// Stand-in for net.minecraft.client.gui.toasts.GuiToast: the queue of toasts (advancement popups) waiting to show.
package net.minecraft.client.gui.toasts;

import java.util.ArrayDeque;
import java.util.Deque;

public class GuiToast
{
	public final Deque<Object> toasts = new ArrayDeque<>();

	/** clear */
	public void func_191788_b()
	{
		toasts.clear();
	}
}
