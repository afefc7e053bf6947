/*
 * Defines a projectile with no impact effect, zero strength, zero from the overridden float method
 * and no sound, drawn with a fixed seeker texture. Its only behaviour after the base tick is
 * removing itself once it stops moving or ages out.
 */
package zalretix.cedunleashedcontrol.core.entity;

import zalretix.cedunleashedcontrol.api.entity.EntityBaseProjectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityProjectileTWFSeeker extends EntityBaseProjectile {

    public EntityProjectileTWFSeeker(World world) {
        super(world);
    }

    public EntityProjectileTWFSeeker(World world, EntityLivingBase thrower) {
        super(world, thrower);
    }


    /**
     * This constructor is client-only, so server code must use one of the other two.
     */
    @SideOnly(Side.CLIENT)
    public EntityProjectileTWFSeeker(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    protected void func_70184_a(RayTraceResult result) {
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Since && binds before ||, the projectile is removed either when all three motion
        // components are exactly zero or from tick 45 onward.
        if (this.field_70159_w == 0 && this.field_70181_x == 0 && this.field_70179_y == 0 || this.field_70173_aa >= 45)
            this.func_70106_y();

        if (this.direction != null) {
        }
    }

    @Override
    public ResourceLocation getTexture() {
        return new ResourceLocation("cedunleashedcontrol", "textures/items/projectile_seeker.png");
    }

    @Override
    public float getStrength() {
        return 0;
    }

    @Override
    protected float func_70185_h() {
        return 0;
    }

    @Override
    public SoundEvent getSoundEvent() {
        return null;
    }
}
