// Stand-in for net.minecraft.client.settings.KeyBinding: a named control bound to a key code (negative: mouse button - 100).
package net.minecraft.client.settings;

public class KeyBinding
{
	int keyCode;

	public KeyBinding(String description, int keyCode, String category)
	{
		this.keyCode = keyCode;
	}
}
