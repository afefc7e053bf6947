// Stand-in for org.lwjgl.input.Mouse: mouse state and an event queue the launcher or a test fills (window pixels, y from the bottom).
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Deque;

public class Mouse
{
	/** Queued events: {button, pressed (1) or released (0), x, y} */
	public static final Deque<int[]> events = new ArrayDeque<>();
	public static final boolean[] buttonsDown = new boolean[16];
	public static int x;
	private static int[] event = {-1, 0, 0, 0};

	/** Takes the next queued event; false when none is left. */
	public static boolean next()
	{
		if (events.isEmpty())
		{
			return false;
		}
		event = events.poll();
		x = event[2];
		if (event[0] >= 0)
		{
			buttonsDown[event[0]] = event[1] != 0;
		}
		return true;
	}

	public static int getEventButton()
	{
		return event[0];
	}

	public static boolean getEventButtonState()
	{
		return event[1] != 0;
	}

	public static int getEventX()
	{
		return event[2];
	}

	public static int getEventY()
	{
		return event[3];
	}

	public static boolean isButtonDown(int button)
	{
		return buttonsDown[button];
	}

	/** setGrabbed: nothing here reads it. */
	public static void setGrabbed(boolean grab)
	{
	}
}
