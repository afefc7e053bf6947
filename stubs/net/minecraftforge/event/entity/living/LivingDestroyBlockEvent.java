// Stand-in for net.minecraftforge.event.entity.living.LivingDestroyBlockEvent: a mob (wither, dragon...) is about to destroy a block; canceling keeps it.
package net.minecraftforge.event.entity.living;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingDestroyBlockEvent extends LivingEvent
{
	public LivingDestroyBlockEvent(EntityLivingBase entity, BlockPos pos, IBlockState state)
	{
		super(entity);
	}
}
