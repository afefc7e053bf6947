/*
 * Holds the mod's shared handlers, managers, blocks and items as static fields, builds them once
 * in a static initializer when the class loads, and drives Forge's three loading phases. preInit
 * hooks handlers onto the event buses and registers the projectile and custom villager entities,
 * init adds the GUI handler, and postInit loads the JSON-backed managers, logging their failures
 * instead of aborting. The static registerItems subscriber runs on the item registry event and
 * relies on the objects the static initializer has already built. Villager textures are collected
 * into a shared list that getRandomVillagerTexture later draws from.
 */
package zalretix.cedunleashedcontrol.proxy;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.api.helpers.LogHelper;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.core.PlayerTrackerManager;
import zalretix.cedunleashedcontrol.core.block.BlockBossArena;
import zalretix.cedunleashedcontrol.core.block.BlockBossPedestal;
import zalretix.cedunleashedcontrol.core.block.BlockMerasmusSpawner;
import zalretix.cedunleashedcontrol.core.block.BlockMonoculusSpawner;
import zalretix.cedunleashedcontrol.core.customevents.CustomEventManager;
import zalretix.cedunleashedcontrol.core.effects.ItemEffectList;
import zalretix.cedunleashedcontrol.core.entity.EntityCustomVillager;
import zalretix.cedunleashedcontrol.core.entity.EntityProjectileTWFSeeker;
import zalretix.cedunleashedcontrol.core.events.BossDimEventHandler;
import zalretix.cedunleashedcontrol.core.events.FlyEventHandler;
import zalretix.cedunleashedcontrol.core.events.MainEventHandler;
import zalretix.cedunleashedcontrol.core.events.StackEventHandler;
import zalretix.cedunleashedcontrol.core.events.TF2CrashEventHandler;
import zalretix.cedunleashedcontrol.core.events.TerrainEventHandler;
import zalretix.cedunleashedcontrol.core.events.TinkersEventHandler;
import zalretix.cedunleashedcontrol.core.events.VillagerEventHandler;
import zalretix.cedunleashedcontrol.core.forcedrops.ForceDropsManager;
import zalretix.cedunleashedcontrol.core.gui.CUCGUIHandler;
import zalretix.cedunleashedcontrol.core.items.ItemAdditionalItem;
import zalretix.cedunleashedcontrol.core.items.ItemAustraliumNeedle;
import zalretix.cedunleashedcontrol.core.items.ItemBlockMerasmusSpawner;
import zalretix.cedunleashedcontrol.core.items.ItemBlockMonoculusSpawner;
import zalretix.cedunleashedcontrol.core.items.ItemCompressor;
import zalretix.cedunleashedcontrol.core.items.ItemLibertyApple;
import zalretix.cedunleashedcontrol.core.items.ItemTWFSpawnerSeeker;
import zalretix.cedunleashedcontrol.core.potion.PotionRegistry;
import zalretix.cedunleashedcontrol.world.dimension.block.BlockPortalDim69;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.datafix.DataFixer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

@Mod.EventBusSubscriber
public class CommonProxy
{
    //Event Handlers
    public static ItemEffectList effectsList;
    public static CustomEventManager customEventManager;
    public static ForceDropsManager forceDropManager;
    public static MainEventHandler mainEventHandler;
    public static VillagerEventHandler villagerEventHandler;
    public static FlyEventHandler flyEventHandler;
    public static StackEventHandler stackEventHandler;
    public static PotionRegistry potionRegistry;
    public static TerrainEventHandler terrainEventHandler;
    public static TinkersEventHandler tinkersEventHandler;

    //Blocks & items
    public static BlockMerasmusSpawner merasmusSpawner;
    public static ItemBlockMerasmusSpawner itemBlockMerasmusSpawner;
    public static BlockMonoculusSpawner monoculusSpawner;
    public static ItemBlockMonoculusSpawner itemBlockMonoculusSpawner;
    public static BlockBossPedestal bossPedestal;
    public static BlockBossArena blockBossArena;
    public static BlockPortalDim69 blockPortalDim69;
    public static ItemCompressor itemCompressor;
    public static ItemTWFSpawnerSeeker itemTWFSpawnerSeeker;
    public static Item itemAdditional;
    public static ItemAustraliumNeedle itemAustraliumNeedle;
    public static ItemLibertyApple itemLibertyApple;

    //Projectiles IDs
    protected static int nextProjectileID = 27000;
    /**
     * Entity classes passed to addProjectile, appended in registration order.
     */
    public static List<Class> projectileClasses = new ArrayList<>();

    private static List<ResourceLocation> TEXTURES;

