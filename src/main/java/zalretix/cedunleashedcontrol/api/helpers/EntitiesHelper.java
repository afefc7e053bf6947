package zalretix.cedunleashedcontrol.api.helpers;

import zalretix.cedunleashedcontrol.config.UnleashedConfig;

import java.util.List;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EntitiesHelper {
    /**
     * Check if the entity is in the dimension blacklist
     * @param entity - the entity
     * @param dimension - the dimension id
     * @return true if the entity is in the blacklist
     */
    public static boolean isInDimensionBlacklist(Entity entity, int dimension) {
        // A null entity is never blacklisted.
        if (entity == null) return false;
        for(String string : UnleashedConfig.preventSpawnDimension)
        {
            // Angle brackets are stripped so entries written as <name> resolve the same as bare
            // names.
            string = string.replace("<", "").replace(">", "");
            // The last colon-separated segment is the dimension and the text before it names the
            // entity, so entries without a colon are skipped.
            String[] splitted = string.split(":");
            EntityEntry ee = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(string.substring(0, Math.max(0, string.lastIndexOf(':')))));
            if (splitted.length > 1) {
                // If the dimension text can't be read, Integer.MIN_VALUE stands in and matches
                // only that dimension id.
                int dim = MathUtils.parseIntegerSafe(splitted[splitted.length - 1], Integer.MIN_VALUE);
                // Entities match by simple class name, case-insensitively, so classes in different
                // packages that share a simple name count as the same entity.
                if (ee != null && (dimension == dim) && entity.getClass().getSimpleName().equalsIgnoreCase(ee.getEntityClass().getSimpleName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Check if the entity is in the spawn blacklist
     * @param entity the entity to test
     * @return true if the entity is in the blacklist
     */
    public static boolean isInBlacklist(Entity entity)
    {
        if (entity == null) return false;
        for(String string : UnleashedConfig.preventSpawn)
        {
            string = string.replace("<", "").replace(">", "");
            // Entries with no registered entity are ignored.
            EntityEntry ee = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(string));
            if (ee != null) {
                if (entity.getClass().getSimpleName().equalsIgnoreCase(ee.getEntityClass().getSimpleName())) return true;
            }
        }
        return false;
    }

    /**
     * Check if an entity is in the list
     * @param entity the entity to test
     * @param list the list of entity resource locations
     * @return true if the entity matches an entry of the list
     */
    public static boolean isEntityInList(Entity entity, String[] list)
    {
        if (entity == null)  return false;
        for(String string : list)
        {
            string = string.replace("<", "").replace(">", "");
            EntityEntry ee = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(string));
            if (ee != null) {
                if (entity.getClass().getSimpleName().equalsIgnoreCase(ee.getEntityClass().getSimpleName())) return true;
            }
        }
        return false;
    }

    /**
     * To know if any entity in the given entityList is in the string[]
     * @param entityList the list of all the entities we want to test
     * @param list the list we want to test
     * @return the first matching entity, or null if none matches
     */
    public static Entity isEntityInList(List<Entity> entityList, String[] list)
    {
        if (entityList == null)  return null;
        if (entityList.size() == 0) return null;

        // The config entries are the outer loop, so the entity returned follows list order, not
        // the order of entityList.
        for(String string : list)
        {
            string = string.replace("<", "").replace(">", "");
            EntityEntry ee = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(string));
            if (ee == null) continue;
            for(Entity entity : entityList) {
                if (entity.getClass().getSimpleName().equalsIgnoreCase(ee.getEntityClass().getSimpleName())) return entity;
            }
        }
        return null;
    }

    /**
     * Try to find an entity in the list within the given AABB
     * @param world the world
     * @param aabb the search AABB
     * @param list the list string of all the entityBlacklist
     * @return null if there is no blacklisted entities else the first entity which match the list
     */
    public static Entity getFirstEntityOfClassesInListWithinAABB(World world, AxisAlignedBB aabb, String[] list) {
        for(String string : list)
        {
            string = string.replace("<", "").replace(">", "");
            EntityEntry ee = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(string));
            if (ee != null) {
                // This query is by class, so subclasses of a listed entity are found too, unlike
                // the name match used above.
                List<Entity> entityList = world.func_72872_a(ee.getEntityClass(), aabb); // getEntitiesWithinAABB
                if (entityList != null && entityList.size() > 0) {
                    return entityList.get(0);
                }
            }
        }
        return null;
    }


    /**
     * Try to find an entity in the list within the given AABB
     * @param world the world
     * @param aabb the search AABB
     * @param rl the resourceLocation of the entity type
     * @return null if there is no matching entity else the first entity which match the resourceLocation
     */
    public static Entity getEntityByResourceLocationWithinAABB(World world, AxisAlignedBB aabb, ResourceLocation rl) {
        EntityEntry ee = ForgeRegistries.ENTITIES.getValue(rl);
        if (ee != null) {
            List<Entity> entityList = world.func_72872_a(ee.getEntityClass(), aabb); // getEntitiesWithinAABB
            if (entityList != null && entityList.size() > 0) {
                return entityList.get(0);
            }
        }
        return null;
    }

    /**
     * From a given entityClass, test if it's in the list (using the class name)
     * @param entityClass the entity class to test
     * @param list the list of the entityClass
     * @return true if a match was found
     */
    public static boolean isEntityClassInList(Class <? extends Entity> entityClass, List<Class<? extends Entity>> list) {
        for (Class <? extends Entity> clazz : list) {
            // Comparing fully qualified names lets classes with the same name from different
            // loaders match.
            if (entityClass.getName().equals(clazz.getName())) return true;
        }
        return false; // no entity found for the class name in the list
    }

    /**
     * Return the distance between entity1 and entity2
     * @param entity1 the first entity
     * @param entity2 the second entity
     * @param isIgnoringY true to measure only on the X/Z plane
     * @return the distance
     */
    public static double distanceBeetween(Entity entity1, Entity entity2, boolean isIgnoringY) {
        // MAX_VALUE makes any range check against a missing entity fail.
        if (entity1 == null || entity2 == null)  return Double.MAX_VALUE;
        if (isIgnoringY) {
            // BlockPos floors coordinates, so this measures between block corners: x 1.9 and 3.1
            // become 1 and 3, giving 2.0.
            BlockPos pos1 = new BlockPos(entity1.field_70165_t, 0, entity1.field_70161_v);
            BlockPos pos2 = new BlockPos(entity2.field_70165_t,0, entity2.field_70161_v);
            return Math.sqrt(pos1.func_177951_i(pos2));
        }
        else {
            return Math.sqrt(entity1.func_70068_e(entity2));
        }
    }

    /**
     * Generic routine to generate a string containing all the possible useful information for the entity
     * @param e the entity
     * @return the string containing all the information
     */
    public static String entityToString(Entity e) {
        String str = "\r\n";
        // Entities that are not EntityLiving yield only a line break.
        if (e instanceof EntityLiving) {
            EntityLiving el = (EntityLiving) e;
            str += "Name : " + el.func_70005_c_()+"\r\n";
            str += "Type : " + el.getClass()+"\r\n";
            str += "Position : " + el.func_180425_c()+"\r\n";
            str += "Tags : " + el.func_184216_O()+"\r\n";
            str += "NBT : " + el.serializeNBT()+"\r\n";
        }
        return str;
    }

    /**
     * Depth-first search for key in the entity's NBT, returning the first hit in key-set order, or
     * null.
     */
    public static NBTBase getNBTValue(Entity entity, String key) {
        NBTBase result = null;
        NBTTagCompound nbt = entity.serializeNBT();
        if (nbt.func_82582_d()) return null; //Empty
        //Check under the tag compound
        if (nbt.func_74764_b("tag")) nbt = nbt.func_74775_l("tag");
        //try to find the value
        if (nbt.func_74764_b(key)) return nbt.func_74781_a(key);

        //we didn't find it, lets try to iterate under any nbt compound ... this is expensive.
        Set<String> allKeys = nbt.func_150296_c();
        for (String string : allKeys) {
            // A key that holds no compound reads as an empty compound and returns null, so values
            // inside lists are never reached.
            result = getNBTValueRecursive(nbt.func_74775_l(string), key);
            if (result != null) break;
        }
        return result;
    }

    /**
     * Same rules as getNBTValue; recursion depth equals the nesting depth of the compounds.
     */
    public static NBTBase getNBTValueRecursive(NBTTagCompound nbt, String key) {
        NBTBase result = null;
        if (nbt.func_82582_d()) return null; //Empty
        //Check under the tag compound
        if (nbt.func_74764_b("tag")) nbt = nbt.func_74775_l("tag");
        //try to find the value
        if (nbt.func_74764_b(key)) return nbt.func_74781_a(key);

        //we didn't find it, lets try to iterate under any nbt compound ... this is expensive.
        Set<String> allKeys = nbt.func_150296_c();
        for (String string : allKeys) {
            result = getNBTValueRecursive(nbt.func_74775_l(string), key);
            if (result != null) break;
        }
        return result;
    }
}
