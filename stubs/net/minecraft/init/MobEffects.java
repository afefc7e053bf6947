// Stand-in for net.minecraft.init.MobEffects: the 27 vanilla potion effects, registered in ForgeRegistries.POTIONS under "minecraft:" names.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class MobEffects
{
	/** SPEED */
	public static final Potion field_76424_c = register("speed", false, 8171462, "moveSpeed");
	/** SLOWNESS */
	public static final Potion field_76421_d = register("slowness", true, 5926017, "moveSlowdown");
	/** HASTE */
	public static final Potion field_76422_e = register("haste", false, 14270531, "digSpeed");
	/** MINING_FATIGUE */
	public static final Potion field_76419_f = register("mining_fatigue", true, 4866583, "digSlowDown");
	/** STRENGTH */
	public static final Potion field_76420_g = register("strength", false, 9643043, "damageBoost");
	/** INSTANT_HEALTH */
	public static final Potion field_76432_h = register("instant_health", false, 16262179, "heal");
	/** INSTANT_DAMAGE */
	public static final Potion field_76433_i = register("instant_damage", true, 4393481, "harm");
	/** JUMP_BOOST */
	public static final Potion field_76430_j = register("jump_boost", false, 2293580, "jump");
	/** NAUSEA */
	public static final Potion field_76431_k = register("nausea", true, 5578058, "confusion");
	/** REGENERATION */
	public static final Potion field_76428_l = register("regeneration", false, 13458603, "regeneration");
	/** RESISTANCE */
	public static final Potion field_76429_m = register("resistance", false, 10044730, "resistance");
	/** FIRE_RESISTANCE */
	public static final Potion field_76426_n = register("fire_resistance", false, 14981690, "fireResistance");
	/** WATER_BREATHING */
	public static final Potion field_76427_o = register("water_breathing", false, 3035801, "waterBreathing");
	/** INVISIBILITY */
	public static final Potion field_76441_p = register("invisibility", false, 8356754, "invisibility");
	/** BLINDNESS */
	public static final Potion field_76440_q = register("blindness", true, 2039587, "blindness");
	/** NIGHT_VISION */
	public static final Potion field_76439_r = register("night_vision", false, 2039713, "nightVision");
	/** HUNGER */
	public static final Potion field_76438_s = register("hunger", true, 5797459, "hunger");
	/** WEAKNESS */
	public static final Potion field_76437_t = register("weakness", true, 4738376, "weakness");
	/** POISON */
	public static final Potion field_76436_u = register("poison", true, 5149489, "poison");
	/** WITHER */
	public static final Potion field_82731_v = register("wither", true, 3484199, "wither");
	/** HEALTH_BOOST */
	public static final Potion field_180152_w = register("health_boost", false, 16284963, "healthBoost");
	/** ABSORPTION */
	public static final Potion field_76444_x = register("absorption", false, 2445989, "absorption");
	/** SATURATION */
	public static final Potion field_76443_y = register("saturation", false, 16262179, "saturation");
	/** GLOWING */
	public static final Potion field_188423_x = register("glowing", false, 9740385, "glowing");
	/** LEVITATION */
	public static final Potion field_188424_y = register("levitation", true, 13565951, "levitation");
	/** LUCK */
	public static final Potion field_188425_z = register("luck", false, 3381504, "luck");
	/** UNLUCK */
	public static final Potion field_189112_A = register("unluck", true, 12624973, "unluck");

	private static Potion register(String name, boolean isBadEffect, int color, String key)
	{
		// Each effect is a plain Potion with only its bad flag, colour and name, while vanilla
		// also gives effects icons and attribute modifiers (speed, strength, health boost and
		// others), and makes instant health, instant damage and saturation instant, none of which
		// exists here.
		Potion potion = new Potion(isBadEffect, color).func_76390_b("effect." + key).setRegistryName("minecraft:" + name);
		ForgeRegistries.POTIONS.register(potion);
		return potion;
	}
}