    /**
     * Runs once when the class is first loaded, before any phase method or registry event, so
     * those can use these fields without null checks; tinkersEventHandler and itemAdditional are
     * left for later and may stay null.
     */
    static
    {
        // The path is read at class-load time, so UnleashedConfig.configDirName must already hold
        // its value by then.
        effectsList = new ItemEffectList(UnleashedConfig.configDirName + File.separator + "ItemEffects.json");
        customEventManager = new CustomEventManager(UnleashedConfig.configDirName + File.separator + "CustomEvents.json");
        forceDropManager = new ForceDropsManager();

        mainEventHandler = new MainEventHandler();
        villagerEventHandler = new VillagerEventHandler();
        flyEventHandler = new FlyEventHandler();
        stackEventHandler = new StackEventHandler();
        potionRegistry = new PotionRegistry();
        terrainEventHandler = new TerrainEventHandler();

        merasmusSpawner = new BlockMerasmusSpawner();
        itemBlockMerasmusSpawner = new ItemBlockMerasmusSpawner();

        monoculusSpawner = new BlockMonoculusSpawner();
        itemBlockMonoculusSpawner = new ItemBlockMonoculusSpawner();

        bossPedestal = new BlockBossPedestal("blockBossPedestal");
        blockBossArena = new BlockBossArena("blockBossArena");
        blockPortalDim69 = new BlockPortalDim69("blockPortalDim69", CreativeTabs.field_78026_f);
        itemCompressor = new ItemCompressor("compressor", CreativeTabs.field_78040_i);
        itemTWFSpawnerSeeker = new ItemTWFSpawnerSeeker("twf_boss_seeker", CreativeTabs.field_78040_i);
        itemAustraliumNeedle = new ItemAustraliumNeedle("australium_needle", CreativeTabs.field_78040_i);
        itemLibertyApple = new ItemLibertyApple("itemlibertyapple", CreativeTabs.field_78040_i);

        TEXTURES = new ArrayList<>();
    }

    public void preInit(FMLPreInitializationEvent event)
    {
        // Registers this proxy instance on the main bus as well; the static registerItems is
        // picked up through the class annotation.
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(mainEventHandler);
        MinecraftForge.EVENT_BUS.register(BossDimEventHandler.getInstance());
        MinecraftForge.EVENT_BUS.register(TF2CrashEventHandler.getInstance());
        MinecraftForge.EVENT_BUS.register(villagerEventHandler);
        MinecraftForge.EVENT_BUS.register(flyEventHandler);
        MinecraftForge.EVENT_BUS.register(potionRegistry);
        MinecraftForge.EVENT_BUS.register(stackEventHandler);
        // Called only after the handler is registered on the bus.
        stackEventHandler.preInit();
        // The terrain handler goes on the terrain-generation bus, not the main bus, so it sees
        // only that bus's events.
        MinecraftForge.TERRAIN_GEN_BUS.register(terrainEventHandler);
        // Takes the first projectile ID, 27000, since it is the first addProjectile call shown.
        addProjectile("projectile_seeker", EntityProjectileTWFSeeker.class, 1);
        // tinkersEventHandler stays null unless tconstruct is loaded.
        if(Loader.isModLoaded("tconstruct"))
        {
            tinkersEventHandler = new TinkersEventHandler();
            MinecraftForge.EVENT_BUS.register(tinkersEventHandler);
        }
        // Must run before getRandomVillagerTexture is ever called, or the list is still empty.
        loadVillagerTextures();
        // Registers the villager with ID 8888, tracking range 50, update frequency 2, velocity
        // updates on, and two spawn egg colours.
        EntityRegistry.registerModEntity(new ResourceLocation("cedunleashedcontrol", "custom_villager"), EntityCustomVillager.class, "CustomVillager", 8888, UnleashedControl.instance, 50, 2, true, 10790052, 16760576);

        DataFixer dataFixer = FMLCommonHandler.instance().getDataFixer();
        EntityLiving.func_189752_a(dataFixer, EntityCustomVillager.class);
        // Makes natural spawning place this entity on the ground.
        EntitySpawnPlacementRegistry.setPlacementType(EntityCustomVillager.class, EntityLiving.SpawnPlacementType.ON_GROUND);
    }

    /**
     * Fills TEXTURES with villager0.png, villager1.png and so on, stopping at the first index with
     * no file. Trace: if files 0, 1 and 2 exist, indices 0 to 2 are added and the check for index
     * 3 breaks, so a gap, say a missing villager1.png, hides every file after it.
     */
    private void loadVillagerTextures()
    {
        // Emptied first so a repeated call does not add duplicates.
        TEXTURES.clear();
        ResourceLocation test, load = new ResourceLocation("cedunleashedcontrol", "textures/entity/villager/villager0.png");
        int i = 0;
        do
        {
            test = new ResourceLocation("cedunleashedcontrol", "textures/entity/villager/villager" + i + ".png");
            if(resourceExists(test))
            {
                load = new ResourceLocation("cedunleashedcontrol", "textures/entity/villager/villager" + i + ".png");
                // The index advances before the add, so the next pass tests the following file.
                i++;
            }
            else
            {
                break;
            }
            if(resourceExists(load))
            {
                TEXTURES.add(load);
            }
            else
            {
                break;
            }
        }
        while(true);
    }

