/*
 * Moves a server player between the overworld and the boss dimension, remembering where they left
 * each world. Positions are kept per player in PlayerData as block positions and mirrored into
 * static fields. tele reloads those fields on every call and hands one set to Teleporter69 as the
 * target, together with an entry mode. The NBT read and write persist the same statics, so every
 * instance and every player share one copy.
 */
package zalretix.cedunleashedcontrol.world.dimension.tileentity;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.world.dimension.Teleporter69;
import zalretix.cedunleashedcontrol.world.save.PlayerData;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntityDim69 extends TileEntity {

    private static final String S_PLAYER_X = "PlayerPrevX";
    private static final String S_PLAYER_Y = "PlayerPrevY";
    private static final String S_PLAYER_Z = "PlayerPrevZ";
    private static final String S_PLAYER_X2 = "PlayerPrevX2";
    private static final String S_PLAYER_Y2 = "PlayerPrevY2";
    private static final String S_PLAYER_Z2 = "PlayerPrevZ2";
    private static final String S_DIM_ENTER = "DimEnter";
    public static double prevX;
    public static double prevY;
    public static double prevZ;
    public static double prevX2;
    public static double prevY2;
    public static double prevZ2;
    /**
     * 0 on a first entry and 2 on any return; passed to Teleporter69.
     */
    public static int entryMode;
    public static World world;

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        prevX = nbt.func_74769_h(S_PLAYER_X);
        prevY = nbt.func_74769_h(S_PLAYER_Y);
    	prevZ = nbt.func_74769_h(S_PLAYER_Z);
        prevX2 = nbt.func_74769_h(S_PLAYER_X2);
        prevY2 = nbt.func_74769_h(S_PLAYER_Y2);
        prevZ2 = nbt.func_74769_h(S_PLAYER_Z2);
        entryMode = nbt.func_74762_e(S_DIM_ENTER);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        super.func_189515_b(nbt);
        nbt.func_74780_a(S_PLAYER_X, prevX);
        nbt.func_74780_a(S_PLAYER_Y, prevY);
        nbt.func_74780_a(S_PLAYER_Z, prevZ);
        nbt.func_74780_a(S_PLAYER_X2, prevX2);
        nbt.func_74780_a(S_PLAYER_Y2, prevY2);
        nbt.func_74780_a(S_PLAYER_Z2, prevZ2);
        nbt.func_74768_a(S_DIM_ENTER, entryMode);
        return nbt;
    }
    
    public static void setOverworldXYZ(EntityPlayer player, double posX, double posY, double posZ){
    	prevX=posX;
    	prevY=posY;
    	prevZ=posZ;
    	// BlockPos floors each coordinate, so (10.7, 64.0, -3.2) is stored as (10, 64, -4).
    	PlayerData.setBlockPos(player, "overworldPos", new BlockPos(posX,posY,posZ));
    }
    public static void setDim69XYZ(EntityPlayer player, double posX2, double posY2, double posZ2){
    	prevX2=posX2;
    	prevY2=posY2;
    	prevZ2=posZ2;
    	PlayerData.setBlockPos(player, "dim69Pos", new BlockPos(posX2,posY2,posZ2));
    }
    public static void setReturnEntryMode() {
    	entryMode=2;
    }
    public static void setFirstEntryMode() {
    	entryMode=0;
    }
    
    public boolean onPlayerActivate(EntityPlayer player) {
        return true;
    }

	public static void tele(EntityPlayer player){
 		world=player.field_70170_p;
        // Positions are reloaded from PlayerData first, so the statics describe this player. A
        // missing entry defaults to the origin, which later counts as never having visited.
        BlockPos overworldPos = PlayerData.getBlockPos(player, "overworldPos", new BlockPos(0, 0, 0));
        BlockPos dim69Pos = PlayerData.getBlockPos(player, "dim69Pos", new BlockPos(0, 0, 0));
        prevX = overworldPos.func_177958_n();
        prevY = overworldPos.func_177956_o();
        prevZ = overworldPos.func_177952_p();
        prevX2 = dim69Pos.func_177958_n();
        prevY2 = dim69Pos.func_177956_o();
        prevZ2 = dim69Pos.func_177952_p();
        // Players who are riding something or are not server-side are not moved.
        if (player.func_184187_bx() != null || !(player instanceof EntityPlayerMP))
        {
        	return;
        }
        EntityPlayerMP playerMP = (EntityPlayerMP) player;
        MinecraftServer mcServer = playerMP.func_184102_h();
        // While the portal cooldown is still running, it is only reset to 10 and no teleport
        // happens.
        if (playerMP.field_71088_bW > 0)
        {
            playerMP.field_71088_bW = 10;
        }
        else
        {
            // Leaving the boss dimension: the current spot is saved as the return point inside it,
            // and the player goes to dimension 0 at the stored overworld position.
            if (playerMP.field_71093_bK == UnleashedControl.BOSS_DIMID)
            {
                playerMP.field_71088_bW = 10;
                setReturnEntryMode();
                setDim69XYZ(player, playerMP.field_70165_t, playerMP.field_70163_u, playerMP.field_70161_v);
                mcServer.func_184103_al().transferPlayerToDimension(playerMP, 0, new Teleporter69(mcServer.func_71218_a(0), entryMode, prevX, prevY, prevZ));
            }else{
                playerMP.field_71088_bW = 10;
                // An all-zero boss position means no earlier visit. The player arrives at (0, 70,
                // 0), and the position read after the transfer becomes the stored boss position.
                if(prevX2==0.&&prevY2==0.&&prevZ2==0.){
                	playerMP.field_71088_bW = 10;
                    setFirstEntryMode();
                    setOverworldXYZ(player, playerMP.field_70165_t, playerMP.field_70163_u, playerMP.field_70161_v);
                    mcServer.func_184103_al().transferPlayerToDimension(playerMP, UnleashedControl.BOSS_DIMID, new Teleporter69(mcServer.func_71218_a(UnleashedControl.BOSS_DIMID), entryMode, 0d, 70d, 0d));
                    setDim69XYZ(player, playerMP.field_70165_t, playerMP.field_70163_u, playerMP.field_70161_v);
                }else if(prevX2!=0.||prevY2!=0.||prevZ2!=0.){
                	playerMP.field_71088_bW = 10;
                    setReturnEntryMode();
                    setOverworldXYZ(player, playerMP.field_70165_t, playerMP.field_70163_u, playerMP.field_70161_v);
                    mcServer.func_184103_al().transferPlayerToDimension(playerMP, UnleashedControl.BOSS_DIMID, new Teleporter69(mcServer.func_71218_a(UnleashedControl.BOSS_DIMID), entryMode, prevX2, prevY2, prevZ2));
                }
            }
        }
	}
}
