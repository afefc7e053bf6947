/*
 * An item that both places a spawner block and takes the player to the boss dimension. register
 * must be called with the block before the item is placed, since placement reads that block.
 * Sneak-using it outside the boss dimension records the player's position and dimension in
 * PlayerData, teleports them to fixed coordinates in the boss dimension and messages their client.
 * Using it on the top face of a block places the block turned to the player's horizontal facing
 * and consumes one item.
 */
package zalretix.cedunleashedcontrol.api.items;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.api.helpers.PositionHelper;
import zalretix.cedunleashedcontrol.core.block.BlockCustomSpawner;
import zalretix.cedunleashedcontrol.core.network.CUCClientMessages;
import zalretix.cedunleashedcontrol.world.save.PlayerData;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemBlockSpawnerBase extends Item {
	
    private final String name;
    private Block block;


    /**
     * Max damage is 0; the unlocalized and registry names use the lowercased name with an
     * itemblock_ prefix, so names that differ only in case give the same registry name.
     */
    public ItemBlockSpawnerBase(String name) {
    	this.func_77656_e(0);
        this.name = name;
        this.func_77655_b("cedunleashedcontrol.itemblock_" + this.name.toLowerCase());
        this.setRegistryName("cedunleashedcontrol:itemblock_" + this.name.toLowerCase());
        
        this.func_77637_a(CreativeTabs.field_78030_b);
    }
    
    @Override
    public boolean func_82789_a(ItemStack stack1, ItemStack stack2) {
        return false;
    }

    /**
     * Stores the block that placement will set, then registers this item with Forge.
     */
    public void register(Block block) {

    	this.block = block;
        ForgeRegistries.ITEMS.register(this);
    }

    private Block getBlock() {
        return this.block;
    }

    @SideOnly(Side.CLIENT)
    public void registerModel() {
    	ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(this.getRegistryName(), "inventory"));
    }
	
	/**
	 * Both sides test the same thing, sneaking outside the boss dimension, so client and server
	 * report the same result; only the server acts. The stack comes back unchanged, so teleporting
	 * does not use up the item.
	 */
	@Override
	@Nonnull
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand){
        ItemStack stack = player.func_184586_b(hand);
        if (!world.field_72995_K) {
            if(player.func_70093_af() && player.field_71093_bK != UnleashedControl.BOSS_DIMID){
            	// Saved before the teleport changes the player's position and dimension.
            	PlayerData.setBlockPos(player, "lastPos", player.func_180425_c());
            	PlayerData.setInteger(player, "lastDim", player.field_71093_bK);
            	// Arrives at 57, 71, 593 with yaw and pitch kept; firstTimeInBossArena defaults to
            	// true when it was never set.
            	PositionHelper.teleportEntityToCoordinatesInDim(UnleashedControl.BOSS_DIMID, player, 57, 71, 593, player.field_70177_z, player.field_70125_A, PlayerData.getBoolean(player, "firstTimeInBossArena", true));
            	// Sends message (2, 0) to this player's client; the cast to EntityPlayerMP relies
            	// on this branch running only on the server.
            	UnleashedControl.network.sendTo(new CUCClientMessages(2, 0), (EntityPlayerMP)player);
                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
            }
            else
                return ActionResult.newResult(EnumActionResult.FAIL, stack);
        } else
        	if(player.func_70093_af() && player.field_71093_bK != UnleashedControl.BOSS_DIMID){
                return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
            }else
            	return ActionResult.newResult(EnumActionResult.FAIL, stack);
    }
	
	/**
	 * Top faces only: any other face fails.
	 */
	@Override
    public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
		if (facing != EnumFacing.UP)
        {
            return EnumActionResult.FAIL;
        }
        else
        {
            // When the clicked block is replaceable, pos steps down so the support check runs on
            // the block beneath it, and the later offset by UP returns to the clicked position.
            if (worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos))
            {
                facing = EnumFacing.UP;
                pos = pos.func_177977_b();
            }

            IBlockState iblockstate = worldIn.func_180495_p(pos);
            Block block = iblockstate.func_177230_c();
            boolean replaceable = block.func_176200_f(worldIn, pos);

            // Trace: clicking stone at y=64 gives a target at y=65; clicking a replaceable block
            // at y=65 above stone steps down to 64 and back up to 65. Either way the block below
            // must have a solid material or a solid top side.
            if (!replaceable)
            {
                if (!worldIn.func_180495_p(pos).func_185904_a().func_76220_a() && !worldIn.isSideSolid(pos, facing, true))
                {
                    return EnumActionResult.FAIL;
                }

                pos = pos.func_177972_a(facing);
            }

            ItemStack itemstack = playerIn.func_184586_b(hand);

            if (playerIn.func_175151_a(pos, facing, itemstack))
            {
                // The client only plays the sound and reports success; the server places the
                // block.
                if(worldIn.field_72995_K){
                	playerIn.func_184185_a(SoundEvents.field_187650_cV, 1.0F, 1.0F);
            		return EnumActionResult.SUCCESS;
            	}else{
                    // facing is always UP at this point, so the block always takes the player's
                    // horizontal facing.
                    if (facing == EnumFacing.UP || facing == EnumFacing.DOWN)
                    {
                        facing = playerIn.func_174811_aO();
                    }
       
                    // Flag 11 is 1 + 2 + 8: update neighbours, send the change to clients and
                    // re-render at once.
                    worldIn.func_180501_a(pos, this.getBlock().func_176223_P().func_177226_a(BlockCustomSpawner.FACING, facing), 11);
                    itemstack.func_190918_g(1);
        			return EnumActionResult.SUCCESS;
            	}
            }
            else
            {
                return EnumActionResult.FAIL;
            }
        }

    }
    
    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(TextFormatting.GOLD + "Sneak Right Click to Teleport to Boss Arena");
        tooltip.add(TextFormatting.AQUA + "Place on Boss Altar and Right Click to activate");
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {

        return EnumRarity.EPIC;
    }
    
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return false;
    }
}
