// Stand-in for net.minecraft.client.resources.IResourcePack: a source of resource files (textures, models, sounds).
package net.minecraft.client.resources;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

import net.minecraft.client.resources.data.IMetadataSection;
import net.minecraft.client.resources.data.MetadataSerializer;
import net.minecraft.util.ResourceLocation;

public interface IResourcePack
{
	/** getInputStream */
	InputStream func_110590_a(ResourceLocation location) throws IOException;

	/** resourceExists */
	boolean func_110589_b(ResourceLocation location);

	/** getResourceDomains */
	Set<String> func_110587_b();

	/** getPackMetadata */
	IMetadataSection func_135058_a(MetadataSerializer serializer, String sectionName) throws IOException;

	/** getPackImage */
	BufferedImage func_110586_a() throws IOException;

	/** getPackName */
	String func_130077_b();
}
