package rafradek.TF2weapons;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/** A TF2 mob as the TF2 Stuff mod names its classes (the mod recognises them by package name). */
public class EntityTF2Character extends EntityCreature
{
	public EntityTF2Character(World world)
	{
		super(world);
	}
}
