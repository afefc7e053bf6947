// Stand-in for net.minecraft.entity.ai.attributes.ModifiableAttributeInstance: holds an entity's base value of an attribute.
package net.minecraft.entity.ai.attributes;

/**
 * Holds only a clamped base value, whereas Minecraft also applies attribute modifiers.
 */
public class ModifiableAttributeInstance implements IAttributeInstance
{
	private final IAttribute attribute;
	private double baseValue;

	public ModifiableAttributeInstance(IAttribute attribute)
	{
		this.attribute = attribute;
		this.baseValue = attribute.func_111110_b();
	}

	@Override
	public void func_111128_a(double value)
	{
		baseValue = value;
	}

	@Override
	public double func_111126_e()
	{
		return attribute.func_111109_a(baseValue);
	}
}
