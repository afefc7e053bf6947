/*
 * Implements a toggleable item that, while its damage value is 1, turns whitelisted stacks into
 * their crafted compact form. This happens in a player's inventory on each update, or inside
 * ProjectE alchemical chests and bags when that mod is present. The whitelist is the list of
 * stacks stored under the "Items" tag of the compressor's NBT, read by getItemsList and matched by
 * listContains. All three paths call compress, which asks the crafting manager for the result of a
 * 3x3 or 2x2 grid filled with one item and swaps the inputs for that output.
 */
package zalretix.cedunleashedcontrol.core.items;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.api.helpers.ItemHelper;
import zalretix.cedunleashedcontrol.api.items.ItemToggleable;
import zalretix.cedunleashedcontrol.core.gui.CUCGUIHandler;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import moze_intel.projecte.api.item.IAlchBagItem;
import moze_intel.projecte.api.item.IAlchChestItem;
import moze_intel.projecte.gameObjs.tiles.AlchChestTile;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Inventory Compressor. Compress items in inventory.
 */
@Optional.InterfaceList({
		@Optional.Interface(iface = "moze_intel.projecte.api.item.IAlchBagItem", modid = "projecte"),
		@Optional.Interface(iface = "moze_intel.projecte.api.item.IAlchChestItem", modid = "projecte")
})
public class ItemCompressor extends ItemToggleable implements IAlchBagItem, IAlchChestItem {

	public ItemCompressor(String name, CreativeTabs tab) {
		super(name, tab);
	}

