/*
 * Reads the mod's options from a config file into public static fields and prepares the files the
 * mod reads alongside it. doPreInit builds the assets folder tree, seeds three JSON files with
 * default text when they are missing or empty, opens the config, then calls loadConfig and
 * loadPlaceholderTextures in that order, since the second walks the item names the first loads.
 * loadConfig also drops or moves outdated entries and saves only when something changed.
 * reLoadConfig rereads the same file and re-initialises the effect, event and drop managers, while
 * doPostInit saves pending changes.
 */
package zalretix.cedunleashedcontrol.config;

import zalretix.cedunleashedcontrol.api.CedConfiguration;
import zalretix.cedunleashedcontrol.api.ExtendedResourceLocationList;
import zalretix.cedunleashedcontrol.api.helpers.LogHelper;
import zalretix.cedunleashedcontrol.api.helpers.TextHelper;
import zalretix.cedunleashedcontrol.core.forcedrops.ForceDropsManager;
import zalretix.cedunleashedcontrol.core.sound.SoundVolumeManager;
import zalretix.cedunleashedcontrol.proxy.CommonProxy;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.text.TextFormatting;

/**
 * All state is static. The instance methods doPreInit and doPostInit only drive it, and the static
 * reLoadConfig reads into the same fields, which loadConfig overwrites in place on each load.
 */
public class UnleashedConfig {

	/**
	 * Default text for the effects file, written by doPreInit when that file is missing or empty.
	 * It is also pasted into the "_base" category comment as the worked example of the format. Its
	 * five entries show one trigger each: none (inventory, the default the comment names),
	 * holding, armor, break and use.
	 */
	private static String jsonEffectsContent = "{\r\n    \"effects\" : [\r\n        {\r\n            \"itemname\":\"minecraft:torch\",\r\n            \"itemeffects\": [\r\n                {\"value\":\"fire\", \"duration\":10}\r\n            ]\r\n        },\r\n        {\r\n            \"itemname\":\"minecraft:dirt\",\r\n            \"itemeffects\": [\r\n                {\"value\":\"poison\", \"level\":2},\r\n                {\"value\":\"blindness\", \"level\":1}\r\n            ],\r\n            \"trigger\":\"holding\"\r\n        },\r\n        {\r\n            \"itemname\":\"minecraft:iron_helmet\",\r\n            \"itemeffects\":[\r\n                {\"value\":\"night_vision\"}\r\n            ],\r\n            \"trigger\":\"armor\"\r\n        },\r\n        {\r\n            \"itemname\":\"minecraft:stone\",\r\n            \"itemeffects\":[\r\n                {\"value\":\"explode\", \"level\":5, \"chance\":0.1}\r\n            ],\r\n            \"trigger\":\"break\"\r\n        },\r\n        {\r\n            \"itemname\":\"minecraft:bread\",\r\n            \"itemeffects\":[\r\n                {\"value\":\"Regeneration\", \"level\":1, \"duration\":\"10\"}\r\n            ],\r\n            \"trigger\":\"use\"\r\n        }\r\n    ]\r\n}";
	/**
	 * Default text written to the events file when that file is missing or empty: one event
	 * holding a single SPAWN action with its delay, counts and radii.
	 */
	private static String jsonEventsContent = "{\r\n  \"events\": [\r\n    {\r\n      \"name\": \"Example Event\",\r\n      \"startingTick\": 192000,\r\n      \"actions\": [\r\n        {\r\n          \"type\": \"SPAWN\",\r\n          \"data\": \"minecraft:zombie\",\r\n          \"delay\": 100,\r\n          \"minCount\": 1,\r\n          \"maxCount\": 1,\r\n          \"minRadius\": 1,\r\n          \"maxRadius\": 20\r\n        }\r\n      ]\r\n    }\r\n  ]\r\n}";
	/**
	 * Default text written to the forced drops file when that file is missing or empty: one mob id
	 * with two item entries, the first carrying a meta value and the second leaving it out.
	 */
	private static String jsonDropsContent = "{\r\n  \"drops\": [\r\n    {\r\n      \"mobid\": \"minecraft:example\",\r\n      \"item\": [\r\n        {\r\n          \"itemid\": \"minecraft:stone\",\r\n          \"meta\": 1,\r\n          \"min\": 1,\r\n          \"max\": 1\r\n        },\r\n        {\r\n          \"itemid\": \"minecraft:emerald\",\r\n          \"min\": 10,\r\n          \"max\": 20\r\n        }\r\n      ]\r\n    }\r\n  ]\r\n}";

