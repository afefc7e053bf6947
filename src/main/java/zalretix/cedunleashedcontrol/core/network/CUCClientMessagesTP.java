/*
 * Applies, on the receiving client, a move the server asks for, using the fields and byte layout
 * inherited from CUCServerMessagesTP. When value is 0, the handler places the entity with that id
 * in the client player's world at x, y, z with the given yaw and pitch. Any other value, a missing
 * player or an id the client has not loaded leaves the world unchanged, and no reply is sent.
 */
package zalretix.cedunleashedcontrol.core.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Sent to a client, with the same fields as CUCServerMessagesTP: value 0 moves the entity with
 * entityID, in the client world, to x, y, z with the given yaw and pitch.
 */
public class CUCClientMessagesTP extends CUCServerMessagesTP
{
    public CUCClientMessagesTP()
    {

    }

    public CUCClientMessagesTP(int value, int entityID, double x, double y, double z, float yaw, float pitch)
    {
        super(value, entityID, x, y, z, yaw, pitch);
    }

    public static class Handler implements IMessageHandler<CUCClientMessagesTP, IMessage>
    {
        @Override
        public IMessage onMessage(CUCClientMessagesTP message, MessageContext ctx)
        {
            if (ctx.side == Side.CLIENT)
            {
                EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;

                // Before a world is joined there is no client player, and so no world to look the
                // entity up in.
                if (player == null)
                {
                    return null;
                }

                if (message.value == 0)
                {
                    Entity entity = player.field_70170_p.func_73045_a(message.entityID);
                    if (entity != null)
                    {
                        entity.func_70012_b(message.x, message.y, message.z, message.yaw, message.pitch);
                    }
                }
            }
            return null;
        }
    }

}
