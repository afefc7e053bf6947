// Stand-in for net.minecraft.network.play.server.SPacketPlayerPosLook: the teleport packet; only its relative-value flags are used.
package net.minecraft.network.play.server;

public class SPacketPlayerPosLook
{
	public static enum EnumFlags
	{
		X, Y, Z, Y_ROT, X_ROT
	}
}
