// Stand-in for net.minecraft.util.NonNullList: a list refusing null, either growing or of fixed size with a fill value.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E>
{
	private final List<E> delegate;
	private final E fill;

	protected NonNullList(List<E> delegate, E fill)
	{
		this.delegate = delegate;
		this.fill = fill;
	}

	/** create: an empty growing list. */
	public static <E> NonNullList<E> func_191196_a()
	{
		return new NonNullList<E>(new ArrayList<E>(), null);
	}

	/** withSize: a fixed-size list filled with the given element; clear() refills it. */
	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> func_191197_a(int size, E fill)
	{
		Object[] a = new Object[size];
		Arrays.fill(a, fill);
		return new NonNullList<E>(Arrays.asList((E[]) a), fill);
	}

	@Override
	public E get(int index)
	{
		return delegate.get(index);
	}

	@Override
	public E set(int index, E element)
	{
		element.getClass();
		return delegate.set(index, element);
	}

	@Override
	public void add(int index, E element)
	{
		element.getClass();
		delegate.add(index, element);
	}

	@Override
	public E remove(int index)
	{
		return delegate.remove(index);
	}

	@Override
	public int size()
	{
		return delegate.size();
	}

	@Override
	public void clear()
	{
		if (fill == null)
		{
			super.clear();
		}
		else
		{
			for (int i = 0; i < size(); i++)
			{
				set(i, fill);
			}
		}
	}
}
