/*
 * Adds six boolean flags, one per face, to a block so its state can report which neighbours it
 * joins. The constructor starts every flag as false. When the state is asked for at a position,
 * func_176221_a calls isSideConnectable for each face; that method reads the neighbour and leaves
 * the decision to canConnect. Subclasses change which neighbours join by overriding canConnect.
 */
package zalretix.cedunleashedcontrol.api.blocks;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class BlockConnectedTexture extends Block
{

    /**
     * One flag per face, filled in by func_176221_a from the neighbour on that side.
     */
    public static final PropertyBool CONNECTED_DOWN = PropertyBool.func_177716_a("connected_down");
    public static final PropertyBool CONNECTED_UP = PropertyBool.func_177716_a("connected_up");
    public static final PropertyBool CONNECTED_NORTH = PropertyBool.func_177716_a("connected_north");
    public static final PropertyBool CONNECTED_SOUTH = PropertyBool.func_177716_a("connected_south");
    public static final PropertyBool CONNECTED_WEST = PropertyBool.func_177716_a("connected_west");
    public static final PropertyBool CONNECTED_EAST = PropertyBool.func_177716_a("connected_east");

    public BlockConnectedTexture(Material material)
    {
        super(material);
        // The default state has all six flags false, so the block shows no joins until the flags
        // are worked out from its neighbours.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(CONNECTED_DOWN, Boolean.FALSE).func_177226_a(CONNECTED_EAST, Boolean.FALSE).func_177226_a(CONNECTED_NORTH, Boolean.FALSE).func_177226_a(CONNECTED_SOUTH, Boolean.FALSE).func_177226_a(CONNECTED_UP, Boolean.FALSE).func_177226_a(CONNECTED_WEST, Boolean.FALSE));

    }

    /**
     * Registers the block, then an ItemBlock under the same registry name, so the block's registry
     * name has to be set before this call.
     */
    public void registerBlock(Item item)
    {
        ForgeRegistries.BLOCKS.register(this);
        ForgeRegistries.ITEMS.register(new ItemBlock(this).setRegistryName(this.getRegistryName()).func_77655_b(this.func_149739_a()));
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos position)
    {
        // Each face is tested on its own. A block with a matching block above and one to the east
        // gets connected_up and connected_east true and the other four false.
        return ((state.func_177226_a(CONNECTED_DOWN, isSideConnectable(state, world, position, EnumFacing.DOWN))).func_177226_a(CONNECTED_EAST, isSideConnectable(state, world, position, EnumFacing.EAST))).func_177226_a(CONNECTED_NORTH, isSideConnectable(state, world, position, EnumFacing.NORTH)).func_177226_a(CONNECTED_SOUTH, isSideConnectable(state, world, position, EnumFacing.SOUTH)).func_177226_a(CONNECTED_UP, isSideConnectable(state, world, position, EnumFacing.UP)).func_177226_a(CONNECTED_WEST, isSideConnectable(state, world, position, EnumFacing.WEST));
    }

    @Nonnull
    @Override
    protected BlockStateContainer func_180661_e()
    {
        // The container has to list every flag that the constructor and func_176221_a set on a
        // state.
        return new BlockStateContainer(this, new IProperty[]{CONNECTED_DOWN, CONNECTED_UP, CONNECTED_NORTH, CONNECTED_SOUTH, CONNECTED_WEST, CONNECTED_EAST});
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        // Every state gives 0 here, so none of the six flags is carried in this value; they are
        // rebuilt from the neighbours instead.
        return 0;
    }

    private boolean isSideConnectable(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
    {
        // Reads the block one step from pos toward side; a null result counts as not connected.
        IBlockState connected = world.func_180495_p(pos.func_177972_a(side));
        return connected != null && canConnect(state, connected);
    }

    protected boolean canConnect(@Nonnull IBlockState original, @Nonnull IBlockState connected)
    {
        // Joins only to the same Block instance, whatever the neighbour's own flags are;
        // subclasses override this to widen or narrow the match.
        return original.func_177230_c() == connected.func_177230_c();
    }
}
