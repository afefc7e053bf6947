/*
 * Registers the Merasmus spawner's item form through the shared spawner item base, one per stack.
 */
package zalretix.cedunleashedcontrol.core.items;

import zalretix.cedunleashedcontrol.api.items.ItemBlockSpawnerBase;

public class ItemBlockMerasmusSpawner extends ItemBlockSpawnerBase {

	public ItemBlockMerasmusSpawner() {
		super("Merasmus_Spawner");
		this.func_77625_d(1);
	}
}
