/*
 * Implements a single-use item that returns a player from the boss dimension to the dimension and
 * position saved in their player data. On the server inside that dimension, use runs
 * tryTpOutOfBox, which refuses while the saved world event is running or while monsterNearby finds
 * live monsters in the room the player stands in. Otherwise it teleports, checks that the player
 * really left, and clears the boss-dimension entity tracker. Only a successful exit sends client
 * message (2, 0) and consumes the stack for non-creative players.
 */
package zalretix.cedunleashedcontrol.core.items;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.api.helpers.ChatHelper;
import zalretix.cedunleashedcontrol.api.helpers.LogHelper;
import zalretix.cedunleashedcontrol.api.helpers.PositionHelper;
import zalretix.cedunleashedcontrol.core.BossDimEntityTracker;
import zalretix.cedunleashedcontrol.core.events.BossDimEventHandler;
import zalretix.cedunleashedcontrol.core.events.StackEventHandler;
import zalretix.cedunleashedcontrol.core.network.CUCClientMessages;
import zalretix.cedunleashedcontrol.world.save.PlayerData;
import zalretix.cedunleashedcontrol.world.save.UnleashedWorldSavedData;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ItemAustraliumNeedle extends Item {
	public String name;

	public ItemAustraliumNeedle(String name, CreativeTabs tab) {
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

		// Only the server acts, and only inside the boss dimension; anywhere else the call falls
		// through to SUCCESS without consuming anything.
		if (!world.field_72995_K && player.field_71093_bK == UnleashedControl.BOSS_DIMID) {
			if (this.tryTpOutOfBox(player)) {
				UnleashedControl.network.sendTo(new CUCClientMessages(2, 0L), (EntityPlayerMP) player);
				if (!player.func_184812_l_() && !player.field_70170_p.field_72995_K) {
					StackEventHandler.decrStackSize(stack);
				}
			} else
				return ActionResult.newResult(EnumActionResult.FAIL, stack);
		}
		return ActionResult.newResult(EnumActionResult.SUCCESS, stack);
	}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		tooltip.add(TextFormatting.DARK_GREEN + "Use to TP back from Boss dimension");
	}

	/**
	 * The order matters: a running event blocks first, then nearby monsters, and only then is the
	 * teleport tried. The method returns true only when the player ended up outside the boss
	 * dimension.
	 */
	public boolean tryTpOutOfBox(EntityPlayer player) {
		if (UnleashedWorldSavedData.get(player.func_130014_f_()).isEventRunning()) {
			ChatHelper.Say(player, "You can't get out of the arena, event is still running", TextFormatting.DARK_RED);
			return false;
		} else if (!this.monsterNearby(player)) {
			player.field_71088_bW = 10;
			player.func_181015_d(player.func_180425_c());
			// Without saved values the target falls back to dimension 0 at (0, 100, 0), keeping
			// the player's current yaw and pitch.
			PositionHelper.teleportEntityToCoordinatesInDim(PlayerData.getInteger(player, "lastDim", 0), player,
					PlayerData.getBlockPos(player, "lastPos", new BlockPos(0, 100, 0)), player.field_70177_z, player.field_70125_A);
			// The teleport call gives no result, so success is judged by the player's dimension
			// afterwards; still being in the boss dimension means the move did not happen.
			if (player.field_71093_bK == UnleashedControl.BOSS_DIMID) {
				ChatHelper.Say(player, "You can't get out of the arena yet, please wait a moment and retry", TextFormatting.DARK_RED);
				return false;
			} else {
				// The tracker is cleared only after a confirmed exit, so a failed attempt leaves
				// tracked boss-dimension entities as they were.
				BossDimEntityTracker.getInstance().clear();
				return true;
			}
		} else {
			ChatHelper.Say(player, "You can't get out of the arena, there are monsters nearby", TextFormatting.DARK_RED);
			return false;
		}
	}

	/**
	 * Only the room the player is in is scanned, the event room taking priority over the arena; a
	 * player in neither room counts as having no monster nearby. For example, a zombie and a
	 * dropped item in the arena give a count of 1, so the result is true.
	 */
	private boolean monsterNearby(EntityPlayer player) {
		World world = player.func_130014_f_();
		boolean monster = false;
		if (BossDimEventHandler.playerIsInRoom(player, BossDimEventHandler.Room.EVENT)) {
			int monsterCount = 0;

			// Items, dead entities and entities that are not of the monster creature type are
			// skipped; each remaining entity is counted and its name logged at debug level.
			for (Entity e : world.func_72839_b(player, BossDimEventHandler.Room.EVENT.getBoundingBox())) {
				if (e instanceof EntityItem) {
				} else if (e.field_70128_L) {
				} else if (!e.isCreatureType(EnumCreatureType.MONSTER, false)) {
				} else {
					++monsterCount;
					LogHelper.debug(TextFormatting.AQUA + e.func_70005_c_(), player);
				}
			}
			monster = monsterCount > 0;
			if (monster)
				LogHelper.debug(TextFormatting.DARK_RED + "Monster nearby", player);
		} else if (BossDimEventHandler.playerIsInRoom(player, BossDimEventHandler.Room.ARENA)) {
			int monsterCount = 0;

			for (Entity e : world.func_72839_b(player, BossDimEventHandler.Room.ARENA.getBoundingBox())) {
				if (e instanceof EntityItem) {
				} else if (e.field_70128_L) {
				} else if (!e.isCreatureType(EnumCreatureType.MONSTER, false)) {
				} else {
					++monsterCount;
					LogHelper.debug(TextFormatting.AQUA + e.func_70005_c_(), player);
				}
			}
			monster = monsterCount > 0;
			if (monster)
				LogHelper.debug(TextFormatting.DARK_RED + "Monster nearby", player);
		}
		return monster;
	}
}
