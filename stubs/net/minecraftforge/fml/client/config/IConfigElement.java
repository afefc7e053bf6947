// Stand-in for net.minecraftforge.fml.client.config.IConfigElement: one entry of a config screen, a category (with children) or a property.
package net.minecraftforge.fml.client.config;

import java.util.List;

public interface IConfigElement
{
	String getName();

	boolean isProperty();

	boolean isList();

	/** The entries of a category; null for a property. */
	List<IConfigElement> getChildElements();

	/** The value of a single-value property. */
	Object get();

	/** The values of a list property. */
	Object[] getList();

	void set(Object[] values);
}
