/*
 * Lets the server act on one client-side entity by its numeric id. A selector byte and a four-byte
 * entity id are sent, and the client looks the id up in the local player's world inside a task run
 * on the game thread. Selector 0 hands the entity found to the world's func_72973_f call. Selector
 * 1 logs the entity's name and position and passes it status byte 20 through func_70103_a. An id
 * with no entity in that world does nothing.
 */
package zalretix.cedunleashedcontrol.core.network;

import zalretix.cedunleashedcontrol.api.helpers.LogHelper;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class CUCClientMessagesUpdateEntity implements IMessage
{
    /**
     * Selector, sent as one byte, so only -128..127 survive the trip.
     */
    int value;
    /**
     * Id looked up in the client's world, written as four bytes after the selector.
     */
    int entityID;

    public CUCClientMessagesUpdateEntity()
    {

    }

    public CUCClientMessagesUpdateEntity(int value, int entityID)
    {
        this.value = value;
        this.entityID = entityID;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.value = buf.readByte();
        this.entityID = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeByte(this.value);
        buf.writeInt(this.entityID);
    }

    public static class Handler implements IMessageHandler<CUCClientMessagesUpdateEntity, IMessage>
    {
        @Override
        public IMessage onMessage(CUCClientMessagesUpdateEntity message, MessageContext ctx)
        {
            if (ctx.side == Side.CLIENT)
            {
                // Checked before the task is scheduled. The task then reuses this same player and
                // its world.
                EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;

                if (player == null)
                {
                    return null;
                }

                // The world is changed on the game thread, not the network thread.
                Minecraft.func_71410_x().func_152344_a(() -> {
                    if (message.value == 0)
                    {
                        // The lookup runs when the task runs, not when the packet arrives. An id
                        // that finds nothing gives null and is skipped.
                        Entity entity = player.field_70170_p.func_73045_a(message.entityID);
                        if(entity != null)
                        {
                            LogHelper.debug("entity non null client side");
                            player.field_70170_p.func_72973_f(entity);
                        }

                    }

                    // Tested separately from selector 0, and no value matches both. Any other
                    // selector leaves the task doing nothing.
                    if (message.value == 1)
                    {
                        Entity entity = player.field_70170_p.func_73045_a(message.entityID);
                        if(entity != null)
                        {
                            LogHelper.debug("Updating entity " + entity.func_70005_c_() + " at " + entity.func_180425_c() + " client side");
                            entity.func_70103_a((byte) 20);
                        }
                    }
                });
            }
            return null;
        }
    }


}
