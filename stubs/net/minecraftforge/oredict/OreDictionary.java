// Stand-in for net.minecraftforge.oredict.OreDictionary: ore names (e.g. "gemDiamond") and the stacks registered under them.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary
{
	/** The metadata that matches any metadata. */
	public static final int WILDCARD_VALUE = 32767;

	/** Names by id, and the stacks of each id. */
	private static final List<String> idToName = new ArrayList<String>();
	private static final List<NonNullList<ItemStack>> idToStack = new ArrayList<NonNullList<ItemStack>>();

	static
	{
		// The vanilla entries Forge registers for the vanilla blocks and items present here.
		registerOre("stone", new ItemStack(Blocks.field_150348_b));
		registerOre("cobblestone", new ItemStack(Blocks.field_150347_e));
		registerOre("dirt", new ItemStack(Blocks.field_150346_d));
		registerOre("treeSapling", new ItemStack(Blocks.field_150345_g, 1, WILDCARD_VALUE));
		registerOre("treeLeaves", new ItemStack(Blocks.field_150362_t, 1, WILDCARD_VALUE));
		registerOre("treeLeaves", new ItemStack(Blocks.field_150361_u, 1, WILDCARD_VALUE));
		registerOre("blockWool", new ItemStack(Blocks.field_150325_L, 1, WILDCARD_VALUE));
		registerOre("stickWood", new ItemStack(Items.field_151055_y));
		registerOre("gemDiamond", new ItemStack(Items.field_151045_i));
		registerOre("gemEmerald", new ItemStack(Items.field_151166_bC));
		registerOre("blockDiamond", new ItemStack(Blocks.field_150484_ah));
		registerOre("blockEmerald", new ItemStack(Blocks.field_150475_bE));
	}

	public static void registerOre(String name, ItemStack ore)
	{
		getOres(name).add(ore.func_77946_l());
	}

	/** getOreID: the id of the name, given a new id when unknown. */
	public static int getOreID(String name)
	{
		int id = idToName.indexOf(name);
		if (id < 0)
		{
			id = idToName.size();
			idToName.add(name);
			idToStack.add(NonNullList.<ItemStack>func_191196_a());
		}
		return id;
	}

	public static String getOreName(int id)
	{
		return id >= 0 && id < idToName.size() ? idToName.get(id) : "Unknown";
	}

	/** The stacks registered under the name (an empty list for an unknown name, which then exists). */
	public static NonNullList<ItemStack> getOres(String name)
	{
		return idToStack.get(getOreID(name));
	}

	public static boolean doesOreNameExist(String name)
	{
		return idToName.contains(name);
	}

	public static String[] getOreNames()
	{
		return idToName.toArray(new String[0]);
	}

	/** The ids of every name having an entry that matches the stack. */
	public static int[] getOreIDs(ItemStack stack)
	{
		List<Integer> ids = new ArrayList<Integer>();
		for (int id = 0; id < idToStack.size() && !stack.func_190926_b(); id++)
		{
			for (ItemStack ore : idToStack.get(id))
			{
				if (itemMatches(ore, stack, false))
				{
					ids.add(id);
					break;
				}
			}
		}
		int[] result = new int[ids.size()];
		for (int i = 0; i < result.length; i++)
		{
			result[i] = ids.get(i);
		}
		return result;
	}

	/** Same item, and same metadata unless target has the wildcard and strict is off. */
	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict)
	{
		if (target.func_190926_b() || input.func_190926_b())
		{
			return target.func_190926_b() && input.func_190926_b();
		}
		return target.func_77973_b() == input.func_77973_b() && ((target.func_77960_j() == WILDCARD_VALUE && !strict) || target.func_77960_j() == input.func_77960_j());
	}
}
