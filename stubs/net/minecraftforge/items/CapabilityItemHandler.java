// Stand-in for net.minecraftforge.items.CapabilityItemHandler: the item-handler capability (a player answers it with its main inventory, see wrapper.PlayerMainInvWrapper).
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityItemHandler
{
	public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<IItemHandler>();
}
