// Stand-in for net.minecraft.util.ResourceLocation: a "domain:path" name, domain "minecraft" by default, lower case.
package net.minecraft.util;

import java.util.Locale;

/**
 * Keeps a lower-cased domain and path. Equality and hash use both, so "Foo:Bar" and "foo:bar" name
 * the same location.
 */
public class ResourceLocation
{
	protected final String resourceDomain;
	protected final String resourcePath;

	/** Parses "domain:path"; a missing or empty domain is "minecraft". */
	public ResourceLocation(String name)
	{
		this(domainOf(name), name.substring(name.indexOf(':') + 1));
	}

	public ResourceLocation(String domain, String path)
	{
		resourceDomain = (domain == null || domain.isEmpty() ? "minecraft" : domain).toLowerCase(Locale.ROOT);
		resourcePath = path.toLowerCase(Locale.ROOT);
	}

	private static String domainOf(String name)
	{
		int i = name.indexOf(':');
		return i > 0 ? name.substring(0, i) : "minecraft";
	}

	/** getResourcePath */
	public String func_110623_a()
	{
		return resourcePath;
	}

	/** getResourceDomain */
	public String func_110624_b()
	{
		return resourceDomain;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ResourceLocation && resourceDomain.equals(((ResourceLocation) o).resourceDomain) && resourcePath.equals(((ResourceLocation) o).resourcePath);
	}

	@Override
	public int hashCode()
	{
		return 31 * resourceDomain.hashCode() + resourcePath.hashCode();
	}

	@Override
	public String toString()
	{
		return resourceDomain + ":" + resourcePath;
	}
}
