// Stand-in for net.minecraft.network.NetHandlerPlayServer: the server's end of a player's connection.
package net.minecraft.network;

import java.util.Collections;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketPlayerPosLook;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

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

	/**
	 * setPlayerLocation: the flagged values are relative to the current ones. The game client
	 * playing this player follows (the game's position packet), into a client world of the
	 * player's dimension when that changed (its respawn packet).
	 */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<SPacketPlayerPosLook.EnumFlags> relative)
	{
		EntityPlayerMP p = field_147369_b;
		p.func_70012_b(relative.contains(SPacketPlayerPosLook.EnumFlags.X) ? p.field_70165_t + x : x,
				relative.contains(SPacketPlayerPosLook.EnumFlags.Y) ? p.field_70163_u + y : y,
				relative.contains(SPacketPlayerPosLook.EnumFlags.Z) ? p.field_70161_v + z : z,
				relative.contains(SPacketPlayerPosLook.EnumFlags.Y_ROT) ? p.field_70177_z + yaw : yaw,
				relative.contains(SPacketPlayerPosLook.EnumFlags.X_ROT) ? p.field_70125_A + pitch : pitch);
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerSP client = mc == null ? null : mc.field_71439_g;
		if (client == null || !client.func_110124_au().equals(p.func_110124_au()))
		{
			return;
		}
		if (client.field_71093_bK != p.field_71093_bK)
		{
			client.field_70170_p.func_72973_f(client);
			World world = new World(DimensionManager.createProviderFor(p.field_71093_bK), 0L, true);
			world.func_82738_a(p.field_70170_p.func_82737_E());
			world.func_72877_b(p.field_70170_p.func_72820_D());
			client.field_71093_bK = p.field_71093_bK;
			client.field_70128_L = false;
			world.func_72838_d(client);
			mc.field_71441_e = world;
		}
		client.func_70012_b(p.field_70165_t, p.field_70163_u, p.field_70161_v, p.field_70177_z, p.field_70125_A);
	}
}
