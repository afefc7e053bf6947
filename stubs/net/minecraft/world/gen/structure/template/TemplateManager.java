// Stand-in for net.minecraft.world.gen.structure.template.TemplateManager: templates by name; one never read is a new empty template.
package net.minecraft.world.gen.structure.template;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

public class TemplateManager
{
	private final Map<String, Template> templates = new HashMap<>();

	/** getTemplate */
	public Template func_186237_a(MinecraftServer server, ResourceLocation id)
	{
		return templates.computeIfAbsent(id.func_110623_a(), k -> new Template());
	}
}
