// Stand-in for net.minecraft.entity.player.PlayerCapabilities: what the player's game mode allows.
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	/** isCreativeMode */
	public boolean field_75098_d;
	/** allowEdit: may place and break blocks. */
	public boolean field_75099_e = true;
}
