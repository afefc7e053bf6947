// Stand-in for net.minecraftforge.fml.relauncher.IFMLLoadingPlugin: a coremod's entry point, naming its class transformers.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public interface IFMLLoadingPlugin
{
	String[] getASMTransformerClass();

	String getModContainerClass();

	String getSetupClass();

	/** Keys given by the loader include "runtimeDeobfuscationEnabled" (Boolean). */
	void injectData(Map<String, Object> data);

	String getAccessTransformerClass();

	@Retention(RetentionPolicy.RUNTIME)
	public static @interface MCVersion
	{
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public static @interface TransformerExclusions
	{
		String[] value();
	}
}
