// Stand-in for net.minecraft.client.model.ModelRenderer: one model part, its boxes and pivot; rendering does nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
	/** rotationPointX, Y, Z */
	public float field_78800_c;
	/** Each box: x, y, z, width, height, depth, scale delta */
	public final List<float[]> boxes = new ArrayList<>();

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY)
	{
	}

	/** addBox */
	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scaleFactor)
	{
		boxes.add(new float[] {x, y, z, width, height, depth, scaleFactor});
	}

	/** setRotationPoint */
	public void func_78793_a(float x, float y, float z)
	{
		field_78800_c = x;
	}

	/** postRender: moves the GL matrix to this part */
	public void func_78794_c(float scale)
	{
	}
}
