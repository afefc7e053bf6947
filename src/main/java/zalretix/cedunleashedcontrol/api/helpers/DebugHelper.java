/*
 * Releases the mouse grab through LWJGL and always returns true.
 */
package zalretix.cedunleashedcontrol.api.helpers;

import org.lwjgl.input.Mouse;

public class DebugHelper
{
	
	public static boolean restoreMouse()
	{
		Mouse.setGrabbed(false);
		return true;
	}
	
}
