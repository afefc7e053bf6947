// Stand-in for net.minecraft.server.management.PlayerList: the logged-in players, the operators and dimension transfer.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class PlayerList
{
	private final MinecraftServer server;
	private final List<EntityPlayerMP> players = new ArrayList<>();
	private final Set<String> ops = new HashSet<>();

	public PlayerList(MinecraftServer server)
	{
		this.server = server;
	}

	/** playerLoggedIn: the player is listed and joins the world of its dimension. */
	public void func_72377_c(EntityPlayerMP player)
	{
		players.add(player);
		server.func_71218_a(player.field_71093_bK).func_72838_d(player);
	}

	/** getPlayers */
	public List<EntityPlayerMP> func_181057_v()
	{
		return players;
	}

	/** addOp */
	public void func_152605_a(GameProfile profile)
	{
		ops.add(profile.getName().toLowerCase());
	}

	/** canSendCommands: operators and the owner of an integrated server. */
	public boolean func_152596_g(GameProfile profile)
	{
		return ops.contains(profile.getName().toLowerCase()) || profile.getName().equalsIgnoreCase(server.func_71214_G());
	}

	/**
	 * Forge's transferPlayerToDimension: the player leaves its world, the teleporter places it in
	 * the target dimension's world, it joins that world, its client is sent there and
	 * PlayerChangedDimensionEvent is posted.
	 */
	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, ITeleporter teleporter)
	{
		int from = player.field_71093_bK;
		WorldServer oldWorld = server.func_71218_a(from);
		player.field_71093_bK = dimension;
		WorldServer newWorld = server.func_71218_a(dimension);
		oldWorld.func_72973_f(player);
		player.field_70128_L = false;
		teleporter.placeEntity(newWorld, player, player.field_70177_z);
		newWorld.func_72838_d(player);
		player.field_71135_a.func_147364_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from, dimension));
	}
}
