// Stand-in for net.minecraft.client.renderer.entity.RenderLivingBase: renders a living entity with a model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T>
{
	public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize)
	{
		super(renderManager);
	}

	/** doRender: preRenderCallback scales the model before it is drawn (drawing does nothing). */
	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		func_77041_b(entity, partialTicks);
	}

	/** preRenderCallback */
	protected void func_77041_b(T entitylivingbaseIn, float partialTickTime)
	{
	}

	/** transformHeldFull3DItemLayer */
	public void func_82422_c()
	{
	}
}