	/**
	 * Open the compressor options
	 */
	@Override
	@Nonnull
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);

		// The GUI opens only on the server and only when the player is not sneaking. The hand
		// travels in the x argument (0 for main hand, 1 for off hand), with y and z set to -1.
		if (!world.field_72995_K && !player.func_70093_af()) {
			player.openGui(UnleashedControl.instance, CUCGUIHandler.COMPRESSOR_GUI, world, hand == EnumHand.MAIN_HAND ? 0 : 1, -1, -1);
		}
		// The parent's use handling runs in every case, including while sneaking and on the
		// client.
		return super.func_77659_a(world, player, hand);
	}

	/**
	 * Compression routine
	 */
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isHeld) {
		if (!world.field_72995_K && entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			// Compression runs only at damage value 1, using the player's item handler capability
			// queried from the UP side.
			if (stack.func_77952_i() == 1) {
				if(compress(world, stack, entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP))) {
					// The player's container is asked to sync its changes only when compress
					// reports that something was converted.
					player.field_71069_bz.func_75142_b();
				}
			}
			return;
		}
	}

	// Each whitelisted slot is tried as a 3x3 recipe, then as a 2x2 recipe, with at most one craft
	// of each per call. Stops as soon as a result does not fit entirely, and returns whether
	// earlier slots were already compressed.
	private static boolean compress(World world, ItemStack compressor, IItemHandler inv) {
		List<ItemStack> itemsList = getItemsList(compressor);
		boolean changed = false; 
		for (int i = 0; i < inv.getSlots(); i++) {
			ItemStack stack = inv.getStackInSlot(i);
			if (listContains(itemsList, stack)) {
				//9 to 1
				if (stack.func_190916_E() >= 9) {
					// The grid is filled with a one-item copy of the slot's stack, so the slot's
					// real count does not affect recipe matching.
					ItemStack testStack = inv.getStackInSlot(i).func_77946_l();
					testStack.func_190920_e(1);
					// This container only hosts the crafting grid; it is never opened, and its
					// func_75145_c always returns false.
					InventoryCrafting largeCraft = new InventoryCrafting(new Container() {
						@Override
						public boolean func_75145_c(EntityPlayer entityPlayer) {
							return false;
						}
					}, 3, 3);
					for (int craftSlot = 0; craftSlot < 9; craftSlot++) {
						largeCraft.func_70299_a(craftSlot, testStack);
					}
					ItemStack result = CraftingManager.func_82787_a(largeCraft, world);
					// When no recipe matches, the result is treated as absent if it is null or the
					// air item, and the slot is left as it was.
					if(result != null && result.func_77973_b() != Items.field_190931_a) {
						// The result is inserted only once a simulation shows all of it fits.
						ItemStack remain = ItemHandlerHelper.insertItemStacked(inv, result.func_77946_l(), true);
						if (!remain.func_190926_b()) {
							return changed;
						}
						ItemHandlerHelper.insertItemStacked(inv, result.func_77946_l(), false);
						// Nine inputs are removed by lowering the count of the slot's stack
						// directly, after the output has been inserted.
						stack.func_190920_e(stack.func_190916_E() - 9);
						changed = true;
					}
				}
				//4 to 1
				if (stack.func_190916_E() >= 4) {
					ItemStack testStack = inv.getStackInSlot(i).func_77946_l();
					testStack.func_190920_e(1);
					InventoryCrafting smallCraft = new InventoryCrafting(new Container() {
						@Override
						public boolean func_75145_c(EntityPlayer entityPlayer) {
							return false;
						}
					}, 2, 2);
					for (int craftSlot = 0; craftSlot < 4; craftSlot++) {
						smallCraft.func_70299_a(craftSlot, testStack);
					}
					ItemStack result = CraftingManager.func_82787_a(smallCraft, world);
					if(result != null && result.func_77973_b() != Items.field_190931_a) {
						ItemStack remain = ItemHandlerHelper.insertItemStacked(inv, result.func_77946_l(), true);
						if (!remain.func_190926_b()) {
							return changed;
						}
						ItemHandlerHelper.insertItemStacked(inv, result.func_77946_l(), false);
						stack.func_190920_e(stack.func_190916_E() - 4);
						changed = true;
					}
				}

			}
		}
		return changed;
	}

	private static List<ItemStack> getItemsList(ItemStack stack) {
		List<ItemStack> result = new ArrayList<>();
		// Tag type 10 selects compound entries. A compressor without an "Items" list yields an
		// empty whitelist, so compress converts nothing.
		NBTTagList list = ItemHelper.getOrCreateCompound(stack).func_150295_c("Items", 10);
		for(int i = 0; i < list.func_74745_c(); i++) {
			result.add(new ItemStack(list.func_150305_b(i)));
		}
		return result;
	}

	// Matching goes through ItemHelper.areItemStacksEqual against each whitelist entry; an empty
	// list matches nothing.
	private static boolean listContains(List<ItemStack> list, ItemStack stack) {
		for(ItemStack s : list) {
			if(ItemHelper.areItemStacksEqual(s, stack))
				return true;
		}
		return false;
	}
	
	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.UNCOMMON;
	}
	
	@Override
	public void setInfoHead(ItemStack stack, World worldIn, List<String> tooltip) {
		tooltip.add(TextFormatting.DARK_GREEN+"Compress Items in Inventory");
		tooltip.add(TextFormatting.GOLD+"Open to set up items whitelist");
	}

	@Override
	public void setInfoFoot(ItemStack stack, World worldIn, List<String> tooltip) {
		// The whitelist appears only when the damage value is not 0, and the heading only when the
		// list has entries.
		if(stack.func_77952_i() != 0) {
			List<ItemStack> itemsList = getItemsList(stack);
			if(itemsList.size() > 0)
				tooltip.add(TextFormatting.DARK_GREEN+"Currently compressing : ");
			for(ItemStack s : itemsList) {
				// Each whitelisted entry is shown in its rarity colour, followed by its display
				// name.
				tooltip.add(s.func_77953_t().field_77937_e+""+s.func_82833_r());
			}
		}
	}

	@Override
	@Optional.Method(modid="projecte")
	public void updateInAlchChest(World world, BlockPos pos, ItemStack stack) {
		// The tile at pos is cast to AlchChestTile, and the chest is marked changed after every
		// run, whether or not compress converted anything.
		if(!world.field_72995_K && stack.func_77952_i() == 1) {
			AlchChestTile tile = (AlchChestTile) world.func_175625_s(pos);
			compress(world, stack, tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null));
			tile.func_70296_d();
		}

	}

	@Override
	@Optional.Method(modid="projecte")
	public boolean updateInAlchBag(IItemHandler inv, EntityPlayer player, ItemStack stack) {
		// The bag reports compress's result; at any other damage value, or on the client, it
		// reports false.
		if(stack.func_77952_i() == 1) {
			if(!player.func_130014_f_().field_72995_K) {
				return compress(player.func_130014_f_(), stack, inv);
			}
		}
		return false;
	}
}