	/**
	 * Null until doPreInit builds it, so loadConfig, doPostInit and reLoadConfig must not run
	 * before doPreInit.
	 */
	public static CedConfiguration config;
	public static boolean debugMode;
	public static String basedTime;
	public static boolean forceTF2Team;
	public static String tf2GUITitle;
	public static String tf2GUIEscHint;
	public static boolean useGuiAsIntro;
	public static String introString;
	public static String[] tinkersBlacklist;
	public static String tinkersBLTooltip;
	public static boolean tinkersRemoveEmboss;
	public static String[] tinkersBlacklistedMods;
	public static boolean oilShouldExplode;
	public static float oilExplosionStrength;
	public static String[] preventDrop;
	public static String preventDropTooltip;
	public static String[] preventUse;
	public static String preventUseTooltip;
	public static String[] vanillaOnly;
	public static String vanillaOnlyTooltip;
	public static String[] dimensionOnly;
	public static String dimensionOnlyTooltip;
	public static String[] craftableWithXP;
	public static String craftableWithXPTooltip;
	public static String[] craftableWithHP;
	public static String craftableWithHPTooltip;
	public static String craftableWithHPChatMsg;
	public static String[] disabledStructures;
	public static String[] removedRecipe;
	public static boolean removeToasts;
	/**
	 * Starts as an empty list, so it is not null before loading; loadConfig replaces it with the
	 * list read from "Initial Inventory".
	 */
	public static List<ItemStack> initialInventory = Lists.newArrayList();
	public static String [] unbreakableBlocks;
	public static String [] unplaceableBlocks;
	public static String unplaceableBlocksTooltip;
	/**
	 * This initial true, and those on disablePhiloShoot and rightClickProjectEItems, only hold
	 * until loadConfig assigns the values read from the file.
	 */
	public static boolean classicCombat = true;
	public static boolean disableSaturationHealing;
	public static boolean disablePhiloShoot = true;
	public static boolean rightClickProjectEItems = true;
	public static boolean recordOnShear;
	public static boolean hardcoreGolems;
	public static boolean removeVillagersTrade;
	public static boolean enableCompressor;
	public static boolean autoMagnetDefault;
	public static boolean enableMagnetButton;
	public static boolean enableTrashButton;
	public static boolean enableNetherPortalEncasing;
	public static int netherPortalEncasingSize;
	/**
	 * Built from a "<modid:name>" string in the Portals category, with a ready stack passed as the
	 * fallback.
	 */
	public static ItemStack netherPortalEncasingBlock;
	public static boolean enablePortalProt;
	public static int portalProtDuration;
	/**
	 * Entity classes resolved from "<modid:entityid>" strings by getEntitiesList.
	 */
	public static List<Class<? extends Entity>> fixateEntities;
	public static float fixateEntitiesRange;
	/**
	 * Health threshold from 0 to 20, where the option's own comment reads 20 as 10 hearts and 0 as
	 * disabled.
	 */
	public static float osDamage;
	public static boolean protectDrops;
	public static String[] preventSpawn;
	public static String[] preventSpawnDimension;
	/**
	 * Entity ids carrying extra named numbers after the id; the default anti-builder entry in
	 * loadConfig gives range 10 and height 4.
	 */
	public static ExtendedResourceLocationList antiBuilderEntities;
	public static ExtendedResourceLocationList antiCheeseEntities;
	public static List<Potion> disabledEffects;
	public static boolean enableInventoryText;
	public static int inventoryTextX;
	public static int inventoryTextY;
	public static float inventoryTextScale;
	public static String inventoryTextString;
	public static int inventoryTextColor;
	public static boolean enableCustomGameOver;
	public static boolean removeHCDeleteButton;
	public static boolean removeHCSpectateButton;
	public static boolean addTitleButton;
	public static boolean customBackground;
	public static boolean fadeBackground;
	public static int fadeTime;
	/**
	 * All these paths are relative, so they resolve against the process working directory. Each
	 * one nests inside the one before it; with "/" as separator, itemsTexturesDirName becomes
	 * config/CedUnleashedControl/assets/cedunleashedcontrol/textures/items.
	 */
	public static final String configDirName = "config" + File.separator + "CedUnleashedControl";
	public static final String assetsDirName = configDirName + File.separator + "assets";
	public static final String assetsResourceDirName = assetsDirName + File.separator + "cedunleashedcontrol";
	public static final String modelsDirName = assetsResourceDirName + File.separator + "models";
	public static final String itemsModelsDirName = modelsDirName + File.separator + "item";
	public static final String texturesDirName = assetsResourceDirName + File.separator + "textures";
	public static final String itemsTexturesDirName = texturesDirName + File.separator + "items";
	/**
	 * The config file and the three JSON files all sit directly in configDirName. oldjsonFileName
	 * is an earlier name of the effects file, which doPreInit renames to jsonEffectsFileName.
	 */
	public static final String configFileName = "CedUnleashedControl.cfg";
	public static final String oldjsonFileName = "CedUnleashedControl.json";
	public static final String jsonEffectsFileName = "ItemEffects.json";
	public static final String jsonEventsFileName = "CustomEvents.json";
	public static final String jsonDropsFileName = "ForcedDrops.json";
	/**
	 * Positions are strings such as "10pt" or a percentage, as the Timer and Clock category
	 * comments describe; a negative point value counts from the bottom or right edge.
	 */
	public static boolean overlayTimerEnabled;
	public static String overlayTimerLeft;
	public static String overlayTimerTop;
	public static String overlayTimerTextColor;
	public static float overlayTimerScale;
	public static boolean overlayTimeEnabled;
	public static String overlayTimeLeft;
	public static String overlayTimeTop;
	public static String overlayTimeTextColor;
	public static float overlayTimeScale;
	public static String overlayTimeMode;
	public static boolean enableFullMoon;
	public static String fullMoonMessage;
	public static String noSleepMessage;
	public static boolean eventsUseBox;
	public static boolean eventsPreventFlying;
	public static boolean enableXPControl;
	/**
	 * Read in the range 0 to Integer.MAX_VALUE, where the option's comment reads 0 as unlimited.
	 */
	public static int xpCap;
	public static boolean disableOrbs;
	public static String[] soundsToManage;
	public static boolean enableCustomVillagers;
	public static boolean replaceVanillaVillagers;
	/**
	 * Ticks between two village replenishments, bounded 60 to 12000 with 600 by default.
	 */
	public static int serverTickCD;
	public static boolean removeOcean;
	public static boolean tweakFlyDamage;
	public static List<Class<? extends Entity>> flyWhitelist;
	/**
	 * Spawn lists, one per boss combat phase, each entry carrying minCount, maxCount, minRadius
	 * and maxRadius after the entity id. The config key each is read from names its phase, for
	 * example dragon3 from "Dragon Land".
	 */
	public static ExtendedResourceLocationList witherDead;
	public static ExtendedResourceLocationList wither0;
	public static ExtendedResourceLocationList wither1;
	public static ExtendedResourceLocationList wither2;
	public static ExtendedResourceLocationList dragon0;
	public static ExtendedResourceLocationList dragon3;
	public static ExtendedResourceLocationList dragon4;
	public static ExtendedResourceLocationList dragon6;
	public static ExtendedResourceLocationList dragon7;
	public static ExtendedResourceLocationList dragon9;
	public static boolean enableSpawnerBlock;
	public static boolean enableMerasmus;
	public static boolean enableMerasmusArmor;
	public static boolean enableMonoculus;
	public static boolean enableMonoculusArmor;
	/**
	 * One of TOPLEFT, TOPRIGHT or NONE, the three values the read allows.
	 */
	public static String potionHudPosition;
	public static boolean potionHudUseColor;
	/**
	 * Names of extra items. A name's position in this list is its index i in
	 * loadPlaceholderTextures and in the model file name itemplaceholder_i.json.
	 */
	public static List<String> additionalItemsNames;
	/**
	 * Item model template. %%placeholder%% is replaced by the lower-cased texture name, so
	 * "mug_of_coffee.png" gives layer0 "cedunleashedcontrol:items/mug_of_coffee".
	 */
	final static String jsonItemModelContent = "{\r\n    \"parent\": \"item/generated\",\r\n    \"textures\": {\r\n        \"layer0\": \"cedunleashedcontrol:items/%%placeholder%%\"\r\n    }\r\n}\r\n";

