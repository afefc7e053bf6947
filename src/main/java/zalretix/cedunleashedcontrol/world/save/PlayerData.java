/*
 * Reads and writes typed per-player values inside one sub-compound of the player's persisted
 * entity NBT, and mirrors each write over the mod network. Every setter takes the same path: it
 * fetches or creates the sub-compound under BASE_NBT, stores the value under the given name, and
 * writes the persisted compound back into the entity data. It then sends a message with a type
 * code, the entity id, the name and the value. A server player's call sends to that player's
 * client, and the local client player's call sends to the server. Each getter reads the same
 * compound and falls back to its default.
 */
package zalretix.cedunleashedcontrol.world.save;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.core.network.CUCMessagesPlayerData;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.math.BlockPos;

import slimeknights.mantle.util.TagHelper;

public class PlayerData
{
    /**
     * Key of the shared sub-compound inside the persisted tag. Every setter writes into it by
     * name, so storing an int and then a string under the same name leaves only the string.
     */
    public static final String BASE_NBT = "cedunleashedcontrol:datas";
    // Integer
    public static EntityPlayer setInteger(EntityPlayer player, String name, int value)
    {
        // TagHelper.getTagSafe may hand back a fresh compound that is not yet attached to the
        // entity data, so the setter later stores it back explicitly.
        NBTTagCompound playerData = player.getEntityData();
        NBTTagCompound data = TagHelper.getTagSafe(playerData, EntityPlayer.PERSISTED_NBT_TAG);

        NBTTagCompound unleashedData;

        // An existing sub-compound is edited in place. Otherwise a new one is built with just this
        // value and attached to the persisted compound.
        if (data.func_74764_b(BASE_NBT))
        {
            unleashedData = (NBTTagCompound) data.func_74781_a(BASE_NBT);
            unleashedData.func_74768_a(name, value);
        }
        else
        {
            unleashedData = new NBTTagCompound();
            unleashedData.func_74768_a(name, value);
            data.func_74782_a(BASE_NBT, unleashedData);
        }
        // Re-storing the persisted compound is what attaches a freshly created one. When it
        // already existed, this just puts the same object back.
        playerData.func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, data);
        // On the server, the change is pushed to the owning client. The code 3 travels with int
        // values, as 1, 2, 4 and 0 do for boolean, double, string and position.
        if (player instanceof EntityPlayerMP)
        {
            UnleashedControl.network.sendTo(new CUCMessagesPlayerData(3, player.func_145782_y(), name, value), (EntityPlayerMP) player);
        }
        // Only the local client player forwards to the server. Any other player object on the
        // client side is changed locally only.
        if (player.field_70170_p.field_72995_K && player instanceof EntityPlayerSP)
        {
            UnleashedControl.network.sendToServer(new CUCMessagesPlayerData(3, player.func_145782_y(), name, value));
        }
        // Returning the same player lets calls be chained.
        return player;
    }

    public static int getInteger(EntityPlayer player, String name, int def)
    {
        // If the sub-compound exists but lacks the name, def is returned and nothing is stored.
        // Only when the whole sub-compound is missing is def written through setInteger, which
        // also sends a sync message. For example, a first read of "a" with def 5 stores a = 5; a
        // later read of missing "b" with def 7 returns 7 without storing it.
        NBTTagCompound playerData = player.getEntityData();
        NBTTagCompound data = TagHelper.getTagSafe(playerData, EntityPlayer.PERSISTED_NBT_TAG);

        if (data.func_74764_b(BASE_NBT))
        {
            NBTTagCompound unleashedData = (NBTTagCompound) data.func_74781_a(BASE_NBT);
            if (unleashedData.func_74764_b(name))
            {
                return unleashedData.func_74762_e(name);
            }
        }
        else
        {
            setInteger(player, name, def);
        }
        return def;
    }

    // Boolean
    public static EntityPlayer setBoolean(EntityPlayer player, String name, boolean value)
    {
        // Same steps as setInteger, but the value is stored as a boolean and sent with code 1.
        NBTTagCompound playerData = player.getEntityData();
        NBTTagCompound data = TagHelper.getTagSafe(playerData, EntityPlayer.PERSISTED_NBT_TAG);

        NBTTagCompound unleashedData;

        if (data.func_74764_b(BASE_NBT))
        {
            unleashedData = (NBTTagCompound) data.func_74781_a(BASE_NBT);
            unleashedData.func_74757_a(name, value);
        }
        else
        {
            unleashedData = new NBTTagCompound();
            unleashedData.func_74757_a(name, value);
            data.func_74782_a(BASE_NBT, unleashedData);
        }
        playerData.func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, data);
        if (player instanceof EntityPlayerMP)
        {
            UnleashedControl.network.sendTo(new CUCMessagesPlayerData(1, player.func_145782_y(), name, value), (EntityPlayerMP) player);
        }
        if (player.field_70170_p.field_72995_K && player instanceof EntityPlayerSP)
        {
            UnleashedControl.network.sendToServer(new CUCMessagesPlayerData(1, player.func_145782_y(), name, value));
        }
        return player;
    }

    public static boolean getBoolean(EntityPlayer player, String name, boolean def)
    {
        // Falls back the same way as getInteger: def is stored via setBoolean only when the whole
        // sub-compound is absent.
        NBTTagCompound playerData = player.getEntityData();
        NBTTagCompound data = TagHelper.getTagSafe(playerData, EntityPlayer.PERSISTED_NBT_TAG);

        if (data.func_74764_b(BASE_NBT))
        {
            NBTTagCompound unleashedData = (NBTTagCompound) data.func_74781_a(BASE_NBT);
            if (unleashedData.func_74764_b(name))
            {
                return unleashedData.func_74767_n(name);
            }
        }
        else
        {
            setBoolean(player, name, def);
        }
        return def;
    }

    // Double
    public static EntityPlayer setDouble(EntityPlayer player, String name, double value)
    {
        // Same steps as setInteger, with a double value and code 2.
        NBTTagCompound playerData = player.getEntityData();
        NBTTagCompound data = TagHelper.getTagSafe(playerData, EntityPlayer.PERSISTED_NBT_TAG);

        NBTTagCompound unleashedData;

        if (data.func_74764_b(BASE_NBT))
        {
            unleashedData = (NBTTagCompound) data.func_74781_a(BASE_NBT);
            unleashedData.func_74780_a(name, value);
        }
        else
        {
            unleashedData = new NBTTagCompound();
            unleashedData.func_74780_a(name, value);
            data.func_74782_a(BASE_NBT, unleashedData);
        }
        playerData.func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, data);
        if (player instanceof EntityPlayerMP)
        {
            UnleashedControl.network.sendTo(new CUCMessagesPlayerData(2, player.func_145782_y(), name, value), (EntityPlayerMP) player);
        }
        if (player.field_70170_p.field_72995_K && player instanceof EntityPlayerSP)
        {
            UnleashedControl.network.sendToServer(new CUCMessagesPlayerData(2, player.func_145782_y(), name, value));
        }
        return player;
    }

    public static double getDouble(EntityPlayer player, String name, double def)
    {
        // Falls back like getInteger: def is written through setDouble only when the sub-compound
        // itself is missing.
        NBTTagCompound playerData = player.getEntityData();
        NBTTagCompound data = TagHelper.getTagSafe(playerData, EntityPlayer.PERSISTED_NBT_TAG);

        if (data.func_74764_b(BASE_NBT))
        {
            NBTTagCompound unleashedData = (NBTTagCompound) data.func_74781_a(BASE_NBT);
            if (unleashedData.func_74764_b(name))
            {
                return unleashedData.func_74769_h(name);
            }
        }
        else
        {
            setDouble(player, name, def);
        }
        return def;
    }

    // String
    public static EntityPlayer setString(EntityPlayer player, String name, String value)
    {
        // Same steps as setInteger, with a string value and code 4.
        NBTTagCompound playerData = player.getEntityData();
        NBTTagCompound data = TagHelper.getTagSafe(playerData, EntityPlayer.PERSISTED_NBT_TAG);

        NBTTagCompound unleashedData;

        if (data.func_74764_b(BASE_NBT))
        {
            unleashedData = (NBTTagCompound) data.func_74781_a(BASE_NBT);
            unleashedData.func_74778_a(name, value);
        }
        else
        {
            unleashedData = new NBTTagCompound();
            unleashedData.func_74778_a(name, value);
            data.func_74782_a(BASE_NBT, unleashedData);
        }
        playerData.func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, data);
        if (player instanceof EntityPlayerMP)
        {
            UnleashedControl.network.sendTo(new CUCMessagesPlayerData(4, player.func_145782_y(), name, value), (EntityPlayerMP) player);
        }
        if (player.field_70170_p.field_72995_K && player instanceof EntityPlayerSP)
        {
            UnleashedControl.network.sendToServer(new CUCMessagesPlayerData(4, player.func_145782_y(), name, value));
        }
        return player;
    }

    public static String getString(EntityPlayer player, String name, String def)
    {
        // Falls back like getInteger: def is written through setString only when the sub-compound
        // itself is missing.
        NBTTagCompound playerData = player.getEntityData();
        NBTTagCompound data = TagHelper.getTagSafe(playerData, EntityPlayer.PERSISTED_NBT_TAG);

        if (data.func_74764_b(BASE_NBT))
        {
            NBTTagCompound unleashedData = (NBTTagCompound) data.func_74781_a(BASE_NBT);
            if (unleashedData.func_74764_b(name))
            {
                return unleashedData.func_74779_i(name);
            }
        }
        else
        {
            setString(player, name, def);
        }
        return def;
    }

    // BlockPos
    public static EntityPlayer setBlockPos(EntityPlayer player, String name, BlockPos value)
    {
        // Delegates to the int overload with the position's three coordinates, so the value is
        // stored and sent unchanged.
        return setBlockPos(player, name, value.func_177958_n(), value.func_177956_o(), value.func_177952_p());
    }

    /**
     * Stored as a block-position compound, so fractions are not kept. For example, x = 12.7 is
     * stored and sent as 12, and x = -0.5 as -1.
     */
    public static EntityPlayer setBlockPos(EntityPlayer player, String name, double x, double y, double z)
    {
        // The stored BlockPos floors each coordinate itself. The messages floor explicitly with
        // Math.floor, so the sent values match the stored ones.
        NBTTagCompound playerData = player.getEntityData();
        NBTTagCompound data = TagHelper.getTagSafe(playerData, EntityPlayer.PERSISTED_NBT_TAG);

        NBTTagCompound unleashedData;

        if (data.func_74764_b(BASE_NBT))
        {
            unleashedData = (NBTTagCompound) data.func_74781_a(BASE_NBT);
            unleashedData.func_74782_a(name, NBTUtil.func_186859_a(new BlockPos(x, y, z)));
        }
        else
        {
            unleashedData = new NBTTagCompound();
            unleashedData.func_74782_a(name, NBTUtil.func_186859_a(new BlockPos(x, y, z)));
            data.func_74782_a(BASE_NBT, unleashedData);
        }
        playerData.func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, data);
        if (player instanceof EntityPlayerMP)
        {
            // Position messages carry code 0 and the three whole-number coordinates in place of a
            // single value.
            UnleashedControl.network.sendTo(new CUCMessagesPlayerData(0, player.func_145782_y(), name, (int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), (EntityPlayerMP) player);
        }
        if (player.field_70170_p.field_72995_K && player instanceof EntityPlayerSP)
        {
            UnleashedControl.network.sendToServer(new CUCMessagesPlayerData(0, player.func_145782_y(), name, (int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)));
        }
        return player;
    }

    public static EntityPlayer setBlockPos(EntityPlayer player, String name, int x, int y, int z)
    {
        // Integer coordinates need no rounding: the same x, y and z go into the compound and into
        // the message.
        NBTTagCompound playerData = player.getEntityData();
        NBTTagCompound data = TagHelper.getTagSafe(playerData, EntityPlayer.PERSISTED_NBT_TAG);

        NBTTagCompound unleashedData;

        if (data.func_74764_b(BASE_NBT))
        {
            unleashedData = (NBTTagCompound) data.func_74781_a(BASE_NBT);
            unleashedData.func_74782_a(name, NBTUtil.func_186859_a(new BlockPos(x, y, z)));
        }
        else
        {
            unleashedData = new NBTTagCompound();
            unleashedData.func_74782_a(name, NBTUtil.func_186859_a(new BlockPos(x, y, z)));
            data.func_74782_a(BASE_NBT, unleashedData);
        }
        playerData.func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, data);
        if (player instanceof EntityPlayerMP)
        {
            UnleashedControl.network.sendTo(new CUCMessagesPlayerData(0, player.func_145782_y(), name, x, y, z), (EntityPlayerMP) player);
        }
        if (player.field_70170_p.field_72995_K && player instanceof EntityPlayerSP)
        {
            UnleashedControl.network.sendToServer(new CUCMessagesPlayerData(0, player.func_145782_y(), name, x, y, z));
        }
        return player;
    }

    public static BlockPos getBlockPos(EntityPlayer player, String name, BlockPos def)
    {
        // A found value is rebuilt as a new BlockPos from the stored compound. When the
        // sub-compound is missing, def is passed to setBlockPos, which reads its coordinates, so a
        // null def fails there.
        NBTTagCompound playerData = player.getEntityData();
        NBTTagCompound data = TagHelper.getTagSafe(playerData, EntityPlayer.PERSISTED_NBT_TAG);

        if (data.func_74764_b(BASE_NBT))
        {
            NBTTagCompound unleashedData = (NBTTagCompound) data.func_74781_a(BASE_NBT);
            if (unleashedData.func_74764_b(name))
            {
                return NBTUtil.func_186861_c(unleashedData.func_74775_l(name));
            }
        }
        else
        {
            setBlockPos(player, name, def);
        }
        return def;
    }
}
