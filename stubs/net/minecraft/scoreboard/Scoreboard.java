// Stand-in for net.minecraft.scoreboard.Scoreboard: a world's teams and which team each player (or entity UUID) belongs to.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard
{
	private final Map<String, ScorePlayerTeam> teams = new HashMap<>();
	private final Map<String, ScorePlayerTeam> teamMemberships = new HashMap<>();

	/** getTeam: null when no team has the name. */
	public ScorePlayerTeam func_96508_e(String name)
	{
		return teams.get(name);
	}

	/** createTeam */
	public ScorePlayerTeam func_96527_f(String name)
	{
		if (teams.containsKey(name))
		{
			throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
		}
		ScorePlayerTeam team = new ScorePlayerTeam(this, name);
		teams.put(name, team);
		return team;
	}

	/** broadcastTeamInfoUpdate: tells the clients; the team already holds its settings. */
	public void func_96538_b(ScorePlayerTeam team)
	{
	}

	/** addPlayerToTeam: leaves the old team; false when the team does not exist. */
	public boolean func_151392_a(String player, String teamName)
	{
		ScorePlayerTeam team = teams.get(teamName);
		if (team == null)
		{
			return false;
		}
		ScorePlayerTeam old = teamMemberships.put(player, team);
		if (old != null)
		{
			old.func_96670_d().remove(player);
		}
		team.func_96670_d().add(player);
		return true;
	}

	/** getPlayersTeam */
	public ScorePlayerTeam func_96509_i(String player)
	{
		return teamMemberships.get(player);
	}
}
