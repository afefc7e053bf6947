// Stand-in for net.minecraft.world.storage.WorldInfo: the saved settings of a world (here only the hardcore flag).
package net.minecraft.world.storage;

public class WorldInfo
{
	private boolean hardcore;

	/** isHardcoreModeEnabled */
	public boolean func_76093_s()
	{
		return hardcore;
	}

	/** setHardcore */
	public void func_176119_g(boolean hardcore)
	{
		this.hardcore = hardcore;
	}
}
