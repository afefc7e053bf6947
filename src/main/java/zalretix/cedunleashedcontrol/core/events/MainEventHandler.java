package zalretix.cedunleashedcontrol.core.events;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.api.ExtendedResourceLocation;
import zalretix.cedunleashedcontrol.api.enums.TRIGGERS;
import zalretix.cedunleashedcontrol.api.helpers.ChatHelper;
import zalretix.cedunleashedcontrol.api.helpers.EffectsHelper;
import zalretix.cedunleashedcontrol.api.helpers.EntitiesHelper;
import zalretix.cedunleashedcontrol.api.helpers.ItemHelper;
import zalretix.cedunleashedcontrol.api.helpers.LogHelper;
import zalretix.cedunleashedcontrol.api.helpers.PositionHelper;
import zalretix.cedunleashedcontrol.api.helpers.RecipeHelper;
import zalretix.cedunleashedcontrol.api.helpers.TimeHelper;
import zalretix.cedunleashedcontrol.api.helpers.Utils;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.core.customevents.CustomEvent;
import zalretix.cedunleashedcontrol.core.customevents.EventAction;
import zalretix.cedunleashedcontrol.core.effects.ItemEffect;
import zalretix.cedunleashedcontrol.core.entity.phase.EntityPhasesManager;
import zalretix.cedunleashedcontrol.core.entity.phase.EntityPhasesSpawner;
import zalretix.cedunleashedcontrol.core.forcedrops.ForceDropsManager;
import zalretix.cedunleashedcontrol.core.network.CUCClientMessages;
import zalretix.cedunleashedcontrol.core.network.CUCMessages;
import zalretix.cedunleashedcontrol.core.potion.PotionRegistry;
import zalretix.cedunleashedcontrol.proxy.ClientProxy;
import zalretix.cedunleashedcontrol.proxy.CommonProxy;
import zalretix.cedunleashedcontrol.world.save.PlayerData;
import zalretix.cedunleashedcontrol.world.save.UnleashedWorldSavedData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockMobSpawner;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.BlockWeb;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * All state here is static and shared by every world and player the handler sees.
 */
@Mod.EventBusSubscriber(modid = "cedunleashedcontrol")
public class MainEventHandler {

    private static Random random = new Random();
    /**
     * Last block right-clicked by any player; onCrafting reads it.
     */
    private static BlockPos lastUsedBlockPos = null;
    private static final ResourceLocation BED_SOUND = new ResourceLocation("cedunleashedcontrol", "bed");

    public static boolean loggedIn = false;
    public static long totalTimer = 0;
    public static long totalPauseTime = 0;
    public static boolean scheduleTimeUpdateTwice = false;
    public static short scheduleTimeUpdateTwiceTimer = 0;
    public static int loggedInCooldown = 600;

    private static List<UUID> deadEntities = new ArrayList<UUID>();
    private static List<Entity> toBeReplaced = new ArrayList<Entity>();

    /**
     * Filled while a player is untouchable and emptied one tick later, one set a player.
     */
    private static Map<EntityPlayer, HashSet<Potion>> potToClear = Collections.synchronizedMap(new WeakHashMap<EntityPlayer, HashSet<Potion>>()); //set so it won't keep stuff twice

    /**
     * Filled by postInit.
     */
    private static List<Block> OPEN_FLAME_BLOCKS = new ArrayList<Block>();

