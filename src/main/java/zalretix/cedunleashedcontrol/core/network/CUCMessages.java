/*
 * Carries a player action from client to server: a selector, an explosion strength, an inventory
 * slot and an optional block position. On the server the handler queues its work on the world's
 * thread. Depending on the selector, it opens the team GUI, puts the sender in the RED or BLU team
 * with a chat line, or sets off one of two explosions at the sent position and takes one item from
 * the sent slot. Both explosion selectors need the near check. Selector 2 also needs
 * isEffectStrength, which rebuilds the allowed strengths from the loaded item effects.
 */
package zalretix.cedunleashedcontrol.core.network;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.core.effects.Effects;
import zalretix.cedunleashedcontrol.core.effects.ItemEffect;
import zalretix.cedunleashedcontrol.core.gui.CUCGUIHandler;
import zalretix.cedunleashedcontrol.proxy.CommonProxy;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.Explosion;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class CUCMessages implements IMessage
{
    /**
     * Selector: -1 opens the GUI, 0 and 1 pick a team, and 2 and 3 trigger explosions. It is sent
     * as one byte.
     */
    int value;
    float strength;
    /**
     * -1 means no inventory slot. The near check accepts -1 up to one below the inventory size.
     */
    int slot = -1;
    /**
     * Null unless the six-argument constructor is used. A null pos is not written, and it makes
     * both explosion selectors do nothing.
     */
    BlockPos pos;

    public CUCMessages()
    {

    }

    /**
     * Used for the GUI and team selectors. pos stays null, so the payload is 1 + 4 + 4 = 9 bytes.
     */
    public CUCMessages(int value)
    {
        this.value = value;
        strength = 0;
        slot = -1;
    }

    public CUCMessages(int value, float strength, int slot, int x, int y, int z)
    {
        this.value = value;
        this.strength = strength;
        this.slot = slot;

        // Built from three ints, so the position is always whole block coordinates.
        this.pos = new BlockPos(x, y, z);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.value = buf.readByte();
        // Reads follow remaining bytes. In a 9-byte message, 8 bytes remain before strength and 4
        // before slot, and none are left for pos, so pos stays null.
        if (buf.readableBytes() > 0) this.strength = buf.readFloat();
        if (buf.readableBytes() > 1) this.slot = buf.readInt();
        if (buf.readableBytes() > 2)
        {
            PacketBuffer pb = new PacketBuffer(buf);
            this.pos = pb.func_179259_c();
        }
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeByte(this.value);
        buf.writeFloat(strength);
        buf.writeInt(slot);
        // pos must stay last, because fromBytes reads it only from the bytes left over after slot.
        if (this.pos != null)
        {
            PacketBuffer pb = new PacketBuffer(buf);
            pb.func_179255_a(this.pos);
        }
    }

    public static class Handler implements IMessageHandler<CUCMessages, IMessage>
    {
        @Override
        public IMessage onMessage(CUCMessages message, MessageContext ctx)
        {
            // Messages arriving on the client are ignored, and no reply is sent.
            if (ctx.side == Side.SERVER)
            {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                ((WorldServer) player.field_70170_p).func_152344_a(() -> {

                    // Selectors are tested one after another without else, but each value matches
                    // at most one block.
                    if (message.value == -1)
                    {
                        // GUI id
                        player.openGui(UnleashedControl.instance, CUCGUIHandler.TF2_TEAM_GUI, player.field_70170_p, 0, 0, 0);
                    }
                    if (message.value == 0)
                    {
                        // The sender's own name joins RED here; the message cannot name any other
                        // player.
                        player.field_70170_p.func_96441_U().func_151392_a(player.func_70005_c_(), "RED");
                        player.func_145747_a(new TextComponentString(TextFormatting.RED + player.func_70005_c_() + " joined RED team"));
                    }
                    if (message.value == 1)
                    {
                        player.field_70170_p.func_96441_U().func_151392_a(player.func_70005_c_(), "BLU");
                        player.func_145747_a(new TextComponentString(TextFormatting.BLUE + player.func_70005_c_() + " joined BLUE team"));
                    }

                    // Explosions are taken only near the sender, for a slot of its inventory, at a
                    // strength the server's item effects or oil setting give.
                    boolean near = message.pos != null && player.func_174818_b(message.pos) <= 256.0D && message.slot >= -1 && message.slot < player.field_71071_by.func_70302_i_();

                    // Besides near, the strength must equal one an item effect can produce, so
                    // arbitrary strengths are refused.
                    if (message.value == 2 && near && isEffectStrength(message.strength))
                    {
                        // A position equal to the sender's own is raised by 2.1 on y before
                        // exploding. message.pos is reassigned, so the later uses see the shifted
                        // value.
                        if (message.pos.equals(player.func_180425_c()))
                        {
                            message.pos = message.pos.func_177963_a(0, 2.1, 0);
                        }
                        player.field_70170_p.func_72876_a(null, message.pos.func_177958_n(), message.pos.func_177956_o(), message.pos.func_177952_p(), message.strength, true);
                        // With slot -1 the inventory is left alone. Any other slot that passed the
                        // near check has its stack reduced by 1.
                        if (message.slot != -1)
                        {
                            player.field_71071_by.func_70298_a(message.slot, 1);
                        }
                    }

                    // Unlike selector 2, no strength check applies: the blast strength is fixed at
                    // 0.1 and the damage comes from config.
                    if (message.value == 3 && near)
                    {
                        if (message.pos.equals(player.func_180425_c()))
                        {
                            message.pos = message.pos.func_177963_a(0, 2.1, 0);
                        }
                        Explosion e = player.field_70170_p.func_72885_a(player, message.pos.func_177958_n(), message.pos.func_177956_o(), message.pos.func_177952_p(), 0.1F, false, true);
                        e.func_77278_a();
                        e.func_77279_a(true);
                        // The sender takes oilExplosionStrength. Every other entity found near pos
                        // takes 1.5 times that, so 4.0 becomes 6.0.
                        player.func_70097_a(DamageSource.field_76377_j.func_76348_h(), UnleashedConfig.oilExplosionStrength);

                        for (Entity entity : player.field_70170_p.func_72839_b(player, new AxisAlignedBB(message.pos).func_186662_g(3.0D)))
                        {
                            entity.func_70097_a(DamageSource.field_76377_j.func_76348_h(), UnleashedConfig.oilExplosionStrength * 1.5F);
                        }

                        if (message.slot != -1)
                        {
                            player.field_71071_by.func_70298_a(message.slot, 1);
                        }
                    }
                });
            }
            return null;
        }

        /**
         * True when an Explode effect of the item effects gives this strength, as
         * EffectsHelper.ApplyEffect works it out.
         */
        private static boolean isEffectStrength(float strength)
        {
            // Scans every effect of every loaded item effect and stops at the first match. An
            // empty list always gives false.
            for (ItemEffect ie : CommonProxy.effectsList.effects)
            {
                for (Effects e : ie.effects)
                {
                    // Level 0 counts as level 1. Floats are compared exactly, so level 0 or 1
                    // accepts only 0.66f and level 3 only 3 * 0.66f, and the sender must compute
                    // the same float.
                    if (e.effect.getID() == 50 && (e.level == 0 ? e.level + 1 : e.level) * 0.66f == strength)
                    {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
