// Stand-in for net.minecraft.client.renderer.entity.Render: renders one kind of entity (drawing does nothing).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity>
{
	/** renderManager */
	protected final RenderManager field_76990_c;

	protected Render(RenderManager renderManager)
	{
		field_76990_c = renderManager;
	}

	/** doRender */
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
	}

	/** getEntityTexture */
	protected abstract ResourceLocation func_110775_a(T entity);

	/** bindEntityTexture: false when the entity has no texture */
	protected boolean func_180548_c(T entity)
	{
		return func_110775_a(entity) != null;
	}

	/** renderLivingLabel: the name tag, drawn nowhere */
	protected void func_147906_a(T entity, String text, double x, double y, double z, int maxDistance)
	{
	}
}
