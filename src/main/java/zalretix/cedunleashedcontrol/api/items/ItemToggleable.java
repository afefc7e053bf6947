/*
 * A base for items whose on/off state is the stack's damage value, 0 for OFF and 1 for ON.
 * Sneak-using the item flips the value, and the display name appends (ON) or (OFF). The tooltip
 * places a fixed usage line between lines that the subclass supplies through setInfoHead and
 * setInfoFoot.
 */
package zalretix.cedunleashedcontrol.api.items;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class ItemToggleable extends Item{
	
    public String name;
	
	/**
	 * Each stack holds a single item, so every item keeps its own state.
	 */
	public ItemToggleable(String name, CreativeTabs tab){
		this.name = name;
		this.func_77655_b("cedunleashedcontrol." + this.name);
        this.setRegistryName("cedunleashedcontrol:" + name);
        this.func_77637_a(tab);
		this.field_77777_bU = 1;
	}
	
	/**
	 * Toggles on both client and server, since there is no side check, then returns the default
	 * use result.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand){
		if(player.func_70093_af()){
			ItemToggleable.toggle(player.func_184586_b(hand));
		}
		
		return super.func_77659_a(world, player, hand);
	}
	
	/**
	 * 1 becomes 0, and any other value, including 0, becomes 1.
	 */
	public static void toggle(ItemStack stack){
		if(stack.func_77952_i() == 1){	stack.func_77964_b(0); }
		else{ 							stack.func_77964_b(1); }
	}
	
	public abstract void setInfoHead(ItemStack stack, World worldIn, List<String> tooltip);
	public abstract void setInfoFoot(ItemStack stack, World worldIn, List<String> tooltip);
	
	/**
	 * Head lines come first, then the fixed usage line, then foot lines, then the default tooltip.
	 */
	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        setInfoHead(stack, worldIn, tooltip);
        tooltip.add(TextFormatting.AQUA + "Right Click on it to toggle ON/OFF");
        setInfoFoot(stack, worldIn, tooltip);
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
	
	/**
	 * Any value other than 0 shows as ON.
	 */
	@SideOnly(Side.CLIENT)
    public String func_77653_i(ItemStack stack)
    {
        if(stack.func_77952_i() == 0){
        	return I18n.func_135052_a("item.cedunleashedcontrol." + this.name + ".name", new Object[0]) + TextFormatting.DARK_RED + " (OFF)";
        }else{
        	return I18n.func_135052_a("item.cedunleashedcontrol." + this.name + ".name", new Object[0]) + TextFormatting.GREEN + " (ON)";
        }
    }
}
