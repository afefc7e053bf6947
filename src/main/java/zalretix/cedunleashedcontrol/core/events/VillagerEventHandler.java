/*
 * Keeps villages stocked with EntityCustomVillager in one of two modes chosen by UnleashedConfig.
 * With replaceVanillaVillagers on, each EntityVillager joining a world is swapped for a custom one
 * at the same spot. With it off, the server-tick handler periodically counts custom villagers
 * around each loaded village and adds one where the count falls short. Interaction with
 * EntityVillager targets is cancelled when removeVillagersTrade is set. The handlers are static,
 * but the shared collections are created only in the constructor, so an instance must exist before
 * the join-world handler first runs.
 */
package zalretix.cedunleashedcontrol.core.events;

import zalretix.cedunleashedcontrol.api.helpers.LogHelper;
import zalretix.cedunleashedcontrol.api.helpers.PositionHelper;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.core.entity.EntityCustomVillager;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.Village;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.storage.AnvilChunkLoader;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod.EventBusSubscriber(modid = "cedunleashedcontrol")
public class VillagerEventHandler {
    private static Random random;
    /**
     * Counts down once per ServerTickEvent call while no login cooldown is active. It starts at
     * 600 and is reset to UnleashedConfig.serverTickCD each time the refill runs.
     */
    private static int serverTickCooldown;
    /**
     * Backed by a WeakHashMap, so a handled villager is skipped while it is still referenced and
     * drops out of the set once collected.
     */
    private static Set<Entity> villagerSet;
    private static List<Entity> villagerToReplace;

    static {
        VillagerEventHandler.serverTickCooldown = 600;
    }

    public VillagerEventHandler() {
        VillagerEventHandler.random = new Random();
        VillagerEventHandler.villagerToReplace = Lists.newArrayList();
        VillagerEventHandler.villagerSet = Collections.newSetFromMap(new WeakHashMap<Entity, Boolean>());
    }

    // Replaces each vanilla villager joining the world with a custom villager
    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
        // add is the last test, so only villagers that pass the config checks are recorded. It
        // returns false for one already in the set, which stops a villager from being replaced
        // twice.
        if (UnleashedConfig.enableCustomVillagers && UnleashedConfig.replaceVanillaVillagers && event.getEntity() instanceof EntityVillager && VillagerEventHandler.villagerSet.add(event.getEntity())) {
            Entity entity = event.getEntity();
            LogHelper.debug("World is remote : " + entity.field_70170_p.field_72995_K);
            BlockPos pos = entity.func_180425_c();
            LogHelper.debug("Replacing villager at : " + pos);
            EntityCustomVillager villager = new EntityCustomVillager(entity.field_70170_p);
            // The join position serves as both spawn point and home, with 16 passed as the final
            // argument.
            PositionHelper.setEntityPositionAndHome(villager, pos, pos, 16);
            AnvilChunkLoader.func_186052_a(villager, entity.field_70170_p);
            entity.field_70170_p.func_72973_f(entity);
        }
    }

    @SubscribeEvent
    public static void onPlayerInteractEntity(PlayerInteractEvent.EntityInteract event) {
        if (UnleashedConfig.removeVillagersTrade && event.getTarget() instanceof EntityVillager) {
            event.setCanceled(true);
            return;
        }
    }

    // Periodically tops up every loaded village with custom villagers
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // While MainEventHandler.loggedInCooldown is positive, the method returns before the
        // decrement at the end, so the refill countdown pauses too.
        if (MainEventHandler.loggedInCooldown > 0) {
            return;
        }
        if (UnleashedConfig.enableCustomVillagers && UnleashedConfig.replaceVanillaVillagers) {
        }
        // With serverTickCD set to N, the refill runs when the counter reaches 0. The reset to N
        // and the decrement in the same call leave N-1, so it runs again N calls later. The
        // handler does not check the event phase.
        if (VillagerEventHandler.serverTickCooldown <= 0) {
            VillagerEventHandler.serverTickCooldown = UnleashedConfig.serverTickCD;
            if (UnleashedConfig.enableCustomVillagers && !UnleashedConfig.replaceVanillaVillagers) {
                for (WorldServer world : FMLCommonHandler.instance().getMinecraftServerInstance().field_71305_c) {
                    for (Village village : world.field_72982_D.func_75540_b()) {
                        int maxVillagers;
                        // Villages whose func_75567_c value is 1 or less are skipped; otherwise
                        // that value is the target head count.
                        if ((maxVillagers = village.func_75567_c()) <= 1) {
                            continue;
                        }
                        // Builds a cube centered on func_180608_a with half-width func_75568_b on
                        // every axis: for example, center (100, 64, 200) and 32 give (68, 32, 168)
                        // to (132, 96, 232).
                        AxisAlignedBB bb = new AxisAlignedBB(village.func_180608_a().func_177958_n() - village.func_75568_b(), village.func_180608_a().func_177956_o() - village.func_75568_b(), village.func_180608_a().func_177952_p() - village.func_75568_b(), village.func_180608_a().func_177958_n() + village.func_75568_b(), village.func_180608_a().func_177956_o() + village.func_75568_b(), village.func_180608_a().func_177952_p() + village.func_75568_b());
                        int numVillagers = 0;
                        List<Entity> customVillagers = world.func_72872_a((Class) EntityCustomVillager.class, bb);
                        // The LinkedHashSet drops duplicate entries while keeping the found order,
                        // and the list is refilled in place from it.
                        Set<Entity> set = new LinkedHashSet<Entity>();
                        set.addAll(customVillagers);
                        customVillagers.clear();
                        customVillagers.addAll(set);
                        for (Entity e : customVillagers) {
                            // Dead villagers, and every villager when the world is remote, are
                            // removed and left out of the count.
                            if (e.field_70128_L || world.field_72995_K) {
                                world.func_72973_f(e);
                            } else {
                                ++numVillagers;
                            }
                        }
                        LogHelper.debug("FOUND " + numVillagers + " VILLAGERS / MAX " + maxVillagers + " in village at " + village.func_180608_a());
                        // At most one villager is added per village per refill: for example, 2
                        // found of 5 takes three more refills to fill.
                        if (numVillagers < maxVillagers) {
                            LogHelper.debug("ADDING MORE VILLAGERS");
                            EntityCustomVillager villager = new EntityCustomVillager(world);
                            BlockPos pos = PositionHelper.getRandomBlockPos(village.func_180608_a(), 1.0, 5.0, world, true, 5);
                            PositionHelper.setEntityPositionAndHome(villager, pos, village.func_180608_a(), 16);
                            world.func_72838_d(villager);
                            LogHelper.debug("ADDED : " + 1 + " VILLAGERS at : " + pos);
                            continue;
                        }
                        LogHelper.debug("DON'T NEED TO ADD MORE");
                    }
                }
            }
        }
        VillagerEventHandler.serverTickCooldown--;
    }
}
