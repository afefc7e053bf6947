/*
 * Forge mod entry point for Minecraft 1.12.2 that wires the mod into the loading lifecycle and
 * holds its shared static state. During pre-initialisation it opens the network channel and
 * registers every message type, loads the config and registers the boss biome. It then hands off
 * to the side-specific proxy and initialises the custom dimension. Initialisation and
 * post-initialisation mostly delegate to the proxy, with config post-processing running first, and
 * server start adds the mod's command. Other classes reach the channel, logger, config and proxy
 * through the static fields set here.
 */
package zalretix.cedunleashedcontrol;

import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.core.command.CommandUnleashedControl;
import zalretix.cedunleashedcontrol.core.network.CUCClientMessages;
import zalretix.cedunleashedcontrol.core.network.CUCClientMessagesParticles;
import zalretix.cedunleashedcontrol.core.network.CUCClientMessagesTP;
import zalretix.cedunleashedcontrol.core.network.CUCClientMessagesUpdateEntity;
import zalretix.cedunleashedcontrol.core.network.CUCMessages;
import zalretix.cedunleashedcontrol.core.network.CUCMessagesPlayerData;
import zalretix.cedunleashedcontrol.core.network.CUCServerMessagesPlayer;
import zalretix.cedunleashedcontrol.core.network.CUCServerMessagesTP;
import zalretix.cedunleashedcontrol.proxy.CommonProxy;
import zalretix.cedunleashedcontrol.world.dimension.Dimension69;
import zalretix.cedunleashedcontrol.world.dimension.biome.BiomeBossArena;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.BiomeManager.BiomeEntry;
import net.minecraftforge.common.BiomeManager.BiomeType;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Logger;

/**
 * Forge reads this annotation to load the class; it takes the id, version, dependency string and
 * GUI factory from the constants below, while the accepted game version is written as a literal.
 */
@Mod(modid = UnleashedControl.MODID, version = UnleashedControl.VERSION, name = "Ced's Unleashed Control", dependencies = UnleashedControl.DEPS, guiFactory = UnleashedControl.GUIFACTORY, acceptedMinecraftVersions = "[1.12.2]")

public class UnleashedControl
{
	public static final String MODID = "cedunleashedcontrol";
	public static final String MODNAME = "Ced's Unleashed Control";
	public static final String VERSION = "2.17.273";
	public static final String MCVERSION = "[1.12.2,)";
	public static final String GUIFACTORY = "zalretix.cedunleashedcontrol.core.gui.GuiFactoryUnleashedControl";
	/**
	 * Each "after:" entry only orders loading behind that mod when it is installed; the tconstruct
	 * entry also carries a minimum version range.
	 */
	public static final String DEPS = "after:forge;" +
			"after:rafradek_tf2_weapons;" +
			"after:mantle;" +
			"after:projecte;" +
			"after:tconstruct@[1.12-2.8.0.48,);" +
			"after:codechickenlib;" +
			"after:nei;" +
			"after:refinedstorage;";
	/**
	 * Public and not final, so any class can reassign it after load.
	 */
	public static int BOSS_DIMID = 69;

	/**
	 * Forge fills this with the loaded mod instance.
	 */
	@Mod.Instance(MODID)
	public static UnleashedControl instance;

	/**
	 * Created when the class loads, but it is given its file only in preInit through doPreInit.
	 */
	public static UnleashedConfig config = new UnleashedConfig();

	/**
	 * Stays null until preInit runs, so nothing can send packets before that event.
	 */
	public static SimpleNetworkWrapper network;
	public static Logger log;

	/**
	 * Built when the class loads; it becomes a registered biome only once initBiome runs in
	 * preInit.
	 */
	public static final Biome BOSS_BIOME = new BiomeBossArena();

	/**
	 * Forge injects ClientProxy on the client side and CommonProxy on a dedicated server.
	 */
	@SidedProxy(clientSide = "zalretix.cedunleashedcontrol.proxy.ClientProxy", serverSide = "zalretix.cedunleashedcontrol.proxy.CommonProxy")
	public static CommonProxy proxy;

	@EventHandler
	public void serverLoad(FMLServerStartingEvent event)
	{
		event.registerServerCommand(new CommandUnleashedControl());
	}


	@EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		log = event.getModLog();
		// Both sides must open the channel under the same name for their packets to match.
		UnleashedControl.network = NetworkRegistry.INSTANCE.newSimpleChannel("CedUC");
		// Each discriminator from 0 to 8 is used once; Side.SERVER handlers run when the server
		// receives the packet, Side.CLIENT ones on the client, and CUCMessagesPlayerData is
		// registered for both directions under 8 and 7.
		UnleashedControl.network.registerMessage(CUCMessages.Handler.class, CUCMessages.class, 0, Side.SERVER);
		UnleashedControl.network.registerMessage(CUCServerMessagesPlayer.Handler.class, CUCServerMessagesPlayer.class, 3, Side.SERVER);
		UnleashedControl.network.registerMessage(CUCServerMessagesTP.Handler.class, CUCServerMessagesTP.class, 5, Side.SERVER);
		UnleashedControl.network.registerMessage(CUCMessagesPlayerData.Handler.class, CUCMessagesPlayerData.class, 8, Side.SERVER);
		UnleashedControl.network.registerMessage(CUCClientMessages.Handler.class, CUCClientMessages.class, 1, Side.CLIENT);
		UnleashedControl.network.registerMessage(CUCClientMessagesParticles.Handler.class, CUCClientMessagesParticles.class, 2, Side.CLIENT);
		UnleashedControl.network.registerMessage(CUCClientMessagesTP.Handler.class, CUCClientMessagesTP.class, 4, Side.CLIENT);
		UnleashedControl.network.registerMessage(CUCClientMessagesUpdateEntity.Handler.class, CUCClientMessagesUpdateEntity.class, 6, Side.CLIENT);
		UnleashedControl.network.registerMessage(CUCMessagesPlayerData.Handler.class, CUCMessagesPlayerData.class, 7, Side.CLIENT);

		// Config is loaded before the biome, proxy and dimension steps so they can read its
		// settings.
		UnleashedControl.config.doPreInit(event.getSuggestedConfigurationFile());
		UnleashedControl.initBiome(UnleashedControl.BOSS_BIOME, "Boss Level", BiomeType.WARM, BiomeDictionary.Type.PLAINS);

		UnleashedControl.proxy.preInit(event);
		// Runs only after the boss biome has been registered.
		Dimension69.init();
	}

	@EventHandler
	public void init(FMLInitializationEvent event)
	{
		UnleashedControl.proxy.init(event);
	}

	@EventHandler
	public void postInit(FMLPostInitializationEvent event) throws Exception
	{
		// Config post-processing runs before the proxy's own post-init step.
		UnleashedControl.config.doPostInit();
		UnleashedControl.proxy.postInit(event);
	}

	/**
	 * The name has no domain, so Forge prefixes the active mod's id; the biome then gets one
	 * dictionary type, an entry for the given climate type with weight 0, and a place in the spawn
	 * biome list, and the same biome is returned for chaining.
	 */
	private static Biome initBiome(final Biome biome, final String name, final BiomeType biomeType, final BiomeDictionary.Type type)
	{
		biome.setRegistryName(name);
		ForgeRegistries.BIOMES.register(biome);
		BiomeDictionary.addTypes(biome, type);
		BiomeManager.addBiome(biomeType, new BiomeEntry(biome, 0));
		BiomeManager.addSpawnBiome(biome);
		return biome;
	}
}
