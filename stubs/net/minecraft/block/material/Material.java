// Stand-in for net.minecraft.block.material.Material: what a block is made of (solid, replaceable).
package net.minecraft.block.material;

public class Material
{
	/** AIR */
	public static final Material field_151579_a = new Material(false, true);
	/** GROUND */
	public static final Material field_151578_c = new Material(true, false);
	/** WOOD */
	public static final Material field_151575_d = new Material(true, false);
	/** ROCK */
	public static final Material field_151576_e = new Material(true, false);
	/** IRON */
	public static final Material field_151573_f = new Material(true, false);
	/** WATER */
	public static final Material field_151586_h = new Material(false, true);
	/** LAVA */
	public static final Material field_151587_i = new Material(false, true);
	/** LEAVES */
	public static final Material field_151584_j = new Material(true, false);
	/** PLANTS */
	public static final Material field_151585_k = new Material(false, false);
	/** VINE */
	public static final Material field_151582_l = new Material(false, true);
	/** CLOTH */
	public static final Material field_151580_n = new Material(true, false);
	/** FIRE */
	public static final Material field_151581_o = new Material(false, true);
	/** CIRCUITS */
	public static final Material field_151594_q = new Material(false, false);
	/** CARPET */
	public static final Material field_151593_r = new Material(false, false);
	/** ICE */
	public static final Material field_151588_w = new Material(true, false);
	/** PACKED_ICE */
	public static final Material field_151598_x = new Material(true, false);
	/** PORTAL */
	public static final Material field_151567_E = new Material(false, false);
	/** WEB */
	public static final Material field_151569_G = new Material(true, false);

	private final boolean solid;
	private final boolean replaceable;

	/**
	 * Unlike Minecraft's Material, which is built from a map colour and takes these traits from
	 * its subclasses and setters, this stub takes both flags directly and keeps no other trait,
	 * such as liquid or light blocking.
	 */
	public Material(boolean solid, boolean replaceable)
	{
		this.solid = solid;
		this.replaceable = replaceable;
	}

	/** isSolid */
	public boolean func_76220_a()
	{
		return solid;
	}

	/** isReplaceable */
	public boolean func_76222_j()
	{
		return replaceable;
	}
}
