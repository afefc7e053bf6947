/*
 * Spawns one VILLAGER_HAPPY particle on the client at a position the sender gives, when the
 * selector byte is 0. The message carries the selector and three doubles for x, y and z. The
 * handler adds three small random values from the player's world random source before spawning, so
 * repeated messages give slightly different particles. Nothing runs without a local player, and no
 * reply is sent.
 */
package zalretix.cedunleashedcontrol.core.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class CUCClientMessagesParticles implements IMessage
{
    /**
     * Selector, sent as one byte. Only 0 has an effect in the handler.
     */
    int value;
    double x, y, z;

    public CUCClientMessagesParticles()
    {

    }

    public CUCClientMessagesParticles(int value, double x, double y, double z)
    {
        this.value = value;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.value = buf.readByte();
        // Each double is read only while bytes remain. With the full 25-byte payload, 24 bytes
        // remain before x, 16 before y and 8 before z, so all three are read.
        if (buf.readableBytes() > 0) this.x = buf.readDouble();
        if (buf.readableBytes() > 1) this.y = buf.readDouble();
        if (buf.readableBytes() > 2) this.z = buf.readDouble();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        // Always writes all three doubles, giving 1 + 3 * 8 = 25 bytes in total.
        buf.writeByte(this.value);
        buf.writeDouble(this.x);
        buf.writeDouble(this.y);
        buf.writeDouble(this.z);
    }

    public static class Handler implements IMessageHandler<CUCClientMessagesParticles, IMessage>
    {
        @Override
        public IMessage onMessage(CUCClientMessagesParticles message, MessageContext ctx)
        {
            if (ctx.side == Side.CLIENT)
            {
                EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;

                if (player == null)
                {
                    return null;
                }

                // Any selector other than 0 is ignored.
                if (message.value == 0)
                {
                    // nextGaussian has mean 0 and spread 1, so each scaled value usually lies
                    // within about ±0.01 of zero.
                    double d0 = player.field_70170_p.field_73012_v.nextGaussian() * 0.01D;
                    double d1 = player.field_70170_p.field_73012_v.nextGaussian() * 0.01D;
                    double d2 = player.field_70170_p.field_73012_v.nextGaussian() * 0.01D;
                    player.field_70170_p.func_175682_a(EnumParticleTypes.VILLAGER_HAPPY, true, message.x, message.y, message.z, d0, d1, d2);
                }
            }
            return null;
        }
    }
}
