/*
 * Holds one chunk's entry for a custom structure: either a template location to place plus a
 * placed flag, or a Y range to fill.
 */
package zalretix.cedunleashedcontrol.api.structures;

import net.minecraft.util.ResourceLocation;

public class CustomTemplate {
	
	public CustomTemplate(ResourceLocation rl, boolean countForGenerated)
	{
		this.resourceLocation = rl;
		this.generated = false;
		this.countForGenerated = countForGenerated;
		this.bedrock = false;
	}
	
	/**
	 * Fill entries never count toward a structure's generated state.
	 */
	public CustomTemplate(int minY, int maxY)
	{
		this.bedrock = true;
		this.bedrockMinY = minY;
		this.bedrockMaxY = maxY;
		this.generated = false;
		this.countForGenerated = false;
	}
	
	public ResourceLocation resourceLocation;
	public boolean generated;
	public boolean countForGenerated;
	public boolean bedrock;
	public int bedrockMinY;
	public int bedrockMaxY;
}
