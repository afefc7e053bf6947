// Stand-in for org.lwjgl.opengl.GL11: OpenGL 1.1 calls, which draw nothing here.
package org.lwjgl.opengl;

public class GL11
{
	public static void glPushMatrix()
	{
	}

	public static void glPopMatrix()
	{
	}

	public static void glScalef(float x, float y, float z)
	{
	}

	public static void glColor4f(float red, float green, float blue, float alpha)
	{
	}
}
