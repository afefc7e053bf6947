// Stand-in for net.minecraft.client.resources.data.MetadataSerializer: reads pack.mcmeta sections (none needed here).
package net.minecraft.client.resources.data;

public class MetadataSerializer
{
}
