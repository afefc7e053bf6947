/*
 * Static helpers that match item stacks against config strings such as "<modid:item:meta>" or
 * "<modid:item:meta:value>", search player inventories, compare stacks, look up NBT values, and
 * convert between block states and stacks. Most list checkers parse each entry with
 * getItemStackFromName and compare it through areStacksEqual, which delegates to OreDictionary.
 * The class holds no state of its own; isStackInTinkerList reads UnleashedConfig.tinkersBlacklist
 * and isStackInItemEffectList reads ItemEffectList.items, so their results follow whatever those
 * arrays hold when called.
 */
package zalretix.cedunleashedcontrol.api.helpers;

import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.core.effects.ItemEffectList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemFishingRod;
import net.minecraft.item.ItemFlintAndSteel;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DimensionType;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.oredict.OreDictionary;

public class ItemHelper {
	/**
	 * Scans the three inventory lists joined in order and returns the index of the first stack
	 * whose func_77973_b result equals the argument's. The index counts through the joined list,
	 * so a match at the first element of the second list returns the first list's size; -1 means
	 * no match.
	 */
	public static int StackSlot(EntityPlayer player, ItemStack stack) {
		List<ItemStack> inv = new ArrayList<ItemStack>();
		inv.clear();
		inv.addAll(player.field_71071_by.field_70462_a);
		inv.addAll(player.field_71071_by.field_184439_c);
		inv.addAll(player.field_71071_by.field_70460_b);
		for (ItemStack itemStack : inv) {
			if (itemStack.func_77973_b().equals(stack.func_77973_b()))
				return inv.indexOf(itemStack);
		}
		return -1;
	}

	
	/**
	 * Blank entries are skipped, and so are entries whose parsed stack is null or is flagged by
	 * func_190926_b. The first entry that passes areStacksEqual ends the search with true.
	 */
	public static boolean isStackInList(ItemStack stack, String[] list) {
		if (list == null)
			return false;
		if (list.length == 0)
			return false;
		for (String string : list) {
			if (!string.equals("")) {
				ItemStack is = getItemStackFromName(string);
				if (is != null && !is.func_190926_b())
					if (areStacksEqual(is, stack))
						return true;
			}
		}
		return false;
	}

	public static boolean isStackInTinkerList(ItemStack stack) {
		// The config array is cloned so that adding the prefix never rewrites the config itself.
		String[] list = UnleashedConfig.tinkersBlacklist.clone();
		int cpt = 0;
		for (String string : list) {
			// An entry "pick" becomes "tconstruct:pick", which getItemStackFromName reads as modid
			// tconstruct, item pick, meta 0.
			string = "tconstruct:" + string;
			list[cpt] = string;
			cpt++;
		}
		return isStackInList(stack, list);
	}

	public static boolean doesStackHasToBeCraftedInCertainDimension(ItemStack stack, String[] list) {
		if (list == null)
			return false;
		if (list.length == 0)
			return false;
		for (String string : list) {
			if (!string.equals("")) {
				// After the angle brackets are stripped, "<minecraft:stone:0:5>" splits into four
				// fields; only the first three name the item, and this method never reads the
				// fourth.
				String[] splitted = string.replace("<", "").replace(">", "").split(":");
				// A non-blank entry with fewer than four fields ends the whole search with false,
				// even when a later entry would match.
				if (splitted.length < 4)
					return false;
				ItemStack is = getItemStackFromName(splitted[0] + ":" + splitted[1] + ":" + splitted[2]);
				if (is != null && areStacksEqual(is, stack))
					return true;
			}
		}
		return false;
	}

	/**
	 * The first entry whose item matches decides the result: true only if its fourth field equals
	 * dim, so later entries for the same item are never consulted.
	 */
	public static boolean isStackInGoodDimension(ItemStack stack, String[] list, int dim) {
		if (list == null)
			return false;
		if (list.length == 0)
			return false;
		for (String string : list) {
			if (!string.equals("")) {
				String[] splitted = string.replace("<", "").replace(">", "").split(":");
				if (splitted.length < 4)
					return false;
				ItemStack is = getItemStackFromName(splitted[0] + ":" + splitted[1] + ":" + splitted[2]);
				// Parsed before the match test, so a non-numeric fourth field in any earlier entry
				// throws NumberFormatException out of this method.
				int checkDim = Integer.valueOf(splitted[3]);
				if (is != null && areStacksEqual(is, stack))
					return checkDim == dim;
			}
		}
		return false;
	}

