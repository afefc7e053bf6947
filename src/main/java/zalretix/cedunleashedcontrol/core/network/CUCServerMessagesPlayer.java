/*
 * Carries a client request to change the sending player's own inventory, open container or saved
 * flag, and applies it on the server. A message holds an action code, a target entity id and an
 * optional slot index or flag. These are written as a byte, an int and, only when the slot is not
 * -1, a second int. The handler acts only on the server side and queues the work on the sender's
 * world. It resolves the target through getTarget, which yields the sender alone, then dispatches
 * on the action code; codes without a branch do nothing and no reply is sent.
 */
package zalretix.cedunleashedcontrol.core.network;

import zalretix.cedunleashedcontrol.api.helpers.ItemHelper;
import zalretix.cedunleashedcontrol.api.items.ItemToggleable;
import zalretix.cedunleashedcontrol.world.save.PlayerData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class CUCServerMessagesPlayer implements IMessage {
    /**
     * NBT key holding the on/off state that action 6 flips.
     */
    public static final String TAG_ACTIVE = "Active";
    int value;
    int playerID;
    /**
     * -1 marks an absent slot: toBytes then omits it and fromBytes leaves it at -1. Action 10
     * reuses this field as a flag.
     */
    int slot = -1;

    /**
     * No-argument constructor so the network layer can create an empty instance before fromBytes
     * fills it.
     */
    public CUCServerMessagesPlayer() {
    }

    public CUCServerMessagesPlayer(int value, int playerID) {
        this.value = value;
        this.playerID = playerID;
    }

    public CUCServerMessagesPlayer(int value, int playerID, int slot) {
        this.value = value;
        this.playerID = playerID;
        this.slot = slot;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The action code travels as one signed byte, so only codes from -128 to 127 survive the
        // trip; every handled code fits.
        this.value = buf.readByte();
        // Presence is judged by the bytes left. With a slot the packet is 9 bytes, leaving 8 after
        // the code, so the id is read and 4 remain, which passes the > 1 test for the slot.
        // Without a slot 5 bytes leave 4, the id is read, 0 remain and slot stays -1.
        if(buf.readableBytes() > 0){
            this.playerID = buf.readInt();
        }
        if(buf.readableBytes() > 1){
            this.slot = buf.readInt();
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeByte(this.value);
        buf.writeInt(this.playerID);
        if(slot != -1)
            buf.writeInt(this.slot);
    }


    public static class Handler implements IMessageHandler< CUCServerMessagesPlayer, IMessage> {

        @Override
        public IMessage onMessage(final  CUCServerMessagesPlayer message, final MessageContext ctx) {
            if(ctx.side == Side.SERVER){
                // Handlers are called on the network thread, so the changes are scheduled as a
                // task on the sender's server world and run on the server thread.
                final EntityPlayerMP player  = ctx.getServerHandler().field_147369_b;
                ((WorldServer) player.field_70170_p).func_152344_a(() -> {
                    // Code 0 empties the stack the target is holding on the mouse cursor.
                    if(message.value == 0){
                            Entity e = getTarget(player, message.playerID);
                            if(e instanceof EntityPlayer)
                                ((EntityPlayer)e).field_71071_by.func_70437_b(ItemStack.field_190927_a);
                    }
                    if(message.value == 1){
                        Entity e = getTarget(player, message.playerID);
                        if(e instanceof EntityPlayer){
                            // Code 1 clears every inventory slot whose item matches the cursor
                            // stack's item, comparing item type only, not count or NBT.
                            ItemStack stack = ((EntityPlayer)e).field_71071_by.func_70445_o();
                            for(int i = 0; i< ((EntityPlayer)e).field_71071_by.func_70302_i_(); i++){
                                if(((EntityPlayer)e).field_71071_by.func_70301_a(i).func_77973_b() == stack.func_77973_b()){
                                    ((EntityPlayer)e).field_71071_by.func_70299_a(i, ItemStack.field_190927_a );
                                }
                            }
                        }
                    }
                    if(message.value == 2){
                        Entity e = getTarget(player, message.playerID);
                        if(e instanceof EntityPlayer){
                            // Code 2 empties the slot at the message's index in the target's open
                            // container.
                            Slot s = ((EntityPlayer) e).field_71070_bA.func_75139_a(message.slot);
                            s.func_75215_d(ItemStack.field_190927_a);
                        }
                    }
                    if(message.value == 3){
                        Entity e = getTarget(player, message.playerID);
                        if(e instanceof EntityPlayer){
                            Slot s = ((EntityPlayer) e).field_71070_bA.func_75139_a(message.slot);
                            // Code 3 keeps the slot's stack before emptying it, so its item type
                            // can still be compared. Every other slot in the open container
                            // holding that same item type is emptied too.
                            ItemStack stack = s.func_75211_c();
                            s.func_75215_d(ItemStack.field_190927_a);
                            for(Slot s2 : ((EntityPlayer) e).field_71070_bA.field_75151_b){

                                if(s2.func_75211_c().func_77973_b() == stack.func_77973_b()){
                                    s2.func_75215_d(ItemStack.field_190927_a);
                                }
                            }
                        }
                    }

                    // Code 5 passes the stack in the given container slot to
                    // ItemToggleable.toggle, but only when its item is an ItemToggleable.
                    if(message.value == 5){
                        Entity e = getTarget(player, message.playerID);
                        if(e instanceof EntityPlayer){
                            Slot s = ((EntityPlayer) e).field_71070_bA.func_75139_a(message.slot);
                            if(s != null) {
                                ItemStack stack = s.func_75211_c();

                                if (stack.func_77973_b() instanceof ItemToggleable)//toggling item
                                    ItemToggleable.toggle(stack);
                            }
                        }
                    }
                    if(message.value == 6){
                        Entity e = getTarget(player, message.playerID);
                        if(e instanceof EntityPlayer) {
                            Slot s = ((EntityPlayer) e).field_71070_bA.func_75139_a(message.slot);
                            if (s != null) {
                                ItemStack stack = s.func_75211_c();

                                // Code 6 flips the boolean under TAG_ACTIVE in the stack's tag. A
                                // missing key reads as false, so the first request sets it to
                                // true.
                                if (!ItemHelper.getOrCreateCompound(stack).func_74767_n(TAG_ACTIVE)) //toggling item
                                    stack.func_77978_p().func_74757_a(TAG_ACTIVE, true);
                                else
                                    stack.func_77978_p().func_74757_a(TAG_ACTIVE, false);
                            }
                        }
                    }
                    if(message.value == 10){
                        Entity e = getTarget(player, message.playerID);
                        if(e instanceof EntityPlayer) {
                            // Code 10 stores the slot field as the player's magnet flag: any
                            // non-zero value turns it on, and 0 turns it off.
                            PlayerData.setBoolean((EntityPlayer) e, "magnet", message.slot != 0);

                        }
                    }
                });
            }
            // No reply message is sent back.
            return null;
        }

        /**
         * Returns the sender only when the id is the sender's own entity id, otherwise null. Null
         * fails every instanceof check above, so the action is skipped and a request never touches
         * another player.
         */
        private static Entity getTarget(EntityPlayerMP sender, int entityId) {
            return sender.func_145782_y() == entityId ? sender : null;
        }
    }
}
