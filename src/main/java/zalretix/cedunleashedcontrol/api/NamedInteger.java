/*
 * Mutable name and value pair whose value stays null until setValue is called.
 */
package zalretix.cedunleashedcontrol.api;

public class NamedInteger
{
	public String	name;
	public Integer value;

	public NamedInteger(final String name)
	{
		this.name = name;
	}

	public void setValue(final Integer value)
	{
		this.value = value;
	}
}
