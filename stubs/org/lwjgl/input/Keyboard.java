// Stand-in for org.lwjgl.input.Keyboard: key state and an event queue the launcher or a test fills.
package org.lwjgl.input;

import java.util.ArrayDeque;
import java.util.Deque;

public class Keyboard
{
	public static final int KEY_ESCAPE = 1;
	public static final int KEY_LSHIFT = 42;

	/** Queued events: {key code, character, pressed (1) or released (0)} */
	public static final Deque<int[]> events = new ArrayDeque<>();
	public static final boolean[] keysDown = new boolean[256];
	private static int[] event = {0, 0, 0};

	/** Takes the next queued event; false when none is left. */
	public static boolean next()
	{
		if (events.isEmpty())
		{
			return false;
		}
		event = events.poll();
		keysDown[event[0]] = event[2] != 0;
		return true;
	}

	public static int getEventKey()
	{
		return event[0];
	}

	public static char getEventCharacter()
	{
		return (char) event[1];
	}

	public static boolean getEventKeyState()
	{
		return event[2] != 0;
	}

	public static boolean isKeyDown(int key)
	{
		return keysDown[key];
	}

	/** enableRepeatEvents: nothing here reads it. */
	public static void enableRepeatEvents(boolean enable)
	{
	}
}
