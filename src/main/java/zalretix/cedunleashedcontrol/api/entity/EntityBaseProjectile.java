/*
 * Base projectile with a fixed small size whose hit handler does nothing. Subclasses give it
 * behaviour by overriding the hit handler and the texture, strength and sound getters, and callers
 * set the damage and direction after construction.
 */
package zalretix.cedunleashedcontrol.api.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityBaseProjectile extends EntityThrowable
{

	/**
	 * Set only by the thrower constructor; the other two constructors leave it null.
	 */
	protected EntityLivingBase		fireThrower;
	protected float					impactDamage	= 0.0f;
	protected BlockPos				direction;

	public EntityBaseProjectile(World world)
	{
		super(world);
		this.func_70105_a(0.25f, 0.25f);
	}
	
	public EntityBaseProjectile(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
        this.fireThrower = thrower;
        this.func_70105_a(0.25f, 0.25f); 
    }

	@SideOnly(Side.CLIENT)
	public EntityBaseProjectile(World world, double x, double y, double z)
	{
		super(world, x, y, z);
		this.func_70105_a(0.25f, 0.25f);
	}

	/**
	 * Hits are ignored here, so impactDamage and direction only matter in a subclass that reads
	 * them.
	 */
	@Override
	protected void func_70184_a(RayTraceResult result)
	{

	}
	
	/**
	 * Null by default; subclasses return their own texture.
	 */
	public ResourceLocation getTexture()
	{
		return null;
	}
	
	public float getStrength()
	{
		return 1.0f;
	}
	
	public SoundEvent getSoundEvent()
	{
		return null;
	}

	/**
	 * A null argument throws NullPointerException when it is unboxed into the float field.
	 */
	public void setImpactDamage(Float impact)
	{
		this.impactDamage = impact;
	}

	public void setDirection(BlockPos direction)
	{
		this.direction = direction;
	}
}
