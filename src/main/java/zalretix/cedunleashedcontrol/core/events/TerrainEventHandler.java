/*
 * When Forge posts InitMapGenEvent for a map generator, looks the event type up in
 * UnleashedConfig.disabledStructures and, on a match, swaps in a subclass whose generation hooks
 * are overridden. eventTypeFromString maps config strings to event types, isEventTypeInBlacklist
 * compares them with the event's type, and onInitMapGen acts only on a hit. The structure
 * subclasses return false from func_75047_a for every chunk, while the cave and ravine subclasses
 * replace their carving methods with empty bodies. Types not named in the config keep their normal
 * generator.
 */
package zalretix.cedunleashedcontrol.core.events;

import zalretix.cedunleashedcontrol.api.helpers.LogHelper;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;

import net.minecraft.block.state.IBlockState;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.ChunkGeneratorEnd;
import net.minecraft.world.gen.ChunkGeneratorOverworld;
import net.minecraft.world.gen.MapGenCaves;
import net.minecraft.world.gen.MapGenCavesHell;
import net.minecraft.world.gen.MapGenRavine;
import net.minecraft.world.gen.structure.MapGenEndCity;
import net.minecraft.world.gen.structure.MapGenMineshaft;
import net.minecraft.world.gen.structure.MapGenNetherBridge;
import net.minecraft.world.gen.structure.MapGenScatteredFeature;
import net.minecraft.world.gen.structure.MapGenStronghold;
import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraft.world.gen.structure.StructureOceanMonument;
import net.minecraft.world.gen.structure.WoodlandMansion;
import net.minecraftforge.event.terraingen.InitMapGenEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "cedunleashedcontrol")
public class TerrainEventHandler {
    @SubscribeEvent
    public void onInitMapGen(InitMapGenEvent event) {
        // The config is rescanned on every event, so the outcome follows the config array as it
        // stands when each generator is initialized.
        if (this.isEventTypeInBlacklist(event.getType())) {
            LogHelper.info("Removing " + event.getType());
            // The cases are the eleven types eventTypeFromString can return besides CUSTOM. An
            // unrecognized config entry maps to CUSTOM, so a CUSTOM event then counts as
            // blacklisted, but with no CUSTOM case only the log line results.
            switch (event.getType()) {
                case MINESHAFT: {
                    event.setNewGen(new MapGenMineshaftCed());
                    break;
                }
                case NETHER_BRIDGE: {
                    event.setNewGen(new MapGenNetherBridgeCed());
                    break;
                }
                case SCATTERED_FEATURE: {
                    event.setNewGen(new MapGenScatteredFeatureCed());
                    break;
                }
                case STRONGHOLD: {
                    event.setNewGen(new MapGenStrongholdCed());
                    break;
                }
                case VILLAGE: {
                    event.setNewGen(new MapGenVillageCed());
                    break;
                }
                case RAVINE: {
                    event.setNewGen(new MapGenRavineCed());
                    break;
                }
                case CAVE: {
                    event.setNewGen(new MapGenCavesCed());
                    break;
                }
                case NETHER_CAVE: {
                    event.setNewGen(new MapGenCavesHellCed());
                    break;
                }
                case OCEAN_MONUMENT: {
                    event.setNewGen(new StructureOceanMonumentCed());
                    break;
                }
                case WOODLAND_MANSION: {
                    // The mansion and end-city replacements are the only ones whose constructors
                    // take a generator argument, and both get null here.
                    event.setNewGen(new WoodlandMansionCed(null));
                    break;
                }
                case END_CITY: {
                    event.setNewGen(new MapGenEndCityCed(null));
                    break;
                }
            }
        }
    }

    /**
     * Returns true as soon as one entry maps to the given type, and false for an empty list. The
     * scan runs over a clone of the config array.
     */
    public boolean isEventTypeInBlacklist(InitMapGenEvent.EventType type) {
        String[] list = UnleashedConfig.disabledStructures.clone();
        boolean isEventTypeInBlacklist = false;
        for (String bl : list) {
            if (this.eventTypeFromString(bl) == type) {
                isEventTypeInBlacklist = true;
                break;
            }
        }
        return isEventTypeInBlacklist;
    }

