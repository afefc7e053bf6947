/*
 * Holds one mob id with its configured drops and turns them into ItemStacks afresh on every
 * getDropItems call.
 */
package zalretix.cedunleashedcontrol.core.forcedrops;

import zalretix.cedunleashedcontrol.api.helpers.JSonHelper;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ForceDropsMob {

	String id;
	List<ForceDropItem> forceDropItems;
	
	public ForceDropsMob(String id) {
		super();
		this.id = id;
		forceDropItems = new ArrayList<ForceDropItem>();
	}
	
	public void addDropItem(String id, int min, int max, int meta, float chance){
		ForceDropItem customDropItem = new ForceDropItem(id, min, max, meta, chance);
		forceDropItems.add(customDropItem);
	}
	
	/**
	 * itemid is required; min and max are read with no presence check, while meta falls back to 0
	 * and chance to 1.0.
	 */
	public void addDropItem(JsonObject entry) throws Exception{
		if (!entry.has("itemid")){
			throw new Exception("Invalid Json format");
		}
		String id = JSonHelper.getString(entry, "itemid");
		int min = JSonHelper.getInt(entry, "min");
		int max = JSonHelper.getInt(entry, "max");
		int meta=0;
		if (JSonHelper.has(entry, "meta")){
			meta=JSonHelper.getInt(entry, "meta");
		}
		float chance=1.0f;
		if (JSonHelper.has(entry, "chance")){
			chance=JSonHelper.getFloat(entry, "chance");
		}

		
		this.addDropItem(id, min, max, meta, chance);
	}
	
	
	public List<ItemStack> getDropItems(){
		Random rand = new Random();
		
		List<ItemStack> result = new ArrayList<ItemStack>();
		for(ForceDropItem dropItem: forceDropItems){
			// Uniform over min..max inclusive: min 1, max 3 gives nextInt(3) in 0..2 plus 1, so 1
			// to 3; max below min makes the bound zero or less and nextInt throws.
			int n = rand.nextInt(dropItem.max-dropItem.min+1)+dropItem.min;
			// nextDouble lies in [0,1), so chance 1.0 always drops and 0.25 drops about one time
			// in four; each item rolls independently.
			if (rand.nextDouble()<=dropItem.chance){
				result.add( new ItemStack(Item.func_111206_d(dropItem.id), n, dropItem.meta) );
			}
		}
		return result;
	}
	
	
	
}
