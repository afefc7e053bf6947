// Stand-in for net.minecraftforge.fml.common.Optional: marks interfaces and methods that need another mod present.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Optional
{
	@Retention(RetentionPolicy.RUNTIME)
	public static @interface Interface
	{
		String iface();

		String modid();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public static @interface InterfaceList
	{
		Interface[] value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public static @interface Method
	{
		String modid();
	}
}
