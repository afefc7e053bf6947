// Stand-in for net.minecraftforge.fluids.FluidStack: an amount (millibuckets) of a fluid.
package net.minecraftforge.fluids;

public class FluidStack
{
	private final Fluid fluid;

	public FluidStack(Fluid fluid, int amount)
	{
		this.fluid = fluid;
	}

	public Fluid getFluid()
	{
		return fluid;
	}
}