	/**
	 * Returns the title-cased name of the DimensionType found from the fourth field of the first
	 * matching entry, with underscores turned into spaces; no match, an empty list or a short
	 * entry gives "".
	 */
	public static String goodDimensionName(ItemStack stack, String[] list, int dim) {
		if (list == null)
			return "";
		if (list.length == 0)
			return "";
		for (String string : list) {
			if (!string.equals("")) {
				String[] splitted = string.replace("<", "").replace(">", "").split(":");
				if (splitted.length < 4)
					return "";
				ItemStack is = getItemStackFromName(splitted[0] + ":" + splitted[1] + ":" + splitted[2]);
				int checkDim = Integer.valueOf(splitted[3]);
				if (is != null && areStacksEqual(is, stack))
					return TextHelper.titleCase(DimensionType.func_186069_a(checkDim).func_186065_b().replace("_", " "));
			}
		}
		return "";
	}

	/**
	 * Same entry format and matching as doesStackHasToBeCraftedInCertainDimension; the fourth
	 * field is not read.
	 */
	public static boolean doesStackNeedsXPToBeCrafted(ItemStack stack, String[] list) {
		if (list == null)
			return false;
		if (list.length == 0)
			return false;
		for (String string : list) {
			if (!string.equals("")) {
				String[] splitted = string.replace("<", "").replace(">", "").split(":");
				if (splitted.length < 4)
					return false;
				ItemStack is = getItemStackFromName(splitted[0] + ":" + splitted[1] + ":" + splitted[2]);
				if (is != null && areStacksEqual(is, stack))
					return true;
			}
		}
		return false;
	}

	/**
	 * For "<minecraft:diamond_sword:0:5>" and a matching stack this returns 5; no match, a null or
	 * empty list, or a short entry returns 0.
	 */
	public static int howMuchXPStackNeedsToBeCrafted(ItemStack stack, String[] list) {
		if (list == null)
			return 0;
		if (list.length == 0)
			return 0;
		for (String string : list) {
			if (!string.equals("")) {
				String[] splitted = string.replace("<", "").replace(">", "").split(":");
				if (splitted.length < 4)
					return 0;
				ItemStack is = getItemStackFromName(splitted[0] + ":" + splitted[1] + ":" + splitted[2]);
				if (is != null && areStacksEqual(is, stack)) {
					// A non-numeric fourth field throws NumberFormatException here, since nothing
					// catches it.
					return Integer.valueOf(splitted[3]);
				}
			}
		}
		return 0;
	}

	/**
	 * Same matching as doesStackNeedsXPToBeCrafted; only the caller's list separates the XP and HP
	 * rules.
	 */
	public static boolean doesStackNeedsHPToBeCrafted(ItemStack stack, String[] list) {
		if (list == null)
			return false;
		if (list.length == 0)
			return false;
		for (String string : list) {
			if (!string.equals("")) {
				String[] splitted = string.replace("<", "").replace(">", "").split(":");
				if (splitted.length < 4)
					return false;
				ItemStack is = getItemStackFromName(splitted[0] + ":" + splitted[1] + ":" + splitted[2]);
				if (is != null && areStacksEqual(is, stack))
					return true;
			}
		}
		return false;
	}

	/**
	 * Returns the fourth field of the first matching entry as an int, or 0, as
	 * howMuchXPStackNeedsToBeCrafted does.
	 */
	public static int howMuchHPStackNeedsToBeCrafted(ItemStack stack, String[] list) {
		if (list == null)
			return 0;
		if (list.length == 0)
			return 0;
		for (String string : list) {
			if (!string.equals("")) {
				String[] splitted = string.replace("<", "").replace(">", "").split(":");
				if (splitted.length < 4)
					return 0;
				ItemStack is = getItemStackFromName(splitted[0] + ":" + splitted[1] + ":" + splitted[2]);
				if (is != null && areStacksEqual(is, stack)) {
					return Integer.valueOf(splitted[3]);
				}
			}
		}
		return 0;
	}

