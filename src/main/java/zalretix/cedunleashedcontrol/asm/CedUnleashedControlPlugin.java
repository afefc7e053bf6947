package zalretix.cedunleashedcontrol.asm;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

/**
 * Registers the class transformer; the exclusion keeps the transformer's own package from being
 * transformed.
 */
@IFMLLoadingPlugin.MCVersion(value = "1.12.2")
@IFMLLoadingPlugin.TransformerExclusions(value = "zalretix.cedunleashedcontrol.asm")
public class CedUnleashedControlPlugin implements IFMLLoadingPlugin
{
	public String[] getASMTransformerClass()
	{
		return new String[] { "zalretix.cedunleashedcontrol.asm.CedUnleashedControlClassTransformer" };
	}

	public String getModContainerClass()
	{
		return null;
	}

	public String getSetupClass()
	{
		return null;
	}
	
	public static boolean isObf;

    public void injectData(Map<String, Object> data)
    {
    	// Unboxing throws if the key is absent. transform reads this flag, so it must be set
    	// before any patched class loads.
    	isObf = (Boolean) data.get("runtimeDeobfuscationEnabled");
    }

    public String getAccessTransformerClass()
    {
    	return null;
    }
}
