// Stand-in for net.minecraft.client.model.ModelBase: an entity model made of ModelRenderer parts.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBase
{
	/** setRotationAngles: poses the parts (no animation here) */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity)
	{
	}
}
