// Stand-in for net.minecraftforge.fml.common.Mod: marks a mod's main class; its nested annotations are read by the loader.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraftforge.fml.relauncher.Side;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod
{
	String modid();

	String name() default "";

	String version() default "";

	String dependencies() default "";

	String acceptedMinecraftVersions() default "";

	/** Class name of the mod's IModGuiFactory (the in-game config screen). */
	String guiFactory() default "";

	/** A class the loader registers on MinecraftForge.EVENT_BUS (its static handlers) on the given sides. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	public static @interface EventBusSubscriber
	{
		Side[] value() default { Side.CLIENT, Side.SERVER };

		String modid() default "";
	}

	/** A method of the mod class called with a lifecycle event (its parameter type). */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public static @interface EventHandler
	{
	}

	/** A static field the loader fills with the mod's instance. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	public static @interface Instance
	{
		String value() default "";
	}
}
