/*
 * Runs one of three client actions chosen by a selector byte, with a long as its argument.
 * Selector 0 asks ClientEventHandler to schedule a time update. Selector 1 passes the argument,
 * narrowed to an int, to entity-item tracking with the player's world. Selector 2 plays the sound
 * getSound picks for the argument. The wire form is one byte then eight bytes, and the handler
 * acts only on the client when a local player exists.
 */
package zalretix.cedunleashedcontrol.core.network;

import zalretix.cedunleashedcontrol.core.events.ClientEventHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class CUCClientMessages implements IMessage
{
    /**
     * Selector, sent as a single byte. Values outside -128..127 come back changed: 200 arrives as
     * -56.
     */
    int value;
    /**
     * Argument for the selector, written as eight bytes. Selector 1 narrows it to an int, and
     * selector 2 uses it as a sound index.
     */
    long time;

    public CUCClientMessages()
    {

    }

    public CUCClientMessages(int value, long time)
    {
        this.value = value;
        this.time = time;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.value = buf.readByte();
        this.time = buf.readLong();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeByte(this.value);
        buf.writeLong(this.time);
    }

    public static class Handler implements IMessageHandler<CUCClientMessages, IMessage>
    {
        @Override
        public IMessage onMessage(CUCClientMessages message, MessageContext ctx)
        {
            // No reply is ever sent. Messages seen on any other side are dropped without effect.
            if (ctx.side == Side.CLIENT)
            {
                EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;

                if (player == null)
                {
                    return null;
                }

                // The three tests are independent and no value matches more than one. An unknown
                // selector such as 5 does nothing.
                if (message.value == 0)
                {
                    ClientEventHandler.INSTANCE.scheduleClientTimeUpdate();
                }
                if (message.value == 1)
                {
                    // The cast keeps only the low 32 bits of time, so 4294967297 becomes 1.
                    ClientEventHandler.INSTANCE.addEntityItemToTrack((int) message.time, player.field_70170_p);
                }
                if (message.value == 2)
                {
                    // Both float arguments are 1.0. For an index outside 0 to 3, getSound gives
                    // null, and that null is passed on as is.
                    player.func_184185_a(CUCClientMessages.getSound(message.time), 1.0F, 1.0F);
                }
            }
            return null;
        }
    }

    /**
     * Narrows the id to an int first, so 4294967296 acts as 0. Indices 0 to 3 map to four fixed
     * sound events, and any other index yields null.
     */
    static SoundEvent getSound(long soundId)
    {
        switch ((int) soundId)
        {
            case 0:
                return SoundEvents.field_187802_ec;
            case 1:
                return SoundEvents.field_187537_bA;
            case 2:
                return SoundEvents.field_187595_bc;
            case 3:
                return SoundEvents.field_187746_da;
            default:
                return null;
        }
    }
}
