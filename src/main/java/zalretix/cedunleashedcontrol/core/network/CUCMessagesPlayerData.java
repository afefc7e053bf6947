/*
 * Stores one typed value under a key, inside a cedunleashedcontrol:datas compound nested in the
 * PlayerPersisted tag of a player's entity data. On the client the target is the local player; on
 * the server it is the player who sent the message. msgID picks the type: 0 a block position from
 * three ints, 1 a boolean, 2 a double, 3 an int, 4 a string. Each constructor fills one matching
 * field, and toBytes and fromBytes carry only that field after a shared header. The server applies
 * the write as a task on its world thread, while the client applies it as soon as the handler
 * runs.
 */
package zalretix.cedunleashedcontrol.core.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import slimeknights.mantle.util.TagHelper;

public class CUCMessagesPlayerData implements IMessage
{
    /**
     * Type selector from 0 to 4, sent as one byte. Any other value carries no payload, and the
     * handler then stores nothing.
     */
    int msgID;
    /**
     * Sent as four bytes right after msgID in every message.
     */
    int entityID;
    /**
     * Name under which the value is stored in the datas compound. A later message with the same
     * key replaces the earlier value, whatever its type.
     */
    String key;
    /**
     * Only the field matching msgID travels. The other fields keep their Java defaults on the
     * receiving side.
     */
    int integer;
    boolean bool;
    double d;
    String string;
    /**
     * Payload for msgID 0. The three ints become a BlockPos only when the value is stored.
     */
    int posX, posY, posZ;

    public CUCMessagesPlayerData()
    {

    }

