/*
 * Keeps last-phase numbers per entity in one static in-memory list shared by all callers. Records
 * are matched by comparing UUID strings without regard to case, with a linear scan. Both methods
 * add a record for an entity not yet listed, so a read before any write creates an entry holding
 * the record's default phase.
 */
package zalretix.cedunleashedcontrol.core.entity.phase;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class EntityPhasesManager {
    private static List<EntityPhases> entityPhases = new ArrayList<>();

    public static void setLastPhase(Entity entity, int phase) {
        boolean exist = false;
        // The loop does not stop at the first match, so every record with the same UUID gets the
        // new phase.
        for (EntityPhases entityPhase : entityPhases) {
            if (entityPhase.getUuid().toString().equalsIgnoreCase(entity.func_110124_au().toString())) {
                exist = true;
                entityPhase.setLastPhase(phase);
            }
        }
        if (!exist) {
            EntityPhases entityPhase = new EntityPhases(entity.func_110124_au());
            entityPhases.add(entityPhase);
            entityPhase.setLastPhase(phase);
        }
    }

    public static int getLastPhase(Entity entity) {
        boolean exist = false;
        for (EntityPhases entityPhase : entityPhases) {
            if (entityPhase.getUuid().toString().equalsIgnoreCase(entity.func_110124_au().toString())) {
                exist = true;
                // A read returns the first matching record's phase.
                return entityPhase.getLastPhase();
            }
        }
        if (!exist) {
            EntityPhases entityPhase = new EntityPhases(entity.func_110124_au());
            entityPhases.add(entityPhase);
            return entityPhase.getLastPhase();
        }
        return -1;
    }

}
