// Stand-in for net.minecraft.entity.ai.attributes.IAttribute: a named attribute with a default value and valid range.
package net.minecraft.entity.ai.attributes;

public interface IAttribute
{
	/** clampValue */
	double func_111109_a(double value);

	/** getDefaultValue */
	double func_111110_b();
}
