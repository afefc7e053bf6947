/*
 * Client-only renderer that draws the custom villager with its model, a 0.5 shadow radius and the
 * entity's own texture. It scales the model to 0.9375 before each draw and suppresses name tags.
 */
package zalretix.cedunleashedcontrol.core.entity.render;

import zalretix.cedunleashedcontrol.core.entity.EntityCustomVillager;
import zalretix.cedunleashedcontrol.core.entity.model.ModelCustomVillager;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderCustomVillager extends RenderLivingBase<EntityCustomVillager>
{
    /**
     * Set to the entity passed to each texture lookup, so it holds the villager most recently
     * rendered.
     */
    EntityCustomVillager customVillager;

    public RenderCustomVillager(RenderManager rendermanagerIn)
    {
        // The 0.0F passed to the model adds no size inflation, and the 0.5F is the shadow radius.
        super(rendermanagerIn, new ModelCustomVillager(0.0F), 0.5F);
    }

    /**
     * Returns the location of an entity's texture.
     */
    @Override
    public ResourceLocation func_110775_a(EntityCustomVillager entity)
    {
        customVillager = entity;
        return entity.getTextureLocation();
    }

    public void func_82422_c()
    {
        // Lifts the model 0.1875 (3/16 of a block) on the Y axis.
        GlStateManager.func_179109_b(0.0F, 0.1875F, 0.0F);
    }

    @Override
    protected void func_77041_b(EntityCustomVillager entitylivingbaseIn, float partialTickTime)
    {
        // Scales uniformly to 15/16 of model size before the model is drawn.
        float f = 0.9375F;
        GlStateManager.func_179152_a(f, f, f);
    }

    @Override
    protected void func_147906_a(EntityCustomVillager entityIn, String str, double x, double y, double z, int maxDistance)
    {
        // Name tags are not drawn for this entity
    }
}
