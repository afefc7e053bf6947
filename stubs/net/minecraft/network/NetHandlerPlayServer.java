// Stand-in for net.minecraft.network.NetHandlerPlayServer: the server's end of a player's connection.
package net.minecraft.network;

import java.util.Collections;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketPlayerPosLook;

public class NetHandlerPlayServer
{
	/** player */
	public EntityPlayerMP field_147369_b;
	public NetHandlerPlayServer(EntityPlayerMP player)
	{
		field_147369_b = player;
	}

	/** setPlayerLocation */
	public void func_147364_a(double x, double y, double z, float yaw, float pitch)
	{
		func_175089_a(x, y, z, yaw, pitch, Collections.<SPacketPlayerPosLook.EnumFlags>emptySet());
	}

	/** setPlayerLocation: the flagged values are relative to the current ones. */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<SPacketPlayerPosLook.EnumFlags> relative)
	{
		EntityPlayerMP p = field_147369_b;
		p.func_70012_b(relative.contains(SPacketPlayerPosLook.EnumFlags.X) ? p.field_70165_t + x : x,
				relative.contains(SPacketPlayerPosLook.EnumFlags.Y) ? p.field_70163_u + y : y,
				relative.contains(SPacketPlayerPosLook.EnumFlags.Z) ? p.field_70161_v + z : z,
				relative.contains(SPacketPlayerPosLook.EnumFlags.Y_ROT) ? p.field_70177_z + yaw : yaw,
				relative.contains(SPacketPlayerPosLook.EnumFlags.X_ROT) ? p.field_70125_A + pitch : pitch);
	}
}
