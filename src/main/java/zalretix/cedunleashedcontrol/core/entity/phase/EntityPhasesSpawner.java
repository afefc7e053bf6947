/*
 * Spawns entities around a source entity from two kinds of config. In string entries, six
 * colon-separated fields give the mod, entity name, count range and radius range. Extended entries
 * carry a resource location plus named minCount, maxCount, minRadius and maxRadius values. Both
 * paths draw one count, build each instance from the Forge entity registry, place it at a random
 * block position between the radii around the source, and add it to the world.
 */
package zalretix.cedunleashedcontrol.core.entity.phase;

import zalretix.cedunleashedcontrol.api.ExtendedResourceLocation;
import zalretix.cedunleashedcontrol.api.ExtendedResourceLocationList;
import zalretix.cedunleashedcontrol.api.helpers.LogHelper;
import zalretix.cedunleashedcontrol.api.helpers.MathUtils;
import zalretix.cedunleashedcontrol.api.helpers.PositionHelper;
import zalretix.cedunleashedcontrol.api.helpers.Utils;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EntityPhasesSpawner {

    public static void doSpawns(List<String> config, World world, Entity entity) {
        for (String s : config)
            doSpawn(s, world, entity);

    }

    public static void doSpawns(ExtendedResourceLocationList config, World world, Entity entity) {
        for (ExtendedResourceLocation eRL : config.values) {
            // The four values are read by name and truncated with intValue before being passed on.
            doSpawn(eRL.getResourceLocation(), eRL.getValue("minCount").intValue(), eRL.getValue("maxCount").intValue(), eRL.getValue("minRadius").intValue(), eRL.getValue("maxRadius").intValue(), world, entity);
        }
    }

    private static void doSpawn(String s, World world, Entity entity) {
        // The string path returns without spawning when world.field_72995_K is set.
        if (world.field_72995_K)
            return;
        LogHelper.debug("Doing : " + s);
        // For example "<minecraft:zombie:1:3:4:8>" loses its brackets and splits into six fields:
        // mod minecraft, entity zombie, count 1 to 3 and radius 4 to 8. Fields past the sixth are
        // ignored, and fewer than six abort.
        s = s.replace("<", "").replace(">", "");
        String[] splitted = s.split(":");
        if (splitted.length < 6)
            return;
        String modID = splitted[0];
        String entityID = splitted[1];
        int minCount = MathUtils.parseIntegerSafe(splitted[2], -1);
        int maxCount = MathUtils.parseIntegerSafe(splitted[3], -1);
        int minRadius = MathUtils.parseIntegerSafe(splitted[4], -1);
        int maxRadius = MathUtils.parseIntegerSafe(splitted[5], -1);
        // -1 marks a field that failed to parse, so a literal -1 in the config also aborts the
        // entry.
        if (minCount == -1 || maxCount == -1 || minRadius == -1 || maxRadius == -1)
            return;

        // The count is one draw from minCount..maxCount.
        for (int i = 0, count = Utils.randomBetween(minCount, maxCount); i < count; i++) {
            EntityEntry ee = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(modID + ":" + entityID));
            // An unknown entity ID yields no entry on every pass, so nothing spawns, but the loop
            // still runs its full count.
            if (ee == null)
                continue;
            Entity e = ee.newInstance(world);
            if (e == null)
                continue;
            // The last argument is true unless the source is an EntityDragon or the new entity is
            // an EntityFlying.
            PositionHelper.setEntityPosition(e, PositionHelper.getRandomBlockPos(entity.func_180425_c(), minRadius, maxRadius, world, !(entity instanceof EntityDragon) && !(e instanceof EntityFlying)));
            world.func_72838_d(e);
        }
    }

    private static void doSpawn(ResourceLocation rl, int minCount, int maxCount, int minRadius, int maxRadius, World world, Entity entity) {
        // Here the values come directly from the extended entry, so only a configured -1 triggers
        // this guard.
        if (minCount == -1 || maxCount == -1 || minRadius == -1 || maxRadius == -1)
            return;

        for (int i = 0, count = Utils.randomBetween(minCount, maxCount); i < count; i++) {
            EntityEntry ee = ForgeRegistries.ENTITIES.getValue(rl);
            if (ee == null)
                continue;
            Entity e = ee.newInstance(world);
            if (e == null)
                continue;
            PositionHelper.setEntityPosition(e, PositionHelper.getRandomBlockPos(entity.func_180425_c(), minRadius, maxRadius, world, !(entity instanceof EntityDragon) && !(e instanceof EntityFlying)));
            world.func_72838_d(e);
        }
    }

}
