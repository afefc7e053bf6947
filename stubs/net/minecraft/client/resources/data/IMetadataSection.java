// Stand-in for net.minecraft.client.resources.data.IMetadataSection: a section of a pack.mcmeta file.
package net.minecraft.client.resources.data;

public interface IMetadataSection
{
}
