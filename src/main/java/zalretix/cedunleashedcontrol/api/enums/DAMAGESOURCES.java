/*
 * Maps configuration names to numbered damage kinds, and each kind to a vanilla DamageSource
 * constant. A name goes through getDamageSourceByName, and the constant it returns gives the game
 * object through getDamageSource. NO_DAMAGE means no source at all and yields null.
 */
package zalretix.cedunleashedcontrol.api.enums;

import net.minecraft.util.DamageSource;

public enum DAMAGESOURCES
{
	IN_FIRE(0), 
	LIGHTNING_BOLT(1),
	ON_FIRE(2),
	LAVA(3),
	HOT_FLOOR(4),
	IN_WALL(5),
	CRAMMING(6),
	DROWN(7),
	STARVE(8),
	CACTUS(9),
	FALL(10),
	FLY_INTO_WALL(11),
	OUT_OF_WORLD(12),
	GENERIC(13),
	MAGIC(14),
	WITHER(15),
	ANVIL(16),
	FALLING_BLOCK(17),
	DRAGON_BREATH(18),
	FIREWORKS(19),
	/**
	 * The named sources use IDs 0 to 19, and NO_DAMAGE alone uses 50.
	 */
	NO_DAMAGE(50);

	private int ID;

	private DAMAGESOURCES(int ID)
	{
		this.ID = ID;
	}

	public int getID()
	{
		return this.ID;
	}
	
	/**
	 * Lower-cases the name first, so "Lava" and "LAVA" both give LAVA, with ID 3. Empty or unknown
	 * names give NO_DAMAGE, and a null name throws NullPointerException.
	 */
	public static DAMAGESOURCES getDamageSourceByName(String name)
	{
		switch (name.toLowerCase())
		{
			case "in_fire" : return IN_FIRE;
			case "lightning_bolt" : return LIGHTNING_BOLT;
			case "on_fire" : return ON_FIRE;
			case "lava" : return LAVA;
			case "hot_floor" : return HOT_FLOOR;
			case "in_wall" : return IN_WALL;
			case "cramming" : return CRAMMING;
			case "drown" : return DROWN;
			case "starve" : return STARVE;
			case "cactus" : return CACTUS;
			case "fall" : return FALL;
			case "fly_into_wall" : return FLY_INTO_WALL;
			case "out_of_world" : return OUT_OF_WORLD;
			case "generic" : return GENERIC;
			case "magic" : return MAGIC;
			case "wither" : return WITHER;
			case "anvil" : return ANVIL;
			case "falling_block" : return FALLING_BLOCK;
			case "dragon_breath" : return DRAGON_BREATH;
			case "fireworks" : return FIREWORKS;
			case "" : return NO_DAMAGE;
			default: return NO_DAMAGE;
		}
	}

	/**
	 * Returns null for NO_DAMAGE, so callers have to handle a missing source.
	 */
	public DamageSource getDamageSource()
	{
		switch (this)
		{
			case IN_FIRE : return DamageSource.field_76372_a;
			case LIGHTNING_BOLT : return DamageSource.field_180137_b;
			case ON_FIRE : return DamageSource.field_76370_b;
			case LAVA : return DamageSource.field_76371_c;
			case HOT_FLOOR : return DamageSource.field_190095_e;
			case IN_WALL : return DamageSource.field_76368_d;
			case CRAMMING : return DamageSource.field_191291_g;
			case DROWN : return DamageSource.field_76369_e;
			case STARVE : return DamageSource.field_76366_f;
			case CACTUS : return DamageSource.field_76367_g;
			case FALL : return DamageSource.field_76379_h;
			case FLY_INTO_WALL : return DamageSource.field_188406_j;
			case OUT_OF_WORLD : return DamageSource.field_76380_i;
			case GENERIC : return DamageSource.field_76377_j;
			case MAGIC : return DamageSource.field_76376_m;
			case WITHER : return DamageSource.field_82727_n;
			case ANVIL : return DamageSource.field_82728_o;
			case FALLING_BLOCK : return DamageSource.field_82729_p;
			case DRAGON_BREATH : return DamageSource.field_188407_q;
			case FIREWORKS : return DamageSource.field_191552_t;
			case NO_DAMAGE : return null;
			default : return null;
		}
	}
}
