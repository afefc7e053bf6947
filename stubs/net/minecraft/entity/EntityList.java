// Stand-in for net.minecraft.entity.EntityList: the vanilla entity registrations and the entity-to-name lookup.
package net.minecraft.entity;

import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EntityList
{
	/** getKey: the registry name of the entity's class, null when unregistered. */
	public static ResourceLocation func_191301_a(Entity entity)
	{
		for (EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection())
		{
			if (entry.getEntityClass() == entity.getClass())
			{
				return entry.getRegistryName();
			}
		}
		return null;
	}

	/** init: registers the vanilla entities (those that have a stand-in) in ForgeRegistries.ENTITIES, as the game's bootstrap does. */
	public static void func_151514_a()
	{
		register("item", EntityItem.class, "Item");
		register("creeper", EntityCreeper.class, "Creeper");
		register("zombie", EntityZombie.class, "Zombie");
		register("ghast", EntityGhast.class, "Ghast");
		register("ender_dragon", EntityDragon.class, "EnderDragon");
		register("wither", EntityWither.class, "WitherBoss");
		register("sheep", EntitySheep.class, "Sheep");
		register("villager_golem", EntityIronGolem.class, "VillagerGolem");
		register("villager", EntityVillager.class, "Villager");
	}

	private static void register(String id, Class<? extends Entity> cls, String name)
	{
		EntityEntry entry = new EntityEntry(cls, name);
		entry.setRegistryName(new ResourceLocation("minecraft", id));
		ForgeRegistries.ENTITIES.register(entry);
	}
}
