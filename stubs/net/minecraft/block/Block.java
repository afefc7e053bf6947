// Stand-in for net.minecraft.block.Block: a block type with its material, states, names and the hooks blocks override.
package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Bootstrap;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
	/** lightValue */
	protected int field_149784_t;
	protected float blockResistance;
	/** blockMaterial */
	protected final Material field_149764_J;
	/** blockState: every state of this block. */
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultBlockState;
	private String unlocalizedName;

	public Block(Material material)
	{
		this.field_149764_J = material;
		this.field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
	}

	/** getBlockFromName: the registered block of that name, or null. */
	public static Block func_149684_b(String name)
	{
		Bootstrap.func_151354_b();
		ResourceLocation key = new ResourceLocation(name);
		return ForgeRegistries.BLOCKS.containsKey(key) ? ForgeRegistries.BLOCKS.getValue(key) : null;
	}

	/** createBlockState: a block without properties has one state. */
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[0]);
	}

	/** getDefaultState */
	public final IBlockState func_176223_P()
	{
		return defaultBlockState;
	}

	/** setDefaultState */
	protected final void func_180632_j(IBlockState state)
	{
		defaultBlockState = state;
	}

	/** getMetaFromState */
	public int func_176201_c(IBlockState state)
	{
		return 0;
	}

	/** getStateFromMeta */
	public IBlockState func_176203_a(int meta)
	{
		return func_176223_P();
	}

	/** getActualState: the state with the values that depend on the neighbours. */
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return state;
	}

	/** getMaterial */
	public Material func_149688_o(IBlockState state)
	{
		return field_149764_J;
	}

	/** damageDropped: the metadata of the dropped item. */
	public int func_180651_a(IBlockState state)
	{
		return 0;
	}

	/** onBlockActivated: true when the click was used. */
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	/** isReplaceable: e.g. air, fluids, vines. */
	public boolean func_176200_f(IBlockAccess world, BlockPos pos)
	{
		return field_149764_J.func_76222_j();
	}

	/** isFullCube */
	public boolean func_149686_d(IBlockState state)
	{
		return true;
	}

	/** isOpaqueCube: blocks of a material that is not solid (air, fluids, plants, torches) are not. */
	public boolean func_149662_c(IBlockState state)
	{
		return field_149764_J.func_76220_a();
	}

	/** isFullBlock */
	public boolean func_149730_j(IBlockState state)
	{
		return func_149662_c(state);
	}

	/** isNormalCube */
	public boolean func_149721_r(IBlockState state)
	{
		return field_149764_J.func_76220_a() && func_149686_d(state);
	}

	/** Forge: whether the given side is solid, e.g. to stand on (top side). */
	public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return func_149721_r(state);
	}

	/** getCollisionBoundingBox: the full cube, or null for blocks one passes through. */
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		return field_149764_J.func_76220_a() ? new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D) : null;
	}

	/** Forge: whether a tile entity goes with the state. */
	public boolean hasTileEntity(IBlockState state)
	{
		return false;
	}

	/** Forge: the tile entity put with the state when hasTileEntity. */
	public TileEntity createTileEntity(World world, IBlockState state)
	{
		return null;
	}

	/** getRenderType */
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.MODEL;
	}

	/** getBlockLayer */
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.SOLID;
	}

	/** shouldSideBeRendered: nothing is drawn, every side counts as visible. */
	public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		return true;
	}

	/** canEntitySpawn */
	public boolean func_189872_a(IBlockState state, Entity entity)
	{
		return true;
	}

	/** canSpawnInBlock: a mob may stand inside a block that is not solid. */
	public boolean func_181623_g()
	{
		return !field_149764_J.func_76220_a();
	}

	/** Forge: whether a mob may spawn on top of this block. */
	public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type)
	{
		return field_149764_J.func_76220_a();
	}

	/** Forge: whether the entity (e.g. a wither or dragon) may break this block. */
	public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity)
	{
		return true;
	}

	/** addInformation: tooltip lines of the block's item. */
	public void func_190948_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag)
	{
	}

	/** setHardness: the resistance is at least five times the hardness. */
	public Block func_149711_c(float hardness)
	{
		blockResistance = Math.max(blockResistance, hardness * 5.0F);
		return this;
	}

	/** setResistance */
	public Block func_149752_b(float resistance)
	{
		blockResistance = resistance * 3.0F;
		return this;
	}

	/** setLightOpacity: nothing here reads it. */
	public Block func_149713_g(int opacity)
	{
		return this;
	}

	/** setUnlocalizedName */
	public Block func_149663_c(String name)
	{
		unlocalizedName = name;
		return this;
	}

	/** getUnlocalizedName */
	public String func_149739_a()
	{
		return "tile." + unlocalizedName;
	}

	/** setCreativeTab: nothing here reads it. */
	public Block func_149647_a(CreativeTabs tab)
	{
		return this;
	}
}
