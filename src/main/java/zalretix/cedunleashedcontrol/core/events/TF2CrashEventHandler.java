/*
 * Cancels damage to an entity whose class comes from the rafradek.TF2weapons package when the
 * attacker is an EntityLiving that is not a player, not a monster type and not from that package.
 * After cancelling, it passes null to two of that attacker's methods. The handler is static; the
 * private constructor and INSTANCE are the only other way to reach the class.
 */
package zalretix.cedunleashedcontrol.core.events;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "cedunleashedcontrol")
public class TF2CrashEventHandler {
    private static final TF2CrashEventHandler INSTANCE = new TF2CrashEventHandler();

    private TF2CrashEventHandler() {
    }

    public static TF2CrashEventHandler getInstance() {
        return INSTANCE;
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // The null check on the source's func_76346_g result comes before every other test on it,
        // so the instanceof and isCreatureType calls never see null. A player attacker, another
        // TF2 mob or a monster-type attacker leaves the event untouched.
        if (TF2CrashEventHandler.isTF2Mob(event.getEntityLiving()) && event.getSource().func_76346_g() != null && !(event.getSource().func_76346_g() instanceof EntityPlayer) && !TF2CrashEventHandler.isTF2Mob(event.getSource().func_76346_g()) && !event.getSource().func_76346_g().isCreatureType(EnumCreatureType.MONSTER, false) && event.getSource().func_76346_g() instanceof EntityLiving) {
            if (event.isCancelable()) {
                event.setCanceled(true);
            }
            EntityLiving entityLiving = (EntityLiving) event.getSource().func_76346_g();
            entityLiving.func_70624_b(null);
            entityLiving.func_70604_c(null);
        }
    }

    /**
     * Matching is on the fully qualified class name, so any class from that package counts, while
     * a subclass declared in another package does not.
     */
    private static boolean isTF2Mob(Entity entity) {
        return entity.getClass().getName().contains("rafradek.TF2weapons");
    }
}
