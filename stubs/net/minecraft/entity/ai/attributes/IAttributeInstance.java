// Stand-in for net.minecraft.entity.ai.attributes.IAttributeInstance: an entity's value of one attribute.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance
{
	/** setBaseValue */
	void func_111128_a(double value);

	/** getAttributeValue: the base value within the attribute's range (modifiers are not simulated). */
	double func_111126_e();
}