	/**
	 * Order matters: folders and JSON files exist before the config is opened, and loadConfig
	 * fills additionalItemsNames before loadPlaceholderTextures iterates it. Swapping those last
	 * two calls would throw NullPointerException, since the list field starts as null.
	 */
	public void doPreInit(File file) {

		//create assets folder
		createAssetsFolder();

		// createAssetsFolder has already made this folder through mkdirs on its nested path, so
		// this check normally finds it present.
		File configDir = new File(configDirName);
		if(!configDir.exists())
		{
			configDir.mkdir();
		}
		// Only an empty file is made here; its entries come from the reads in loadConfig, which
		// are saved at its end.
		File cfile = new File(configDirName + File.separator + configFileName);
		if(!cfile.exists()) {
			try {	
				cfile.createNewFile();
			} catch (IOException e) {
				LogHelper.error("Error while creating config file");
			}
		}
		// A file under the old name is moved to the new name before the existence check below, so
		// its content is kept instead of being replaced by the defaults.
		File oldJsonEffectsFile = new File(configDirName + File.separator + oldjsonFileName);
		File jsonEffectsFile = new File(configDirName + File.separator + jsonEffectsFileName);
		//if old effects file exists, rename it to new
		if(oldJsonEffectsFile.exists())
		{
			oldJsonEffectsFile.renameTo(jsonEffectsFile);
		}
		// Either a missing file or an existing but empty one gets jsonEffectsContent; any other
		// content, even text that is not valid JSON, is left as it is.
		if(!jsonEffectsFile.exists()) {
			try {
				jsonEffectsFile.createNewFile();
				Files.write(jsonEffectsContent, jsonEffectsFile, Charsets.UTF_8);
			} catch (IOException e) {
				// A failed write is only logged, and start-up continues with whatever file state
				// is left.
				LogHelper.error("Error while creating Json file");
			}
		} else {
			try {
				// The whole file is read to test for emptiness, so a file holding only a blank
				// line or spaces is not empty and keeps its content.
				if(Files.toString(jsonEffectsFile, Charsets.UTF_8).isEmpty()){
					Files.write(jsonEffectsContent, jsonEffectsFile, Charsets.UTF_8);
				}
			} catch (IOException e) {
				LogHelper.error("Error while creating Json file");
			}	
		}
		//create events file
		File jsonEventsFile = new File(configDirName + File.separator + jsonEventsFileName);
		if(!jsonEventsFile.exists()) {
			try {
				jsonEventsFile.createNewFile();
				Files.write(jsonEventsContent, jsonEventsFile, Charsets.UTF_8);
			} catch (IOException e) {
				LogHelper.error("Error while creating Json file");
			}
		} else {
			try {
				if (Files.toString(jsonEventsFile, Charsets.UTF_8).isEmpty()) 
				{
					Files.write(jsonEventsContent, jsonEventsFile, Charsets.UTF_8);
				}
			} catch (IOException e) {
				LogHelper.error("Error while creating Json file");
			}	
		}
		// The forced drops file follows the same rule again, with the drops default.
		File jsonDropsFile = new File(configDirName + File.separator + jsonDropsFileName);
		if(!jsonDropsFile.exists()) {
			try {
				jsonDropsFile.createNewFile();
				Files.write(jsonDropsContent, jsonDropsFile, Charsets.UTF_8);
			} catch (IOException e) {
				LogHelper.error("Error while creating Json file");
			}
		} else {
			try {
				if (Files.toString(jsonDropsFile, Charsets.UTF_8).isEmpty()) 
				{
					Files.write(jsonDropsContent, jsonDropsFile, Charsets.UTF_8);
				}
			} catch (IOException e) {
				LogHelper.error("Error while creating Json file");
			}	
		}
		// The config object is created only after all files exist and is kept in the static config
		// field for every later read and save.
		config = new CedConfiguration(cfile);
		loadConfig();
		loadPlaceholderTextures();
	}

	/**
	 * Saves only when the config reports a change since it was last saved, so an unchanged file is
	 * not rewritten.
	 */
	public void doPostInit() {
		if(config.hasChanged()) {
			config.save();
		}
	}

