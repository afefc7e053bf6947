package zalretix.cedunleashedcontrol.core.block;

import zalretix.cedunleashedcontrol.api.blocks.BlockCustom;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * The boss altar: an unbreakable block that BossDimEventHandler places in the arena. A spawner
 * block standing on it can be activated (BlockCustomSpawner).
 */
public class BlockBossPedestal extends BlockCustom {

    /**
     * The name gives the translation key "cedunleashedcontrol.<name>" and the registry id
     * "cedunleashedcontrol:<name>".
     */
    public BlockBossPedestal(String name) {
        super(Material.field_151576_e);
        this.func_149711_c(-1f);
        this.func_149752_b(Float.MAX_VALUE);
        this.func_149663_c("cedunleashedcontrol." + name);
        this.setRegistryName("cedunleashedcontrol:" + name);
        this.func_149647_a(CreativeTabs.field_78030_b);
    }

    /**
     * The given item is not used: the block gets its own ItemBlock under the same registry name.
     */
    @Override
    public void registerBlock(Item item) {
        ForgeRegistries.BLOCKS.register(this);
        ForgeRegistries.ITEMS.register(new ItemBlock(this).setRegistryName(getRegistryName()).func_77655_b(func_149739_a()));
    }

    @Override
    public void registerModel() {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0, new ModelResourceLocation(getRegistryName(), "inventory"));
    }
}
