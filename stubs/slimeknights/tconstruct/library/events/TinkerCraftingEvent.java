// Stand-in for slimeknights.tconstruct.library.events.TinkerCraftingEvent: a Tinkers' tool is about to be built or modified; canceling with a message stops it and shows the message.
package slimeknights.tconstruct.library.events;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;
import slimeknights.tconstruct.library.modifiers.IModifier;

@Cancelable
public class TinkerCraftingEvent extends Event
{
	private final ItemStack itemStack;
	private final EntityPlayer player;
	private String message;

	public TinkerCraftingEvent(ItemStack itemStack, EntityPlayer player, String message)
	{
		this.itemStack = itemStack;
		this.player = player;
		this.message = message;
	}

	public ItemStack getItemStack()
	{
		return itemStack;
	}

	public String getMessage()
	{
		return message;
	}

	/** Cancels, with the message the player will see. */
	public void setCanceled(String message)
	{
		this.message = message;
		setCanceled(true);
	}

	/** A tool is built from parts; itemStack is the resulting tool. */
	public static class ToolCraftingEvent extends TinkerCraftingEvent
	{
		public ToolCraftingEvent(ItemStack itemStack, EntityPlayer player)
		{
			super(itemStack, player, "Can't build tool");
		}
	}

	/** Modifiers are applied to a tool; itemStack is the modified tool. */
	public static class ToolModifyEvent extends TinkerCraftingEvent
	{
		private final List<IModifier> modifiers;

		public ToolModifyEvent(ItemStack itemStack, EntityPlayer player, List<IModifier> modifiers)
		{
			super(itemStack, player, "Can't modify tool");
			this.modifiers = modifiers;
		}

		public List<IModifier> getModifiers()
		{
			return modifiers;
		}
	}
}
