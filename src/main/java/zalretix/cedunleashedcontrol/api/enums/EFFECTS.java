/*
 * Gives each effect a fixed int ID and maps a config name to its constant. The name lookup is a
 * hand-written switch rather than valueOf, so a name without a case falls back to NONE instead of
 * throwing. Adding a constant therefore also needs a matching case there.
 */
package zalretix.cedunleashedcontrol.api.enums;

/**
 * Effects an item can give (ItemEffects.json "value"). EffectsHelper.ApplyEffect dispatches on the
 * ID: 1 fire, 2 to 28 potions (18 is night vision), 50 explosion, 51 fall distance reset, 52 mob
 * spawn. NONE (0) does nothing.
 */
public enum EFFECTS
{
	/**
	 * Also the result for "none" and for any name that getEffectByName does not list.
	 */
	NONE(0),
	FIRE(1),
	POISON(2),
	BLINDNESS(3),
	SPEED(4),
	SLOWNESS(5),
	HASTE(6),
	MINING_FATIGUE(7),
	STRENGTH(8),
	INSTANT_HEALTH(9),
	INSTANT_DAMAGE(10),
	JUMP_BOOST(11),
	NAUSEA(12),
	REGENERATION(13),
	RESISTANCE(14),
	FIRE_RESISTANCE(15),
	WATER_BREATHING(16),
	INVISIBILITY(17),
	NIGHT_VISION(18),
	HUNGER(19),
	WEAKNESS(20),
	WITHER(21),
	HEALTH_BOOST(22),
	ABSORPTION(23),
	SATURATION(24),
	GLOWING(25),
	LEVITATION(26),
	LUCK(27),
	BAD_LUCK(28),
	/**
	 * IDs equal the ordinal up to BAD_LUCK (28), then jump to 50 here while the ordinal is 29. Use
	 * getID, not ordinal(), for the number.
	 */
	EXPLODE(50),
	NO_FALL(51),
	SPAWN(52);

	private int ID;

	private EFFECTS(int ID)
	{
		this.ID = ID;
	}

	public int getID()
	{
		return this.ID;
	}

	/**
	 * Matching ignores case. Empty and unknown names give NONE, and a null name throws
	 * NullPointerException.
	 */
	public static EFFECTS getEffectByName(String name)
	{
		// Lower-casing first lets "Night_Vision" or "NIGHT_VISION" match the "night_vision" case.
		switch (name.toLowerCase())
		{
			case "fire" : return FIRE;
			case "poison" : return POISON;
			case "blindness" : return BLINDNESS;
			case "speed" : return SPEED;
			case "slowness" : return SLOWNESS;
			case "haste" : return HASTE;
			case "mining_fatigue" : return MINING_FATIGUE;
			case "strength" : return STRENGTH;
			case "instant_health" : return INSTANT_HEALTH;
			case "instant_damage" : return INSTANT_DAMAGE;
			case "jump_boost" : return JUMP_BOOST;
			case "nausea" : return NAUSEA;
			case "regeneration" : return REGENERATION;
			case "resistance" : return RESISTANCE;
			case "fire_resistance" : return FIRE_RESISTANCE;
			case "water_breathing" : return WATER_BREATHING;
			case "invisibility" : return INVISIBILITY;
			case "night_vision" : return NIGHT_VISION;
			case "hunger" : return HUNGER;
			case "weakness" : return WEAKNESS;
			case "wither" : return WITHER;
			case "health_boost" : return HEALTH_BOOST;
			case "absorption" : return ABSORPTION;
			case "saturation" : return SATURATION;
			case "glowing" : return GLOWING;
			case "levitation" : return LEVITATION;
			case "luck" : return LUCK;
			case "bad_luck" : return BAD_LUCK;
			case "explode" : return EXPLODE;
			case "no_fall" : return NO_FALL;
			case "spawn" : return SPAWN;
			default : return NONE;
		}
	}
}
