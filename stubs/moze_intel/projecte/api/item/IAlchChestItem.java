// Stand-in for moze_intel.projecte.api.item.IAlchChestItem: an item that does work each tick while inside an alchemical chest.
package moze_intel.projecte.api.item;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IAlchChestItem
{
	/** pos is the chest's position in world. */
	void updateInAlchChest(World world, BlockPos pos, ItemStack stack);
}
