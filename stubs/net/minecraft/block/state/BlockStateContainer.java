// Stand-in for net.minecraft.block.state.BlockStateContainer: all states of a block, one per combination of property values.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockStateContainer
{
	private final Block block;
	/** Each combination of values maps to its one state object, so states compare by identity. */
	private final Map<Map<IProperty<?>, Comparable<?>>, IBlockState> states = new HashMap<Map<IProperty<?>, Comparable<?>>, IBlockState>();
	private final IBlockState baseState;

	/**
	 * Minecraft sorts the properties by name and rejects property or value names that break its
	 * naming pattern; this stub keeps the given order and checks no names.
	 */
	public BlockStateContainer(Block block, IProperty<?>... properties)
	{
		this.block = block;
		List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
		combinations.add(new LinkedHashMap<IProperty<?>, Comparable<?>>());
		for (IProperty<?> property : properties)
		{
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<Map<IProperty<?>, Comparable<?>>>();
			for (Map<IProperty<?>, Comparable<?>> combination : combinations)
			{
				for (Comparable<?> value : property.func_177700_c())
				{
					Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<IProperty<?>, Comparable<?>>(combination);
					values.put(property, value);
					next.add(values);
				}
			}
			combinations = next;
		}
		for (Map<IProperty<?>, Comparable<?>> values : combinations)
		{
			states.put(values, new StateImplementation(values));
		}
		this.baseState = states.get(combinations.get(0));
	}

	/** getBaseState: every property at its first value. */
	public IBlockState func_177621_b()
	{
		return baseState;
	}

	private class StateImplementation implements IBlockState
	{
		private final Map<IProperty<?>, Comparable<?>> values;

		StateImplementation(Map<IProperty<?>, Comparable<?>> values)
		{
			this.values = values;
		}

		@Override
		public Block func_177230_c()
		{
			return block;
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
		{
			if (!values.containsKey(property))
			{
				throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " of " + block.getRegistryName());
			}
			return (T) values.get(property);
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
		{
			Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
			changed.put(property, value);
			IBlockState state = states.get(changed);
			if (state == null)
			{
				// Minecraft throws different messages for a property the block lacks and for a
				// value the property does not allow; this stub uses one message for both.
				throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " to " + value + " on " + block.getRegistryName());
			}
			return state;
		}

		@Override
		public Material func_185904_a()
		{
			return block.func_149688_o(this);
		}

		@Override
		public boolean func_185896_q()
		{
			return block.func_149730_j(this);
		}

		@Override
		public boolean func_185913_b()
		{
			return block.func_149721_r(this);
		}

		@Override
		public AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos)
		{
			return block.func_180646_a(this, world, pos);
		}

		@Override
		public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side)
		{
			return block.isSideSolid(this, world, pos, side);
		}
	}
}
