// Stand-in for net.minecraftforge.fluids.FluidUtil: what fluid a container item holds.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class FluidUtil
{
	/** A vanilla water or lava bucket holds 1000 mB; a Forge bucket its tagged fluid; else null. */
	public static FluidStack getFluidContained(ItemStack container)
	{
		if (container.func_77973_b() instanceof ItemBucket)
		{
			Block block = ((ItemBucket) container.func_77973_b()).getContainedBlock();
			if (block == Blocks.field_150355_j || block == Blocks.field_150358_i)
			{
				return new FluidStack(FluidRegistry.WATER, 1000);
			}
			if (block == Blocks.field_150353_l || block == Blocks.field_150356_k)
			{
				return new FluidStack(FluidRegistry.LAVA, 1000);
			}
		}
		else if (container.func_77973_b() instanceof UniversalBucket && container.func_77942_o())
		{
			NBTTagCompound tag = container.func_77978_p();
			Fluid fluid = FluidRegistry.getFluid(tag.func_74779_i("FluidName"));
			if (fluid != null)
			{
				return new FluidStack(fluid, tag.func_74762_e("Amount"));
			}
		}
		return null;
	}
}