	private static void loadConfig()
	{
		// This version test must run before the removals below, because the Version entry is
		// deleted a few steps later. On a fresh file the default "2.17.273" is returned, so
		// nothing is removed; a stored value starting with "1" removes one property and the whole
		// Interface category.
		if (config.getString("Version", "_base", "2.17.273","Version, does nothing").startsWith("1"))
		{
			config.removeProperty("Entities behavior", "Prevent Build/Break Block");
			config.removeCategory("Interface");
		}


		// The "base" category and the Version entry are removed, then Version is requested again
		// with the same default as the test above.
		config.removeCategory("base");
		config.removeProperty("_base", "Version");
		debugMode = config.getBoolean("debug", "_base", false, "debug");
		config.getString("Version", "_base", "2.17.273","Version, does nothing");
		// The last argument limits the value to the two listed names, TotalWorldTime and
		// WorldTime.
		basedTime = config.getString("Time base on", "_base", "TotalWorldTime","Possible values : \"TotalWorldTime\", \"WorldTime\"", Arrays.asList("TotalWorldTime","WorldTime").toArray(new String[0]));
		// The category comment embeds jsonEffectsContent as its example, so changing that default
		// text changes this comment too.
		config.setCategoryComment("_base", "There is nothing to configure yet in this category, see others category below\r\n" +
				"See ItemEffects.json file for effects config (delete it for rebuilding it with examples).\r\n" +
				"Example :\r\n" + 
				jsonEffectsContent + "\r\n" +
				"In the example above, having a Torch in inventory sets player to fire,\r\n" +
				"and makes him burn for 10s after he get rids of the torch,\r\n" +
				"holding Dirt gives poison III and blindness II,\r\n" +
				"breaking stone have a 1% chance to make an explosion,\r\n" +
				"eating bread gives Regeneration II for 10s,\r\n" +
				"and wearing Iron Helmet gives night vision\r\n" +
				" - effects (object) : List of added effects\r\n" +
				" - itemname (string) : name of the item that adds effect\r\n" +
				" could be any in game item\r\n" +
				" modid:name:meta (meta is optional)\r\n" +
				" - tagEquals (string - optional) : apply effect only if specified tag equals specified value on item\r\n " +
				"\t\t\t\t- usage : \"tagEquals\":\"tagName=value\"\r\n" +
				" - itemeffects (object) : List of effects for the item designed by itemname\r\n" +
				" - contains the following keys :\r\n " +
				"\t- value (string) : name of the effect (see list below, is not case sensitive) \r\n " +
				"\t- level (int - optional) : level of the effect 0 is default, 1 is Poison II for poison, ... \r\n " +
				"\t- duration (int - optional) : duration of the effect \r\n " +
				"\t- data (string - optional) : only used by spawn, mob to spawn \r\n " +
				"\t- chance(float - optional) : percentage of chance the effect happens (range 0.01 - 100 - is 100% by default if not specified)\r\n " +
				"- trigger(string - optional) : triggering method\r\n " +
				"- can be these : (INVENTORY = default if not present)\r\n " +
				"\t- HOLDING : player has item in his active or off hand, effect stops when the item is in a non active inventory slot\r\n " +
				"\t- ARMOR : player wear item in Armor slot.\r\n " +
				"\t- INVENTORY : player has item anywhere in his inventory (including off hand and armor slot).\r\n " +
				"\t- INTERACT_BLOCK : player right click the block specified by itemname.\r\n " +
				"\t- INTERACT_ITEM : player right click the item specified by itemname.\r\n " +
				"\t- USE : player uses the item specified by itemname (eating & potions).\r\n " +
				"\t- BREAK : player breaks the block specified by itemname.\r\n" +
				"\r\n" +
				"List of possible effects :\r\n" +
				"\tFire\r\n" + 
				"\tSpeed\r\n" + 
				"\tSlowness\r\n" + 
				"\tHaste\r\n" + 
				"\tMining_Fatigue\r\n" + 
				"\tStrength\r\n" + 
				"\tInstant_Health\r\n" + 
				"\tInstant_Damage\r\n" + 
				"\tJump_Boost\r\n" + 
				"\tNausea\r\n" + 
				"\tRegeneration\r\n" + 
				"\tResistance\r\n" + 
				"\tFire_Resistance\r\n" + 
				"\tWater_Breathing\r\n" + 
				"\tInvisibility\r\n" + 
				"\tBlindness\r\n" + 
				"\tNight_Vision - duration can not be under 10s, if you spicify a duration for it, it'll be duration + 10s\r\n" +
				"\tHunger\r\n" + 
				"\tWeakness\r\n" + 
				"\tPoison\r\n" + 
				"\tWither\r\n" + 
				"\tHealth_Boost\r\n" + 
				"\tAbsorption\r\n" + 
				"\tSaturation\r\n" + 
				"\tGlowing\r\n" + 
				"\tLevitation\r\n" + 
				"\tLuck\r\n" + 
				"\tBad_Luck\r\n" + 
				"\tExplode - duration = time before explosion, level = strength of explosion (5 in normal difficulty = Dead)\r\n" + 
				"\tSpawn - duration = time before spawn, level = number of spawn, data = mobID\r\n" + 
				"\t - e.g. {\"value\":\"spawn\", \"level\":5, \"duration\":1, \"data\":\"minecraft:creeper\"}\r\n" +
				"\t - e.g. Spawns 5 creepers, one every seconds\r\n"
				);
		// Renamed before any Mechanics key is read, so entries a file still keeps under
		// "Minecraft" are found by the reads below.
		config.renameCategory("Minecraft","Mechanics");
		vanillaOnly = config.getStringList("Vanilla only crafting", "Mechanics", new String[]{}, "List of items that can only be crafted in a Vanilla crafting table (<modid:itemname:meta> - meta is optional)");
		vanillaOnlyTooltip = config.getString("Vanilla only Tooltip", "Mechanics","Can only be crafted in a vanilla crafting table", "Really needs a comment ?");
		// Entries need four fields; the option asks for meta 0 when there is none, so an item
		// limited to dimension -1 is written <modid:itemname:0:-1>.
		dimensionOnly = config.getStringList("Dimension only crafting", "Mechanics", new String[]{}, "List of items that can only be crafted in a Certain dimension (<modid:itemname:meta:dim> if no meta, put 0)");
		dimensionOnlyTooltip = config.getString("Dimension only Tooltip", "Mechanics", "Can only be crafted in %DIM", "Use %DIM in the tooltip to write the dimension name (e.g. if dim=-1 %DIM=The Nether)");
		craftableWithXP = config.getStringList("Use XP crafting","Mechanics", new String[]{},"List of items (crafting outputs) that can only be crafted using a certain amount of XP (<modid:itemname:meta:XPamount> if no meta, put 0)");
		craftableWithXPTooltip = config.getString("Use XP Tooltip", "Mechanics","Can only be crafted with %XP EXP", "Use %XP in the tooltip to write the amount of XP needed");
		craftableWithHP = config.getStringList("Costs Health crafting","Mechanics", new String[]{},"List of items that can only be crafted using a certain amount of Health (<modid:itemname:meta:HPamount> if no meta, put 0)");
		craftableWithHPTooltip = config.getString("Costs Health Tooltip", "Mechanics","Crafting costs %X Hearts", "Use %HP in the tooltip to write the amount of HP needed, or %X to convert HP to amount of hearts");
		craftableWithHPChatMsg = config.getString("Costs Health Chat Message", "Mechanics","You feel weaker suddenly...", "Use %HP in the message to write the amount of HP needed, or %X to convert HP to amount of hearts, use %P to write Player's name");
		preventDrop = config.getStringList("Prevent Drop", "Mechanics", new String[]{}, "Items in this list can't be dropped by the player");
		preventDropTooltip = config.getString("Prevent Drop Tooltip", "Mechanics", "Can not be dropped", "Tooltip for Items that can't be dropped");
		preventUse = config.getStringList("Prevent Use", "Mechanics", new String[]{"<lycanitesmobs:halloweentreat>","<lycanitesmobs:wintergift>","<lycanitesmobs:wintergiftlarge>"}, "Items in this list can't be used by the player");
		preventUseTooltip = config.getString("Prevent Use Tooltip", "Mechanics", "Can not be used", "Tooltip for Items that can't be used");
		disabledStructures = config.getStringList("Disabled Structures", "Mechanics", new String[]{}, "Vanilla Structures in this list will be disabled\r\nMUST BE from this list : {CAVE, MINESHAFT, NETHER_BRIDGE, NETHER_CAVE, RAVINE, SCATTERED_FEATURE, STRONGHOLD, VILLAGE, OCEAN_MONUMENT, WOODLAND_MANSION, END_CITY}");
		removeToasts = config.getBoolean("Remove toasts showing", "Mechanics", true, "If set to true, removes advancement and unlocking recipe showing as toasts");
		classicCombat = config.getBoolean("Enable Classic Combat", "Mechanics", true, "If set to true, removes player attack cooldown (Only works with forge 1.12.2-14.23.4.2760+)");
		// Each entry is turned into a stack by getItemStackList from the
		// <modid:itemname:meta:amount> form, with meta 0 when the item has none.
		initialInventory = config.getItemStackList("Initial Inventory", "Mechanics", new String[]{},"Adds Items to initial inventory when player spawns (<modid:itemname:meta:amount> if no meta, put 0)");
		removedRecipe = config.getStringList("Disabled Recipes", "Mechanics", new String[]{}, "Disable listed recipes (for a list of recipes name, type /cuc dumprecipes in game)");
		unbreakableBlocks = config.getStringList("Unbreakable Blocks", "Mechanics", new String[]{}, "Blocks that the player can't break (<modid:blockname[:meta]>)");
		unplaceableBlocks = config.getStringList("Unplaceable Blocks", "Mechanics", new String[]{}, "Blocks that the player can't place (<modid:blockname[:meta]>)");
		unplaceableBlocksTooltip = config.getString("Unplaceable Blocks Tooltip", "Mechanics", "Can not be placed", "Tooltip for Blocks that can't be placed");
		// Effect names are resolved to Potion objects by getPotionsList; an empty list disables
		// nothing.
		disabledEffects = config.getPotionsList("Disabled Potion Effects", "Mechanics", new String[]{}, "These potion effects can't be applied to players");
		// Assigned directly rather than read, so it is false after every load; the "Saturation
		// Healing" category is removed further down.
		disableSaturationHealing = false;
		disablePhiloShoot = config.getBoolean("Disable Philo Stone Shooting", "Mechanics", true, "If set to true, disable ProjectE Philosopher Stone Shooting Ability");
		rightClickProjectEItems = config.getBoolean("Right Click ProjectE Items to toggle active", "Mechanics", true, "If set to true, ProjectE items will be toggleable by right click on it");
		recordOnShear = config.getBoolean("Why Not", "Mechanics", true, "If set to true, sheeps will drop a random record when sheared");
		hardcoreGolems = config.getBoolean("Hardcore Golems", "Mechanics", true, "If set to true, Iron Golems are not friendly to players");
		removeVillagersTrade = config.getBoolean("Remove Villagers Trade", "Mechanics", true, "If set to true, players won't be able to trade with villagers");
		// Deletes a property that is no longer read, so it leaves the file on the next save.
		config.removeProperty("Mechanics", "Potions max stack size");
		enableCompressor = config.getBoolean("Enable Auto Items Compressor", "Mechanics", true, "If set to true, Auto Items Compressor will be available");
		// Sorting runs after the last Mechanics read, so every key added above is included.
		config.sort("Mechanics");
		config.setCategoryComment("Mechanics", "Option for changing vanilla minecraft's mechanics, see https://minecraft.gamepedia.com/Java_Edition_data_values for lists of ID if needed");
		// "Enable Magnet Mode" moves from Mechanics to Interface: the old entry is removed and the
		// new one read with its own default, so a value stored under Mechanics is not copied
		// across.
		config.removeProperty("Mechanics", "Enable Magnet Mode");
		autoMagnetDefault = config.getBoolean("Enable Magnet Mode", "Interface", true, "If set to true, Magnet Mode will be enable by default (if button is enabled as well)");
		enableMagnetButton = config.getBoolean("Enable Magnet Mode Button", "Interface", true, "If set to true, Magnet Mode button will be enable");
		enableTrashButton = config.getBoolean("Enable Delete Item Button", "Interface", true, "If set to true, Delete Item button will be enable");
		config.setCategoryComment("Interface", "Manage buttons");
		// Marks the Interface category as needing a game restart for its changes to apply.
		config.setRequiresMCRestart("Interface");
		forceTF2Team = config.getBoolean("Force TF2 Team", "TF2 Stuff", true, "Forces the player to choose a TF2 team if true");
		tf2GUITitle = config.getString("GUI Title", "TF2 Stuff", "Choose your team", "TF2 Stuff GUI Title");
		// The "GUI Esc Hint" entry is removed and not read again, so loadConfig does not set
		// tf2GUIEscHint.
		config.removeProperty("TF2 Stuff", "GUI Esc Hint");
		config.setCategoryComment("TF2 Stuff", "You can control TF2 Stuff mod here");
		oilShouldExplode = config.getBoolean("Oil Should Explode", "GalactiCraft Tweaks", true, "If set to true, galacticraft oil will explode if an open flame is near (torches, fire, furnace, ...)");
		// Bounded 0.5 to 20, with 4 by default.
		oilExplosionStrength = config.getFloat("Explosion Damages", "GalactiCraft Tweaks", 4.0f, 0.5f, 20.0f, "Damages made to player by exploding oil");
		useGuiAsIntro = config.getBoolean("enable", "Intro Screen", true, "enable intro screen");
		// The intro text defaults to the empty string.
		introString = config.getString("intro text", "Intro Screen", "", "Text displayed in intro screen");
		config.setCategoryComment("Intro Screen", "Display an intro Screen - if TF2 pickup team is enabled, this screen is shared with the TF2 pickup team GUI");
		tinkersBlacklist = config.getStringList("Tinkers Blacklist", "Tinkers Construct", new String[]{"rapier"}, "All Tinkers tools in this list will be disabled (Uncraftable)");
		tinkersBLTooltip = config.getString("BL Tooltip", "Tinkers Construct", "This tool is not available", "Tooltip for disabled tools");
		tinkersRemoveEmboss = config.getBoolean("Disable Embossment", "Tinkers Construct",true, "Set to true to disable Tinker's embossment");
		tinkersBlacklistedMods = config.getStringList("Tinkers Mods/Traits Blacklist", "Tinkers Construct", new String[]{"necrotic","beheading","shulking","endspeed"}, "All Tinkers modifiers and traits in this list will be disabled (Uncraftable)");
		config.setCategoryComment("Tinkers Construct", "You can control Tinkers Construct here\r\n" +
				"Here is a list of Tinkers Tools names :\r\n" +
				"\tpickaxe\r\n" +
				"\tshovel\r\n" +
				"\thatchet\r\n" +
				"\tmattock\r\n" +
				"\tkama\r\n" +
				"\thammer\r\n" +
				"\texcavator\r\n" +
				"\tlumberaxe\r\n" +
				"\tscythe\r\n" +
				"\tbroadsword\r\n" +
				"\tlongsword\r\n" +
				"\trapier\r\n" +
				"\tfrypan\r\n" +
				"\tbattlesign\r\n" +
				"\tcleaver\r\n" +
				"\tshortbow\r\n" +
				"\tlongbow\r\n" +
				"\tcrossbow\r\n" +
				"\tarrow\r\n" +
				"\tshuriken\r\n" +
				"\tbolt_core\r\n"
				);
		enableNetherPortalEncasing = config.getBoolean("Nether Portal Encasing Enabled", "Portals", true, "Enable Nether Portal Encasing");
		// getInt already bounds the value to 5..50 by its arguments; Math.max repeats the lower
		// bound, so the field is at least 5 whatever getInt returns.
		netherPortalEncasingSize =  Math.max(5,config.getInt("Nether Portal Encasing Size", "Portals", 16, 5, 50,"Nether Portal Encasing Size"));
		enablePortalProt = config.getBoolean("Portal Protection Enabled", "Portals", true, "Player is untouchable after using a portal");
		// Same pattern as the encasing size: bounds 1..20 in the read, and Math.max keeps the
		// field at 1 or more.
		portalProtDuration = Math.max(1, config.getInt("Portal Protection Duration", "Portals", 10, 1, 20,"Player is untouchable for this long"));
		// Both a string default and a fallback stack are given; the string is the form written in
		// the file.
		netherPortalEncasingBlock = config.getItemStack("Nether Portal Encasing Block", "Portals", "<minecraft:cobblestone>", "Nether Portal Encasing Block",new ItemStack(Blocks.field_150347_e));
		config.setCategoryComment("Portals", "Hanlde portals");
		// Bounded 0 to 20 with 20 by default.
		osDamage = config.getFloat("One Shot Threshold", "Entities behavior", 20.0f, 0.0f, 20.0f, "If the player health > this , he can't be one shot by an Entity (20 = 10 Hearts ~ Set to 0 to disable)");
		preventSpawn = config.getStringList("Prevent Spawn", "Entities behavior", new String[]{}, "Mobs in this list will never spawn \r\nFormat : <modid:entityid>");
		preventSpawnDimension = config.getStringList("Prevent Spawn In a dimension", "Entities behavior", new String[]{"<rafradek_tf2_weapons:heavy:1>","<rafradek_tf2_weapons:scout:1>", "<rafradek_tf2_weapons:sniper:1>", "<rafradek_tf2_weapons:soldier:1>", "<rafradek_tf2_weapons:pyro:1>", "<rafradek_tf2_weapons:demoman:1>", "<rafradek_tf2_weapons:medic:1>", "<rafradek_tf2_weapons:spy:1>", "<rafradek_tf2_weapons:engineer:1>", "<rafradek_tf2_weapons:sentry:1>", "<rafradek_tf2_weapons:dispenser:1>", "<rafradek_tf2_weapons:teleporter:1>"}, "Mobs in this list will never spawn in the given dimension \r\nFormat : <modid:entityid:dimension>\r\n");
		protectDrops = config.getBoolean("Protect Mob Drops", "Entities behavior", true, "If set to true, prevent mob's drops from despawning/burning/etc...");
		fixateEntities = config.getEntitiesList("Fixate Entities", "Entities behavior", new String[]{}, "List of entities that will fixate to the player on spawn. (e.g. <minecraft:zombie>)");
		fixateEntitiesRange = config.getFloat("Fixate Entities Range", "Entities behavior", 16f, 4.0f, 64.0f, "Range at which an entity can fixate the player");
		// ExtendedResourceLocationList gets the labels "range" and "height" for the two numbers
		// after the entity id; the default entry ends in ":10:4", giving range 10 and height 4.
		antiBuilderEntities = new ExtendedResourceLocationList(config.getStringList("Prevent Build/Break Block", "Entities behavior", new String[]{"<rafradek_tf2_weapons:hale:10:4>"}, "Player won't be able to place/break block if he's in range of these entities. \r\nFormat : <modid:entityid:range:height>"), "range", "height");
		// Only one label, "range", here; the default entry ends in ":16", giving range 16.
		antiCheeseEntities = new ExtendedResourceLocationList(config.getStringList("Anti Cheese", "Entities behavior", new String[]{"<rafradek_tf2_weapons:hale:16>"}, "Entities in this list will TP to player if they hurt them and distance between them is greater than range or if the entity can't see the player \r\nFormat : <modid:entityid:range>"), "range");
		// Removes a separate range property that is no longer read; range comes from each entry of
		// the list above instead.
		config.removeProperty("Entities behavior", "Prevent Build/Break Block Range");
		config.setCategoryComment("Entities behavior", "Configure how entities behaves");
		enableInventoryText = config.getBoolean("enabled","Inventory Text", true, "Enable display text on inventory");
		// X and Y are each bounded 0..180, with 130 and 60 by default.
		inventoryTextX = config.getInt("Position X","Inventory Text", 130, 0, 180, "X position of text");
		inventoryTextY = config.getInt("Position Y","Inventory Text", 60, 0, 180, "Y position of text");
		inventoryTextScale = config.getFloat("Scale","Inventory Text", 2.0f, 0.1f, 3.0f, "Text scale");
		inventoryTextString = config.getString("Text", "Inventory Text", "", "Text to display on inventory");
		// The color is stored as a hex string such as "0xFFFFFF"; the int 0xFFFFFF is the fallback
		// value.
		inventoryTextColor = config.getColor("Color", "Inventory Text", "0xFFFFFF", "Text color - HEX format e.g. 0xFFFFFF", 0xFFFFFF);
		config.setCategoryComment("Inventory Text", "Customize Text displayed on Inventory");
		// The whole category is dropped, matching disableSaturationHealing being fixed to false
		// above.
		config.removeCategory("Saturation Healing");
		enableCustomGameOver = config.getBoolean("Enable", "Custom Game Over Screen", true, "Set to true to enable Customization of Game Over Screen");
		removeHCDeleteButton = config.getBoolean("Remove HC Delete Button", "Custom Game Over Screen", true, "Set to true to remove delete button on hardcore mode");
		removeHCSpectateButton = config.getBoolean("Remove HC Spectate Button", "Custom Game Over Screen", true, "Set to true to remove spectate button on hardcore mode");
		addTitleButton = config.getBoolean("Add Title Button", "Custom Game Over Screen", true, "Set to true to add Title Button to Game Over Screen");
		customBackground =  config.getBoolean("Enable Custom Background", "Custom Game Over Screen", true, "<insert some relevant text here>");
		fadeBackground =  config.getBoolean("Enable Background Fade", "Custom Game Over Screen", false, "Set to true to enable background fade out");
		fadeTime = config.getInt("Fade Time","Custom Game Over Screen", 5, 1, 20, "Time (in seconds) it take for background to fade out");
		config.addCustomCategoryComment("Custom Game Over Screen", "Allow customization of Game Over Screen");
		overlayTimerEnabled = config.getBoolean("Overlay enabled", "Timer", false, "Set to true to enable in game TIMER overlay, false otherwise");
		overlayTimerLeft = config.getString("Overlay Left", "Timer", "10pt", "Set left position of overlay");
		overlayTimerTop = config.getString("Overlay Top", "Timer", "10pt", "Set top position of overlay");
		// The default is white's formatting code, and the last argument limits choices to
		// TextHelper's list of formatting colors.
		overlayTimerTextColor = config.getString("Text Color", "Timer", TextFormatting.WHITE.func_96297_d(), "Text Color", TextHelper.getTextFormattingColors());
		overlayTimerScale = config.getFloat("Overlay Scale", "Timer", 1.5f, 0.1f, 10.0f, "Scale of Text Overlay");
		config.setCategoryComment("Timer", "Allows to display a timer in real time\r\n" + 
				"Contains configuration for Timer Overlay\r\n" + 
				"Position can be in points (pt) or percentage (%)\r\n" + 
				"In points : \r\n" +
				" Top = number of points between top of the window and overlay - e.g. \"5pt\"\r\n" + 
				" use a negative value to start from bottom - e.g. \"-5pt\"\r\n" + 
				" Left = number of points between left of the window and overlay - e.g. \"5pt\"\r\n" + 
				" use a negative value to start from right - e.g. \"-5pt\"\r\n" +
				"In percentage :\r\n" + 
				" Position is relative to size of window. 0% = top or left - 100% = bottom or right");
		overlayTimeEnabled = config.getBoolean("Overlay enabled", "Clock", true, "Set to true to enable in game time overlay, false otherwise");
		overlayTimeLeft = config.getString("Overlay Left", "Clock", "10pt", "Set left position of overlay");
		// A negative point value counts from the bottom, so "-35pt" places the clock 35 points
		// above the bottom edge.
		overlayTimeTop = config.getString("Overlay Top", "Clock", "-35pt", "Set top position of overlay");
		overlayTimeTextColor = config.getString("Text Color", "Clock", TextFormatting.WHITE.func_96297_d(), "Text Color", TextHelper.getTextFormattingColors());
		overlayTimeScale = config.getFloat("Overlay Scale", "Clock", 1.0f, 0.1f, 10.0f, "Scale of Text Overlay");
		// Only "midnight" or "morning" are allowed; the option's comment places the day start at
		// 12am or 6am.
		overlayTimeMode = config.getString("Day start", "Clock", "midnight", "When does a day start ? midnight = 12am , morning = vanilla style (6am) - values : \"midnight\", \"morning\"", Arrays.asList("midnight", "morning").toArray(new String[0]));
		config.setCategoryComment("Clock", "Allows to display an ingame clock with day and time\r\n" + 
				"Contains configuration for Clock Overlay\r\n" + 
				"Position can be in points (pt) or percentage (%)\r\n" + 
				"In points : \r\n" +
				" Top = number of points between top of the window and overlay - e.g. \"5pt\"\r\n" + 
				" use a negative value to start from bottom - e.g. \"-5pt\"\r\n" + 
				" Left = number of points between left of the window and overlay - e.g. \"5pt\"\r\n" + 
				" use a negative value to start from right - e.g. \"-5pt\"\r\n" +
				"In percentage :\r\n" + 
				" Position is relative to size of window. 0% = top or left - 100% = bottom or right");
		enableFullMoon = config.getBoolean("enable","Full Moon", true, "enable full moon");
		fullMoonMessage = config.getString("Message", "Full Moon", "The Blood Moon Is Rising...", "Message disaplayed when full moon starts");
		noSleepMessage = config.getString("No Sleep Message", "Full Moon", "It is not possible to sleep during a Blood Moon", "Messag displayed when player attempt to sleep during a Full Moon");
		config.addCustomCategoryComment("Full Moon", "Full moon happens every 8 days and prevent player from sleeping during night");
		eventsUseBox = config.getBoolean("Use a box", "Events", true, "Teleport the player to a box during events");
		eventsPreventFlying = config.getBoolean("Disable flying during event", "Events", true, "If set to true, players won't be able to fly in boss box");
		eventsPreventFlying = false;
		// Two Events properties that are no longer read are removed so they leave the file on
		// save.
		config.removeProperty("Events", "TP Back Item");
		config.removeProperty("Events", "TP Back Item Tooltip");
		config.addCustomCategoryComment("Events", "Manage events");
		enableXPControl = config.getBoolean("enable","EXP Control", true, "enable experience control");
		// Bounded 0 to Integer.MAX_VALUE with 200 by default.
		xpCap = config.getInt("EXP Cap","EXP Control", 200, 0, Integer.MAX_VALUE, "entities can't drop more EXP than this number (set to 0 for unlimited)");
		disableOrbs = config.getBoolean("Disable Orbs","EXP Control", true, "if set to true, no EXP Orbs will be dropped by entities, players will directly receive EXP");
		// Entries take the form "sound.name:volume", so the default "entity.ghast:0.1" turns every
		// ghast sound down to a tenth of its volume.
		soundsToManage = config.getStringList("Sounds to Manage", "Sound", 
				new String[]{"entity.ghast:0.1", "entity.epion:0.1"},
				"List of sounds for which volume will be managed \r\n" +
						"Format : sound.name:volume \r\n" + 
						"\"volume\" must be > 0 and <= 1 \r\n\r\n" +
						"e.g. use entity.ghast.hurt to turn down volume of ghast hurt sound \r\n" +
				"Or you can use entity.ghast to turn down all ghast sounds volume");
		config.setCategoryComment("Sound", "Sound control - use \"/cuc dumpsounds\" to create a file which contains all sounds names"); 
		// The list is passed straight to SoundVolumeManager on every load, so reLoadConfig updates
		// sound volumes as well.
		SoundVolumeManager.loadFromConfig(soundsToManage);
		enableCustomVillagers = config.getBoolean("Enable","Custom Villagers", true, "Enable spawn of custom villagers in villages");
		replaceVanillaVillagers = config.getBoolean("Replace Vanilla Villagers","Custom Villagers", true, "If set to true, cutsom villagers will replace Vanilla Villagers");
		serverTickCD = config.getInt("Spawn cooldown", "Custom Villagers", 600, 60, 12000, "Time, in ticks, between two village replenishment");
		config.removeProperty("Custom Villagers", "Villager Number");
		config.setCategoryComment("Custom Villagers", "Configure Custom Villagers Spawning");
		removeOcean = config.getBoolean("Remove", "Ocean Gen", false, "True = remove about 90% of ocean");
		config.setCategoryComment("Ocean Gen", "Control generation of ocean");
		tweakFlyDamage = config.getBoolean("Enable", "Fly tweaks", true, "True = player can't do any damages while flying except to mobs in whitelist");
		// Entity classes resolved from "<modid:entityid>" strings, like fixateEntities.
		flyWhitelist = config.getEntitiesList("Whitelist",  "Fly tweaks", new String[]{"<draconicevolution:chaosguardian>", "<minecraft:ender_dragon>"}, "Mobs in this list can be fight while flying");
		config.setCategoryComment("Fly tweaks", "Allow to prevent player doing damage while flying");
		// Each list takes the four labels in the order of the format in the option's comment, so
		// <modID:entityID:1:3:2:10> gives minCount 1, maxCount 3, minRadius 2 and maxRadius 10.
		// Every phase list defaults to empty.
		witherDead = new ExtendedResourceLocationList(config.getStringList("Wither Death", "Boss Phases Spawns", new String[]{}, "List of entities which will spawn at this combat phase. <modID:entityID:minCount:maxCount:minRadius:maxRadius> (All fields are mandatory)"), "minCount", "maxCount", "minRadius", "maxRadius");
		wither0 = new ExtendedResourceLocationList(config.getStringList("Wither Spawn", "Boss Phases Spawns", new String[]{}, "List of entities which will spawn at this combat phase. <modID:entityID:minCount:maxCount:minRadius:maxRadius> (All fields are mandatory)"), "minCount", "maxCount", "minRadius", "maxRadius");
		wither1 = new ExtendedResourceLocationList(config.getStringList("Wither Range", "Boss Phases Spawns", new String[]{}, "List of entities which will spawn at this combat phase. <modID:entityID:minCount:maxCount:minRadius:maxRadius> (All fields are mandatory)"), "minCount", "maxCount", "minRadius", "maxRadius");
		wither2 = new ExtendedResourceLocationList(config.getStringList("Wither Melee", "Boss Phases Spawns", new String[]{}, "List of entities which will spawn at this combat phase. <modID:entityID:minCount:maxCount:minRadius:maxRadius> (All fields are mandatory)"), "minCount", "maxCount", "minRadius", "maxRadius");
		dragon0 = new ExtendedResourceLocationList(config.getStringList("Dragon flying", "Boss Phases Spawns", new String[]{}, "List of entities which will spawn at this combat phase. <modID:entityID:minCount:maxCount:minRadius:maxRadius> (All fields are mandatory)"), "minCount", "maxCount", "minRadius", "maxRadius");
		dragon3 = new ExtendedResourceLocationList(config.getStringList("Dragon Land", "Boss Phases Spawns", new String[]{}, "List of entities which will spawn at this combat phase. <modID:entityID:minCount:maxCount:minRadius:maxRadius> (All fields are mandatory)"), "minCount", "maxCount", "minRadius", "maxRadius");
		dragon4 = new ExtendedResourceLocationList(config.getStringList("Dragon Take Off", "Boss Phases Spawns", new String[]{}, "List of entities which will spawn at this combat phase. <modID:entityID:minCount:maxCount:minRadius:maxRadius> (All fields are mandatory)"), "minCount", "maxCount", "minRadius", "maxRadius");
		dragon6 = new ExtendedResourceLocationList(config.getStringList("Dragon Sitting", "Boss Phases Spawns", new String[]{}, "List of entities which will spawn at this combat phase. <modID:entityID:minCount:maxCount:minRadius:maxRadius> (All fields are mandatory)"), "minCount", "maxCount", "minRadius", "maxRadius");
		dragon7 = new ExtendedResourceLocationList(config.getStringList("Dragon Sitting Breath Attack", "Boss Phases Spawns", new String[]{}, "List of entities which will spawn at this combat phase. <modID:entityID:minCount:maxCount:minRadius:maxRadius> (All fields are mandatory)"), "minCount", "maxCount", "minRadius", "maxRadius");
		dragon9 = new ExtendedResourceLocationList(config.getStringList("Dragon Death", "Boss Phases Spawns", new String[]{}, "List of entities which will spawn at this combat phase. <modID:entityID:minCount:maxCount:minRadius:maxRadius> (All fields are mandatory)"), "minCount", "maxCount", "minRadius", "maxRadius");
		config.setCategoryComment("Boss Phases Spawns", "Manage spawn between boss combat phases");
		enableSpawnerBlock = config.getBoolean("Enabled","Spawner Block", true, "Set to true to enable spawner block");
		enableMerasmus = config.getBoolean("Merasmus","Spawner Block", true, "Set to true to enable spawner block for Merasmus (TF2 Stuff Boss)");
		enableMerasmusArmor = config.getBoolean("Merasmus Armor","Spawner Block", true, "Set to true to add armor to Merasmus (TF2 Stuff Boss)");
		enableMonoculus = config.getBoolean("Monoculus","Spawner Block", true, "Set to true to enable spawner block for Monoculus (TF2 Stuff Boss)");
		enableMonoculusArmor = config.getBoolean("Monoculus Armor","Spawner Block", true, "Set to true to add armor to Monoculus (TF2 Stuff Boss)");
		config.setCategoryComment("Spawner Block", "Allow to have a custom spawner block (more configurable soon)");
		// NONE is one of the three allowed values, alongside the two corner positions.
		potionHudPosition = config.getString("Potion HUD Position", "Display", "TOPLEFT", "Allow to move potion HUD or disable it", new String[]{"TOPLEFT","TOPRIGHT", "NONE"});
		potionHudUseColor = config.getBoolean("Potion HUD Coloration","Display", true, "If set to true, bad effects will have a red background");
		config.setCategoryComment("Display", "Manage differents display elements");
		// Read as a List of names; the order in the file fixes each item's index and model file.
		additionalItemsNames = config.getStringArrayList("Additional Items Names", "Additional Items", new String[]{}, "Additional Items Names");
		config.setCategoryComment("Additional Items", "Use this feature to create additionals Items with custom textures.\r\n" +
				"Texture files must stored be in " + itemsTexturesDirName + " folder\r\n" +
				"Texture files must be png files\r\n" +
				"Texture files must be lowercased name of the Item with spaces replaced by underscores\r\n" +
				"e.g. If the item name is \"Mug of Coffee\" the file name must be \"mug_of_coffee.png\""
				);
		// Saving here persists the removals and renames above, both at start-up and on
		// reLoadConfig.
		if(config.hasChanged()) {
			config.save();
		}
	}

