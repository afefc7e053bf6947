/*
 * One step of a custom event: either spawning entities near a player or sending a chat message
 * built from its data string. executeAction is polled with the owning event, fires execute once
 * the world time reaches the event's starting tick plus this action's delay, and then sets done,
 * which the owning event reads to tell when all its steps are over. Count and radius only matter
 * for spawning; delay is an offset in the same units as the event's starting tick.
 */
package zalretix.cedunleashedcontrol.core.customevents;

import zalretix.cedunleashedcontrol.api.enums.EnumActionType;
import zalretix.cedunleashedcontrol.api.helpers.LogHelper;
import zalretix.cedunleashedcontrol.api.helpers.PositionHelper;
import zalretix.cedunleashedcontrol.api.helpers.TimeHelper;
import zalretix.cedunleashedcontrol.api.helpers.Utils;
import zalretix.cedunleashedcontrol.core.events.ClientEventHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EventAction {
    EnumActionType type;
    String data;
    long delay;
    int minCount, maxCount, minRadius, maxRadius;
    /**
     * Public so the owning event can read it when checking completion and clear it when resetting.
     */
    public boolean done = false;

    public EventAction(EnumActionType type, String data) {
        this.type = type;
        this.data = data;
        // Defaults: fire at the event's start, spawn exactly one entity, and place it between 0
        // and 10 blocks away.
        delay = 0;
        minCount = 1;
        maxCount = 1;
        minRadius = 0;
        maxRadius = 10;
    }

    public EventAction(EnumActionType type, String data, long delay, int minCount, int maxCount, int minRadius, int maxRadius) {
        this.type = type;
        this.data = data;
        this.delay = delay;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.minRadius = minRadius;
        this.maxRadius = maxRadius;
    }

    public void executeAction(World world, CustomEvent e, EntityPlayer player) {
        // A missing world or player marks the action done without running it, so the event can
        // still close.
        if (world == null || player == null) {
        	done = true;
        	return;
        }
        

        // For example, with starting tick 1000 and delay 200, nothing happens until the config
        // time is at least 1200, and done stays false until then, so the caller has to keep
        // calling.
        if ((delay + e.getStartingTick()) <= TimeHelper.getConfigTime(world)) {
            LogHelper.debug("executing action of event : " + e.getName() + " " + TimeHelper.getConfigTime(world));
            execute(world, player);
            done = true;
        }
    }

    public void execute(World world, EntityPlayer player) {
        switch (type) {
            case SPAWN:
                // The count is drawn once before the loop; the registry lookup with data as the
                // entity id repeats on every pass, and an unknown id spawns nothing while the loop
                // still runs to the end.
                for (int i = 0, count = Utils.randomBetween(minCount, maxCount); i < count; i++) {
                    EntityEntry ee = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(data));
                    if (ee != null) {

                        Entity e = ee.newInstance(world);
                        if (e != null) {
                            // Each entity gets its own random position between minRadius and
                            // maxRadius around a block position taken from the player.
                            PositionHelper.setEntityPosition(e, PositionHelper.getRandomBlockPos(player.func_180425_c(), minRadius, maxRadius, world, true, 5));
                            world.func_72838_d(e);
                        }

                    }
                }
                break;
            case CMD:
                // For CMD the data string is sent as is through the client event handler; a type
                // not listed in this switch does nothing.
                ClientEventHandler.INSTANCE.sendChatMessage(data);
                break;
        }
    }

    public EnumActionType getType() {
        return type;
    }

    public void setType(EnumActionType type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public int getMinCount() {
        return minCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMinRadius() {
        return minRadius;
    }

    public void setMinRadius(int minRadius) {
        this.minRadius = minRadius;
    }

    public int getMaxRadius() {
        return maxRadius;
    }

    public void setMaxRadius(int maxRadius) {
        this.maxRadius = maxRadius;
    }
}
