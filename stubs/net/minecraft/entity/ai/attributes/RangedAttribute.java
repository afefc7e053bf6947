// Stand-in for net.minecraft.entity.ai.attributes.RangedAttribute: an attribute whose value is kept between a minimum and a maximum.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute
{
	private final double defaultValue, minimum, maximum;

	public RangedAttribute(IAttribute parent, String name, double defaultValue, double minimum, double maximum)
	{
		this.defaultValue = defaultValue;
		this.minimum = minimum;
		this.maximum = maximum;
	}

	@Override
	public double func_111109_a(double value)
	{
		return Math.max(minimum, Math.min(value, maximum));
	}

	@Override
	public double func_111110_b()
	{
		return defaultValue;
	}
}