    /**
     * The caller must pass msgID 0 here. With another id, toBytes writes that id's field, which
     * this constructor leaves at its default.
     */
    public CUCMessagesPlayerData(int msgID, int entityID, String key, int x, int y, int z)
    {
        this.msgID = msgID;
        this.entityID = entityID;
        this.key = key;
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    /**
     * Pairs with msgID 1.
     */
    public CUCMessagesPlayerData(int msgID, int entityID, String key, boolean bool)
    {
        this.msgID = msgID;
        this.entityID = entityID;
        this.key = key;
        this.bool = bool;
    }

    /**
     * Pairs with msgID 2. An int argument picks the int overload instead: new
     * CUCMessagesPlayerData(2, id, "k", 5) sets integer, so 0.0 is sent as the double.
     */
    public CUCMessagesPlayerData(int msgID, int entityID, String key, double d)
    {
        this.msgID = msgID;
        this.entityID = entityID;
        this.key = key;
        this.d = d;
    }

    /**
     * Pairs with msgID 3.
     */
    public CUCMessagesPlayerData(int msgID, int entityID, String key, int integer)
    {
        this.msgID = msgID;
        this.entityID = entityID;
        this.key = key;
        this.integer = integer;
    }

    /**
     * Pairs with msgID 4. The string is sent length-prefixed after the key.
     */
    public CUCMessagesPlayerData(int msgID, int entityID, String key, String s)
    {
        this.msgID = msgID;
        this.entityID = entityID;
        this.key = key;
        this.string = s;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // The header order of byte, int, then string must match toBytes exactly. The switch below
        // depends on the msgID just read.
        this.msgID = buf.readByte();
        this.entityID = buf.readInt();
        this.key = ByteBufUtils.readUTF8String(buf);

        // Payload sizes are 12 bytes for case 0, 1 for case 1, 8 for case 2 and 4 for case 3; case
        // 4 is a length-prefixed string. An unmatched id reads nothing more.
        switch (this.msgID)
        {
            case 0:
                this.posX = buf.readInt();
                this.posY = buf.readInt();
                this.posZ = buf.readInt();
                break;
            case 1:
                this.bool = buf.readBoolean();
                break;
            case 2:
                this.d = buf.readDouble();
                break;
            case 3:
                this.integer = buf.readInt();
                break;
            case 4:
                this.string = ByteBufUtils.readUTF8String(buf);
                break;
        }
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeByte(this.msgID);
        buf.writeInt(this.entityID);
        ByteBufUtils.writeUTF8String(buf, this.key);

        // Mirrors the switch in fromBytes. A case added on one side needs the same case, with the
        // same byte order, on the other.
        switch (this.msgID)
        {
            case 0:
                buf.writeInt(this.posX);
                buf.writeInt(this.posY);
                buf.writeInt(this.posZ);
                break;
            case 1:
                buf.writeBoolean(this.bool);
                break;
            case 2:
                buf.writeDouble(this.d);
                break;
            case 3:
                buf.writeInt(this.integer);
                break;
            case 4:
                ByteBufUtils.writeUTF8String(buf, this.string);
                break;
        }
    }

    public static class Handler implements IMessageHandler<CUCMessagesPlayerData, IMessage>
    {
        @Override
        public IMessage onMessage(CUCMessagesPlayerData message, MessageContext ctx)
        {
            // The client stores on the local player straight away, without a scheduled task.
            if (ctx.side == Side.CLIENT)
            {
                EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;

                if (player == null)
                {
                    return null;
                }

                {
                    // The same compound is used for the read and the final write, so other tags in
                    // the player's entity data are left alone.
                    NBTTagCompound playerData = player.getEntityData();
                    // Whatever tag getTagSafe returns here is stored back under PlayerPersisted at
                    // the end of each case.
                    NBTTagCompound data = TagHelper.getTagSafe(playerData, "PlayerPersisted");
                    NBTTagCompound unleashedData;

                    // Every case has the same shape. Reuse the datas compound if present or create
                    // it, set the key, attach it to data, then store data under PlayerPersisted.
                    switch (message.msgID)
                    {
                        case 0:
                            // An existing cedunleashedcontrol:datas entry must be a compound for
                            // the cast below to succeed.
                            if (data.func_74764_b("cedunleashedcontrol:datas"))
                            {
                                unleashedData = (NBTTagCompound) data.func_74781_a("cedunleashedcontrol:datas");
                                // NBTUtil turns the rebuilt BlockPos into a nested tag, so key
                                // home with 10, 64, -3 stores one compound under home.
                                unleashedData.func_74782_a(message.key, NBTUtil.func_186859_a(new BlockPos(message.posX, message.posY, message.posZ)));
                            } else
                            {
                                // First write for this player: the new compound holds only this
                                // key until later messages add more.
                                unleashedData = new NBTTagCompound();
                                unleashedData.func_74782_a(message.key, NBTUtil.func_186859_a(new BlockPos(message.posX, message.posY, message.posZ)));
                                data.func_74782_a("cedunleashedcontrol:datas", unleashedData);
                            }
                            // Storing data back means the update reaches playerData even if data
                            // was not yet attached to it.
                            playerData.func_74782_a("PlayerPersisted", data);
                            break;
                        case 1:
                            if (data.func_74764_b("cedunleashedcontrol:datas"))
                            {
                                unleashedData = (NBTTagCompound) data.func_74781_a("cedunleashedcontrol:datas");
                                // Setting a boolean replaces any value of any type already under
                                // the same key.
                                unleashedData.func_74757_a(message.key, message.bool);
                            } else
                            {
                                unleashedData = new NBTTagCompound();
                                unleashedData.func_74757_a(message.key, message.bool);
                                data.func_74782_a("cedunleashedcontrol:datas", unleashedData);
                            }
                            playerData.func_74782_a("PlayerPersisted", data);
                            break;
                        case 2:
                            if (data.func_74764_b("cedunleashedcontrol:datas"))
                            {
                                unleashedData = (NBTTagCompound) data.func_74781_a("cedunleashedcontrol:datas");
                                // The double is stored at full width, as it was sent.
                                unleashedData.func_74780_a(message.key, message.d);
                            } else
                            {
                                unleashedData = new NBTTagCompound();
                                unleashedData.func_74780_a(message.key, message.d);
                                data.func_74782_a("cedunleashedcontrol:datas", unleashedData);
                            }
                            playerData.func_74782_a("PlayerPersisted", data);
                            break;
                        case 3:
                            if (data.func_74764_b("cedunleashedcontrol:datas"))
                            {
                                unleashedData = (NBTTagCompound) data.func_74781_a("cedunleashedcontrol:datas");
                                // The int is stored as received from the four-byte payload.
                                unleashedData.func_74768_a(message.key, message.integer);
                            } else
                            {
                                unleashedData = new NBTTagCompound();
                                unleashedData.func_74768_a(message.key, message.integer);
                                data.func_74782_a("cedunleashedcontrol:datas", unleashedData);
                            }
                            playerData.func_74782_a("PlayerPersisted", data);
                            break;
                        case 4:
                            if (data.func_74764_b("cedunleashedcontrol:datas"))
                            {
                                unleashedData = (NBTTagCompound) data.func_74781_a("cedunleashedcontrol:datas");
                                // The string is stored as decoded from the length-prefixed UTF-8
                                // payload.
                                unleashedData.func_74778_a(message.key, message.string);
                            } else
                            {
                                unleashedData = new NBTTagCompound();
                                unleashedData.func_74778_a(message.key, message.string);
                                data.func_74782_a("cedunleashedcontrol:datas", unleashedData);
                            }
                            playerData.func_74782_a("PlayerPersisted", data);
                            break;
                    }
                }
            }

            // On the server the target is the sending player, taken from the connection and not
            // from the message.
            if (ctx.side == Side.SERVER)
            {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

                if (player == null)
                {
                    return null;
                }

                ((WorldServer) player.field_70170_p).func_152344_a(() -> {

                    {
                        NBTTagCompound playerData = player.getEntityData();
                        NBTTagCompound data = TagHelper.getTagSafe(playerData, "PlayerPersisted");
                        NBTTagCompound unleashedData;

                        // Same five cases as the client branch, applied to the sending player's
                        // entity data.
                        switch (message.msgID)
                        {
                            case 0:
                                if (data.func_74764_b("cedunleashedcontrol:datas"))
                                {
                                    unleashedData = (NBTTagCompound) data.func_74781_a("cedunleashedcontrol:datas");
                                    unleashedData.func_74782_a(message.key, NBTUtil.func_186859_a(new BlockPos(message.posX, message.posY, message.posZ)));
                                } else
                                {
                                    unleashedData = new NBTTagCompound();
                                    unleashedData.func_74782_a(message.key, NBTUtil.func_186859_a(new BlockPos(message.posX, message.posY, message.posZ)));
                                    data.func_74782_a("cedunleashedcontrol:datas", unleashedData);
                                }
                                playerData.func_74782_a("PlayerPersisted", data);
                                break;
                            case 1:
                                if (data.func_74764_b("cedunleashedcontrol:datas"))
                                {
                                    unleashedData = (NBTTagCompound) data.func_74781_a("cedunleashedcontrol:datas");
                                    unleashedData.func_74757_a(message.key, message.bool);
                                } else
                                {
                                    unleashedData = new NBTTagCompound();
                                    unleashedData.func_74757_a(message.key, message.bool);
                                    data.func_74782_a("cedunleashedcontrol:datas", unleashedData);
                                }
                                playerData.func_74782_a("PlayerPersisted", data);
                                break;
                            case 2:
                                if (data.func_74764_b("cedunleashedcontrol:datas"))
                                {
                                    unleashedData = (NBTTagCompound) data.func_74781_a("cedunleashedcontrol:datas");
                                    unleashedData.func_74780_a(message.key, message.d);
                                } else
                                {
                                    unleashedData = new NBTTagCompound();
                                    unleashedData.func_74780_a(message.key, message.d);
                                    data.func_74782_a("cedunleashedcontrol:datas", unleashedData);
                                }
                                playerData.func_74782_a("PlayerPersisted", data);
                                break;
                            case 3:
                                if (data.func_74764_b("cedunleashedcontrol:datas"))
                                {
                                    unleashedData = (NBTTagCompound) data.func_74781_a("cedunleashedcontrol:datas");
                                    unleashedData.func_74768_a(message.key, message.integer);
                                } else
                                {
                                    unleashedData = new NBTTagCompound();
                                    unleashedData.func_74768_a(message.key, message.integer);
                                    data.func_74782_a("cedunleashedcontrol:datas", unleashedData);
                                }
                                playerData.func_74782_a("PlayerPersisted", data);
                                break;
                            case 4:
                                if (data.func_74764_b("cedunleashedcontrol:datas"))
                                {
                                    unleashedData = (NBTTagCompound) data.func_74781_a("cedunleashedcontrol:datas");
                                    unleashedData.func_74778_a(message.key, message.string);
                                } else
                                {
                                    unleashedData = new NBTTagCompound();
                                    unleashedData.func_74778_a(message.key, message.string);
                                    data.func_74782_a("cedunleashedcontrol:datas", unleashedData);
                                }
                                playerData.func_74782_a("PlayerPersisted", data);
                                break;
                        }
                    }
                });
            }
            // No reply is sent from either side.
            return null;
        }
    }
}
