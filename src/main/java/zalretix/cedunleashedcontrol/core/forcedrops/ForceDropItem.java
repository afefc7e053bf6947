/*
 * Holds one configured drop: an item id, an inclusive count range from min to max, a meta value
 * defaulting to 0 and a chance defaulting to 1.0.
 */
package zalretix.cedunleashedcontrol.core.forcedrops;

public class ForceDropItem {
	String id;
	int meta = 0;
	int min;
	int max;
	
	float chance = 1.0f;
	
	public ForceDropItem(String id, int min, int max) {
		this(id, min, max, 0, 1.0f);
	}
	
	public ForceDropItem(String id, int min, int max, int meta) {
		this(id, min, max, meta, 1.0f);
	}
	
	public ForceDropItem(String id, int min, int max, int meta, float chance) {
		super();
		this.id = id;
		this.min = min;
		this.max = max;
		this.meta = meta;
		this.chance=chance;
	}



}
