/*
 * Implements a single-use item that works only on the server. It sets the player's saved
 * "liberty_apple" flag, sends client message (2, 1), and consumes the held stack for non-creative
 * players. The tooltip says this removes the no-damage-while-flying effect and stops events. Using
 * another apple only sets the same flag again. The method reports SUCCESS in every case, including
 * on the client where nothing happens.
 */
package zalretix.cedunleashedcontrol.core.items;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.core.events.StackEventHandler;
import zalretix.cedunleashedcontrol.core.network.CUCClientMessages;
import zalretix.cedunleashedcontrol.world.save.PlayerData;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ItemLibertyApple extends Item {
	public String name;

	public ItemLibertyApple(String name, CreativeTabs tab) {
		this.name = name;
		this.func_77655_b("cedunleashedcontrol." + name);
		this.setRegistryName("cedunleashedcontrol:" + name);
		this.func_77637_a(tab);
		this.field_77777_bU = 1;
	}

	@Override
	@Nonnull
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, @Nonnull EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);

		if (!world.field_72995_K) {
			// The flag is set to true and nothing here clears it, so the effect lasts once any
			// apple has been used.
			PlayerData.setBoolean(player, "liberty_apple", true);
			// The cast relies on the server-side player being an EntityPlayerMP.
			UnleashedControl.network.sendTo(new CUCClientMessages(2, 1L), (EntityPlayerMP) player);
			if (!player.func_184812_l_() && !player.field_70170_p.field_72995_K) {
				StackEventHandler.decrStackSize(stack);
			}
		}
		return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(TextFormatting.DARK_GREEN + "Removes the \"No damage while flying\" effect");
		tooltip.add(TextFormatting.DARK_AQUA + "Stops events (no event will occur anymore)");
	}
}
