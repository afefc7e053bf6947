package zalretix.cedunleashedcontrol.container.gui;

import zalretix.cedunleashedcontrol.container.CompressorContainer;
import zalretix.cedunleashedcontrol.container.inventory.CompressorInventory;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * The compressor's whitelist screen: its 27 slots over the player's inventory, laid out as the
 * game's three-row chest, whose texture it uses.
 */
public class GuiCompressor extends GuiContainer
{
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/generic_54.png");
    private static final int ROWS = 3;

    public GuiCompressor(InventoryPlayer invPlayer, CompressorInventory inventory)
    {
        super(new CompressorContainer(invPlayer, inventory, invPlayer.field_70458_d));
        // 114 + 18 per row, as the chest: the player rows start at 85 and the hotbar at 143.
        this.field_147000_g = 114 + ROWS * 18;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        this.field_146289_q.func_78276_b("Whitelist", 8, 6, 4210752);
        this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        // The slot rows come from the top of the texture, the player inventory from its bottom part.
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, ROWS * 18 + 17);
        this.func_73729_b(x, y + ROWS * 18 + 17, 0, 126, this.field_146999_f, 96);
    }
}