	/**
	 * config.load rereads the file from disk before loadConfig, so edits made outside the game
	 * take effect. The effects, events and drops managers then re-initialise from their JSON
	 * files. Item models and the class path entry are not rebuilt here; only doPreInit calls
	 * loadPlaceholderTextures.
	 */
	public static void reLoadConfig() {
		config.load();
		loadConfig();
		CommonProxy.effectsList.init();
		CommonProxy.customEventManager.init();
		ForceDropsManager.loadFromJson();

	}

	/**
	 * The field's list itself is returned, so a caller that changes it changes the configured
	 * names.
	 */
	public static List<String> getAdditionalItemsNames() {
		return UnleashedConfig.additionalItemsNames;
	}
	
	/**
	 * additionalItemsNames is null until loadConfig has run, so calling this earlier throws
	 * NullPointerException.
	 */
	public static int getAdditionalItemsCount() {
		return UnleashedConfig.additionalItemsNames.size();
	}

	private static void loadPlaceholderTextures() {
		// i is the position of the current name in additionalItemsNames.
		int i = 0;
		Iterator<String> names = getAdditionalItemsNames().iterator();
		while(names.hasNext())
		{
			String name = names.next();
			// Spaces become underscores and letters lower case, so "Mug of Coffee" looks for
			// "mug_of_coffee.png".
			File f = new File(itemsTexturesDirName, convertToFileName(name));
			if(f.exists())
			{				
				// f.getName() is passed, e.g. "mug_of_coffee.png". convertFileName turns it into
				// "mug_of_coffee", giving the texture reference
				// "cedunleashedcontrol:items/mug_of_coffee".
				createItemModelJson(f.getName(), i);
				// Runs only when the texture file exists, right after its model is written.
				copyTextureInAssets(f.getAbsolutePath());
			}
			// A missing texture is skipped; the index stays the name's metadata.
			i++;
		}
		// i ends equal to the number of names, including any without a texture file, so the logged
		// count is of names, not of models written.
		LogHelper.debug("Added " + i + " additional Items.");
	}

