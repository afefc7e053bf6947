/*
 * Sets up a named decorative block on a connected-texture base that registers itself and an
 * ItemBlock under the same id and binds an inventory model to that id. It renders as a model on
 * the cutout layer. Its hooks refuse mob spawns and entity destruction, and return fixed values
 * whatever state, world or position they are given. registerBlock must run before registerModel,
 * because the model is keyed to the registry name set in the constructor.
 */
package zalretix.cedunleashedcontrol.core.block;

import zalretix.cedunleashedcontrol.api.blocks.BlockConnectedTexture;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockBossArena extends BlockConnectedTexture {
    /**
     * Set once in the constructor, which builds both the dotted string and the registry id from
     * it, so changing it later renames neither.
     */
    public String name;

    public BlockBossArena(String name) {
        super(Material.field_151594_q);
        this.name = name;
        this.func_149711_c(-1f);
        this.func_149752_b(Float.MAX_VALUE);
        // With name "arena" this gives "cedunleashedcontrol.arena" here and
        // "cedunleashedcontrol:arena" on the next line, so the two strings differ only in their
        // separator.
        this.func_149663_c("cedunleashedcontrol." + this.name);
        this.setRegistryName("cedunleashedcontrol:" + this.name);
        this.func_149647_a(CreativeTabs.field_78030_b);
        this.field_149784_t = 7;
        this.func_149713_g(Integer.MAX_VALUE);
    }

    @Override
    public void registerBlock(Item item) {
        // The block is registered before its ItemBlock, which wraps this instance and copies its
        // registry name, so block and item share one id.
        ForgeRegistries.BLOCKS.register(this);
        ForgeRegistries.ITEMS.register(new ItemBlock(this).setRegistryName(getRegistryName()).func_77655_b(func_149739_a()));
    }

    public void registerModel() {
        ModelBakery.registerItemVariants(Item.func_150898_a(this), Item.func_150898_a(this).getRegistryName());
        // Binds metadata 0 to the registry name with the "inventory" variant. ModelLoader exists
        // only on the client, so call this only on the client side.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0, new ModelResourceLocation(getRegistryName(), "inventory"));
    }

    @Override
    public boolean func_149686_d(IBlockState blockState) {
        return false;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState blockState) {
        return EnumBlockRenderType.MODEL;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        // CUTOUT draws each texel either fully opaque or fully transparent, with no blending.
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public boolean func_149662_c(IBlockState blockState) {
        return false;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side) {
        // Returns true for every state, position and side, whatever the neighbours are.
        return true;
    }

    @Override
    public boolean func_189872_a(IBlockState state, Entity entityIn) {
        return false;
    }

    @Override
    public boolean func_181623_g() {
        return false;
    }

    @Override
    public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type) {
        return false;
    }

    @Override
    public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity) {
        return false;
    }

    @Override
    public void func_190948_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag advanced) {
    }
}
