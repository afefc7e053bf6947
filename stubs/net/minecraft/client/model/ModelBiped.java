// Stand-in for net.minecraft.client.model.ModelBiped: a humanoid model; only the limbs the code reaches are built.
package net.minecraft.client.model;

import net.minecraft.util.EnumHandSide;

public class ModelBiped extends ModelBase
{
	/** bipedRightArm, bipedLeftArm, bipedLeftLeg */
	public ModelRenderer field_178723_h;
	public ModelRenderer field_178724_i;
	public ModelRenderer field_178722_k;

	public ModelBiped(float modelSize, float yOffset, int textureWidth, int textureHeight)
	{
		field_178723_h = new ModelRenderer(this, 40, 16);
		field_178723_h.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
		field_178723_h.func_78793_a(-5.0F, 2.0F + yOffset, 0.0F);
		field_178724_i = new ModelRenderer(this, 40, 16);
		field_178724_i.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize);
		field_178724_i.func_78793_a(5.0F, 2.0F + yOffset, 0.0F);
		field_178722_k = new ModelRenderer(this, 0, 16);
		field_178722_k.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
		field_178722_k.func_78793_a(1.9F, 12.0F + yOffset, 0.0F);
	}

	/** setVisible: nothing here reads it. */
	public void func_178719_a(boolean visible)
	{
	}

	/** postRenderArm */
	public void func_187073_a(float scale, EnumHandSide side)
	{
		func_187074_a(side).func_78794_c(scale);
	}

	/** getArmForSide */
	protected ModelRenderer func_187074_a(EnumHandSide side)
	{
		return side == EnumHandSide.LEFT ? field_178724_i : field_178723_h;
	}
}
