package zalretix.cedunleashedcontrol.core.events;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "cedunleashedcontrol")
public class StackEventHandler {
    private static Map<ItemStack, Integer> stackToChangeCount;

    public void preInit() {
        StackEventHandler.stackToChangeCount = Maps.newHashMap();
        StackEventHandler.stackToChangeCount.clear();
    }

    // Applies the queued stack size changes at the end of the player tick
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs only in the END phase on the server, where the changes are queued, so each queued
        // change is applied once, by the player holding the stack, and then removed.
        if (event.phase == TickEvent.Phase.END && !event.player.field_70170_p.field_72995_K) {
            EntityPlayer player = event.player;
            for (Iterator<ItemStack> stacks = StackEventHandler.stackToChangeCount.keySet().iterator(); stacks.hasNext();) {
                ItemStack stack = stacks.next();
                if (stack != player.func_184614_ca() && stack != player.func_184592_cb()) {
                    continue;
                }
                // Stacks that already hold the queued value are skipped, with no swing and no
                // write.
                if (stack.func_190916_E() != StackEventHandler.stackToChangeCount.get(stack)) {
                    player.func_184609_a(EnumHand.MAIN_HAND);
                    stack.func_190920_e(StackEventHandler.stackToChangeCount.get(stack));
                }
                stacks.remove();
            }
        }
    }

    /**
     * Queues a value one below the stack's current one. A second call before the tick ends
     * computes from the same unchanged value, so a stack at 10 is still queued at 9, not 8.
     */
    public static void decrStackSize(ItemStack stack) {
        StackEventHandler.stackToChangeCount.put(stack, stack.func_190916_E() - 1);
    }

}
