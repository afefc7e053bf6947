// Stand-in for net.minecraft.init.Blocks: the vanilla blocks the mod names, registered (with their item forms) under "minecraft:" names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockMobSpawner;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.BlockWeb;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Unlike vanilla, where this class only looks up blocks that Bootstrap has already registered and
 * throws if it is read before then, here loading the class builds and registers every block
 * itself.
 */
public class Blocks
{
	/** AIR (its item form is Items.field_190931_a) */
	public static final Block field_150350_a = register("air", new Block(Material.field_151579_a), true);
	/** STONE */
	public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e), true);
	/** DIRT */
	public static final Block field_150346_d = register("dirt", new BlockDirt(), true);
	/** COBBLESTONE */
	public static final Block field_150347_e = register("cobblestone", new Block(Material.field_151576_e), true);
	/** SAPLING */
	public static final Block field_150345_g = register("sapling", new Block(Material.field_151585_k), true);
	/** BEDROCK */
	public static final Block field_150357_h = register("bedrock", new Block(Material.field_151576_e), true);
	/** FLOWING_WATER */
	public static final Block field_150358_i = register("flowing_water", new Block(Material.field_151586_h), false);
	/** WATER */
	public static final Block field_150355_j = register("water", new Block(Material.field_151586_h), false);
	/** FLOWING_LAVA */
	public static final Block field_150356_k = register("flowing_lava", new Block(Material.field_151587_i), false);
	/** LAVA */
	public static final Block field_150353_l = register("lava", new Block(Material.field_151587_i), false);
	/** LEAVES */
	public static final Block field_150362_t = register("leaves", new Block(Material.field_151584_j), true);
	/** LEAVES2 */
	public static final Block field_150361_u = register("leaves2", new Block(Material.field_151584_j), true);
	/** BED */
	public static final Block field_150324_C = register("bed", new BlockBed(), false);
	/** WEB */
	public static final Block field_150321_G = register("web", new BlockWeb(), true);
	/** TALLGRASS */
	public static final Block field_150329_H = register("tallgrass", new Block(Material.field_151582_l), true);
	/** DEADBUSH */
	public static final Block field_150330_I = register("deadbush", new Block(Material.field_151582_l), true);
	/** WOOL */
	public static final Block field_150325_L = register("wool", new Block(Material.field_151580_n), true);
	/** YELLOW_FLOWER */
	public static final Block field_150327_N = register("yellow_flower", new Block(Material.field_151585_k), true);
	/** RED_FLOWER */
	public static final Block field_150328_O = register("red_flower", new Block(Material.field_151585_k), true);
	/** BROWN_MUSHROOM */
	public static final Block field_150338_P = register("brown_mushroom", new Block(Material.field_151585_k), true);
	/** RED_MUSHROOM */
	public static final Block field_150337_Q = register("red_mushroom", new Block(Material.field_151585_k), true);
	/** TORCH */
	public static final Block field_150478_aa = register("torch", new BlockTorch(), true);
	/** FIRE */
	public static final Block field_150480_ab = register("fire", new BlockFire(), false);
	/** MOB_SPAWNER */
	public static final Block field_150474_ac = register("mob_spawner", new BlockMobSpawner(), true);
	/** CHEST */
	public static final Block field_150486_ae = register("chest", new BlockChest(), true);
	/** REDSTONE_WIRE */
	public static final Block field_150488_af = register("redstone_wire", new Block(Material.field_151594_q), false);
	/** DIAMOND_BLOCK */
	public static final Block field_150484_ah = register("diamond_block", new Block(Material.field_151573_f), true);
	/** WHEAT */
	public static final Block field_150464_aj = register("wheat", new Block(Material.field_151585_k), false);
	/** LIT_FURNACE */
	public static final Block field_150470_am = register("lit_furnace", new Block(Material.field_151576_e), false);
	/** STANDING_SIGN */
	public static final Block field_150472_an = register("standing_sign", new Block(Material.field_151575_d), false);
	/** WALL_SIGN */
	public static final Block field_150444_as = register("wall_sign", new Block(Material.field_151575_d), false);
	/** LEVER */
	public static final Block field_150442_at = register("lever", new Block(Material.field_151594_q), true);
	/** LIT_REDSTONE_ORE */
	public static final Block field_150439_ay = register("lit_redstone_ore", new Block(Material.field_151576_e), false);
	/** UNLIT_REDSTONE_TORCH */
	public static final Block field_150437_az = register("unlit_redstone_torch", new BlockTorch(), false);
	/** REDSTONE_TORCH */
	public static final Block field_150429_aA = register("redstone_torch", new BlockTorch(), true);
	/** STONE_BUTTON */
	public static final Block field_150430_aB = register("stone_button", new Block(Material.field_151594_q), true);
	/** ICE */
	public static final Block field_150432_aD = register("ice", new Block(Material.field_151588_w), true);
	/** REEDS */
	public static final Block field_150436_aH = register("reeds", new Block(Material.field_151585_k), false);
	/** PORTAL */
	public static final Block field_150427_aO = register("portal", new Block(Material.field_151567_E), false);
	/** STONEBRICK */
	public static final Block field_150417_aV = register("stonebrick", new Block(Material.field_151576_e), true);
	/** PUMPKIN_STEM */
	public static final Block field_150393_bb = register("pumpkin_stem", new Block(Material.field_151585_k), false);
	/** MELON_STEM */
	public static final Block field_150394_bc = register("melon_stem", new Block(Material.field_151585_k), false);
	/** WATERLILY */
	public static final Block field_150392_bi = register("waterlily", new Block(Material.field_151585_k), true);
	/** NETHER_WART */
	public static final Block field_150388_bm = register("nether_wart", new Block(Material.field_151585_k), false);
	/** END_PORTAL */
	public static final Block field_150384_bq = register("end_portal", new Block(Material.field_151567_E), false);
	/** END_PORTAL_FRAME */
	public static final Block field_150378_br = register("end_portal_frame", new Block(Material.field_151576_e), true);
	/** TRIPWIRE */
	public static final Block field_150473_bD = register("tripwire", new Block(Material.field_151594_q), false);
	/** EMERALD_BLOCK */
	public static final Block field_150475_bE = register("emerald_block", new Block(Material.field_151573_f), true);
	/** CARROTS */
	public static final Block field_150459_bM = register("carrots", new Block(Material.field_151585_k), false);
	/** POTATOES */
	public static final Block field_150469_bN = register("potatoes", new Block(Material.field_151585_k), false);
	/** WOODEN_BUTTON */
	public static final Block field_150471_bO = register("wooden_button", new Block(Material.field_151594_q), true);
	/** CARPET */
	public static final Block field_150404_cg = register("carpet", new Block(Material.field_151593_r), true);
	/** PACKED_ICE */
	public static final Block field_150403_cj = register("packed_ice", new Block(Material.field_151598_x), true);
	/** DOUBLE_PLANT */
	public static final Block field_150398_cm = register("double_plant", new Block(Material.field_151582_l), true);
	/** STANDING_BANNER */
	public static final Block field_180393_cK = register("standing_banner", new Block(Material.field_151575_d), false);
	/** WALL_BANNER */
	public static final Block field_180394_cL = register("wall_banner", new Block(Material.field_151575_d), false);
	/** BEETROOTS */
	public static final Block field_185773_cZ = register("beetroots", new Block(Material.field_151585_k), false);

	/** Names and registers the block; hasItem gives it an ItemBlock of the same name. */
	private static Block register(String name, Block block, boolean hasItem)
	{
		// The unlocalized name is always the registry path, while vanilla gives several blocks
		// another key, such as "furnace" for lit_furnace and "sign" for the sign blocks.
		block.setRegistryName("minecraft:" + name).func_149663_c(name);
		// Most entries are a bare Block with only a material, so they lack the hardness, sounds,
		// states and behaviour of the vanilla block classes for stone, liquids, crops and the
		// rest.
		ForgeRegistries.BLOCKS.register(block);
		if (hasItem)
		{
			// Every item form is a plain ItemBlock, where vanilla uses special item classes for
			// some blocks, such as coloured wool or leaves with variants.
			ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName("minecraft:" + name));
		}
		return block;
	}
}
