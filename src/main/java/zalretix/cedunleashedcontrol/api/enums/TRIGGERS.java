/*
 * Names the situations in which an item effect fires. getTriggerByName reads them
 * case-insensitively and falls back to INVENTORY for empty or unknown names, so a misspelled
 * trigger quietly becomes INVENTORY.
 */
package zalretix.cedunleashedcontrol.api.enums;

public enum TRIGGERS
{
	HOLDING,
	INVENTORY,
	ARMOR,
	INTERACT_BLOCK,
	INTERACT_ITEM,
	USE,
	BREAK;
	
	public static TRIGGERS getTriggerByName(String trigger)
	{
		switch (trigger.toLowerCase())
		{
			case"holding" : return HOLDING;
			case"inventory" : return INVENTORY;
			case"armor" : return ARMOR;
			case"interact_block" : return INTERACT_BLOCK;
			case"interact_item" : return INTERACT_ITEM;
			case"use" : return USE;
			case"break" : return BREAK;
			case"" : return INVENTORY;
			default : return INVENTORY;
		}
	}
}