    /**
     * Names must match exactly, case included: "VILLAGE" gives VILLAGE, but "village" falls
     * through to the CUSTOM default. A null entry makes the string switch throw
     * NullPointerException.
     */
    public InitMapGenEvent.EventType eventTypeFromString(String type) {
        InitMapGenEvent.EventType eventType = InitMapGenEvent.EventType.CUSTOM;
        switch (type) {
            case "MINESHAFT": {
                eventType = InitMapGenEvent.EventType.MINESHAFT;
                break;
            }
            case "NETHER_BRIDGE": {
                eventType = InitMapGenEvent.EventType.NETHER_BRIDGE;
                break;
            }
            case "SCATTERED_FEATURE": {
                eventType = InitMapGenEvent.EventType.SCATTERED_FEATURE;
                break;
            }
            case "STRONGHOLD": {
                eventType = InitMapGenEvent.EventType.STRONGHOLD;
                break;
            }
            case "VILLAGE": {
                eventType = InitMapGenEvent.EventType.VILLAGE;
                break;
            }
            case "RAVINE": {
                eventType = InitMapGenEvent.EventType.RAVINE;
                break;
            }
            case "CAVE": {
                eventType = InitMapGenEvent.EventType.CAVE;
                break;
            }
            case "NETHER_CAVE": {
                eventType = InitMapGenEvent.EventType.NETHER_CAVE;
                break;
            }
            case "OCEAN_MONUMENT": {
                eventType = InitMapGenEvent.EventType.OCEAN_MONUMENT;
                break;
            }
            case "WOODLAND_MANSION": {
                eventType = InitMapGenEvent.EventType.WOODLAND_MANSION;
                break;
            }
            case "END_CITY": {
                eventType = InitMapGenEvent.EventType.END_CITY;
                break;
            }
        }
        return eventType;
    }

    /**
     * These are inner (non-static) classes, created from the instance method onInitMapGen. Each
     * structure variant overrides only func_75047_a to return false for any chunk coordinates and
     * inherits everything else.
     */
    class MapGenStrongholdCed extends MapGenStronghold {
        protected boolean func_75047_a(int chunkX, int chunkZ) {
            return false;
        }
    }

    class MapGenMineshaftCed extends MapGenMineshaft {
        protected boolean func_75047_a(int chunkX, int chunkZ) {
            return false;
        }
    }

    class MapGenNetherBridgeCed extends MapGenNetherBridge {
        protected boolean func_75047_a(int chunkX, int chunkZ) {
            return false;
        }
    }

    class MapGenScatteredFeatureCed extends MapGenScatteredFeature {
        protected boolean func_75047_a(int chunkX, int chunkZ) {
            return false;
        }
    }

    class MapGenVillageCed extends MapGenVillage {
        protected boolean func_75047_a(int chunkX, int chunkZ) {
            return false;
        }
    }

    /**
     * All three carving methods, digBlock included, are emptied, so calls to them leave the
     * ChunkPrimer untouched.
     */
    class MapGenRavineCed extends MapGenRavine {
        protected void func_180707_a(long seed, int chunkX, int chunkZ, ChunkPrimer chunkPrimer, double x, double y, double z, float yaw, float pitch, float roll, int startIndex, int endIndex, double scale) {
        }

        protected void func_180701_a(World worldIn, int chunkX, int chunkZ, int originalX, int originalZ, ChunkPrimer chunkPrimerIn) {
        }

        protected void digBlock(ChunkPrimer data, int x, int y, int z, int chunkX, int chunkZ, boolean foundTop) {
        }
    }

    /**
     * The overworld cave class overrides four methods, one more than the nether variant, because
     * it also empties a digBlock that takes block states.
     */
    class MapGenCavesCed extends MapGenCaves {
        protected void func_180703_a(long seed, int chunkX, int chunkZ, ChunkPrimer chunkPrimer, double x, double y, double z) {
        }

        protected void func_180702_a(long seed, int chunkX, int chunkZ, ChunkPrimer chunkPrimer, double x, double y, double z, float yaw, float pitch, float roll, int startIndex, int endIndex, double scale) {
        }

        protected void func_180701_a(World worldIn, int chunkX, int chunkZ, int originalX, int originalZ, ChunkPrimer chunkPrimerIn) {
        }

        protected void digBlock(ChunkPrimer data, int x, int y, int z, int chunkX, int chunkZ, boolean foundTop, IBlockState state, IBlockState up) {
        }
    }

    /**
     * Nether caves follow the same pattern: their own pair of tunnel methods plus func_180701_a
     * are emptied.
     */
    class MapGenCavesHellCed extends MapGenCavesHell {
        protected void func_180705_a(long seed, int chunkX, int chunkZ, ChunkPrimer chunkPrimer, double x, double y, double z) {
        }

        protected void func_180704_a(long seed, int chunkX, int chunkZ, ChunkPrimer chunkPrimer, double x, double y, double z, float yaw, float pitch, float roll, int startIndex, int endIndex, double scale) {
        }

        protected void func_180701_a(World worldIn, int chunkX, int chunkZ, int originalX, int originalZ, ChunkPrimer chunkPrimerIn) {
        }
    }

    class MapGenEndCityCed extends MapGenEndCity {
        public MapGenEndCityCed(ChunkGeneratorEnd generator) {
            super(generator);
        }

        protected boolean func_75047_a(int chunkX, int chunkZ) {
            return false;
        }
    }

    class StructureOceanMonumentCed extends StructureOceanMonument {
        protected boolean func_75047_a(int chunkX, int chunkZ) {
            return false;
        }
    }

    class WoodlandMansionCed extends WoodlandMansion {
        public WoodlandMansionCed(ChunkGeneratorOverworld providerIn) {
            super(providerIn);
        }

        protected boolean func_75047_a(int chunkX, int chunkZ) {
            return false;
        }
    }
}
