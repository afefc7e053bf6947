// Stand-in for net.minecraft.entity.player.EntityPlayerMP: a player on the server, with its connection.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer
{
	/** connection: made here, as the game does on login. */
	public NetHandlerPlayServer field_71135_a;

	/** The server is the world's (getServer answers it through the world). */
	public EntityPlayerMP(WorldServer world, GameProfile profile)
	{
		super(world, profile);
		field_71135_a = new NetHandlerPlayServer(this);
	}

	/** setPositionAndUpdate: goes through the connection, as the game does. */
	@Override
	public void func_70634_a(double x, double y, double z)
	{
		field_71135_a.func_147364_a(x, y, z, field_70177_z, field_70125_A);
	}
}
