/*
 * Enforces the rules of the boss dimension through Forge events. It places arriving players in one
 * of two fixed rooms, forbids sleeping, blocks items from listed mods, and keeps explosions, mobs
 * and players from changing blocks. It also randomly reduces damage to the Merasmus and Monoculus
 * bosses, keeps them alive longer and hands out a needle item when they die. Nearly every handler
 * is static and returns early outside the boss dimension id. The boss registry entries live in
 * static fields that init() on the singleton fills, and the Room enum works with
 * BossDimEntityTracker to pull stray mobs back into a room.
 */
package zalretix.cedunleashedcontrol.core.events;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.api.helpers.ItemHelper;
import zalretix.cedunleashedcontrol.api.helpers.MathUtils;
import zalretix.cedunleashedcontrol.api.helpers.PositionHelper;
import zalretix.cedunleashedcontrol.api.helpers.RandomHelper;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.core.BossDimEntityTracker;
import zalretix.cedunleashedcontrol.core.block.BlockCustomSpawner;
import zalretix.cedunleashedcontrol.core.network.CUCServerMessagesTP;
import zalretix.cedunleashedcontrol.proxy.CommonProxy;
import zalretix.cedunleashedcontrol.world.save.PlayerData;
import zalretix.cedunleashedcontrol.world.save.UnleashedWorldSavedData;

import java.util.Random;

import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.BlockWeb;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDestroyBlockEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.UniversalBucket;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "cedunleashedcontrol")
public class BossDimEventHandler
{

    /**
     * Sole instance; the private constructor stops any other being made.
     */
    private final static BossDimEventHandler INSTANCE = new BossDimEventHandler();

    /**
     * Filled by init(); while these are null, isMerasmus and isMonoculus return false.
     */
    private static EntityEntry HHH_EE;
    private static EntityEntry MERASMUS_EE;
    private static EntityEntry MONOCULUS_EE;

    private BossDimEventHandler() {}

    public static BossDimEventHandler getInstance()
    {
        return INSTANCE;
    }