    /**
     * This runs for every player on both sides; all work happens in the END phase only.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event){
        if (event.phase == TickEvent.Phase.END) {
            EntityPlayer player = event.player;
            World world = player.func_130014_f_();

            if (loggedIn && loggedInCooldown > 0) {
                loggedInCooldown--;
            }


            // With no anti-builder entries, the effect is removed every tick, so potionantibuilder
            // can't persist.
            if (UnleashedConfig.antiBuilderEntities.values.size() > 0) {
                for (ExtendedResourceLocation antiBuilder : UnleashedConfig.antiBuilderEntities.values) {
                    AxisAlignedBB bb = new AxisAlignedBB(player.func_180425_c());
                    // The box is grown by range horizontally and height vertically, followed by a
                    // distance check against range. The Integer.MAX_VALUE duration holds only
                    // until no matching entity is within range.
                    bb = bb.func_72314_b(antiBuilder.getValue("range").intValue(), antiBuilder.getValue("height").intValue(), antiBuilder.getValue("range").intValue());
                    Entity check = EntitiesHelper.getEntityByResourceLocationWithinAABB(world, bb, antiBuilder.getResourceLocation());
                    if (check != null) {
                        if (player != null) {
                            if (EntitiesHelper.distanceBeetween(player, check, true) <= antiBuilder.getValue("range").intValue()) {
                                player.func_70690_d(new PotionEffect(PotionRegistry.potionantibuilder, Integer.MAX_VALUE));
                                break;
                            } else {
                                player.func_184589_d(PotionRegistry.potionantibuilder);
                            }
                        }
                    } else {
                        player.func_184589_d(PotionRegistry.potionantibuilder);
                    }
                }
            } else {
                player.func_184589_d(PotionRegistry.potionantibuilder);
            }

            if (player.func_70644_a(PotionRegistry.potionuntouchable)) {
                player.func_184224_h(true);
                // Effects gathered on one tick, here or in onLivingHurt, are removed on the next
                // tick. The set is then refilled from current effects whose potion passes
                // func_76398_f. Emptying before refilling keeps each effect from being removed
                // twice.
                HashSet<Potion> playerPotToClear = potToClear.computeIfAbsent(player, key -> new HashSet<Potion>());
                for (Potion p : playerPotToClear) {
                    player.func_184596_c(p);
                }
                playerPotToClear.clear();
                for (PotionEffect potion : player.func_70651_bq()) {
                    if (potion.func_188419_a().func_76398_f()) {
                        playerPotToClear.add(potion.func_188419_a());
                    }
                }
            } else {
                player.func_184224_h(false);
            }

            if (player.func_70644_a(PotionRegistry.potiontired)) {
                // Copies field_70169_q, field_70167_r and field_70166_s back into the current
                // coordinate fields on every tick while potiontired is active.
                player.field_70165_t = player.field_70169_q;
                player.field_70163_u = player.field_70167_r;
                player.field_70161_v = player.field_70166_s;

                player.func_184224_h(true);
            } else if (!player.func_70644_a(PotionRegistry.potionuntouchable)) {
                player.func_184224_h(false);
            }

            // Effects in disabledEffects are stripped every tick, whatever applied them.
            for (Potion pot : UnleashedConfig.disabledEffects) {
                if (player.func_70644_a(pot)) {
                    player.func_184589_d(pot);
                }
            }

            if(!world.field_72995_K){
                EffectsHelper.doUpdate();
            }

            for (ItemEffect itemEffect : CommonProxy.effectsList.effects) {
                ItemStack invStack = ItemHelper.isStackInInventory(player, itemEffect.itemStack);
                // Only stacks that ItemHelper.isStackInInventory finds go further. HOLDING and
                // ARMOR triggers are therefore also skipped for items it doesn't find.
                if (!ItemHelper.isValidStack(invStack)) {
                    continue;
                }

                if (itemEffect.trigger == TRIGGERS.INVENTORY && ItemHelper.isValidStack(invStack)) {
                    NBTTagCompound nbt = new NBTTagCompound();
                    // The stack is written to a fresh compound so its whole NBT can be searched by
                    // tag key and value.
                    invStack.func_77955_b(nbt);

                    if(itemEffect.tagEquals.isEmpty() || ItemHelper.recursiveNBTequals(nbt, itemEffect.tagKey, itemEffect.tagValue))
                        EffectsHelper.ApplyEffect(player, itemEffect);
                }


                if (itemEffect.trigger == TRIGGERS.HOLDING && ItemHelper.isStackInHands(player, itemEffect.itemStack)) {
                    EffectsHelper.ApplyEffect(player, itemEffect);
                }

                if (itemEffect.trigger == TRIGGERS.ARMOR && ItemHelper.isStackInArmorSlot(player, itemEffect.itemStack)) {
                    EffectsHelper.ApplyEffect(player, itemEffect);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onWorldLoad(WorldEvent.Load event) {
        if (UnleashedConfig.debugMode) {
            if (!event.getWorld().field_72995_K) {
                // RED serves as the marker that the teams exist. If RED is present, the method
                // stops without checking BLU.
                if (event.getWorld().func_96441_U().func_96508_e("RED") != null) {
                    return;
                }
                ScorePlayerTeam teamRed = event.getWorld().func_96441_U().func_96527_f("RED");
                ScorePlayerTeam teamBlu = event.getWorld().func_96441_U().func_96527_f("BLU");

                teamRed.func_98300_b(true);
                teamRed.func_96660_a(false);
                teamBlu.func_98300_b(true);
                teamBlu.func_96660_a(false);

                teamRed.func_96666_b(TextFormatting.RED.toString());
                teamBlu.func_96666_b(TextFormatting.BLUE.toString());

                teamRed.func_178774_a(TextFormatting.RED);
                teamBlu.func_178774_a(TextFormatting.BLUE);

                event.getWorld().func_96441_U().func_96538_b(teamRed);
                event.getWorld().func_96441_U().func_96538_b(teamBlu);
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {


        // Config is reloaded both before and after the per-player work below.
        UnleashedConfig.reLoadConfig();

        int attempts = 0;
        // Waits at most 49 sleeps of 100 ms, about 4.9 s, on the thread delivering the event. It
        // then returns without the rest of the login steps, leaving loggedIn unchanged.
        while (event.player == null) {
            attempts++;
            if (attempts >= 50) {
                return;
            }
            LogHelper.info("Waiting player initialization...");
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                LogHelper.error("Player initialization error");
            }
        }
        event.player.func_184589_d(PotionRegistry.potionantibuilder);
        // 200 ticks, 10 seconds at 20 ticks per second, of untouchable after every login.
        event.player.func_70690_d(new PotionEffect(PotionRegistry.potionuntouchable, 200));


        // isFirstLoad defaults to true, so a player with no stored value gets the initial
        // inventory once; the flag is cleared afterwards.
        if (PlayerData.getBoolean(event.player, "isFirstLoad", true)) {

            for (ItemStack stack : UnleashedConfig.initialInventory) {
                // Each initial stack is given only when func_70431_c is false for it.
                if (!event.player.field_71071_by.func_70431_c(stack)) ItemHelper.giveStackToPlayer(event.player, stack);
            }

            if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
                UnleashedWorldSavedData.get(event.player.field_70170_p).totalPauseTime = Utils.now();
                totalPauseTime = UnleashedWorldSavedData.get(event.player.field_70170_p).totalPauseTime;
            }

            PlayerData.setBoolean(event.player, "isFirstLoad", false);
            PlayerData.setBoolean(event.player, "liberty_apple", false);
        } else {
            if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
                totalPauseTime = UnleashedWorldSavedData.get(event.player.field_70170_p).totalPauseTime;
                // Offline time is added to the paused total. A stored total of 5000, stopTime
                // 100000 and now 160000 give 65000. The sum stays in the static field and is
                // written to saved data at logout.
                long timeSinceLastConnection = Utils.now() - UnleashedWorldSavedData.get(event.player.field_70170_p).stopTime;
                totalPauseTime += timeSinceLastConnection;
            }
        }

        // A run flag left set from the last session is cleared. onWorldTick sets it again if an
        // event window is still open.
        UnleashedWorldSavedData.get(event.player.field_70170_p).setEventRunning(false);

        if(FMLCommonHandler.instance().getSide() == Side.CLIENT)
        {
            ClientEventHandler.INSTANCE.pauseStartTime = 0;
        }

        UnleashedConfig.reLoadConfig();

        LogHelper.info("Config loaded");

        // loggedIn is set only when the whole login path completed.
        loggedIn = true;
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
            loggedIn = false;
            // After a logout the countdown restarts from 1200, not the initial 600. onPlayerTick
            // lowers it once per player per tick while loggedIn is set.
            loggedInCooldown = 1200;
            UnleashedWorldSavedData.get(event.player.field_70170_p).func_76185_a();
            // Store the paused total and the stop time that the next login reads back.
            UnleashedWorldSavedData.get(event.player.field_70170_p).totalPauseTime = totalPauseTime;
            UnleashedWorldSavedData.get(event.player.field_70170_p).stopTime = Utils.now();
        }
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            World world = event.world;

            // With no players nothing advances, and the steps below read
            // world.field_73010_i.get(0), which needs at least one entry.
            if (world.field_73010_i.size() <= 0) {
                return;
            }

            for (EntityPlayer p : world.field_73010_i) {
                // A single player with liberty_apple set halts all event processing for the whole
                // world, including the marking of long-past events.
                if (PlayerData.getBoolean(p, "liberty_apple", false)) return;
            }

            // Each event follows a fixed timeline around its starting tick S. The run flag and
            // tired effect start at S-1999, func_181015_d repeats at exactly S-1901, the boss
            // dimension move starts at S-1900, the warning at S-1000 and the actions at S. At
            // S+2000 the event is marked as happened. With S = 10000 these fall at 8001, 8099,
            // 8100, 9000, 10000 and 12000.
            for (CustomEvent e : CommonProxy.customEventManager.getEvents()) {
                // Events named "example event" in any letter case are never run or marked.
                if (e.getName().equalsIgnoreCase("example event")) {
                    continue;
                }

                //Event done
                boolean done = false;
                //Sanity check, mark events that are long past as already happened
                if (e.getStartingTick() + 2000 <= TimeHelper.getConfigTime(world)) {
                    done = true;
                    UnleashedWorldSavedData.get(world).markEventAsHappened(e.getUuid());
                }

                // Once an event is marked in UnleashedWorldSavedData it is skipped on every later
                // tick.
                if (UnleashedWorldSavedData.get(world).eventAlreadyHappened(e.getUuid())) {
                    continue;
                }
                if (e.getStartingTick() + 2000 < TimeHelper.getConfigTime(world)) {
                    UnleashedWorldSavedData.get(world).markEventAsHappened(e.getUuid());
                    continue;
                }

                //Event is about to start
                if (e.getStartingTick() - 1999 <= TimeHelper.getConfigTime(world)) {
                    // The run flag is one per world, not per event. While one event holds it, a
                    // second event entering this window skips the start-up steps until
                    // closeEventIfActionsAreDone releases it.
                    if (!UnleashedWorldSavedData.get(world).isEventRunning()) {
                        UnleashedWorldSavedData.get(world).setEventRunning(true);
                        if (UnleashedConfig.eventsUseBox) {
                            ClientEventHandler.INSTANCE.sendMessage(TextFormatting.WHITE + "You're starting to feel tired, the evil is pulling you in");
                            // Only the first entry of the world's player list gets the tired
                            // effect, the saved position and the teleport. Other players in the
                            // same world stay where they are.
                            EntityPlayer player = world.field_73010_i.get(0);
                            player.func_181015_d(player.func_180425_c());
                            player.func_70690_d(new PotionEffect(PotionRegistry.potiontired, 200));
                        }
                    }
                }
                // This is an exact equality, so it fires on one config time value only. If
                // TimeHelper.getConfigTime skips past S-1901, this step never happens.
                if (e.getStartingTick() - 1901 == TimeHelper.getConfigTime(world)) {
                    if (UnleashedWorldSavedData.get(world).isEventRunning()) {
                        EntityPlayer player = world.field_73010_i.get(0);
                        if (UnleashedConfig.eventsUseBox) {
                            player.func_181015_d(player.func_180425_c());
                        }
                    }
                }

                //Move the player into the boss dimension
                if ((e.getStartingTick() - 1900 <= TimeHelper.getConfigTime(world)) && UnleashedWorldSavedData.get(world).isEventRunning() && !e.isPlayerIn()) {
                    EntityPlayer player = world.field_73010_i.get(0);
                    if (UnleashedConfig.eventsUseBox && player.field_71093_bK != UnleashedControl.BOSS_DIMID) {
                        // lastPos and lastDim are written before the teleport, while they still
                        // describe where the player came from.
                        PlayerData.setBlockPos(player, "lastPos", player.func_180425_c());
                        PlayerData.setInteger(player, "lastDim", player.field_71093_bK);
                        PositionHelper.teleportEntityToCoordinatesInDim(UnleashedControl.BOSS_DIMID, player, 7.0, 71.0, 11.0, player.field_70177_z, player.field_70125_A);
                        // setPlayerIn is called only once the dimension really changed. A teleport
                        // that didn't land is tried again on the next tick while the window and
                        // run flag hold.
                        if (player.field_71093_bK == UnleashedControl.BOSS_DIMID) e.setPlayerIn();
                    }
                }

                //Warn the player before the event starts
                if (e.getStartingTick() - 1000 <= TimeHelper.getConfigTime(world) && !e.isMessageSent()) {
                    ClientEventHandler.INSTANCE.sendMessage(TextFormatting.RED + e.getName() + " starts in 1 hour");
                    e.setMessageSent();
                }

                //It's event time
                if (e.getStartingTick() <= TimeHelper.getConfigTime(world)) {
                    // This is true only while config time is in [S, S+1), so the start is logged
                    // once.
                    if (e.getStartingTick() + 1 > TimeHelper.getConfigTime(world)) {
                        LogHelper.debug("Event : " + e.getName() + " is starting");
                    }

                    List<EventAction> actions = e.getActions();
                    if (!done) {
                        done = UnleashedWorldSavedData.get(world).eventAlreadyHappened(e.getUuid());
                    }

                    // Every action not yet done runs again on each tick from S onward. This stops
                    // when it sets its own done flag or the event is marked as happened.
                    for (EventAction a : actions) {
                        if (done) {
                            a.done = done;
                        }
                        if (!a.done) {
                            a.executeAction(world, e, ClientEventHandler.INSTANCE.getPlayer());
                        }
                    }
                }

                // Clearing the run flag here lets the next event start its own sequence.
                if (e.closeEventIfActionsAreDone(world)) {
                    UnleashedWorldSavedData.get(world).setEventRunning(false);
                }
            }

        }
    }

    @SubscribeEvent
    public static void onPlayerSleepInBed(PlayerSleepInBedEvent event) {
        // Sleep is refused on full moon days on both sides; the message is sent only where
        // field_72995_K is false.
        if (ClientEventHandler.INSTANCE.isFullMoonDay()) {
            event.setResult(EntityPlayer.SleepResult.OTHER_PROBLEM);
            if (!event.getEntityPlayer().field_70170_p.field_72995_K) {
                ChatHelper.Say(event.getEntityPlayer(), UnleashedConfig.noSleepMessage, TextFormatting.WHITE);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerWakeUp(PlayerWakeUpEvent event) {
        if (!event.getEntityPlayer().field_70170_p.field_72995_K) {
            // The cast holds only where field_72995_K is false. This sends the world's
            // func_72820_D to the waking player.
            UnleashedControl.network.sendTo(new CUCClientMessages(0, event.getEntityPlayer().func_130014_f_().func_72820_D()), (EntityPlayerMP) event.getEntityPlayer());
        }
    }

    @SubscribeEvent
    public static void onPlayerClone(net.minecraftforge.event.entity.player.PlayerEvent.Clone event){
        for(EntityDataManager.DataEntry d : event.getOriginal().func_184212_Q().func_187231_c()){
            LogHelper.debug(d.func_187206_b().getClass() + " : " + d.func_187206_b());
        }
    }

    @SubscribeEvent
    public static void onCommand(CommandEvent event) {
        if (event.getCommand().func_71517_b().equalsIgnoreCase("time")) {
            LogHelper.debug("Resync time");
            for (EntityPlayer p : event.getSender().func_130014_f_().field_73010_i) {
                // Matches the command name ignoring case. Every player in the sender's world is
                // cast to EntityPlayerMP.
                UnleashedControl.network.sendTo(new CUCClientMessages(0, event.getSender().func_130014_f_().func_72820_D()), (EntityPlayerMP) p);
            }
        }
    }

    @SubscribeEvent
    public static void onBlockNotifyNeighbor(BlockEvent.NeighborNotifyEvent event) {
        // Both oil directions need oilShouldExplode and the galacticraftcore mod.
        // OPEN_FLAME_BLOCKS is empty until postInit runs, so nothing matches before then.
        if (!UnleashedConfig.oilShouldExplode) return;
        if (!Loader.isModLoaded("galacticraftcore")) return;

        if (OPEN_FLAME_BLOCKS.contains(event.getState().func_177230_c())) {
            World world = event.getWorld();
            AxisAlignedBB bb = new AxisAlignedBB(event.getPos());
            bb = bb.func_72314_b(3, 2, 3);
            // Both bounds are inclusive with a step of 1, so each axis covers max - min + 1
            // positions: a span of 7 gives 8.
            for (double x = bb.field_72340_a; x <= bb.field_72336_d; x++) {
                for (double y = bb.field_72338_b; y <= bb.field_72337_e; y++) {
                    for (double z = bb.field_72339_c; z <= bb.field_72334_f; z++) {
                        BlockPos pos = new BlockPos(x, y, z);
                        if ((world.func_180495_p(pos).func_177230_c().equals(FluidRegistry.getFluid("oil").getBlock())) || (world.func_180495_p(pos).func_177230_c().equals(FluidRegistry.getFluid("oilgc").getBlock()))) {
                            // The explosion request always targets the oil block. Here that is the
                            // scanned position; in the reverse check it is the event position.
                            // On the server it is handed to the message's handler as sent by the
                            // nearest player.
                            // Both blocks are then set to Blocks.field_150350_a's default state.
                            // Scanning continues after a match, so every pair found sends its own
                            // request.
                            explodeOil(world, pos);
                            world.func_175656_a(event.getPos(), Blocks.field_150350_a.func_176223_P());
                            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                        }
                    }
                }
            }
        }
        // Reverse direction: an oil block was updated, so look for a flame source around it.
        if ((event.getState().func_177230_c().equals(FluidRegistry.getFluid("oil").getBlock())) || (event.getState().func_177230_c().equals(FluidRegistry.getFluid("oilgc").getBlock()))) {
            World world = event.getWorld();
            AxisAlignedBB bb = new AxisAlignedBB(event.getPos());
            bb = bb.func_72314_b(3, 2, 3);
            for (double x = bb.field_72340_a; x <= bb.field_72336_d; x++) {
                for (double y = bb.field_72338_b; y <= bb.field_72337_e; y++) {
                    for (double z = bb.field_72339_c; z <= bb.field_72334_f; z++) {
                        BlockPos pos = new BlockPos(x, y, z);
                        if (OPEN_FLAME_BLOCKS.contains(world.func_180495_p(pos).func_177230_c())) {
                            explodeOil(world, event.getPos());
                            world.func_175656_a(event.getPos(), Blocks.field_150350_a.func_176223_P());
                            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                        }
                    }
                }
            }
        }
    }

    private static void explodeOil(World world, BlockPos pos) {
        CUCMessages message = new CUCMessages(3, UnleashedConfig.oilExplosionStrength, -1, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        EntityPlayer nearest = world.func_184137_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), -1.0D, false);
        if (!world.field_72995_K && nearest instanceof EntityPlayerMP) {
            new CUCMessages.Handler().onMessage(message, new MessageContext(((EntityPlayerMP) nearest).field_71135_a, Side.SERVER));
        } else if (world.field_72995_K) {
            UnleashedControl.network.sendToServer(message);
        }
    }

    /**
     * Three independent checks each undo a craft the same way: dimension, XP and vanilla table. A
     * craft already undone by one check is still evaluated by the checks after it.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onCrafting(PlayerEvent.ItemCraftedEvent event) {
        if (ItemHelper.doesStackHasToBeCraftedInCertainDimension(event.crafting, UnleashedConfig.dimensionOnly)) {
            if (!ItemHelper.isStackInGoodDimension(event.crafting, UnleashedConfig.dimensionOnly, event.player.field_71093_bK)) {
                ItemStack tryingStack = event.crafting.func_77946_l();
                String itemName = event.crafting.func_82833_r();

                // Copies of the grid are taken first, because zeroing the counts below changes
                // these same stacks.
                List<ItemStack> itemsInCraftMatrix = new ArrayList<ItemStack>();

                int size = event.craftMatrix.func_70302_i_();

                for (int i = 0; i < size; i++) {
                    // Slots holding Items.field_190931_a are left out, so nothing empty is handed
                    // back.
                    if (event.craftMatrix.func_70301_a(i).func_77973_b() != Items.field_190931_a) {
                        itemsInCraftMatrix.add(event.craftMatrix.func_70301_a(i).func_77946_l());
                    }
                }

                int tryingStackCount = event.crafting.func_190916_E();

                // Zero the result and every slot, then return the copies and clear the grid. This
                // way the ingredients end up existing only once, in the inventory.
                event.crafting.func_190920_e(0);
                for (int i = 0; i < size; i++) {
                    event.craftMatrix.func_70301_a(i).func_190920_e(0);
                }

                for (ItemStack itemStackIn : itemsInCraftMatrix) {
                    event.player.field_71071_by.func_70441_a(itemStackIn);
                }


                itemsInCraftMatrix.clear();
                event.craftMatrix.func_174888_l();
                event.craftMatrix.func_70296_d();

                // With sneak held, the result may already sit in the inventory. Its count is taken
                // off the first matching stack found there. Utils.isKeyDown reads
                // ClientProxy.keyBindSneak, which only the game client has.
                if (FMLCommonHandler.instance().getSide() == Side.CLIENT && Utils.isKeyDown(ClientProxy.keyBindSneak)) {

                    ItemStack inv = ItemHelper.isStackInInventory(event.player, tryingStack);
                    if (inv != null) {
                        inv.func_190920_e(inv.func_190916_E() - tryingStackCount);
                    }
                }

                ChatHelper.Say(event.player, itemName + " can only be crafted in " + ItemHelper.goodDimensionName(tryingStack, UnleashedConfig.dimensionOnly, event.player.field_71093_bK), TextFormatting.DARK_GREEN);

                tryingStack.func_190920_e(0);

                // lastUsedBlockPos is the last block any player right-clicked, not necessarily
                // this crafter's table. The column from one below it to one above it is passed to
                // func_72975_g.
                if ((lastUsedBlockPos != null) && (event.player.field_70170_p.func_180495_p(lastUsedBlockPos) != null)) {
                    event.player.field_70170_p.func_72975_g(lastUsedBlockPos.func_177958_n(), lastUsedBlockPos.func_177952_p(), lastUsedBlockPos.func_177956_o() - 1, lastUsedBlockPos.func_177956_o() + 1);
                }
            }
        }

        if (ItemHelper.doesStackNeedsXPToBeCrafted(event.crafting, UnleashedConfig.craftableWithXP)) {
            int XP = ItemHelper.howMuchXPStackNeedsToBeCrafted(event.crafting, UnleashedConfig.craftableWithXP);
            if (XP > 0) {
                // The cost is compared with field_71068_ca and then taken from it. A player with
                // exactly XP passes and is charged all of it.
                if (event.player.field_71068_ca < XP) {
                    ItemStack tryingStack = event.crafting.func_77946_l();
                    String itemName = event.crafting.func_82833_r();

                    List<ItemStack> itemsInCraftMatrix = new ArrayList<ItemStack>();

                    int size = event.craftMatrix.func_70302_i_();

                    for (int i = 0; i < size; i++) {
                        if (event.craftMatrix.func_70301_a(i).func_77973_b() != Items.field_190931_a) {
                            itemsInCraftMatrix.add(event.craftMatrix.func_70301_a(i).func_77946_l());
                        }
                    }

                    int tryingStackCount = event.crafting.func_190916_E();

                    event.crafting.func_190920_e(0);
                    for (int i = 0; i < size; i++) {
                        event.craftMatrix.func_70301_a(i).func_190920_e(0);
                    }

                    for (ItemStack itemStackIn : itemsInCraftMatrix) {
                        event.player.field_71071_by.func_70441_a(itemStackIn);
                    }


                    itemsInCraftMatrix.clear();
                    event.craftMatrix.func_174888_l();
                    event.craftMatrix.func_70296_d();


                    if (FMLCommonHandler.instance().getSide() == Side.CLIENT && Utils.isKeyDown(ClientProxy.keyBindSneak)) {

                        ItemStack inv = ItemHelper.isStackInInventory(event.player, tryingStack);
                        if (inv != null) {
                            inv.func_190920_e(inv.func_190916_E() - tryingStackCount);
                        }
                    }
                    ChatHelper.Say(event.player, itemName + " can only be crafted with §c" + XP + "§2 EXP", TextFormatting.DARK_GREEN);

                    tryingStack.func_190920_e(0);

                    if ((lastUsedBlockPos != null) && (event.player.field_70170_p.func_180495_p(lastUsedBlockPos) != null)) {
                        event.player.field_70170_p.func_72975_g(lastUsedBlockPos.func_177958_n(), lastUsedBlockPos.func_177952_p(), lastUsedBlockPos.func_177956_o() - 1, lastUsedBlockPos.func_177956_o() + 1);
                    }
                } else if (event.player.field_71068_ca >= XP)
                    event.player.func_82242_a(-XP);
            }
        }

        if (ItemHelper.doesStackNeedsHPToBeCrafted(event.crafting, UnleashedConfig.craftableWithHP)) {
            int HP = ItemHelper.howMuchHPStackNeedsToBeCrafted(event.crafting, UnleashedConfig.craftableWithHP);
            if (HP > 0) {
                EntityPlayer player = event.player;
                // Above 2 on func_110138_aP, the crafter takes 1 damage and the base value drops
                // by HP: 20 with HP 4 becomes 16. At 2 or less, the craft costs 10 damage instead
                // and nothing is lowered.
                if (player.func_110138_aP() > 2) {
                    player.func_70097_a(DamageSource.field_76376_m, 1);

                    player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(player.func_110138_aP() - HP);

                    if (!UnleashedConfig.craftableWithHPChatMsg.isEmpty()) {
                        // %X is HP / 2 in integer division before Math.round, so HP 5 shows 2. §4
                        // and §2 colour the number and switch back.
                        ChatHelper.Say(player, UnleashedConfig.craftableWithHPChatMsg.replace("%HP", "§4" + String.valueOf(HP) + "§2").replace("%X", "§4" + String.valueOf(Math.round(HP / 2)) + "§2").replace("%P", player.func_70005_c_()), TextFormatting.DARK_GREEN);
                    }
                } else {
                    player.func_70097_a(DamageSource.field_76376_m, 10);
                }
            }
        }

        if (ItemHelper.isStackInList(event.crafting, UnleashedConfig.vanillaOnly)) {
            // This matches on the lower-cased toString of field_71070_bA. Only a container whose
            // text contains the vanilla workbench class name passes, and a subclass with another
            // name is refused.
            if (!event.player.field_71070_bA.toString().toLowerCase().contains("net.minecraft.inventory.containerworkbench")) {
                ItemStack tryingStack = event.crafting.func_77946_l();
                String itemName = event.crafting.func_82833_r();
                List<ItemStack> itemsInCraftMatrix = new ArrayList<ItemStack>();

                int size = event.craftMatrix.func_70302_i_();

                for (int i = 0; i < size; i++) {
                    if (event.craftMatrix.func_70301_a(i).func_77973_b() != Items.field_190931_a) {
                        itemsInCraftMatrix.add(event.craftMatrix.func_70301_a(i).func_77946_l());
                    }
                }

                int tryingStackCount = event.crafting.func_190916_E();

                event.crafting.func_190920_e(0);
                for (int i = 0; i < size; i++) {
                    event.craftMatrix.func_70301_a(i).func_190920_e(0);
                }

                for (ItemStack itemStackIn : itemsInCraftMatrix) {
                    event.player.field_71071_by.func_70441_a(itemStackIn);
                }


                itemsInCraftMatrix.clear();
                event.craftMatrix.func_174888_l();
                event.craftMatrix.func_70296_d();


                if (FMLCommonHandler.instance().getSide() == Side.CLIENT && Utils.isKeyDown(ClientProxy.keyBindSneak)) {

                    ItemStack inv = ItemHelper.isStackInInventory(event.player, tryingStack);
                    if (inv != null) {
                        inv.func_190920_e(inv.func_190916_E() - tryingStackCount);
                    }
                }
                ChatHelper.Say(event.player, itemName + " can only be crafted in a Vanilla crafting table", TextFormatting.DARK_GREEN);

                tryingStack.func_190920_e(0);

                if ((lastUsedBlockPos != null) && (event.player.field_70170_p.func_180495_p(lastUsedBlockPos) != null)) {
                    event.player.field_70170_p.func_72975_g(lastUsedBlockPos.func_177958_n(), lastUsedBlockPos.func_177952_p(), lastUsedBlockPos.func_177956_o() - 1, lastUsedBlockPos.func_177956_o() + 1);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onItemUseStart(LivingEntityUseItemEvent.Start event) {
        // Same preventUse list as onItemRightClick.
        if (ItemHelper.isStackInList(event.getItem(), UnleashedConfig.preventUse)) {
            event.setCanceled(true);
            return;
        }
    }

    @SubscribeEvent
    public static void onItemUseFinish(LivingEntityUseItemEvent.Finish event) {
        if ((event.getEntityLiving() instanceof EntityPlayer) && ItemHelper.isStackInItemEffectList(event.getItem())) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            for (ItemEffect itemEffect : CommonProxy.effectsList.effects) {
                if (itemEffect.trigger == TRIGGERS.USE && ItemHelper.areStacksEqual(itemEffect.itemStack, event.getItem())) {
                    EffectsHelper.ApplyEffect(player, itemEffect);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onInteractBlock(PlayerInteractEvent.RightClickBlock event) {
        // Recorded on every right-click by any player on either side, before the effect check.
        // onCrafting reads it.
        lastUsedBlockPos = event.getPos();
        IBlockState state = event.getWorld().func_180495_p(event.getPos());
        // The block is turned into its item stack so it can be matched against effect definitions.
        ItemStack stack = new ItemStack(state.func_177230_c());
        if ((event.getEntityLiving() instanceof EntityPlayer) && ItemHelper.isStackInItemEffectList(stack)) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            for (ItemEffect itemEffect : CommonProxy.effectsList.effects) {
                if (itemEffect.trigger == TRIGGERS.INTERACT_BLOCK && ItemHelper.areStacksEqual(itemEffect.itemStack, stack)) {
                    EffectsHelper.ApplyEffect(player, itemEffect, event.getPos());
                }
            }
        }

        if (UnleashedConfig.debugMode) {
            if ((event.getEntityPlayer() instanceof EntityPlayer) && (!event.getWorld().field_72995_K)) {
                EntityPlayer player = event.getEntityPlayer();
                if (event.getItemStack().func_77973_b() == Items.field_151055_y) {
                    LogHelper.debug("*********************START***********************");
                    LogHelper.debug("Block at : " + event.getPos() + " is : " + stack.func_82833_r());
                    LogHelper.debug(state.func_177230_c());
                    LogHelper.debug(state.func_177230_c().getClass());
                    LogHelper.debug(state.func_177230_c().getClass().getSimpleName());
                    LogHelper.debug("**********************END************************");
                }
            }
        }
    }

    @SubscribeEvent
    public static void onInteractItem(PlayerInteractEvent.RightClickItem event) throws NoSuchFieldException, Exception {
        if ((event.getEntityLiving() instanceof EntityPlayer) && ItemHelper.isStackInItemEffectList(event.getItemStack())) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            for (ItemEffect itemEffect : CommonProxy.effectsList.effects) {
                if (itemEffect.trigger == TRIGGERS.INTERACT_ITEM && ItemHelper.areStacksEqual(itemEffect.itemStack, event.getItemStack())) {
                    EffectsHelper.ApplyEffect(player, itemEffect);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerInteractEntity(PlayerInteractEvent.EntityInteract event) {
        // The debug branch sits inside this check, so entity debug output also needs
        // recordOnShear.
        if (!event.getWorld().field_72995_K && UnleashedConfig.recordOnShear) {
            if ((event.getEntityPlayer() instanceof EntityPlayer) && (event.getItemStack().func_77973_b() instanceof ItemShears)) {
                EntityPlayer player = event.getEntityPlayer();
                if (event.getTarget() != null) {
                    if (event.getTarget() instanceof EntitySheep) {
                        EntitySheep s = (EntitySheep) event.getTarget();
                        // A record drops only when func_70892_o is false for the sheep; the
                        // shearing itself goes on.
                        if (!s.func_70892_o()) s.func_70099_a(getRandomRecord(), 0.5f);
                    }
                }
            }

            if (UnleashedConfig.debugMode) {
                if ((event.getEntityPlayer() instanceof EntityPlayer)) {
                    EntityPlayer player = event.getEntityPlayer();
                    if (player.func_184614_ca().func_77973_b() == Items.field_151055_y) {
                        Entity target = event.getTarget();
                        LogHelper.debug("Entity : " + target.func_70005_c_(), player);
                        LogHelper.debug("Class : " + target.getClass().getName(), player);
                    }
                }
            }
        }
    }

    protected static ItemStack getRandomRecord() {
        Random rand = new Random();
        // nextInt(11) yields 0 to 10, each with a case, so every record has a 1 in 11 chance and
        // the empty stack is never reached.
        switch (rand.nextInt(11)) {

            case 0:
                return new ItemStack(Items.field_151086_cn);
            case 1:
                return new ItemStack(Items.field_151096_cd);
            case 2:
                return new ItemStack(Items.field_151093_ce);
            case 3:
                return new ItemStack(Items.field_151091_cg);
            case 4:
                return new ItemStack(Items.field_151092_ch);
            case 5:
                return new ItemStack(Items.field_151089_ci);
            case 6:
                return new ItemStack(Items.field_151090_cj);
            case 7:
                return new ItemStack(Items.field_151087_ck);
            case 8:
                return new ItemStack(Items.field_151088_cl);
            case 9:
                return new ItemStack(Items.field_151084_co);
            case 10:
                return new ItemStack(Items.field_151085_cm);
        }

        return ItemStack.field_190927_a;
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {

        EntityPlayer player = event.getPlayer();
        World world = event.getWorld();

        // Players for whom func_184812_l_ is true skip every rule below.
        if (player.func_184812_l_()) {
            return;
        }

        if (event.getPlayer().func_70644_a(PotionRegistry.potionantibuilder) && (!(player.func_184812_l_()))) {
            // Under potionantibuilder, torches, webs, spawners and chests can still be broken.
            if ((!(world.func_180495_p(event.getPos()).func_177230_c() instanceof BlockTorch)) && (!(world.func_180495_p(event.getPos()).func_177230_c() instanceof BlockWeb)) && (!(world.func_180495_p(event.getPos()).func_177230_c() instanceof BlockMobSpawner)) && (!(event.getState().func_177230_c() instanceof BlockChest))) {
                event.setCanceled(true);
            }
        }

        // BREAK effects apply before the unbreakable check and whether or not the break gets
        // canceled.
        if ((event.getPlayer() instanceof EntityPlayer) && ItemHelper.isStackInItemEffectList(new ItemStack(event.getState().func_177230_c()))) {
            for (ItemEffect itemEffect : CommonProxy.effectsList.effects) {
                if (itemEffect.trigger == TRIGGERS.BREAK && ItemHelper.areStacksEqual(event.getState(), itemEffect.itemStack)) {
                    EffectsHelper.ApplyEffect(player, itemEffect, event.getPos());
                }
            }
        }

        if ((event.getPlayer() instanceof EntityPlayer) && ItemHelper.isStackInList(new ItemStack(event.getState().func_177230_c()), UnleashedConfig.unbreakableBlocks)) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.PlaceEvent event) {
        boolean canceled = false;
        if (event.getPlayer().func_70644_a(PotionRegistry.potionantibuilder)) {
            canceled = true;
        }
        if ((event.getPlayer() instanceof EntityPlayer) && ItemHelper.isStackInList(new ItemStack(event.getState().func_177230_c()), UnleashedConfig.unplaceableBlocks))
            canceled = true;

        EntityPlayer player = event.getPlayer();
        World world = event.getWorld();
        BlockPos pos = event.getPos();
        BlockSnapshot snap = event.getBlockSnapshot();
        IBlockState state = snap.getReplacedBlock();

        // The event itself is not canceled. Where field_72995_K is false, the block is dropped as
        // an item with its func_176201_c metadata and the replaced state is put back. Torches and
        // players with func_184812_l_ true are exempt.
        if (canceled) {
            if (!(player.func_184812_l_())) {
                if (!(snap.getCurrentBlock().func_177230_c() instanceof BlockTorch)) {
                    if (!world.field_72995_K) {
                        // give the block back and restore what was there before
                        PositionHelper.spawnAsItem(world, pos, new ItemStack(snap.getCurrentBlock().func_177230_c(), 1, snap.getCurrentBlock().func_177230_c().func_176201_c(snap.getCurrentBlock())));
                        world.func_175656_a(pos, state);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onItemToss(ItemTossEvent event) {
        if (ItemHelper.isStackInList(event.getEntityItem().func_92059_d(), UnleashedConfig.preventDrop)) {
            event.getPlayer().field_71071_by.func_70441_a(event.getEntityItem().func_92059_d());
        }
    }

    @SubscribeEvent
    public static void onLivingKnockBack(LivingKnockBackEvent event) {
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (UnleashedConfig.antiCheeseEntities.values.size() > 0 && event.getSource().func_76346_g() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
            for (ExtendedResourceLocation antiCheese : UnleashedConfig.antiCheeseEntities.values) {
                // Simple class names are compared ignoring case, so same-named entities from
                // different packages all match.
                if ((antiCheese.getEntityClass() != null) && event.getEntityLiving().getClass().getSimpleName().equalsIgnoreCase(antiCheese.getEntityClass().getSimpleName())) {
                    EntityLivingBase e = event.getEntityLiving();

                    LogHelper.debug("AntiCheese Entity : " + e.func_145748_c_());
                    LogHelper.debug("AntiCheese HDistance : " + PositionHelper.getHorizontalDistanceBetween(player, e));
                    LogHelper.debug("AntiCheese Range : " + antiCheese.getValue("range"));
                    LogHelper.debug("AntiCheese CanSeePlayer : " + e.func_70685_l(player));

                    // move the entity next to the attacker when hit from afar or out of sight
                    if ((PositionHelper.getHorizontalDistanceBetween(player, e) >= antiCheese.getValue("range").intValue()) || (!e.func_70685_l(player))) {
                        BlockPos tpPos = PositionHelper.getRandomBlockPos(player.func_180425_c(), 2.0, 10.0, player.func_130014_f_(), true, 5);
                        e.func_184595_k(tpPos.func_177958_n(), tpPos.func_177956_o(), tpPos.func_177952_p());
                    }
                }
            }
        }

        if (event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            if (player.func_70644_a(PotionRegistry.potionuntouchable)) {
                // Zeroing here happens before the one-shot check below, so a hit on an untouchable
                // player never reaches that check.
                event.setAmount(0);
                for (PotionEffect potion : player.func_70651_bq()) {
                    if (potion.func_188419_a().func_76398_f()) {
                        // Effects collected here are removed at the player's next END tick, not
                        // immediately.
                        potToClear.computeIfAbsent(player, key -> new HashSet<Potion>()).add(potion.func_188419_a());
                    }
                }
            }

            LogHelper.debug("Player was hit for " + event.getAmount() + " HP", player);

            if (UnleashedConfig.osDamage > 0) {
                // One-shot guard: with health at least osDamage, a hit larger than current health
                // leaves 0.5 health, provided func_76364_f is non-null. Example: health 20,
                // osDamage 10, hit 30 becomes 19.5 damage. A hit exactly equal to health is not
                // reduced.
                if ((player.func_110143_aJ() >= UnleashedConfig.osDamage) && (event.getAmount() > player.func_110143_aJ()) && (event.getSource().func_76364_f() != null)) {
                    event.setAmount(player.func_110143_aJ() - 0.5f);
                }
            }
        }


    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!event.getEntityLiving().func_130014_f_().field_72995_K) {
            // nextFloat() <= 0.30 gives about a 30% chance per update, so golems re-pick their
            // target often but not every tick.
            if (UnleashedConfig.hardcoreGolems && event.getEntity() instanceof EntityIronGolem && random.nextFloat() <= 0.30f) {
                EntityIronGolem golem = (EntityIronGolem) event.getEntity();
                golem.func_70849_f(false);
                EntityPlayer p = findNearestPlayer(golem.func_180425_c(), golem.func_130014_f_(), 16);
                // Only players within 16 blocks with func_184812_l_ false are picked.
                if (p != null) golem.func_70624_b(p);
            }


            if (event.getEntityLiving() instanceof EntityDragon) {
                EntityDragon dragon = (EntityDragon) event.getEntityLiving();
                // deadEntities keeps later updates for a dead boss from overwriting its death
                // phase and firing spawns again.
                if (!deadEntities.contains(dragon.func_110124_au())) {
                    // Spawns fire only when the phase changes, but the stored phase is refreshed
                    // on every update.
                    if (EntityPhasesManager.getLastPhase(dragon) != dragon.func_184212_Q().func_187225_a(EntityDragon.field_184674_a)) {
                        doDragonPhaseChange(dragon, dragon.func_184212_Q().func_187225_a(EntityDragon.field_184674_a));
                    }
                    EntityPhasesManager.setLastPhase(dragon, dragon.func_184212_Q().func_187225_a(EntityDragon.field_184674_a));
                }
            }

            if (event.getEntityLiving() instanceof EntityWither) {
                EntityWither wither = (EntityWither) event.getEntity();
                if (!deadEntities.contains(wither.func_110124_au())) {
                    // Wither phase is 0 while func_82212_n() is above 0. Otherwise it is 1 while
                    // health is above half of func_110138_aP, and 2 after that. With 300: health
                    // 151 gives phase 1, health 150 gives phase 2.
                    if (wither.func_82212_n() > 0) {
                        if (EntityPhasesManager.getLastPhase(wither) != 0) {
                            doWitherPhaseChange(wither, 0);
                        }
                        EntityPhasesManager.setLastPhase(wither, 0);
                    } else if (wither.func_110143_aJ() > (wither.func_110138_aP() / 2f)) {
                        if (EntityPhasesManager.getLastPhase(wither) != 1) {
                            doWitherPhaseChange(wither, 1);
                        }
                        EntityPhasesManager.setLastPhase(wither, 1);
                    } else {
                        if (EntityPhasesManager.getLastPhase(wither) != 2) {
                            doWitherPhaseChange(wither, 2);
                        }
                        EntityPhasesManager.setLastPhase(wither, 2);
                    }
                }
            }
        }
    }

    /**
     * -1 is the death phase set by onLivingDeath. Any phase outside -1 to 2 spawns nothing.
     */
    private static void doWitherPhaseChange(EntityWither wither, int phase) {
        LogHelper.debug("Wither # " + wither.func_110124_au() + " phase changed to " + phase);
        switch (phase) {
            case -1:
                EntityPhasesSpawner.doSpawns(UnleashedConfig.witherDead, wither.func_130014_f_(), wither);
                break;
            case 0:
                EntityPhasesSpawner.doSpawns(UnleashedConfig.wither0, wither.func_130014_f_(), wither);
                break;
            case 1:
                EntityPhasesSpawner.doSpawns(UnleashedConfig.wither1, wither.func_130014_f_(), wither);
                break;
            case 2:
                EntityPhasesSpawner.doSpawns(UnleashedConfig.wither2, wither.func_130014_f_(), wither);
                break;
        }
    }

