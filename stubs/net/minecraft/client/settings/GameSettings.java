// Stand-in for net.minecraft.client.settings.GameSettings: the client options the code reads.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GameSettings
{
	/** keyBindSneak (left shift) */
	public KeyBinding field_74311_E = new KeyBinding("key.sneak", Keyboard.KEY_LSHIFT, "key.categories.movement");
	/** guiScale: 0 auto, 1 small, 2 normal, 3 large */
	public int field_74335_Z;

	/** isKeyDown: whether the key or mouse button bound to the control is held */
	public static boolean func_100015_a(KeyBinding key)
	{
		return key.keyCode != 0 && (key.keyCode < 0 ? Mouse.isButtonDown(key.keyCode + 100) : Keyboard.isKeyDown(key.keyCode));
	}
}
