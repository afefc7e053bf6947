/*
 * On the server, each player is handed to PlayerTrackerManager at the end of every tick while
 * tweakFlyDamage is on. When a hurt event comes from a non-creative player whom the tracker
 * reports as flying, or who has the untouchable effect, the damage is set to zero unless the
 * target's class is whitelisted. Seven particle messages are then broadcast around the target.
 * Every player-caused hit is logged with its final amount while the tweak is on.
 */
package zalretix.cedunleashedcontrol.core.events;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.api.helpers.EntitiesHelper;
import zalretix.cedunleashedcontrol.api.helpers.LogHelper;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.core.PlayerTrackerManager;
import zalretix.cedunleashedcontrol.core.network.CUCClientMessagesParticles;
import zalretix.cedunleashedcontrol.core.potion.PotionRegistry;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import scala.util.Random;

@Mod.EventBusSubscriber(modid = "cedunleashedcontrol")
public class FlyEventHandler
{
    /**
     * Shared generator for the particle offsets.
     */
    static final Random random = new Random();

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        if(event.phase == TickEvent.Phase.END)
        {
            EntityPlayer player = event.player;
            World world = player.func_130014_f_();
            // Tracking happens only on the server, so the flying state comes from server-side
            // data.
            if(!world.field_72995_K)
                if(UnleashedConfig.tweakFlyDamage)
                    PlayerTrackerManager.trackPlayer(player);
        }
    }

    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event)
    {
        PlayerTrackerManager.trackPlayer(event.player);
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event)
    {
        if(UnleashedConfig.tweakFlyDamage)
        {
            if (event.getSource().func_76346_g() instanceof EntityPlayer)
            {
                EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();

                if(!EntitiesHelper.isEntityClassInList(event.getEntityLiving().getClass(), UnleashedConfig.flyWhitelist))
                {
                    EntityLivingBase target = event.getEntityLiving();
                    // Creative attackers never have their damage zeroed.
                    if ((PlayerTrackerManager.isFlying(player) || player.func_70644_a(PotionRegistry.potionuntouchable)) && !player.func_184812_l_())
                    {
                        event.setAmount(0);
                        for (int i = 0; i < 7; i++)
                        {
                            // Each particle lands within ±width of the target on x and z, and from
                            // 0.5 to 0.5 + height above its feet. For example, a width of 0.6
                            // gives x offsets between -0.6 and 0.6.
                            UnleashedControl.network.sendToAll(new CUCClientMessagesParticles(0, target.field_70165_t + ((random.nextFloat() * target.field_70130_N * 2) - target.field_70130_N), target.field_70163_u + 0.5 + (random.nextFloat() * target.field_70131_O), target.field_70161_v + ((random.nextFloat() * target.field_70130_N * 2) - target.field_70130_N)));
                        }
                    }

                    if(player.func_184812_l_())
                    {
                    }
                }

                // Logs the amount after any zeroing, whitelisted targets included.
                LogHelper.debug("Player hits " + event.getEntityLiving().func_70005_c_() + " for " + event.getAmount() + " HP", player);
            }
        }
    }
}