	/**
	 * Unlike the array overload, this one only skips null parse results, not stacks flagged by
	 * func_190926_b.
	 */
	public static boolean isStackInList(ItemStack stack, List<String> list) {
		if (list == null)
			return false;
		if (list.size() == 0)
			return false;
		for (String string : list) {
			if (!string.equals("")) {
				ItemStack is = getItemStackFromName(string);
				if (is != null)
					if (areStacksEqual(is, stack))
						return true;
			}
		}
		return false;
	}

	public static boolean isStackInItemEffectList(ItemStack stack) {
		return isStackInList(stack, ItemEffectList.items);
	}

	/**
	 * Accepts "modid:item" or "modid:item:meta" with optional angle brackets, and meta defaults to
	 * 0; "<minecraft:wool:14>" gives one stack with meta 14. Fields after the third are ignored.
	 */
	public static ItemStack getItemStackFromName(String itemName) {
		try {
			itemName = itemName.replace("<", "").replace(">", "");
			if (!itemName.contains(":")) {
				LogHelper.error("unable to find item " + itemName);
				return null;
			}
			String[] splitItemName = itemName.split(":");
			String modid = splitItemName[0];
			String item = splitItemName[1];
			String metaString = "0";
			if (splitItemName.length > 2)
				metaString = splitItemName[2];
			int meta = Integer.valueOf(metaString);
			return new ItemStack(Item.func_111206_d(modid + ":" + item), 1, meta);
		} catch (Exception e) {
			LogHelper.error("unable to find item " + itemName);
			return null;
		}
	}

	/**
	 * Like getItemStackFromName, but a fourth field sets the stack size, defaulting to 1:
	 * "minecraft:arrow:0:16" yields 16 with meta 0.
	 */
	public static ItemStack getItemStackAndAmountFromName(String itemName) {
		try {
			itemName = itemName.replace("<", "").replace(">", "");
			if (!itemName.contains(":")) {
				LogHelper.error("unable to find item " + itemName);
				return null;
			}
			String[] splitItemName = itemName.split(":");
			String modid = splitItemName[0];
			String item = splitItemName[1];
			String metaString = "0";
			if (splitItemName.length > 2)
				metaString = splitItemName[2];
			int meta = Integer.valueOf(metaString);
			String amountString = "1";
			if (splitItemName.length > 3)
				amountString = splitItemName[3];
			int amount = Integer.valueOf(amountString);
			return new ItemStack(Item.func_111206_d(modid + ":" + item), amount, meta);
		} catch (Exception e) {
			LogHelper.error("unable to find item " + itemName);
			return null;
		}
	}

	/**
	 * A String is treated as an ore dictionary name: it must be registered, and any ore ID of
	 * compare that carries that name matches. An Item, Block or IBlockState is wrapped in a new
	 * ItemStack and rechecked through the ItemStack branch, which calls OreDictionary.itemMatches
	 * non-strictly with compare as the target. Any other type gives false.
	 */
	public static boolean areStacksEqual(Object oreStack, ItemStack compare) {
		if (oreStack instanceof String) {
			if (!OreDictionary.doesOreNameExist((String) oreStack))
				return false;
			int[] ids = OreDictionary.getOreIDs(compare);
			for (int id : ids) {
				if (OreDictionary.getOreName(id).equals(oreStack))
					return true;
			}
		} else {
			if (oreStack instanceof ItemStack)
				return OreDictionary.itemMatches(compare, (ItemStack) oreStack, false);
			if (oreStack instanceof Item)
				return areStacksEqual(new ItemStack((Item) oreStack), compare);
			if (oreStack instanceof Block)
				return areStacksEqual(new ItemStack((Block) oreStack), compare);
			if (oreStack instanceof IBlockState)
				return areStacksEqual(new ItemStack(((IBlockState) oreStack).func_177230_c()), compare);
		}
		return false;
	}

