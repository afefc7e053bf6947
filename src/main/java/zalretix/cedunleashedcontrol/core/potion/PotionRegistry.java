/*
 * Creates one shared instance of each of four custom potions when the class loads, and registers
 * them with Forge's potion registry when the Register<Potion> event fires. The public static
 * fields let other code refer to the same registered objects.
 */
package zalretix.cedunleashedcontrol.core.potion;

import net.minecraft.potion.Potion;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "cedunleashedcontrol")
public class PotionRegistry {

    public static  PotionUntouchable potionuntouchable = new PotionUntouchable(false, 0);
    public static  PotionTired potiontired = new PotionTired(true, 0);
    public static PotionNoAttack potionnoattack = new PotionNoAttack(true, 0);
    public static PotionAntiBuilder potionantibuilder = new PotionAntiBuilder(true, 0);

    @SubscribeEvent
    public static void registerPotions(RegistryEvent.Register<Potion> event) {
        event.getRegistry().register(potionuntouchable);
        event.getRegistry().register(potiontired);
        event.getRegistry().register(potionnoattack);
        event.getRegistry().register(potionantibuilder);
    }
}
