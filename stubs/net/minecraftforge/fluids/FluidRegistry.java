// Stand-in for net.minecraftforge.fluids.FluidRegistry: the fluids by name; water and lava are always there.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;

public class FluidRegistry
{
	private static final Map<String, Fluid> fluids = new HashMap<String, Fluid>();

	public static final Fluid WATER = new Fluid("water", new ResourceLocation("blocks/water_still"), new ResourceLocation("blocks/water_flow")).setBlock(Blocks.field_150355_j);
	public static final Fluid LAVA = new Fluid("lava", new ResourceLocation("blocks/lava_still"), new ResourceLocation("blocks/lava_flow")).setBlock(Blocks.field_150353_l).setTemperature(1300);

	static
	{
		registerFluid(WATER);
		registerFluid(LAVA);
	}

	/** Returns false when a fluid of that name is already registered. */
	public static boolean registerFluid(Fluid fluid)
	{
		if (fluids.containsKey(fluid.getName()))
		{
			return false;
		}
		fluids.put(fluid.getName(), fluid);
		return true;
	}

	/** The fluid of that name, or null. */
	public static Fluid getFluid(String fluidName)
	{
		return fluids.get(fluidName);
	}
}
