/*
 * Defines one item whose damage value picks an entry from the configured list of additional item
 * names. The display name is the title-cased config entry for the stack's value. The creative tab
 * gets one stack for each configured name, with values 0 up to the count minus one. Subtypes are
 * enabled so each value is its own variant.
 */
package zalretix.cedunleashedcontrol.core.items;

import zalretix.cedunleashedcontrol.api.helpers.TextHelper;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;

import javax.annotation.Nonnull;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemAdditionalItem extends Item {
	private static String name = "itemAdditional";

	public ItemAdditionalItem(CreativeTabs tab) {
		this.func_77655_b("cedunleashedcontrol." + name);
		this.setRegistryName("cedunleashedcontrol:" + name);
		this.field_77777_bU = 1;
		this.func_77637_a(tab);
		this.func_77627_a(true);
	}

	@Nonnull
	@SideOnly(Side.CLIENT)
	@Override
	public String func_77653_i(@Nonnull ItemStack stack) {
		// A value past the configured names (a shortened list, a give command) has no name of its
		// own and keeps the item's.
		if (stack.func_77952_i() >= UnleashedConfig.getAdditionalItemsCount())
			return super.func_77653_i(stack);
		return TextHelper.titleCase(UnleashedConfig.getAdditionalItemsNames().get(stack.func_77952_i()));
	}

	@Override
	public void func_150895_a(CreativeTabs cTab, NonNullList<ItemStack> list) {
		if (this.func_194125_a(cTab)) {
			// Values run from 0 to count-1, which are exactly the indices the name lookup accepts.
			// A count of 0 adds no stacks.
			for (int i = 0; i < UnleashedConfig.getAdditionalItemsCount(); i++) {
				list.add(new ItemStack(this, 1, i));
			}
		}
	}
}
