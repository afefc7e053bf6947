/*
 * Implements a reusable locator item that works on the server when the player is not sneaking. It
 * scans every loaded tile entity for one whose class name contains both "twilightforest" and
 * "Spawner", picks the one nearest the player, and launches a seeker projectile toward it. A
 * launch sends client message (2, 2); a failed search sends (2, 3) plus a chat line. Non-creative
 * players get a 30-tick cooldown, but only after a launch.
 */
package zalretix.cedunleashedcontrol.core.items;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.api.helpers.ChatHelper;
import zalretix.cedunleashedcontrol.core.entity.EntityProjectileTWFSeeker;
import zalretix.cedunleashedcontrol.core.network.CUCClientMessages;

import javax.annotation.Nonnull;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ItemTWFSpawnerSeeker extends Item {
	public String name;

	public ItemTWFSpawnerSeeker(String name, CreativeTabs tab) {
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

		if (!world.field_72995_K && !player.func_70093_af()) {
			boolean found = false;
			BlockPos nearest = null;
			double nearestDistance = Double.MAX_VALUE;
			// Matching is by class name text only, and the search is not limited by distance from
			// the player.
			for (TileEntity te : world.field_147482_g) {
				if (te.getClass().getName().contains("twilightforest") && te.getClass().getName().contains("Spawner")) {
					found = true;
					// The first match is always taken; after that, a candidate replaces it only if
					// it is strictly closer by squared distance. For example, spawners at squared
					// distances 400 then 100 end with the second, while a tie keeps the earlier
					// one.
					if ((nearest != null && !(nearestDistance > player.func_174818_b(te.func_174877_v()))))
						continue;
					nearest = te.func_174877_v();
					nearestDistance = player.func_174818_b(te.func_174877_v());
				}
			}
			if (!found) {
				UnleashedControl.network.sendTo(new CUCClientMessages(2, 3L), (EntityPlayerMP) player);
				ChatHelper.Say(player, "No spawner found in range", TextFormatting.WHITE);
			} else {
				UnleashedControl.network.sendTo(new CUCClientMessages(2, 2L), (EntityPlayerMP) player);
				EntityProjectileTWFSeeker seeker = new EntityProjectileTWFSeeker(world, player);
				// The projectile starts one look-vector step ahead of the player horizontally, 1.6
				// blocks above their feet.
				seeker.func_70107_b(player.field_70165_t + player.func_70040_Z().field_72450_a, player.field_70163_u + 1.6,
						player.field_70161_v + player.func_70040_Z().field_72449_c);
				seeker.setDirection(nearest);
				// The shot aims along the vector from the player's feet to the spawner's block
				// corner, at speed 0.17 with no inaccuracy.
				seeker.func_70186_c(nearest.func_177958_n() - player.field_70165_t, nearest.func_177956_o() - player.field_70163_u,
						nearest.func_177952_p() - player.field_70161_v, 0.17F, 0.0F);
				world.func_72838_d(seeker);
				if (!player.func_184812_l_()) {
					player.func_184811_cZ().func_185145_a(this, 30);
				}
			}
		}
		return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	}
}