    /**
     * Must run once the entity registry is populated, or the boss checks never match.
     */
    public void init()
    {
        HHH_EE = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("rafradek_tf2_weapons", "hhh"));
        MERASMUS_EE = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("rafradek_tf2_weapons", "merasmus"));
        MONOCULUS_EE = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("rafradek_tf2_weapons", "monoculus"));
    }

    @SubscribeEvent
    public static void onPlayerChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event)
    {
        if (event.toDim == UnleashedControl.BOSS_DIMID )
        {
            // While the saved event flag is set, players land at (7,71,11) inside the EVENT box;
            // otherwise they land at (57,71,593) inside the ARENA box. Yaw and pitch are kept
            // either way.
            if(UnleashedWorldSavedData.get(event.player.func_130014_f_()).isEventRunning())
            {
                PositionHelper.teleportEntityToCoordinates(event.player, 7, 71, 11, event.player.field_70177_z, event.player.field_70125_A);
            }
            else
            {
                PositionHelper.teleportEntityToCoordinates(event.player, 57, 71, 593, event.player.field_70177_z, event.player.field_70125_A);
                // Runs on every arrival when no event is active: it clears the flag and places the
                // pedestal at (48,71,608), overwriting whatever block is there.
                PlayerData.setBoolean(event.player, "firstTimeInBossArena", false);
                event.player.field_70170_p.func_175656_a(new BlockPos(48, 71, 608), CommonProxy.bossPedestal.func_176223_P());
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerSleepInBed(PlayerSleepInBedEvent event)
    {
        // OTHER_PROBLEM makes the sleep attempt fail.
        if (event.getEntityPlayer().field_71093_bK == UnleashedControl.BOSS_DIMID)
            event.setResult(EntityPlayer.SleepResult.OTHER_PROBLEM);
    }

    @SubscribeEvent
    public static void onInteractBlock(PlayerInteractEvent.RightClickBlock event){

        // Creative players skip the item ban.
        if (event.getEntityPlayer().func_184812_l_()) return;

        // Compares the held item's registry namespace, ignoring case, against four mod ids. An
        // empty hand holds air, whose namespace is "minecraft", so it is not blocked.
        if (event.getEntityPlayer().field_71093_bK == UnleashedControl.BOSS_DIMID &&
                (event.getItemStack().func_77973_b().getRegistryName().func_110624_b().equalsIgnoreCase("mikedongles") ||
                        event.getItemStack().func_77973_b().getRegistryName().func_110624_b().equalsIgnoreCase("rafradek_tf2_weapons") ||
                        event.getItemStack().func_77973_b().getRegistryName().func_110624_b().equalsIgnoreCase("betterbuilderswands") ||
                        event.getItemStack().func_77973_b().getRegistryName().func_110624_b().equalsIgnoreCase("exchangers")))
        {
            event.setResult(Event.Result.DENY);
            event.setCanceled(true);
            event.setCancellationResult(EnumActionResult.PASS);
        }
    }

    @SubscribeEvent
    public static void onExplosionDetonate(ExplosionEvent.Detonate event)
    {
        World world = event.getWorld();

        // Server only; emptying the affected-block list stops block damage while the explosion
        // still runs.
        if(!world.field_72995_K){
            int dimID = world.field_73011_w.getDimension();
            if(dimID == UnleashedControl.BOSS_DIMID)
                event.getAffectedBlocks().clear();
        }
    }

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event)
    {
        // Starts from "deny" for every block except torches, chests, fire, custom spawners and
        // webs. For example, breaking stone is cancelled while breaking a torch goes through.
        boolean isCanceled = false;
        EntityPlayer player = event.getPlayer();
        if(player.func_184812_l_()) return;
        if(event.getPlayer().field_71093_bK == UnleashedControl.BOSS_DIMID)
        {
            if((!(event.getState().func_177230_c() instanceof BlockTorch)) && (!(event.getState().func_177230_c() instanceof BlockChest)) && (!(event.getState().func_177230_c() instanceof BlockFire)) && (!(event.getState().func_177230_c() instanceof BlockCustomSpawner)) && (!(event.getState().func_177230_c() instanceof BlockWeb)))
                isCanceled = true;

            try
            {
                // An optional mod's block class also re-allows the break, matching only the exact
                // class or a direct subclass. If the class cannot be loaded, the stack trace is
                // printed and that check is skipped.
                Class lycanitesBlockClass = Class.forName("com.lycanitesmobs.core.block.BlockFireBase");

                if(lycanitesBlockClass != null && (event.getState().func_177230_c().getClass().equals(lycanitesBlockClass) || event.getState().func_177230_c().getClass().getSuperclass().equals(lycanitesBlockClass)))
                    isCanceled = false;

            }
            catch (ClassNotFoundException e)
            {
                e.printStackTrace();
            }
            try
            {
                Class rafradekBlockClass = Class.forName("rafradek.TF2weapons.block.BlockProp");

                if(rafradekBlockClass != null && (event.getState().func_177230_c().getClass().equals(rafradekBlockClass) || event.getState().func_177230_c().getClass().getSuperclass().equals(rafradekBlockClass)))
                    isCanceled = false;

            }
            catch (ClassNotFoundException e)
            {
                e.printStackTrace();
            }

            // Also passes false for allowed blocks, which clears a cancel set by any earlier
            // handler.
            event.setCanceled(isCanceled);
        }
    }

    /**
     * Rather than cancelling, the placement is undone on the server: the placed block drops as an
     * item and the previous state is written back.
     */
    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.PlaceEvent event){

        boolean canceled = false;

        if (event.getPlayer().field_71093_bK == UnleashedControl.BOSS_DIMID){
            canceled = true;
        }

        EntityPlayer player = event.getPlayer();
        World world = event.getWorld();
        BlockPos pos = event.getPos();

        BlockSnapshot snap = event.getBlockSnapshot();
        // The state that occupied the position before placement, which is restored below.
        IBlockState state = snap.getReplacedBlock();

        if(canceled){

            // Creative players, torches and custom spawners keep their placement.
            if(player.func_184812_l_()) return;
            if(snap.getCurrentBlock().func_177230_c() instanceof BlockTorch) return;
            if(snap.getCurrentBlock().func_177230_c() instanceof BlockCustomSpawner) return;

            if(!world.field_72995_K)
            {
                // The dropped stack keeps the placed block's metadata, so variants come back as
                // the same variant.
                PositionHelper.spawnAsItem(world, pos, new ItemStack(snap.getCurrentBlock().func_177230_c(), 1, snap.getCurrentBlock().func_177230_c().func_176201_c(snap.getCurrentBlock())));
                world.func_175656_a(pos, state);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event)
    {
        // Each matching boss keeps (100 - r)/100 of the damage, where r is 0 to 39, so it takes
        // 61% to 100% of the hit. For example, r = 25 turns 20 damage into 15. Matching is by
        // exact class, so at most one branch applies.
        EntityLivingBase entity = event.getEntityLiving();
        if(entity.field_71093_bK == UnleashedControl.BOSS_DIMID)
        {
            if(UnleashedConfig.enableMerasmusArmor && isMerasmus(entity))
            {
                Random rng = new Random();
                event.setAmount(event.getAmount() * (100 - rng.nextInt(40)) / 100);//Reduce the damage by 0-39%
            }
            if(UnleashedConfig.enableMonoculusArmor && isMonoculus(entity))
            {
                Random rng = new Random();
                event.setAmount(event.getAmount() * (100 - rng.nextInt(40)) / 100);//Reduce the damage by 0-39%
            }
        }
    }

    /**
     * HIGHEST priority so the bucket and item ban run before other listeners.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onItemRightClick(PlayerInteractEvent.RightClickItem event)
    {
        if(event.getEntityPlayer().field_71093_bK == UnleashedControl.BOSS_DIMID)
        {
            EntityPlayer player = event.getEntityPlayer();

            // Every bucket use is cancelled, full or empty. A water bucket first extinguishes the
            // player, and a fluid hotter than 350 (such as lava) sets them on fire for 10 seconds.
            if(event.getItemStack().func_77973_b() instanceof ItemBucket || event.getItemStack().func_77973_b() instanceof UniversalBucket)
            {
                FluidStack stack = FluidUtil.getFluidContained(event.getItemStack());
                if(stack != null)
                {
                    if(stack.getFluid().getBlock() == Blocks.field_150358_i || stack.getFluid().getBlock() == Blocks.field_150355_j)
                        player.func_70066_B();
                    else if(stack.getFluid().getTemperature() > 350)
                        player.func_70015_d(10);
                }

                event.setResult(Event.Result.DENY);
                event.setCanceled(true);
                event.setCancellationResult(EnumActionResult.FAIL);
                // Resends the player's inventory so the client drops any change it predicted from
                // the cancelled use.
                player.field_71069_bz.func_75142_b();
            }

            // Items from this mod are cancelled with PASS instead of FAIL.
            if(event.getItemStack().func_77973_b().getRegistryName().func_110624_b().equalsIgnoreCase("mikedongles"))
            {
                event.setResult(Event.Result.DENY);
                event.setCanceled(true);
                event.setCancellationResult(EnumActionResult.PASS);
            }
        }
    }

    /**
     * Two fixed boxes built from block positions, so the max corner is the block coordinate itself
     * rather than one past it. EVENT spans x 2-13, y 71-80, z 2-68, and ARENA spans x 1-93, y
     * 70-117, z 562-654.
     */
    public enum Room{
        EVENT("Day 8 room",new AxisAlignedBB(new BlockPos(2, 71, 2), new BlockPos(13, 80, 68))),
        ARENA("Big bad arena", new AxisAlignedBB(new BlockPos(1, 70, 562), new BlockPos(93, 117, 654)));

        String roomName;
        AxisAlignedBB boundingBox;
        /**
         * Copies of the box bounds, read by contain and getCenter.
         */
        double minX, maxX, minY, maxY, minZ, maxZ;

        Room(String name, AxisAlignedBB bb)
        {
            roomName = name;
            boundingBox = bb;
            minX = bb.field_72340_a; maxX = bb.field_72336_d;
            minY = bb.field_72338_b; maxY = bb.field_72337_e;
            minZ = bb.field_72339_c; maxZ = bb.field_72334_f;
        }

        public AxisAlignedBB getBoundingBox() {
            return boundingBox;
        }

        public String getName() {
            return roomName;
        }

        /**
         * Inclusive on every axis and tested against the entity's position, so an entity standing
         * exactly on a face counts as inside.
         */
        public boolean contain(Entity entity)
        {
            return MathUtils.isBetweenInc(entity.field_70165_t, minX, maxX) &&
                    MathUtils.isBetweenInc(entity.field_70163_u, minY, maxY) &&
                    MathUtils.isBetweenInc(entity.field_70161_v, minZ, maxZ);
        }

        public BlockPos getCenter()
        {
            // Midpoint, floored by BlockPos. EVENT gives (7,75,35) from 7.5, 75.5 and 35, and
            // ARENA gives (47,93,608) from 47, 93.5 and 608.
            return new BlockPos(minX + ((maxX - minX) * 0.5), minY + ((maxY - minY) * 0.5), minZ + ((maxZ - minZ) * 0.5));
        }

        public BlockPos getNearestBlockPosInside(BlockPos pos)
        {
            // The pos argument is not used. EVENT returns x 5, y 72 with a random z from 10 to 60,
            // and ARENA returns a random x from 2 to 93 and z from 563 to 653 at y 75.
            switch (this)
            {
                case EVENT:          return new BlockPos(5.0, 72.0, RandomHelper.randomBetween(10.0, 60.0));
                case ARENA:          return new BlockPos(RandomHelper.randomBetween(2.0, 93.0), 75.0, RandomHelper.randomBetween(563.0, 653.0));
            }

            return null;
        }

        public static Room getNearestRoom(Entity entity)
        {
            // Compares squared distances to the two centres; a tie goes to ARENA.
            if(entity.func_174818_b(EVENT.getCenter()) < entity.func_174818_b(ARENA.getCenter()))
                return EVENT;
            else
                return ARENA;
        }

        public static Room getRoomPlayerIsIn(EntityPlayer player)
        {
            // EVENT is checked first, and null means the player is in neither box.
            if(EVENT.contain(player))
                return EVENT;
            if(ARENA.contain(player))
                return ARENA;

            return null;
        }
    }

    public static boolean playerIsInRoom(EntityPlayer player, Room room)
    {
        return room.contain(player);
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event)
    {
        // Server only, so the needle is granted once and not mirrored on the client.
        if(!event.getEntityLiving().func_130014_f_().field_72995_K)
        {
            EntityLivingBase entity = event.getEntityLiving();

            if (entity.field_71093_bK == UnleashedControl.BOSS_DIMID && (isMerasmus(entity) || isMonoculus(entity)))
            {
                // A player attacker gets the needle directly; any other source drops it at the
                // death position.
                if(event.getSource().func_76346_g() instanceof EntityPlayer)
                {
                    EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
                    ItemHelper.giveStackToPlayer(player, new ItemStack(CommonProxy.itemAustraliumNeedle));
                }
                else
                {
                    PositionHelper.spawnAsItem(entity.func_130014_f_(), event.getEntityLiving().func_180425_c(), new ItemStack(CommonProxy.itemAustraliumNeedle));
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLivingDestroyBlock(LivingDestroyBlockEvent event)
    {
        // Non-player mobs cannot break blocks here. Each setter is called only when the event
        // supports it.
        if (!(event.getEntityLiving() instanceof EntityPlayer) && event.getEntityLiving().field_71093_bK == UnleashedControl.BOSS_DIMID)
        {
            if (event.isCancelable())
                event.setCanceled(true);
            if (event.hasResult())
                event.setResult(Event.Result.DENY);
        }
    }

    @SubscribeEvent
    public static void onBlockNotifyNeighbor(BlockEvent.NeighborNotifyEvent event)
    {
        // Any neighbour update coming from fire in the dimension turns that position into air, so
        // fire does not persist.
        if(event.getWorld().field_73011_w.getDimension() == UnleashedControl.BOSS_DIMID)
            if(event.getState().func_177230_c() instanceof BlockFire)
                event.getWorld().func_175656_a(event.getPos(), Blocks.field_150350_a.func_176223_P());
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event)
    {
        if(event.getEntity().field_71093_bK != UnleashedControl.BOSS_DIMID) return;

        if (event.getEntityLiving() instanceof EntityLiving && !(event.getEntityLiving() instanceof EntityPlayer))
        {
            EntityLiving entity = (EntityLiving) event.getEntityLiving();
            if (entity.field_71093_bK == UnleashedControl.BOSS_DIMID)
            {
                // Every non-player mob except Merasmus is tracked. While it is outside its nearest
                // room the tracker is updated, and once the tracked time passes 25 the mob is
                // teleported into that room and tracking stops.
                if (!isMerasmus(entity))
                {
                    if(!BossDimEntityTracker.getInstance().isTracked(entity))
                        BossDimEntityTracker.getInstance().track(entity);
                    Room room = Room.getNearestRoom(entity);
                    if (!room.contain(entity))
                        BossDimEntityTracker.getInstance().update(entity);
                    if (BossDimEntityTracker.getInstance().getTime(entity) > 25)
                    {
                        tpEntityInRoom(entity, room);
                        BossDimEntityTracker.getInstance().stop(entity);
                    }
                }
                if (isMonoculus(entity) || isMerasmus(entity))
                {
                    // During the first 20 ticks a boss becomes persistent and is healed by
                    // Float.MAX_VALUE.
                    if (entity.field_70173_aa <= 20)
                    {
                        entity.func_110163_bv();//Stop despawn
                        entity.func_70691_i(Float.MAX_VALUE);//Heal
                    }
                    // Reads the full NBT every tick. When TimeLeft has dropped to 1200 or below it
                    // is raised to 2400 and written back, so it never stays at or below 1200. The
                    // glowing flag is also turned off.
                    NBTTagCompound nbt = entity.serializeNBT();
                    if (nbt.func_74764_b("TimeLeft") && nbt.func_74762_e("TimeLeft") <= 1200)
                    {
                        nbt.func_74768_a("TimeLeft", 2400);
                        entity.deserializeNBT(nbt);
                        entity.func_184195_f(false);//Remove the glowing effect
                    }
                }
            }
        }
    }

    private static boolean isMonoculus(Entity entity)
    {
        if(entity == null || MONOCULUS_EE == null) return false;
        // Matches the exact class only, so subclasses of the boss do not count.
        if(entity.getClass() == MONOCULUS_EE.getEntityClass())
            return true;
        return false;
    }

    private static boolean isMerasmus(Entity entity)
    {
        if(entity == null || MERASMUS_EE == null) return false;
        if(entity.getClass() == MERASMUS_EE.getEntityClass())
            return true;
        return false;
    }

    /**
     * The entity is moved locally; on the client the same coordinates and rotation are then sent
     * to the server in a message with id 0.
     */
    private static void tpEntityInRoom(EntityLiving entity, Room room)
    {
        // The target is a random point in the room, and integer block coordinates put the entity
        // on a block corner.
        BlockPos posTo = room.getNearestBlockPosInside(entity.func_180425_c());
        entity.func_70634_a(posTo.func_177958_n(), posTo.func_177956_o(), posTo.func_177952_p());
        if (entity.field_70170_p.field_72995_K)
            UnleashedControl.network.sendToServer(new CUCServerMessagesTP(0, entity.func_145782_y(), posTo.func_177958_n(), posTo.func_177956_o(), posTo.func_177952_p(), entity.field_70177_z, entity.field_70125_A));
    }
}