	/**
	 * name is the texture's file name, such as "mug_of_coffee.png", and i is the item's index.
	 */
	private static void createItemModelJson(String name, int i) {
		// Model files are named by position, not by item name: i is the name's metadata.
		File f = new File(itemsModelsDirName + File.separator + "itemplaceholder_" + i + ".json");
		// Deleting first means the model is rewritten on every start, so a different texture at
		// the same index replaces the old model. If the delete does not remove the file, the else
		// branch rewrites it only when it is empty.
		f.delete();
		if(!f.exists()) {
			try {
				f.createNewFile();
				// For i = 0 and "mug_of_coffee.png", this writes itemplaceholder_0.json with
				// layer0 "cedunleashedcontrol:items/mug_of_coffee".
				Files.write(jsonItemModelContent.replace("%%placeholder%%", convertFileName(name)), f, Charsets.UTF_8);
			} catch (IOException e) {
				LogHelper.error("Error while creating Item Model Json file");
				e.printStackTrace();
			}
		} else {
			try {
				if (Files.toString(f, Charsets.UTF_8).isEmpty()) 
				{
					Files.write(jsonItemModelContent.replace("%%placeholder%%", convertFileName(name)), f, Charsets.UTF_8);
				}
			} catch (IOException e) {
				LogHelper.error("Error while creating Item Model Json file");
				e.printStackTrace();
			}	
		}
		try {
			// The config folder, which holds assets/cedunleashedcontrol, is added to the system
			// class path, so the model is found as a resource.
			addResourceURLIntoClassPath(new File(configDirName).toURI().toURL());
		} catch (IOException e) {
			LogHelper.error("Error loading item model");
			e.printStackTrace();
		}
	}

