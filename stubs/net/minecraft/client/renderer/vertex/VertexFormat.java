// Stand-in for net.minecraft.client.renderer.vertex.VertexFormat: a vertex layout (no content needed here).
package net.minecraft.client.renderer.vertex;

public class VertexFormat
{
}
