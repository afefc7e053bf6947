// Stand-in for net.minecraft.entity.item.EntityXPOrb: an experience orb holding the XP a death dropped.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity
{
	/** xpValue */
	public int field_70530_e;

	public EntityXPOrb(World world, double x, double y, double z, int value)
	{
		super(world);
		func_70105_a(0.5F, 0.5F);
		func_70107_b(x, y, z);
		field_70530_e = value;
	}
}
