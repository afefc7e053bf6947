/*
 * Applies an item's configured effects to a player, choosing each effect's action by its numeric
 * ID and rolling its chance first. ApplyEffect walks the effects of one ItemEffect. Potion IDs go
 * through getPotion, explosions through TimerExplosion, which sends a network message to the
 * server, and mob spawns through SpawnMob. Two static cooldowns stop repeat explosions and spawns,
 * and every player and both ApplyEffect overloads share them. TimerExplosion and SpawnMob set them
 * and doUpdate counts them down, so doUpdate has to be called regularly for either effect to fire
 * again.
 */
package zalretix.cedunleashedcontrol.api.helpers;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.api.enums.EFFECTS;
import zalretix.cedunleashedcontrol.api.enums.TRIGGERS;
import zalretix.cedunleashedcontrol.core.effects.Effects;
import zalretix.cedunleashedcontrol.core.effects.ItemEffect;
import zalretix.cedunleashedcontrol.core.network.CUCMessages;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EffectsHelper
{
    /**
     * Counted down by doUpdate; zero lets an explosion start.
     */
    static int explodeCooldown = 0;
    /**
     * Works like explodeCooldown, but for SpawnMob.
     */
    static int spawnCooldown = 0;

    /**
     * Each call lowers a positive cooldown by one and stops at zero; a cooldown of 60 clears after
     * 60 calls.
     */
    public static void doUpdate()
    {
        if (explodeCooldown > 0)
        {
            explodeCooldown--;
        }

        if (spawnCooldown > 0)
        {
            spawnCooldown--;
        }
    }

    /**
     * Uses the player's current position for explosions and spawns, while the other overload takes
     * the position as an argument. Each effect rolls its own chance, so one call can apply
     * several. The ID tests run in order, so ID 18 goes to its own branch even though it also lies
     * in 2 to 28, and IDs that match no branch are skipped.
     */
    public static void ApplyEffect(EntityPlayer player, ItemEffect ie)
    {
        for (Effects e : ie.effects)
        {
            if (e.effect.getID() == 1)
            {
                if (EffectsHelper.isRandomlyTriggered(e.chance))
                {
                    try
                    {
                        // Writes the fire ticks directly; falls back to the regular setter if reflection fails
                        CedReflectionHelper.setPrivateFinalValue(Entity.class, player, e.duration * 20, "fire", "field_190534_ay");
                    }
                    catch (Exception ex)
                    {
                        player.func_70015_d(e.duration);
                    }
                }
            }
            else if (e.effect.getID() == 18)
            {
                // Reapplies only when the effect is absent or has under 201 ticks left, so it is
                // not restarted on every call.
                if (EffectsHelper.isRandomlyTriggered(e.chance) && (!player.func_70644_a(EffectsHelper.getPotion(e.effect)) || player.func_70660_b(EffectsHelper.getPotion(e.effect)).func_76459_b() < 201))
                {
                    // The length is duration*20+190 ticks; duration 5 gives 290.
                    player.func_70690_d(new PotionEffect(EffectsHelper.getPotion(e.effect), e.duration * 20 + 190, e.level));
                }
            }
            else if (EffectsHelper.isBetween(e.effect.getID(), 2, 28))
            {
                // Same refresh rule with a 20-tick threshold. The new length is duration*20+5, so
                // duration 3 gives 65 and the effect is renewed only near its end.
                if (EffectsHelper.isRandomlyTriggered(e.chance) && (!player.func_70644_a(EffectsHelper.getPotion(e.effect)) || player.func_70660_b(EffectsHelper.getPotion(e.effect)).func_76459_b() < 20))
                {
                    player.func_70690_d(new PotionEffect(EffectsHelper.getPotion(e.effect), e.duration * 20 + 5, e.level));
                }
            }
            else if (e.effect.getID() == 50)
            {
                // Skipped while an earlier explosion's cooldown is still running.
                if (EffectsHelper.isRandomlyTriggered(e.chance) && (explodeCooldown <= 0))
                {
                    // The triggering stack's slot in the player's inventory, passed on in the
                    // explosion message.
                    int index = player.field_71071_by.func_184429_b(ie.itemStack);
                    // Level 0 counts as 1, so strength is 0.66 for levels 0 and 1 and 1.98 for
                    // level 3.
                    EffectsHelper.TimerExplosion(player, e.duration, (e.level == 0 ? e.level + 1 : e.level) * 0.66f, index, ie.itemStack, ie.trigger, new BlockPos(player.field_70165_t, player.field_70163_u, player.field_70161_v));
                }
            }
            else if (e.effect.getID() == 51)
            {
                if (EffectsHelper.isRandomlyTriggered(e.chance))
                {
                    // Zeroes this player field each time the roll succeeds.
                    player.field_70143_R = 0.0f;
                }
            }
            else if (e.effect.getID() == 52)
            {
                if (EffectsHelper.isRandomlyTriggered(e.chance) && (spawnCooldown <= 0))
                {
                    // data holds the entity's registry name and level the number of mobs to spawn.
                    EffectsHelper.SpawnMob(player, e.data, e.duration, e.level, player.func_180425_c());
                }
            }
        }
    }

    /**
     * Same dispatch as the overload above, except that explosions and spawns use pos and ID 1
     * calls func_70015_d(e.duration) directly instead of the reflective write.
     */
    public static void ApplyEffect(EntityPlayer player, ItemEffect ie, BlockPos pos)
    {
        for (Effects e : ie.effects)
        {
            if (e.effect.getID() == 1)
            {
                if (EffectsHelper.isRandomlyTriggered(e.chance))
                {
                    player.func_70015_d(e.duration);
                }
            }
            else if (e.effect.getID() == 18)
            {
                if (EffectsHelper.isRandomlyTriggered(e.chance) && (!player.func_70644_a(EffectsHelper.getPotion(e.effect)) || player.func_70660_b(EffectsHelper.getPotion(e.effect)).func_76459_b() < 201))
                {
                    player.func_70690_d(new PotionEffect(EffectsHelper.getPotion(e.effect), e.duration * 20 + 190, e.level));
                }
            }
            else if (EffectsHelper.isBetween(e.effect.getID(), 2, 28))
            {
                if (EffectsHelper.isRandomlyTriggered(e.chance) && (!player.func_70644_a(EffectsHelper.getPotion(e.effect)) || player.func_70660_b(EffectsHelper.getPotion(e.effect)).func_76459_b() < 20))
                {
                    player.func_70690_d(new PotionEffect(EffectsHelper.getPotion(e.effect), e.duration * 20 + 5, e.level));
                }
            }
            else if (e.effect.getID() == 50)
            {
                if (EffectsHelper.isRandomlyTriggered(e.chance) && (explodeCooldown <= 0))
                {
                    int index = player.field_71071_by.func_184429_b(ie.itemStack);
                    EffectsHelper.TimerExplosion(player, e.duration, (e.level == 0 ? e.level + 1 : e.level) * 0.66f, index, ie.itemStack, ie.trigger, pos);
                }
            }
            else if (e.effect.getID() == 51)
            {
                if (EffectsHelper.isRandomlyTriggered(e.chance))
                {
                    player.field_70143_R = 0.0f;
                }
            }
            else if (e.effect.getID() == 52)
            {
                if (EffectsHelper.isRandomlyTriggered(e.chance) && (spawnCooldown <= 0))
                {
                    EffectsHelper.SpawnMob(player, e.data, e.duration, e.level, pos);
                }
            }
        }
    }

    /**
     * Both ends count: isBetween(28, 2, 28) is true.
     */
    public static boolean isBetween(int x, int lower, int upper)
    {
        return lower <= x && x <= upper;
    }

    /**
     * Starts the explosion cooldown even when player is null, then sends at most one message,
     * because trigger can match only one of the tested values. INVENTORY, HOLDING and ARMOR send
     * only if the stack is still where the trigger says; the interaction, use and break triggers
     * send without that check.
     */
    public static void TimerExplosion(EntityPlayer player, int duration, float strength, int slot, ItemStack stack, TRIGGERS trigger, BlockPos pos)
    {
        explodeCooldown = duration * 20;
        if (player != null)
        {
            if (trigger == TRIGGERS.INVENTORY && ItemHelper.isStackInInventory(player, stack) != null)
            {
                // Message type 2 carries strength, slot and the block coordinates of pos.
                UnleashedControl.network.sendToServer(new CUCMessages(2, strength, slot, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
            }
            if (trigger == TRIGGERS.HOLDING && ItemHelper.isStackInHands(player, stack))
            {
                UnleashedControl.network.sendToServer(new CUCMessages(2, strength, slot, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
            }
            if (trigger == TRIGGERS.ARMOR && ItemHelper.isStackInArmorSlot(player, stack))
            {
                UnleashedControl.network.sendToServer(new CUCMessages(2, strength, slot, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
            }
            if (trigger == TRIGGERS.INTERACT_ITEM || trigger == TRIGGERS.INTERACT_BLOCK || trigger == TRIGGERS.USE || trigger == TRIGGERS.BREAK)
            {
                UnleashedControl.network.sendToServer(new CUCMessages(2, strength, slot, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
            }
        }
    }

    /**
     * Returns the vanilla potion for each listed effect and null for any effect not listed.
     */
    public static Potion getPotion(EFFECTS effect)
    {
        switch (effect)
        {
        case POISON:
            return MobEffects.field_76436_u;
        case BLINDNESS:
            return MobEffects.field_76440_q;
        case SPEED:
            return MobEffects.field_76424_c;
        case SLOWNESS:
            return MobEffects.field_76421_d;
        case HASTE:
            return MobEffects.field_76422_e;
        case MINING_FATIGUE:
            return MobEffects.field_76419_f;
        case STRENGTH:
            return MobEffects.field_76420_g;
        case INSTANT_HEALTH:
            return MobEffects.field_76432_h;
        case INSTANT_DAMAGE:
            return MobEffects.field_76433_i;
        case JUMP_BOOST:
            return MobEffects.field_76430_j;
        case NAUSEA:
            return MobEffects.field_76431_k;
        case REGENERATION:
            return MobEffects.field_76428_l;
        case RESISTANCE:
            return MobEffects.field_76429_m;
        case FIRE_RESISTANCE:
            return MobEffects.field_76426_n;
        case WATER_BREATHING:
            return MobEffects.field_76427_o;
        case INVISIBILITY:
            return MobEffects.field_76441_p;
        case NIGHT_VISION:
            return MobEffects.field_76439_r;
        case HUNGER:
            return MobEffects.field_76438_s;
        case WEAKNESS:
            return MobEffects.field_76437_t;
        case WITHER:
            return MobEffects.field_82731_v;
        case HEALTH_BOOST:
            return MobEffects.field_180152_w;
        case ABSORPTION:
            return MobEffects.field_76444_x;
        case SATURATION:
            return MobEffects.field_76443_y;
        case GLOWING:
            return MobEffects.field_188423_x;
        case LEVITATION:
            return MobEffects.field_188424_y;
        case LUCK:
            return MobEffects.field_188425_z;
        case BAD_LUCK:
            return MobEffects.field_189112_A;
        default:
            return null;
        }
    }

    /**
     * Sets the spawn cooldown before the entity lookup, so an unknown name still blocks spawns
     * until the cooldown runs out. Looks up mobID as a registry name, then creates level
     * instances, each placed at a random position near pos through PositionHelper and added to the
     * world. A level of 0 or less spawns nothing.
     */
    public static void SpawnMob(EntityPlayer player, String mobID, int duration, int level, BlockPos pos)
    {
        World world = player.func_130014_f_();
        if (world != null)
        {
            EffectsHelper.spawnCooldown = duration * 20;
            int dimension = player.func_130014_f_().field_73011_w.getDimension();
            EntityEntry ee = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(mobID));
            // An unknown name stops here with nothing spawned.
            if (ee == null) { return; }
            for (int i = 0; i < level; i++)
            {
                Entity toSpawn = ee.newInstance(world);
                // Every instance comes from the same entry, so a non-living entity type ends the
                // loop on its first pass without spawning any.
                if (!(toSpawn instanceof EntityLiving)) { return; }
                // Given the player's dimension id before it is added to the world.
                toSpawn.field_71093_bK = dimension;
                PositionHelper.setEntityPosition(toSpawn, PositionHelper.getRandomBlockPos(pos, 1.0, 5.0, world, true));
                world.func_72838_d(toSpawn);
            }
        }
    }

    /**
     * Uses a new Random on each call. nextFloat is in [0, 1), so the roll is in [0, 100): a chance
     * of 100 or more always fires, 25 fires about a quarter of the time, and 0 fires only on an
     * exact 0.0 roll.
     */
    public static boolean isRandomlyTriggered(float chance)
    {
        Random random = new Random();
        if (random.nextFloat() * 100 <= chance) { return true; }
        return false;
    }

}
