package zalretix.cedunleashedcontrol.core.entity.phase;

import java.util.UUID;

/**
 * The last combat phase seen for one entity, keyed by its UUID. -1 until a phase is set.
 */
public class EntityPhases {
    private final UUID uuid;
    private int lastPhase = -1;

    public EntityPhases(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }

    public int getLastPhase() {
        return lastPhase;
    }

    public void setLastPhase(int lastPhase) {
        this.lastPhase = lastPhase;
    }
}
