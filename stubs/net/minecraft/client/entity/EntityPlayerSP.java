// Stand-in for net.minecraft.client.entity.EntityPlayerSP: the client's own player; what it types goes to its server player.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class EntityPlayerSP extends AbstractClientPlayer
{
	public EntityPlayerSP(World world, GameProfile profile)
	{
		super(world, profile);
	}

	/**
	 * sendChatMessage: the server's player of the same name runs a "/" line as a command; any
	 * other line is chat shown to every player as "<name> message".
	 */
	public void func_71165_d(String message)
	{
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		for (EntityPlayerMP player : server.func_184103_al().func_181057_v())
		{
			if (player.func_70005_c_().equals(func_70005_c_()))
			{
				if (message.startsWith("/"))
				{
					server.func_71187_D().func_71556_a(player, message);
				}
				else
				{
					for (EntityPlayerMP other : server.func_184103_al().func_181057_v())
					{
						other.func_145747_a(new TextComponentString("<" + func_70005_c_() + "> " + message));
					}
				}
			}
		}
	}

	/** respawnPlayer: asks the server to respawn; here the server's player of the same name and this one come back alive at full health. */
	public void func_71004_bE()
	{
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		for (EntityPlayerMP player : server.func_184103_al().func_181057_v())
		{
			if (player.func_70005_c_().equals(func_70005_c_()))
			{
				player.field_70128_L = false;
				player.func_70606_j(player.func_110138_aP());
			}
		}
		field_70128_L = false;
		func_70606_j(func_110138_aP());
	}

	/** closeScreen: also closes the open screen */
	@Override
	public void func_71053_j()
	{
		super.func_71053_j();
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
