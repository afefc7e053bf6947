// Stand-in for net.minecraftforge.event.entity.player.ItemTooltipEvent: an item's tooltip lines before they are shown; handlers add to the list.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemTooltipEvent extends PlayerEvent
{
	private final ItemStack itemStack;
	private final List<String> toolTip;

	/** The player may be null (tooltips built without a player, e.g. at start-up). */
	public ItemTooltipEvent(ItemStack itemStack, EntityPlayer entityPlayer, List<String> toolTip, ITooltipFlag flags)
	{
		super(entityPlayer);
		this.itemStack = itemStack;
		this.toolTip = toolTip;
	}

	public ItemStack getItemStack()
	{
		return itemStack;
	}

	/** The live list of lines, the first being the item's name. */
	public List<String> getToolTip()
	{
		return toolTip;
	}
}
