// Stand-in for net.minecraft.client.entity.AbstractClientPlayer: a player as the client sees it.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer
{
	public AbstractClientPlayer(World world, GameProfile profile)
	{
		super(world, profile);
	}
}