	public static boolean NBTequals(ItemStack stack, String key, String value) {
		// The stack is written into a fresh compound, so its custom data sits under the "tag" key.
		NBTTagCompound nbt = new NBTTagCompound();
		stack.func_77955_b(nbt);
		if (nbt.func_74764_b("tag")) {
			NBTTagCompound tag = nbt.func_74775_l("tag");
			// The key is checked directly first. Only when it is absent does the else-if chain
			// look in one container, in the order mekData.fluidTank, Fluid, tank. A present
			// "mekData" without a match therefore stops "Fluid" and "tank" from being checked at
			// all.
			if (tag.func_74764_b(key)) {
				if (tag.func_74779_i(key).equalsIgnoreCase(value))
					return true;
			} else if (tag.func_74764_b("mekData")) {
				NBTTagCompound mekData = tag.func_74775_l("mekData");
				if (mekData.func_74764_b("fluidTank")) {
					NBTTagCompound fluidTank = mekData.func_74775_l("fluidTank");
					if (fluidTank.func_74764_b(key) && fluidTank.func_74779_i(key).equalsIgnoreCase(value))
						return true;
				}
			} else if (tag.func_74764_b("Fluid")) {
				NBTTagCompound fluid = tag.func_74775_l("Fluid");
				if (fluid.func_74764_b(key) && fluid.func_74779_i(key).equalsIgnoreCase(value))
					return true;
			} else if (tag.func_74764_b("tank")) {
				NBTTagCompound tank = tag.func_74775_l("tank");
				if (tank.func_74764_b(key) && tank.func_74779_i(key).equalsIgnoreCase(value))
					return true;
			}
		}
		return false;
	}

	/**
	 * Depth-first search for a key whose string value equals value, ignoring case. At every level
	 * a "tag" child replaces the current compound before lookup. If the key is missing, each child
	 * key's compound is searched, and the first true stops the search. An empty compound returns
	 * false.
	 */
	public static boolean recursiveNBTequals(NBTTagCompound nbt, String key, String value) {
		boolean result = false;
		if (nbt.func_82582_d())
			return false;
		if (nbt.func_74764_b("tag"))
			nbt = nbt.func_74775_l("tag");
		if (!nbt.func_74764_b(key)) {
			Set<String> allKeys = nbt.func_150296_c();
			for (String string : allKeys) {
				result = recursiveNBTequals(nbt.func_74775_l(string), key, value);
				if (result)
					return result;
			}
		} else if (nbt.func_74779_i(key).equalsIgnoreCase(value))
			return true;
		return result;
	}

	public static boolean isValidStack(ItemStack stack) {
		// The null test comes first because isAir dereferences the stack. The stack must also
		// differ from ItemStack.field_190927_a by areStacksEqual.
		if (stack != null && !areStacksEqual(stack, ItemStack.field_190927_a) && !isAir(stack))
			return true;
		return false;
	}

	/**
	 * Compares against a fresh stack of Items.field_190931_a in four ways, and any single one
	 * returning true is enough.
	 */
	public static boolean isAir(ItemStack stack) {
		if (stack.func_77969_a(new ItemStack(Items.field_190931_a)))
			return true;
		if (stack.func_185136_b(new ItemStack(Items.field_190931_a)))
			return true;
		if (stack.func_77973_b().equals(Items.field_190931_a))
			return true;
		if (stack.func_77973_b().func_77658_a().equals(Items.field_190931_a.func_77658_a()))
			return true;
		return false;
	}

	/**
	 * Wraps the state's block into a stack first, then applies the same four comparisons as the
	 * ItemStack overload.
	 */
	public static boolean isAir(IBlockState state) {
		ItemStack stack = new ItemStack(state.func_177230_c());
		if (stack.func_77969_a(new ItemStack(Items.field_190931_a)))
			return true;
		if (stack.func_185136_b(new ItemStack(Items.field_190931_a)))
			return true;
		if (stack.func_77973_b().equals(Items.field_190931_a))
			return true;
		if (stack.func_77973_b().func_77658_a().equals(Items.field_190931_a.func_77658_a()))
			return true;
		return false;
	}

