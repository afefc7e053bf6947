/*
 * Holds world-wide state kept across saves: two long counters, flags for a running event and two
 * generated rooms, and a list of UUIDs of events that already happened. get(World) loads the copy
 * saved under DATA_NAME or creates and registers a new one. The setters and markEventAsHappened
 * mark the data dirty before changing state, so the world writes it on its next save. func_76184_a
 * restores the fields, resetting absent keys to defaults, and func_189551_b writes them back under
 * the same keys.
 */
package zalretix.cedunleashedcontrol.world.save;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;

public class UnleashedWorldSavedData extends WorldSavedData {
    private static final String DATA_NAME = "cedunleashedcontrol_WorldSaveData";

    /**
     * This static object is never the one get(World) loads or registers, so state changed on it
     * stays apart from the world's stored copy.
     */
    private static UnleashedWorldSavedData instance = new UnleashedWorldSavedData();

    public static UnleashedWorldSavedData getInstance() {
        return instance;
    }

    public UnleashedWorldSavedData() {
        super(DATA_NAME);
    }

    /**
     * World storage instantiates saved data through a String constructor when loading an existing
     * copy.
     */
    public UnleashedWorldSavedData(String name) {
        super(name);
    }

    /**
     * Registering a new object makes world storage track it and save it with the world. A later
     * get on the same world then finds it instead of creating another.
     */
    public static UnleashedWorldSavedData get(World world) {
        UnleashedWorldSavedData data = (UnleashedWorldSavedData) world.func_72943_a(UnleashedWorldSavedData.class, DATA_NAME);
        if(data == null) {
            data = new UnleashedWorldSavedData();
            world.func_72823_a(DATA_NAME, data);
        }
        return data;
    }

    /**
     * Assigning these public fields directly does not mark the data dirty, so the change is saved
     * only if something else marks it.
     */
    public long totalPauseTime = 0;
    public long stopTime = 0;
    /**
     * markEventAsHappened appends without checking, so duplicates can build up in memory. Loading
     * collapses them.
     */
    public List<UUID> alreadyHappenedEvents = new ArrayList<>();
    private boolean eventIsRunning = false;
    private boolean bossRoomGenerated = false;
    private boolean arenaRoomGenerated = false;

    public boolean eventAlreadyHappened(UUID uuid) {
        return alreadyHappenedEvents.contains(uuid);
    }

    public void markEventAsHappened(UUID uuid) {
        this.func_76185_a();
        alreadyHappenedEvents.add(uuid);
    }

    public boolean isEventRunning() {
        return eventIsRunning;
    }

    public void setEventRunning(boolean eventRunning) {
        this.func_76185_a();
        eventIsRunning = eventRunning;
    }

    public boolean isBossRoomGenerated() {
        return bossRoomGenerated;
    }

    public void setBossRoomGenerated(boolean bossRoomGenerated) {
        this.func_76185_a();
        this.bossRoomGenerated = bossRoomGenerated;
    }

    public boolean isArenaRoomGenerated() {
        return arenaRoomGenerated;
    }

    public void setArenaRoomGenerated(boolean arenaRoomGenerated) {
        this.func_76185_a();
        this.arenaRoomGenerated = arenaRoomGenerated;
    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {

        // Each absent key resets its field to the default, so an object read from old data does
        // not keep earlier values.
        if (nbt.func_74764_b("pauseTime")) {
            totalPauseTime = nbt.func_74763_f("pauseTime");
        } else {
            totalPauseTime = 0;
        }
        if (nbt.func_74764_b("stopTime")) {
            stopTime = nbt.func_74763_f("stopTime");
        } else {
            stopTime = 0;
        }
        if (nbt.func_74764_b("eventIsRunning")) {
            eventIsRunning = nbt.func_74767_n("eventIsRunning");
        } else {
            eventIsRunning = false;
        }
        if (nbt.func_74764_b("bossRoomGenerated")) {
            bossRoomGenerated = nbt.func_74767_n("bossRoomGenerated");
        } else {
            bossRoomGenerated = false;
        }
        if (nbt.func_74764_b("arenaRoomGenerated")) {
            arenaRoomGenerated = nbt.func_74767_n("arenaRoomGenerated");
        } else {
            arenaRoomGenerated = false;
        }
        // The list is cleared only when "events" is present; otherwise entries already held stay.
        // The 10 asks for a list of compounds.
        if (nbt.func_74764_b("events")) {
            alreadyHappenedEvents.clear();
            NBTTagList events = nbt.func_150295_c("events", 10);
            for(int i = 0; i < events.func_74745_c(); i++)
            {
                NBTTagCompound tag = events.func_150305_b(i);
                // A UUID is written as two longs under keys built from "uuid" plus Most and Least,
                // so checking "uuidMost" skips entries without one. A saved list A, A, B loads as
                // A, B.
                if(tag.func_74764_b("uuidMost") && !alreadyHappenedEvents.contains(tag.func_186857_a("uuid")))
                    alreadyHappenedEvents.add(tag.func_186857_a("uuid"));
            }
        }
    }

    @Override
    public net.minecraft.nbt.NBTTagCompound func_189551_b(NBTTagCompound compound) {
        // Keys match those the reader expects; totalPauseTime is stored under "pauseTime".
        compound.func_74772_a("pauseTime", totalPauseTime);
        compound.func_74772_a("stopTime", stopTime);
        compound.func_74757_a("eventIsRunning", eventIsRunning);
        compound.func_74757_a("bossRoomGenerated", bossRoomGenerated);
        compound.func_74757_a("arenaRoomGenerated", arenaRoomGenerated);
        // Each UUID becomes its own compound in the list, written in list order, so a reload keeps
        // the order.
        NBTTagList events = new NBTTagList();
        for (UUID uuid : alreadyHappenedEvents) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_186854_a("uuid", uuid);
            events.func_74742_a(tag);
        }
        compound.func_74782_a("events", events);
        return compound;
    }
}
