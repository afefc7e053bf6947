// Stand-in for the game's Java 8 system class loader: a URLClassLoader, which the mod casts it to.
package host;

import java.net.URL;
import java.net.URLClassLoader;

public class SystemClassLoader extends URLClassLoader
{
	/** Called by the JVM for -Djava.system.class.loader; the application loader stays the parent. */
	public SystemClassLoader(ClassLoader parent)
	{
		super(new URL[0], parent);
	}
}
