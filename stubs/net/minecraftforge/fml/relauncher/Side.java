// Stand-in for net.minecraftforge.fml.relauncher.Side: the physical or logical side (client or server).
package net.minecraftforge.fml.relauncher;

public enum Side
{
	CLIENT, SERVER
}