	/**
	 * Same joined scan and item comparison as StackSlot, but it returns the first matching stack
	 * itself, or null.
	 */
	public static ItemStack isStackInInventory(EntityPlayer player, ItemStack stack) {
		List<ItemStack> inv = new ArrayList<ItemStack>();
		inv.clear();
		inv.addAll(player.field_71071_by.field_70462_a);
		inv.addAll(player.field_71071_by.field_184439_c);
		inv.addAll(player.field_71071_by.field_70460_b);
		for (ItemStack itemStack : inv) {
			if (itemStack.func_77973_b().equals(stack.func_77973_b()))
				return itemStack;
		}
		return null;
	}

	/**
	 * Checks only the two stacks from func_184614_ca and func_184592_cb, comparing by func_77973_b
	 * result.
	 */
	public static boolean isStackInHands(EntityPlayer player, ItemStack stack) {
		List<ItemStack> inv = new ArrayList<ItemStack>();
		inv.clear();
		inv.add(player.func_184614_ca());
		inv.add(player.func_184592_cb());
		for (ItemStack itemStack : inv) {
			if (itemStack.func_77973_b().equals(stack.func_77973_b()))
				return true;
		}
		return false;
	}

	/**
	 * Checks only the field_70460_b list, with the same item comparison as StackSlot.
	 */
	public static boolean isStackInArmorSlot(EntityPlayer player, ItemStack stack) {
		List<ItemStack> inv = new ArrayList<ItemStack>();
		inv.clear();
		inv.addAll(player.field_71071_by.field_70460_b);
		for (ItemStack itemStack : inv) {
			if (itemStack.func_77973_b().equals(stack.func_77973_b()))
				return true;
		}
		return false;
	}

	public static void giveStackToPlayer(EntityPlayer player, ItemStack stack) {
		// What does not fit in the inventory is dropped at the player's feet.
		if (player != null)
			if (player.field_71071_by != null)
				if (stack != null && !player.field_71071_by.func_70441_a(stack))
					player.func_70099_a(stack, 0.0F);
	}

	public static void giveStackToPlayer(EntityPlayer player, String stack) {
		// A blank string gives nothing; otherwise the amount field is honoured, so
		// "minecraft:apple:0:3" hands out 3.
		if (!"".equals(stack))
			ItemHelper.giveStackToPlayer(player, ItemHelper.getItemStackAndAmountFromName(stack));
	}

	/**
	 * Maps each entry's modid and item to its meta, defaulting to 0. A duplicate item keeps the
	 * last meta because put overwrites.
	 */
	public static Map<ResourceLocation, Integer> listToResourceLoc(String[] list) {
		Map<ResourceLocation, Integer> temp = new HashMap<ResourceLocation, Integer>();
		for (String itemName : list) {
			itemName = itemName.replace("<", "").replace(">", "");
			// One entry without a colon discards every entry already collected and returns null.
			if (!itemName.contains(":")) {
				LogHelper.error("unable to find item " + itemName);
				return null;
			}
			String[] splitItemName = itemName.split(":");
			String modid = splitItemName[0];
			String item = splitItemName[1];
			String metaString = "0";
			if (splitItemName.length > 2)
				metaString = splitItemName[2];
			// No try block here, so a non-numeric meta throws out of the method.
			int meta = Integer.valueOf(metaString);
			temp.put(new ResourceLocation(modid, item), meta);
		}

		return temp;
	}

	/**
	 * Checks if two itemstacks are equal.
	 * 
	 * @param stack1
	 *            first itemstack
	 * @param stack2
	 *            second itemstack
	 * @return true if equal, otherwise false
	 */
	public static boolean areItemStacksEqual(ItemStack stack1, ItemStack stack2) {
		// Both sides go through getNormalizedStack before ItemStack.func_77989_b compares them.
		return ItemStack.func_77989_b(getNormalizedStack(stack1), getNormalizedStack(stack2));
	}

	/**
	 * Checks if two itemstacks are equal.
	 * 
	 * @param stack1
	 *            first itemstack
	 * @param stack2
	 *            second itemstack
	 * @return true if equal, otherwise false
	 */
	public static boolean areItemStacksEqualIgnoreNBT(ItemStack stack1, ItemStack stack2) {
		// Requires the same item. A wildcard damage on either side then matches any damage;
		// otherwise damage must be equal.
		if (stack1.func_77973_b() != stack2.func_77973_b())
			return false;

		if ((stack1.func_77952_i() == OreDictionary.WILDCARD_VALUE) || (stack2.func_77952_i() == OreDictionary.WILDCARD_VALUE))
			return true;

		return stack1.func_77952_i() == stack2.func_77952_i();
	}

