// Stand-in for net.minecraft.scoreboard.ScorePlayerTeam: a scoreboard team with its members, prefix, colour and friendly rules.
package net.minecraft.scoreboard;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.text.TextFormatting;

public class ScorePlayerTeam
{
	private final String name;
	private final Set<String> membershipSet = new HashSet<>();
	private String prefix = "";
	private boolean allowFriendlyFire = true;
	private boolean canSeeFriendlyInvisibles = true;
	private TextFormatting color = TextFormatting.RESET;

	public ScorePlayerTeam(Scoreboard scoreboard, String name)
	{
		this.name = name;
	}

	/** getName */
	public String func_96661_b()
	{
		return name;
	}

	/** getMembershipCollection */
	public Collection<String> func_96670_d()
	{
		return membershipSet;
	}

	/** setPrefix */
	public void func_96666_b(String prefix)
	{
		this.prefix = prefix;
	}

	/** setAllowFriendlyFire */
	public void func_96660_a(boolean allow)
	{
		allowFriendlyFire = allow;
	}

	/** setSeeFriendlyInvisiblesEnabled */
	public void func_98300_b(boolean enabled)
	{
		canSeeFriendlyInvisibles = enabled;
	}

	/** setColor */
	public void func_178774_a(TextFormatting color)
	{
		this.color = color;
	}
}