	/**
	 * No file is copied: the texture already lies under assets, and the config folder holding it
	 * is added to the system class path.
	 */
	private static void copyTextureInAssets(String path) {
		// The same config folder URL as in createItemModelJson is added, once per texture found.
		File f = new File(configDirName);
		try {
			addResourceURLIntoClassPath(f.toURI().toURL());
		} catch (IOException e) {
			LogHelper.error("Error loading item texture");
			e.printStackTrace();
		}
	}	

	private static String convertFileName(String name) {
		// Removes every ".png" and lower-cases the rest, so "Mug_Of_Coffee.png" becomes
		// "mug_of_coffee"; underscores and other characters are kept.
		return name.replace(".png", "").toLowerCase();
	}

	/**
	 * Spaces become underscores, letters lower case, and ".png" is appended.
	 */
	private static String convertToFileName(String name) {
		// Only spaces are replaced, so other characters stay in the file name; "Iron Mug" becomes
		// "iron_mug.png".
		return name.replace(" ","_").toLowerCase() + ".png";
	}

	//adds the URL to the system class loader through reflection on addURL
	private static void addResourceURLIntoClassPath(URL u) throws IOException {		
		// The cast sits outside the try, so if the system class loader is not a URLClassLoader the
		// ClassCastException reaches the caller instead of being logged here.
		URLClassLoader urlLoader = (URLClassLoader) ClassLoader.getSystemClassLoader();			
		Class<URLClassLoader> sysclass = URLClassLoader.class;
		try {
			// addURL is protected on URLClassLoader, so it is looked up and made accessible by
			// reflection. The URL passed in is a folder, whose URL ends with a slash.
			Method method = sysclass.getDeclaredMethod("addURL",URL.class);
			method.setAccessible(true);
			method.invoke(urlLoader, u);
		} catch (Throwable t) {
			LogHelper.error("Error loading Item Model Json into resources");
			t.printStackTrace();
		}   			
	}

	private static void createAssetsFolder() {
		//assets folder
		File assetsDir = new File(assetsDirName);
		if(!assetsDir.exists())
		{
			// Runs before the mod's config folder is made, so its parents are made too.
			assetsDir.mkdirs();
		}
		//cedunleashedcontrol folder
		File assetsResourceDir = new File(assetsResourceDirName);
		// mkdir makes only the last level of a path, so each folder here must follow its parent in
		// this order.
		if(!assetsResourceDir.exists())
		{
			assetsResourceDir.mkdir();
		}
		//textures folder
		File texturesDir = new File(texturesDirName);
		if(!texturesDir.exists())
		{
			texturesDir.mkdir();
		}
		//items textures folder
		File itemsTexturesDir = new File(itemsTexturesDirName);
		if(!itemsTexturesDir.exists())
		{
			itemsTexturesDir.mkdir();
		}	
		//models
		File modelsDir = new File(modelsDirName);
		if(!modelsDir.exists())
		{
			modelsDir.mkdir();
		}
		//item models
		File itemsModelsDir = new File(itemsModelsDirName);
		if(!itemsModelsDir.exists())
		{
			itemsModelsDir.mkdir();
		}
	}
}
