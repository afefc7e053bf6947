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

	/** setPrefix: nothing here reads it. */
	public void func_96666_b(String prefix)
	{
	}

	/** setAllowFriendlyFire: nothing here reads it. */
	public void func_96660_a(boolean allow)
	{
	}

	/** setSeeFriendlyInvisiblesEnabled: nothing here reads it. */
	public void func_98300_b(boolean enabled)
	{
	}

	/** setColor: nothing here reads it. */
	public void func_178774_a(TextFormatting color)
	{
	}
}
