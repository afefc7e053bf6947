/*
 * Static entry points called from patched game code: two append this mod's resource packs to a
 * list, and one heals a player. Each pack loader is created on the first call and reused, so
 * repeated resource refreshes add the same instance each time.
 */
package zalretix.cedunleashedcontrol.asm;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class Hooks {
	
	static UnleasheControlResourceLoader unleashedControlResourceLoader;
	static UnleashedControlForcedResourceLoader unleashedControlForcedResourceLoader;
	
	public static void addResourcePack(List resourceList) {
		
		if(unleashedControlResourceLoader == null) {
			unleashedControlResourceLoader = new UnleasheControlResourceLoader();
		}
		
		resourceList.add( unleashedControlResourceLoader );
	}
	
	public static void addResourcePack2(List resourcePackList) {
		
		if(unleashedControlForcedResourceLoader == null){
			unleashedControlForcedResourceLoader = new UnleashedControlForcedResourceLoader();
		}
		
		resourcePackList.add( unleashedControlForcedResourceLoader );
	}

    public static void healPlayer(EntityPlayer player) 
    {
    	player.func_110143_aJ();
    	player.func_70691_i(1.0F);
    }

}
