/*
 * Builds one scheduled event from a JSON object holding a name, a starting tick and an array of
 * actions, turning each action entry into an EventAction. Each action carries its own done flag,
 * which closeEventIfActionsAreDone scans to decide whether the whole event has finished and should
 * be recorded in the world's saved data under this event's UUID. The UUID is drawn at random on
 * every construction, so the same file entry gets a new id each time it is loaded. reset clears
 * the run flags and every action's done flag so the event can run again.
 */
package zalretix.cedunleashedcontrol.core.customevents;

import zalretix.cedunleashedcontrol.api.enums.EnumActionType;
import zalretix.cedunleashedcontrol.api.helpers.JSonHelper;
import zalretix.cedunleashedcontrol.api.helpers.LogHelper;
import zalretix.cedunleashedcontrol.api.helpers.TimeHelper;
import zalretix.cedunleashedcontrol.world.save.UnleashedWorldSavedData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.world.World;

public class CustomEvent {
    String name;
    UUID uuid;
    long startingTick;
    List<EventAction> actions;
    /**
     * Both flags only go from false to true through their setters; only reset puts them back to
     * false.
     */
    boolean messageSent = false, playerIn = false;

    public CustomEvent(JsonObject entry) throws Exception {
        if (!entry.has("name") || !entry.has("startingTick") || !entry.has("actions"))
            throw new Exception("Invalid Custom Event Json format");

        this.name = JSonHelper.getString(entry, "name");

        // The example entry is rejected by throwing, so a caller building events in a loop must
        // skip it first or the throw stops the loop.
        if (name.equalsIgnoreCase("Example Event"))
            throw new Exception("Example Event will be ignored");

        // Read as an int, then widened to long.
        this.startingTick = JSonHelper.getInt(entry, "startingTick");

        uuid = UUID.randomUUID();

        actions = new ArrayList<EventAction>();

        JsonArray arr = entry.get("actions").getAsJsonArray();

        for (JsonElement elemAction : arr) {
            // An action starts from the EventAction defaults (delay 0, count 1 to 1, radius 0 to
            // 10), and each optional key below overrides only its own value.
            EventAction eventAction = new EventAction(EnumActionType.getByName(JSonHelper.getString(elemAction, "type")),
                    JSonHelper.getString(elemAction, "data"));

            if (JSonHelper.has(elemAction, "delay"))
                eventAction.setDelay(JSonHelper.getLong(elemAction, "delay"));

            if (JSonHelper.has(elemAction, "minCount"))
                eventAction.setMinCount(JSonHelper.getInt(elemAction, "minCount"));

            if (JSonHelper.has(elemAction, "maxCount"))
                eventAction.setMaxCount(JSonHelper.getInt(elemAction, "maxCount"));

            if (JSonHelper.has(elemAction, "minRadius"))
                eventAction.setMinRadius(JSonHelper.getInt(elemAction, "minRadius"));

            if (JSonHelper.has(elemAction, "maxRadius"))
                eventAction.setMaxRadius(JSonHelper.getInt(elemAction, "maxRadius"));

            actions.add(eventAction);
        }
    }

    public UUID getUuid() {
        return uuid;
    }

    /**
     * Returns true only when every action is done; an event with an empty action list counts as
     * done at once. While it stays done, each call marks the UUID as happened again and logs
     * again.
     */
    public boolean closeEventIfActionsAreDone(World world) {
        boolean done = true;

        for(EventAction act : actions) {
		     if(!act.done)
		     	done = false;
	    }

	    if(done) {
            LogHelper.debug("Event : " + this.getName() + " finished at " + TimeHelper.getConfigTime(world));
            UnleashedWorldSavedData.get(world).markEventAsHappened(uuid);
            LogHelper.debug("Event " + name + " is done !");
        }
	    return done;
    }

    /**
     * Keeps uuid, name and startingTick, so the same event is tracked under the same id after a
     * reset.
     */
    public void reset(){
        playerIn = false;
        messageSent = false;

        for(EventAction act : actions) {
            act.done = false;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getStartingTick() {
        return startingTick;
    }

    public void setStartingTick(long startingTick) {
        this.startingTick = startingTick;
    }

    public List<EventAction> getActions() {
        return actions;
    }

    public boolean isMessageSent() {
        return messageSent;
    }

    public void setMessageSent() {
        this.messageSent = true;
    }

    public boolean isPlayerIn() {
        return playerIn;
    }

    public void setPlayerIn() {
        this.playerIn = true;
    }
}
