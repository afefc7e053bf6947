package zalretix.cedunleashedcontrol.world.dimension.block;

import zalretix.cedunleashedcontrol.world.dimension.tileentity.TileEntityDim69;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Portal of dimension 69: right-clicked, it moves the player between the overworld and the boss
 * dimension (TileEntityDim69.tele).
 */
public class BlockPortalDim69 extends Block {

    /**
     * The name gives the translation key "cedunleashedcontrol.<name>" and the registry id
     * "cedunleashedcontrol:<name>". Its ItemBlock is registered here, so that
     * Item.func_150898_a finds it when CommonProxy registers the item; the tile entity too.
     */
    public BlockPortalDim69(String name, CreativeTabs tab) {
        super(Material.field_151576_e);
        this.func_149711_c(-1f);
        this.func_149752_b(Float.MAX_VALUE);
        this.func_149663_c("cedunleashedcontrol." + name);
        this.setRegistryName("cedunleashedcontrol:" + name);
        this.func_149647_a(tab);
        ForgeRegistries.ITEMS.register(new ItemBlock(this).setRegistryName(getRegistryName()).func_77655_b(func_149739_a()));
        GameRegistry.registerTileEntity(TileEntityDim69.class, new ResourceLocation("cedunleashedcontrol", "tileentitydim69"));
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityDim69();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        TileEntity te = world.func_175625_s(pos);
        if (!(te instanceof TileEntityDim69) || !((TileEntityDim69) te).onPlayerActivate(player))
            return false;
        if (!world.field_72995_K)
            TileEntityDim69.tele(player);
        return true;
    }
}