    /**
     * Only phases 0, 3, 4, 6, 7 and 9 have spawn lists; others pass silently. 9 is also the death
     * phase, so a dragon already in phase 9 does not spawn dragon9 again on death.
     */
    private static void doDragonPhaseChange(EntityDragon dragon, int phase) {
        switch (phase) {
            case 0:
                EntityPhasesSpawner.doSpawns(UnleashedConfig.dragon0, dragon.func_130014_f_(), dragon);
                break;
            case 3:
                EntityPhasesSpawner.doSpawns(UnleashedConfig.dragon3, dragon.func_130014_f_(), dragon);
                break;
            case 4:
                EntityPhasesSpawner.doSpawns(UnleashedConfig.dragon4, dragon.func_130014_f_(), dragon);
                break;
            case 6:
                EntityPhasesSpawner.doSpawns(UnleashedConfig.dragon6, dragon.func_130014_f_(), dragon);
                break;
            case 7:
                EntityPhasesSpawner.doSpawns(UnleashedConfig.dragon7, dragon.func_130014_f_(), dragon);
                break;
            case 9:
                EntityPhasesSpawner.doSpawns(UnleashedConfig.dragon9, dragon.func_130014_f_(), dragon);
                break;
        }
    }


    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinWorldEvent event) {

        if (event.getEntity() instanceof EntityLiving && EntitiesHelper.isEntityClassInList(event.getEntity().getClass(), UnleashedConfig.fixateEntities)) {
            EntityPlayer player = event.getWorld().func_72890_a(event.getEntity(), UnleashedConfig.fixateEntitiesRange);
            if (player != null) ((EntityLiving) event.getEntity()).func_70624_b(player);
        }

        if (UnleashedConfig.hardcoreGolems && event.getEntity() instanceof EntityIronGolem) {
            EntityIronGolem golem = (EntityIronGolem) event.getEntity();
            golem.func_70849_f(false);
            golem.func_70624_b(findNearestPlayer(golem.func_180425_c(), golem.func_130014_f_(), 16));
        }
    }

    @SubscribeEvent
    public static void onConfigUpdate(final ConfigChangedEvent.OnConfigChangedEvent event) {
        if (event.getModID().equals("cedunleashedcontrol")) {
            UnleashedConfig.config.save();
            UnleashedConfig.reLoadConfig();
        }
    }

    @SubscribeEvent
    public static void onJump(LivingEvent.LivingJumpEvent event) {
        if (event.getEntityLiving() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.getEntityLiving();
            if (player.field_70170_p.func_180495_p(player.func_180425_c().func_177977_b()).func_177230_c() instanceof BlockBed) {
                SoundEvent bed = new SoundEvent(BED_SOUND);
                // Volume 100 and a 0.3 boost to field_70181_x on every jump off a bed.
                player.func_184185_a(bed, 100, 1);
                player.field_70181_x += 0.3F;
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onItemRightClick(PlayerInteractEvent.RightClickItem event) {
        // This runs at HIGHEST priority. Once canceled, handlers that don't receive canceled
        // events, such as onInteractItem, never see it, so preventUse items can't fire
        // INTERACT_ITEM effects.
        if (ItemHelper.isStackInList(event.getItemStack(), UnleashedConfig.preventUse)) {
            event.setCanceled(true);
            return;
        }

        if (UnleashedConfig.debugMode) {
            if ((event.getEntityPlayer() instanceof EntityPlayer) && (!event.getWorld().field_72995_K)) {
                EntityPlayer player = event.getEntityPlayer();
                if (event.getItemStack().func_77973_b() == Items.field_151055_y) {
                    if (player.func_70093_af()) {
                        LogHelper.debug("*********************START***********************");
                        int count = 0;

                        for (Entity e : player.field_70170_p.field_72996_f) {
                            if (!(e instanceof EntityLiving)) {
                                continue;
                            } else if (e instanceof EntityPlayer) {
                                continue;
                            }

                            EntityLiving entity = (EntityLiving) e;
                            if (entity.field_71093_bK == player.field_71093_bK) {
                                count++;
                                LogHelper.debug(entity.func_70005_c_() + " : " + entity.func_180425_c());
                            }
                        }

                        LogHelper.debug(count + " entities in dimension " + player.field_71093_bK);
                        LogHelper.debug("**********************END************************");
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onDrop(LivingDropsEvent event) {
        if (UnleashedConfig.protectDrops) {
            List<EntityItem> drops = event.getDrops();
            for (EntityItem item : drops) {
                item.func_174873_u();
                item.func_184224_h(true);
                try {
                    // make the drop immune to fire
                    Field[] fields = Entity.class.getDeclaredFields();
                    for (Field field : fields) {
                        if (field.getName().equalsIgnoreCase("isImmuneToFire") || field.getName().equalsIgnoreCase("field_70178_ae")) {
                            field.setAccessible(true);
                            field.set(item, true);
                            break;
                        }
                    }
                } catch (SecurityException | IllegalArgumentException | IllegalAccessException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    @SubscribeEvent
    public static void onDropXP(LivingExperienceDropEvent event) {
        if (UnleashedConfig.enableXPControl) {
            if (event.getEntityLiving().field_70170_p.field_72995_K) return;
            // Deaths of players, and the side where field_72995_K is true, are left alone.
            if (event.getEntityLiving() instanceof EntityPlayer) return;

            LogHelper.debug("Normal XP : " + event.getDroppedExperience());
            int xp = event.getDroppedExperience();

            // A cap of 0 or less means no cap. A drop of 50 with cap 20 gives 20.
            if (UnleashedConfig.xpCap > 0 && xp > UnleashedConfig.xpCap) xp = UnleashedConfig.xpCap;
            LogHelper.debug("Capped XP : " + xp);

            if (UnleashedConfig.disableOrbs) {
                // With orbs disabled, the capped XP goes straight to the attacking player through
                // func_71023_q. With no attacking player it is lost.
                if (event.getAttackingPlayer() != null) event.getAttackingPlayer().func_71023_q(xp);

                event.setDroppedExperience(0);
            } else {
                event.setDroppedExperience(xp);
            }
            LogHelper.debug("Final drop : " + event.getDroppedExperience());
        }
    }

    @SubscribeEvent
    public static void onPlayerChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (UnleashedConfig.enablePortalProt) {
            if (event.toDim != UnleashedControl.BOSS_DIMID) {
                // Seconds to ticks: 5 gives 100 ticks. Entering the boss dimension gives no
                // protection.
                event.player.func_70690_d(new PotionEffect(PotionRegistry.potionuntouchable, UnleashedConfig.portalProtDuration * 20));
            }
        }

        // This reset runs on every dimension change, whether protection applies or not.
        ClientEventHandler.INSTANCE.reset();
    }

    @SubscribeEvent
    public static void onRecipeRegistry(RegistryEvent.Register<IRecipe> event) {
        RecipeHelper.removeRecipes(event);
    }

    public static long getTotalTimer() {
        return totalTimer;
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event)
    {
        // Forced drops apply only to non-player mobs, on the side where field_72995_K is false.
        if(!event.getEntityLiving().field_70170_p.field_72995_K && !(event.getEntityLiving() instanceof EntityPlayer) &&  ForceDropsManager.mobIsInList(event.getEntityLiving()))
        {
            World world = event.getEntityLiving().field_70170_p;
            PositionHelper.spawnAsItem(world, event.getEntityLiving().func_180425_c(), ForceDropsManager.getItemForMob(event.getEntityLiving()));
        }

        if (event.getEntityLiving() instanceof EntityWither) {
            EntityWither wither = (EntityWither) event.getEntity();
            // The UUID is recorded before the phase change, so later update events skip this
            // wither.
            deadEntities.add(wither.func_110124_au());
            if (EntityPhasesManager.getLastPhase(wither) != -1) {
                doWitherPhaseChange(wither, -1);
            }
            EntityPhasesManager.setLastPhase(wither, -1);
        }

        if (event.getEntityLiving() instanceof EntityDragon) {
            EntityDragon dragon = (EntityDragon) event.getEntity();
            deadEntities.add(dragon.func_110124_au());
            if (EntityPhasesManager.getLastPhase(dragon) != 9) {
                doDragonPhaseChange(dragon, 9);
            }
            EntityPhasesManager.setLastPhase(dragon, 9);
        }
    }

    @SubscribeEvent
    public static void onCheckSpawn(LivingSpawnEvent.CheckSpawn event) {
        // Only ever DENY; otherwise the result is left as other handlers set it.
        if (EntitiesHelper.isInBlacklist(event.getEntityLiving())) {
            event.setResult(Event.Result.DENY);
        }
        if (EntitiesHelper.isInDimensionBlacklist(event.getEntityLiving(), event.getEntityLiving().field_71093_bK)) {
            event.setResult(Event.Result.DENY);
        }
    }

    /**
     * Returns the first player in list order within range, not the closest one. maxDistance is
     * squared for the comparison, so 16 becomes 256.
     */
    public static EntityPlayer findNearestPlayer(BlockPos pos, World world, float maxDistance) {
        for (EntityPlayer player : world.field_73010_i) {
            if (player.func_174818_b(pos) <= maxDistance * maxDistance) {
                if (!player.func_184812_l_()) {
                    return player;
                }
            }
        }
        return null;
    }

    public static void markEntityForReplace(Entity e) {
        toBeReplaced.add(e);
    }

    /**
     * This must run before the oil check can match anything. Blocks from the listed mods are added
     * only when those mods are loaded.
     */
    public static void postInit()
    {
        OPEN_FLAME_BLOCKS.add(Blocks.field_150478_aa);
        OPEN_FLAME_BLOCKS.add(Blocks.field_150470_am);
        OPEN_FLAME_BLOCKS.add(Blocks.field_150480_ab);

        if(Loader.isModLoaded("actuallyadditions")) OPEN_FLAME_BLOCKS.add(Block.func_149684_b("actuallyadditions:block_tiny_torch"));
        if(Loader.isModLoaded("darkutils")) OPEN_FLAME_BLOCKS.add(Block.func_149684_b("darkutils:sneaky_torch"));
        if(Loader.isModLoaded("mysticalagriculture")) OPEN_FLAME_BLOCKS.add(Block.func_149684_b("mysticalagriculture:miners_torch"));
        if(Loader.isModLoaded("tconstruct")) OPEN_FLAME_BLOCKS.add(Block.func_149684_b("tconstruct:stone_torch"));
    }
}
