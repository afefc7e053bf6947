/*
 * Turns a case-insensitive action name into SPAWN or CMD and returns null for anything else.
 */
package zalretix.cedunleashedcontrol.api.enums;

public enum EnumActionType
{
	SPAWN,
	CMD;
	
	public static EnumActionType getByName(String name)
	{
		switch (name.toLowerCase())
		{
			case "spawn": return SPAWN;
			case "cmd": return CMD;
			default: return null;
		}
	}
}
