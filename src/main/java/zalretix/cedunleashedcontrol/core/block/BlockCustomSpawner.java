package zalretix.cedunleashedcontrol.core.block;

import zalretix.cedunleashedcontrol.api.blocks.BlockCustom;
import zalretix.cedunleashedcontrol.api.helpers.PositionHelper;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Boss spawner block, placed by its item form (ItemBlockSpawnerBase) with the placer's horizontal
 * facing. Right-clicked while it stands on a boss pedestal, it turns into its entity.
 */
public class BlockCustomSpawner extends BlockCustom {
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

    /** The entity spawned on activation. Subclasses replace it when its mod is absent. */
    protected ResourceLocation entityRL;

    /**
     * The name gives the translation key "cedunleashedcontrol.<name>" and the registry id
     * "cedunleashedcontrol:<name>".
     */
    public BlockCustomSpawner(String name, ResourceLocation entityRL) {
        super(Material.field_151576_e);
        this.entityRL = entityRL;
        this.func_149711_c(5.0f);
        this.func_149663_c("cedunleashedcontrol." + name);
        this.setRegistryName("cedunleashedcontrol:" + name);
        this.func_149647_a(CreativeTabs.field_78030_b);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
    }

    /**
     * Registers the block only: the item form registers itself (ItemBlockSpawnerBase.register).
     */
    @Override
    public void registerBlock(Item item) {
        ForgeRegistries.BLOCKS.register(this);
    }

    /**
     * Nothing to do: the blockstate file maps FACING, and the item form registers its own model.
     */
    @Override
    public void registerModel() {
    }

    /**
     * On a boss pedestal, the server replaces the block with its entity. Elsewhere the click is
     * not used.
     */
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!(world.func_180495_p(pos.func_177977_b()).func_177230_c() instanceof BlockBossPedestal))
            return false;
        if (!world.field_72995_K) {
            EntityEntry ee = ForgeRegistries.ENTITIES.getValue(entityRL);
            if (ee == null)
                return false;
            Entity entity = ee.newInstance(world);
            world.func_175698_g(pos);
            PositionHelper.setEntityPosition(entity, pos);
            world.func_72838_d(entity);
        }
        return true;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[]{FACING});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(FACING).func_176736_b();
    }
}
