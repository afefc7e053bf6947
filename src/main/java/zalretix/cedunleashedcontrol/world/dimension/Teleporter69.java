package zalretix.cedunleashedcontrol.world.dimension;

import net.minecraft.entity.Entity;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/**
 * Puts the transferred player at a fixed point of the target world: no portal is searched for or
 * built. The mode (0 for a first entry, 2 for a return to a stored spot) does not change where
 * the player lands.
 */
public class Teleporter69 extends Teleporter {
    private final double x;
    private final double y;
    private final double z;

    public Teleporter69(WorldServer world, int mode, double x, double y, double z) {
        super(world);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * placeInPortal: the entity keeps its yaw and pitch.
     */
    @Override
    public void func_180266_a(Entity entity, float rotationYaw) {
        entity.func_70012_b(x, y, z, rotationYaw, entity.field_70125_A);
    }
}
