/*
 * Forge render factory that creates a RenderProjectile for the entity class given at construction,
 * so the renderer is built only once a RenderManager is supplied.
 */
package zalretix.cedunleashedcontrol.core.entity.render;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.IRenderFactory;

public class RenderProjectileFactory <T extends Entity> implements IRenderFactory
{
    protected Class entityClass;

    public RenderProjectileFactory(Class entityClass)
    {
        this.entityClass = entityClass;
    }

    @Override
    public Render createRenderFor(RenderManager manager)
    {
        // Each call builds a new renderer bound to the stored class.
        return new RenderProjectile(manager, entityClass);
    }
}
