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

	/** transformHeldFull3DItemLayer */
	public void func_82422_c()
	{
	}
}
