// Stand-in for net.minecraft.item.Item: an item type with its names, tab, stack size, damage and the use hooks items override.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Bootstrap;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
	/** BLOCK_TO_ITEM: filled by each ItemBlock. */
	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();

	/** maxStackSize */
	protected int field_77777_bU = 64;
	private int maxDamage;
	private boolean hasSubtypes;
	private String unlocalizedName;
	private CreativeTabs tabToDisplayOn;

	/** getByNameOrId: the registered item of that name, or null. */
	public static Item func_111206_d(String id)
	{
		Bootstrap.func_151354_b();
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	/** getItemFromBlock: the block's ItemBlock, air when it has none. */
	public static Item func_150898_a(Block block)
	{
		Item item = BLOCK_TO_ITEM.get(block);
		return item == null ? Items.field_190931_a : item;
	}

	/** setUnlocalizedName */
	public Item func_77655_b(String name)
	{
		unlocalizedName = name;
		return this;
	}

	/** getUnlocalizedName */
	public String func_77658_a()
	{
		return "item." + unlocalizedName;
	}

	/** setCreativeTab */
	public Item func_77637_a(CreativeTabs tab)
	{
		tabToDisplayOn = tab;
		return this;
	}

	/** isInCreativeTab */
	protected boolean func_194125_a(CreativeTabs tab)
	{
		return tab == tabToDisplayOn || tab == CreativeTabs.field_78027_g;
	}

	/** setMaxStackSize */
	public Item func_77625_d(int size)
	{
		field_77777_bU = size;
		return this;
	}

	/** setHasSubtypes */
	public Item func_77627_a(boolean subtypes)
	{
		hasSubtypes = subtypes;
		return this;
	}

	/** getHasSubtypes */
	public boolean func_77614_k()
	{
		return hasSubtypes;
	}

	/** setMaxDamage */
	public Item func_77656_e(int damage)
	{
		maxDamage = damage;
		return this;
	}

	/** getMaxDamage */
	public int func_77612_l()
	{
		return maxDamage;
	}

	/** getIsRepairable */
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
	{
		return false;
	}

	/** onItemRightClick */
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
	{
		return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	/** onItemUse */
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		return EnumActionResult.PASS;
	}

	/** onUpdate: called each tick for a stack in an entity's inventory. */
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
	{
	}

	/** addInformation: tooltip lines. */
	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag)
	{
	}

	/** getRarity: enchanted stacks are rare. */
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return stack.func_77942_o() && stack.func_77978_p().func_74764_b("ench") ? EnumRarity.RARE : EnumRarity.COMMON;
	}

	/** A plain item has no enchantability, so the table offers it nothing. */
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
	{
		return false;
	}

	/** getItemStackDisplayName: the translation key, as no language file is loaded. */
	public String func_77653_i(ItemStack stack)
	{
		return func_77658_a() + ".name";
	}

	/** getSubItems */
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		if (func_194125_a(tab))
		{
			items.add(new ItemStack(this));
		}
	}
}