	public static boolean basicAreStacksEqual(ItemStack stack1, ItemStack stack2) {
		// Strict version of areItemStacksEqualIgnoreNBT: same item and same damage, with no
		// wildcard handling.
		return (stack1.func_77973_b() == stack2.func_77973_b()) && (stack1.func_77952_i() == stack2.func_77952_i());
	}

	/**
	 * Runs in two passes. It first lifts every non-empty stack out and empties its slot, then
	 * reinserts each one with insertItemStacked, which fills matching stacks before empty slots.
	 * The result packs the contents and merges partial stacks.
	 */
	public static void compactInventory(IItemHandlerModifiable inventory) {
		List<ItemStack> temp = new ArrayList<ItemStack>();
		for (int i = 0; i < inventory.getSlots(); i++) {
			if (!inventory.getStackInSlot(i).func_190926_b()) {
				temp.add(inventory.getStackInSlot(i));
				inventory.setStackInSlot(i, ItemStack.field_190927_a);
			}
		}
		for (ItemStack s : temp) {
			ItemHandlerHelper.insertItemStacked(inventory, s, false);
		}
	}

	/**
	 * Skips empty list stacks and stacks with a different item; damage is compared only when
	 * func_77981_g holds for the list's stack.
	 */
	public static boolean containsItemStack(List<ItemStack> list, ItemStack toSearch) {
		for (ItemStack stack : list) {
			if (stack.func_190926_b())
				continue;
			if (!stack.func_77973_b().equals(toSearch.func_77973_b()))
				continue;
			if (stack.func_77981_g() && (stack.func_77952_i() != toSearch.func_77952_i()))
				continue;
			return true;
		}
		return false;
	}

	/**
	 * Works on the result of func_77946_l rather than the argument before calling
	 * func_190920_e(1).
	 */
	public static ItemStack getNormalizedStack(ItemStack stack) {
		ItemStack result = stack.func_77946_l();
		result.func_190920_e(1);
		return result;
	}

	/**
	 * Entries with wildcard damage are expanded through the item's func_150895_a into result;
	 * other non-empty entries are added via func_77946_l.
	 */
	public static List<ItemStack> getODItems(String oreName) {
		NonNullList<ItemStack> result = NonNullList.func_191196_a();
		for (ItemStack stack : OreDictionary.getOres(oreName)) {
			if (stack.func_190926_b())
				continue;
			if (stack.func_77952_i() == OreDictionary.WILDCARD_VALUE) {
				stack.func_77973_b().func_150895_a(CreativeTabs.field_78027_g, result);
				continue;
			}
			result.add(stack.func_77946_l());
		}
		return result;
	}

	/**
	 * The new compound is attached only when func_77942_o reports none, so an existing compound is
	 * kept.
	 */
	public static NBTTagCompound getOrCreateCompound(ItemStack stack) {
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}

	/**
	 * Reports only the first ore ID's name, so a stack registered under several names gives just
	 * one; "Unknown" covers empty stacks and stacks with no ore ID.
	 */
	public static String getOreDictionaryName(ItemStack stack) {
		if (stack.func_190926_b())
			return "Unknown";

		int[] oreIds = OreDictionary.getOreIDs(stack);
		if (oreIds.length == 0)
			return "Unknown";
		else
			return OreDictionary.getOreName(oreIds[0]);
	}

	/**
	 * Returns true at the first empty slot, or at the first stack equal under areItemStacksEqual
	 * whose func_190916_E is below its func_77976_d.
	 */
	public static boolean hasSpace(NonNullList<ItemStack> inv, ItemStack stack) {
		for (ItemStack invStack : inv) {
			if (invStack.func_190926_b())
				return true;

			if (areItemStacksEqual(stack, invStack))
				if (invStack.func_190916_E() < invStack.func_77976_d())
					return true;
		}

		return false;
	}