    /**
     * Builds "/assets/", then the location's two parts joined by "/", and looks it up on the
     * classpath of this class; a null URL means the file is absent.
     */
    private boolean resourceExists(ResourceLocation rl)
    {
        return getClass().getResource("/assets/" + rl.func_110624_b() + "/" + rl.func_110623_a()) != null;
    }

    /**
     * Size 2 or more picks nextInt(size), so with 3 textures the index is 0, 1 or 2; size 1 uses
     * index 0 directly. With an empty list get(0) throws IndexOutOfBoundsException.
     */
    public static ResourceLocation getRandomVillagerTexture()
    {
        Random rand = new Random();
        int rng = 0;
        if(TEXTURES.size()>1)
        {
            rng = rand.nextInt(TEXTURES.size());
        }
        return TEXTURES.get(rng);
    }

    public void init(FMLInitializationEvent event)
    {
        //Register GUI Handler
        NetworkRegistry.INSTANCE.registerGuiHandler(UnleashedControl.instance, new CUCGUIHandler());
    }

    /**
     * Each of the first three loads is wrapped on its own, so one bad file is logged and the
     * others still load; the last three calls are not wrapped, and their exceptions leave through
     * the throws clause.
     */
    public void postInit(FMLPostInitializationEvent event) throws Exception
    {
        //Init custom item effects
        try {
            effectsList.init();
        } catch (Exception e) {
            // Only a fixed message is logged; the caught exception's details are dropped.
            LogHelper.error("Error while initializing effects list");
        }
        //Init custom events
        try {
            customEventManager.init();
        } catch(Exception e) {
            LogHelper.error("Error while initializing events list");
        }
        //Init mob on kill drops
        try {
            ForceDropsManager.loadFromJson();
        } catch(Exception e) {
            LogHelper.error("Error while initializing force drops list");
        }

        BossDimEventHandler.getInstance().init();
        PlayerTrackerManager.initAirBlock();
        MainEventHandler.postInit();
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event)
    {
        // The portal block goes straight into the block registry from inside the item registry
        // event, so it exists before the item for it is registered on the next line.
        ForgeRegistries.BLOCKS.register(blockPortalDim69);
        event.getRegistry().register(Item.func_150898_a(blockPortalDim69));
        event.getRegistry().register(itemAustraliumNeedle);
        event.getRegistry().register(itemLibertyApple);
        // Config flags decide which items exist at all; a disabled item is never registered.
        if(UnleashedConfig.enableCompressor)
        {
            event.getRegistry().register(itemCompressor);
        }
        event.getRegistry().register(itemTWFSpawnerSeeker);
        if(UnleashedConfig.getAdditionalItemsCount()>0)
        {
            // Created only here, so itemAdditional stays null whenever the configured count is
            // zero.
            itemAdditional = new ItemAdditionalItem(CreativeTabs.field_78040_i);
            event.getRegistry().register(itemAdditional);
        }
        if(UnleashedConfig.enableMerasmus)
        {
            // Block and item block are linked in both directions, each registration receiving the
            // other object.
            merasmusSpawner.registerBlock(itemBlockMerasmusSpawner);
            itemBlockMerasmusSpawner.register(merasmusSpawner);
        }
        if(UnleashedConfig.enableMonoculus)
        {
            monoculusSpawner.registerBlock(itemBlockMonoculusSpawner);
            itemBlockMonoculusSpawner.register(monoculusSpawner);
        }
        // These blocks get null where the spawners pass their item blocks.
        bossPedestal.registerBlock(null);
        blockBossArena.registerBlock(null);
    }

    /**
     * Returns the world's list field as is, with no copy, or null when world is null, so callers
     * must check for null.
     */
    public static List<EntityPlayer> getPlayers(World world) {
        List<EntityPlayer> p = null;

        if (world != null) {
            p = world.field_73010_i;
        }

        return p;
    }

    /**
     * The name is lower-cased once and used for both the resource location and the entity name, so
     * they always match. Tracking range is fixed at 64 and velocity updates are on; each call
     * consumes one ID, so the second projectile would get 27001.
     */
    public static void addProjectile(String name, Class entityClass, int updateFrequency)
    {
        name = name.toLowerCase();
        int projectileID = nextID();

        EntityRegistry.registerModEntity(new ResourceLocation("cedunleashedcontrol", name), entityClass, name, projectileID, "cedunleashedcontrol", 64, updateFrequency, true);
        projectileClasses.add(entityClass);
    }

    /**
     * Post-increment hands out the current value, then advances the counter, so IDs are unique and
     * rise by one per call.
     */
    public static int nextID()
    {
        return nextProjectileID++;
    }
}
