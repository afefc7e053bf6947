/*
 * Builds a biped model on a 64x64 texture and replaces three of its parts with boxes at other
 * texture offsets. Two parts are 3 wide, 12 tall and 4 deep, pivoted at x +5 and -5 with y 2.5.
 * The third is a 4x12x4 box pivoted at (1.9, 12). When an item is placed in a hand, the chosen
 * part is nudged sideways only for that transform.
 */
package zalretix.cedunleashedcontrol.core.entity.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumHandSide;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ModelCustomVillager extends ModelBiped {
    public ModelCustomVillager(float modelSize) {
        super(modelSize, 0.0F, 64, 64);

        this.field_178724_i = new ModelRenderer(this, 32, 48);
        this.field_178724_i.func_78790_a(-1.0F, -2.0F, -2.0F, 3, 12, 4, modelSize);
        this.field_178724_i.func_78793_a(5.0F, 2.5F, 0.0F);
        this.field_178723_h = new ModelRenderer(this, 40, 16);
        this.field_178723_h.func_78790_a(-2.0F, -2.0F, -2.0F, 3, 12, 4, modelSize);
        this.field_178723_h.func_78793_a(-5.0F, 2.5F, 0.0F);
        this.field_178722_k = new ModelRenderer(this, 16, 48);
        this.field_178722_k.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize);
        this.field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);

    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
    }

    @Override
    public void func_178719_a(boolean visible) {
        super.func_178719_a(visible);
    }

    @Override
    public void func_187073_a(float scale, EnumHandSide side) {
        ModelRenderer modelrenderer = this.func_187074_a(side);

        // The chosen part's pivot x is shifted by +0.5 for RIGHT and -0.5 otherwise, the transform
        // is applied, and the shift is undone. For example, a pivot of -5.0 is used as -4.5 for
        // RIGHT and then returns to -5.0, so later renders see the unshifted part.
        float offset = 0.5F * (side == EnumHandSide.RIGHT ? 1 : -1);
        modelrenderer.field_78800_c += offset;
        modelrenderer.func_78794_c(scale);
        modelrenderer.field_78800_c -= offset;
    }

}