	public static boolean isItemRepairable(ItemStack stack) {
		// The rejection checks run before any class check, so even a tool fails here when
		// func_77981_g holds or func_77958_k or func_77952_i is 0.
		if (stack.func_77981_g())
			return false;

		if ((stack.func_77958_k() == 0) || (stack.func_77952_i() == 0))
			return false;

		Item item = stack.func_77973_b();
		if (item instanceof ItemShears || item instanceof ItemFlintAndSteel || item instanceof ItemFishingRod || item instanceof ItemBow)
			return true;

		// Items of any class not listed in these two checks are never repairable.
		return item instanceof ItemTool || item instanceof ItemSword || item instanceof ItemHoe || item instanceof ItemArmor;
	}

	/**
	 * Captures the source's slot contents once into a list, so later changes to the source's slots
	 * do not show. Writes are ignored, inserts hand back the whole stack, extracts return the
	 * empty stack, and each slot's limit comes from its stored stack.
	 */
	public static IItemHandlerModifiable immutableCopy(IItemHandler toCopy) {
		final List<ItemStack> list = new ArrayList<ItemStack>(toCopy.getSlots());
		for (int i = 0; i < toCopy.getSlots(); i++)
			list.add(toCopy.getStackInSlot(i));

		return new IItemHandlerModifiable() {
			@Override
			public void setStackInSlot(int slot, @Nonnull ItemStack stack) {
			}

			@Override
			public int getSlots() {
				return list.size();
			}

			@Override
			@Nonnull
			public ItemStack getStackInSlot(int slot) {
				// A slot outside the captured range throws IndexOutOfBoundsException from the
				// list.
				return list.get(slot);
			}

			@Override
			@Nonnull
			public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
				return stack;
			}

			@Override
			@Nonnull
			public ItemStack extractItem(int slot, int amount, boolean simulate) {
				return ItemStack.field_190927_a;
			}

			@Override
			public int getSlotLimit(int slot) {
				return getStackInSlot(slot).func_77976_d();
			}
		};
	}

	public static boolean isDamageable(ItemStack stack) {
		// Requires func_77981_g to be false and func_77984_f to be true.
		return !stack.func_77981_g() && stack.func_77984_f();
	}

	public static boolean isOre(IBlockState state) {
		// Blocks.field_150439_ay counts as ore without any ore dictionary lookup.
		if (state.func_177230_c() == Blocks.field_150439_ay)
			return true;

		// A block whose item form is Items.field_190931_a returns false before any stack is built.
		if (Item.func_150898_a(state.func_177230_c()) == Items.field_190931_a)
			return false;

		String oreDictName = getOreDictionaryName(ItemHelper.stateToStack(state, 1));
		// Case-sensitive prefix test on the first ore name: "oreIron" passes, "ingotIron" and
		// "Unknown" fail.
		return oreDictName.startsWith("ore") || oreDictName.startsWith("denseore");
	}

	public static IBlockState stackToState(ItemStack stack) {
		// Only ItemBlock items convert, using the block's func_176203_a with the stack's
		// func_77960_j; any other item gives null.
		if (stack.func_77973_b() instanceof ItemBlock)
			return ((ItemBlock) stack.func_77973_b()).func_179223_d().func_176203_a(stack.func_77960_j());
		return null;
	}

	public static ItemStack stateToStack(IBlockState state, int stackSize) {
		// Takes the stack damage from the block's func_176201_c.
		return new ItemStack(state.func_177230_c(), stackSize, state.func_177230_c().func_176201_c(state));
	}

	public static ItemStack stateToDroppedStack(IBlockState state, int stackSize) {
		// Differs from stateToStack only in taking the damage from func_180651_a.
		return new ItemStack(state.func_177230_c(), stackSize, state.func_177230_c().func_180651_a(state));
	}

	public static boolean areItemsTypeEqual(ItemStack i1, ItemStack i2) {
		if (i1.func_77973_b().equals(i2.func_77973_b()))
			return true;
		// Also treats items as equal when their classes share a simple name, ignoring case, so two
		// different items of the same class match.
		if (i1.func_77973_b().getClass().getSimpleName().equalsIgnoreCase(i2.func_77973_b().getClass().getSimpleName()))
			return true;
		return false;
	}
}
