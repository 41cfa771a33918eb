/*
 * Pairs a team number with its control centre; World.isOver reads both to count surviving teams.
 */
package world;

import element.unit.ControlCenter;

public class Team {

	private int team;
	private ControlCenter controlCenter;

	public Team(int team, ControlCenter controlCenter) {
		this.team = team;
		this.controlCenter = controlCenter;
	}

	public int getTeam() {
		return team;
	}

	public ControlCenter getControlCenter() {
		return controlCenter;
	}

}
