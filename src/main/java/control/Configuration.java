/*
 * Holds one lazily created Configuration whose team list callers add to and read; getTeams returns
 * the live list itself.
 */
package control;

import java.util.ArrayList;
import java.util.List;

import world.Team;

public class Configuration {

	private List<Team> teams = new ArrayList<Team>();

	private static Configuration instance;

	private Configuration() {
	}

	public static Configuration getInstance() {
		if (instance == null)
			instance = new Configuration();
		return instance;
	}

	public void addTeam(Team team) {
		teams.add(team);
	}

	public List<Team> getTeams() {
		return teams;
	}

}
