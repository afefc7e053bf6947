// Stand-in for net.minecraft.init.Items: the vanilla items the mod names, registered under "minecraft:" names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBucket;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Vanilla uses a food item for bread and record items for the discs; here each is a plain Item,
 * created and registered when the class loads rather than looked up after Bootstrap.
 */
public class Items
{
	/** AIR: the item form of the air block, held by every empty stack. */
	public static final Item field_190931_a = Item.func_150898_a(Blocks.field_150350_a);
	/** IRON_HELMET */
	public static final Item field_151028_Y = register("iron_helmet", new ItemArmor().func_77656_e(165).func_77625_d(1));
	/** DIAMOND */
	public static final Item field_151045_i = register("diamond", new Item());
	/** STICK */
	public static final Item field_151055_y = register("stick", new Item());
	/** BREAD */
	public static final Item field_151025_P = register("bread", new Item());
	/** BUCKET */
	public static final Item field_151133_ar = register("bucket", new ItemBucket(Blocks.field_150350_a).func_77625_d(16));
	/** WATER_BUCKET */
	public static final Item field_151131_as = register("water_bucket", new ItemBucket(Blocks.field_150358_i));
	/** LAVA_BUCKET */
	public static final Item field_151129_at = register("lava_bucket", new ItemBucket(Blocks.field_150356_k));
	/** EMERALD */
	public static final Item field_151166_bC = register("emerald", new Item());
	/** RECORD_13 */
	public static final Item field_151096_cd = register("record_13", new Item().func_77625_d(1));
	/** RECORD_CAT */
	public static final Item field_151093_ce = register("record_cat", new Item().func_77625_d(1));
	/** RECORD_CHIRP */
	public static final Item field_151091_cg = register("record_chirp", new Item().func_77625_d(1));
	/** RECORD_FAR */
	public static final Item field_151092_ch = register("record_far", new Item().func_77625_d(1));
	/** RECORD_MALL */
	public static final Item field_151089_ci = register("record_mall", new Item().func_77625_d(1));
	/** RECORD_MELLOHI */
	public static final Item field_151090_cj = register("record_mellohi", new Item().func_77625_d(1));
	/** RECORD_STAL */
	public static final Item field_151087_ck = register("record_stal", new Item().func_77625_d(1));
	/** RECORD_STRAD */
	public static final Item field_151088_cl = register("record_strad", new Item().func_77625_d(1));
	/** RECORD_WARD */
	public static final Item field_151085_cm = register("record_ward", new Item().func_77625_d(1));
	/** RECORD_11 */
	public static final Item field_151086_cn = register("record_11", new Item().func_77625_d(1));
	/** RECORD_WAIT */
	public static final Item field_151084_co = register("record_wait", new Item().func_77625_d(1));

	private static Item register(String name, Item item)
	{
		// Vanilla's unlocalized names differ for some, such as "record" for the discs and
		// "bucketWater".
		item.setRegistryName("minecraft:" + name).func_77655_b(name);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
