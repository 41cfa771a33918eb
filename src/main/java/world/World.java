package world;

import control.Configuration;

import element.Element;
import element.Properties;
import element.terrain.PlainTerrain;
import element.terrain.Resource;
import element.unit.ControlCenter;
import element.unit.Instruction;
import element.unit.Tank;
import element.unit.Worker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import util.MapLoader;
import util.Report;

/**
 * The one place that changes the grid during a match: each turn carries out the instructions of
 * the workers and tanks.
 */
public class World {

	/**
	 * Steps for the directions UP, RIGHT, DOWN and LEFT, in that order.
	 */
	private static final int[] DX = { 0, 1, 0, -1 };
	private static final int[] DY = { -1, 0, 1, 0 };

	/**
	 * The loader's grid, indexed [x][y]; MapLoader.setSize hands over each new one.
	 */
	private Element[][] elements;

	private static World instance;

	private World() {
	}

	public static World getInstance() {
		if (instance == null)
			instance = new World();
		return instance;
	}

	public Element[][] getElements() {
		return elements;
	}

	public void setElements(Element[][] elements) {
		this.elements = elements;
	}

	/**
	 * Every worker and tank on the grid as it stood when the turn began, row by row, carries out
	 * its instruction; a unit destroyed earlier in the turn has left the state map and does not
	 * act. An action that is not its kind's does nothing.
	 * 
	 * @return true once the match is over, after printing the final report
	 */
	public boolean turn() {
		// The list is built once, before any unit acts. A unit that moves right or down into a
		// cell not yet reached therefore still acts only once this turn.
		for (Element unit : cells()) {
			Properties prop = state(unit);
			if (prop == null || !(unit instanceof Worker || unit instanceof Tank))
				continue;
			Instruction inst = unit instanceof Worker ? ((Worker) unit).getInstruction()
					: ((Tank) unit).getInstruction();

			switch (inst.getAction()) {
			case Instruction.MOVE:
				move(unit, prop, inst.getDirection());
				break;
			case Instruction.MINE:
				if (unit instanceof Worker)
					mine(prop);
				break;
			case Instruction.DROP:
				if (unit instanceof Worker)
					drop(prop);
				break;
			case Instruction.SHOOT:
				if (unit instanceof Tank)
					shoot(prop);
				break;
			}
		}

		if (isOver()) {
			Report.getInstance().printFinalReport();
			return true;
		}
		return false;
	}

	/**
	 * One step onto plain terrain inside the grid: the two elements swap cells and their x and y.
	 */
	private void move(Element unit, Properties prop, int direction) {
		Element target = neighbour(prop, direction);
		// An off-grid neighbour is null and fails instanceof, so a step off the edge leaves the
		// unit in place. A step onto any other element does the same.
		if (target instanceof PlainTerrain) {
			Properties to = state(target);
			int x = prop.getX();
			int y = prop.getY();
			prop.setX(to.getX());
			prop.setY(to.getY());
			to.setX(x);
			to.setY(y);
			// Here x and y still hold the unit's old cell, so the terrain goes there and the unit
			// goes where prop now points.
			elements[x][y] = target;
			elements[prop.getX()][prop.getY()] = unit;
		}
	}

	private void mine(Properties worker) {
		Element res = firstNeighbour(worker,
				e -> e instanceof Resource && state(e).getCapacity() > 0);
		if (res != null) {
			// Takes one unit per turn from the first non-empty resource found, checking up, right,
			// down, then left.
			state(res).setCapacity(state(res).getCapacity() - 1);
			worker.setCapacity(worker.getCapacity() + 1);
			Report.getInstance().mineResource(1);
		}
	}

	private void drop(Properties worker) {
		Element cc = firstNeighbour(worker,
				e -> e instanceof ControlCenter && state(e).getTeam() == worker.getTeam());
		// The whole load goes at once, and only when the worker is beside a centre of its own
		// team.
		if (cc != null && worker.getCapacity() > 0) {
			Report.getInstance().dropResource(worker.getCapacity());
			worker.setCapacity(0);
		}
	}

	private void shoot(Properties tank) {
		Element target = firstNeighbour(tank,
				e -> (e instanceof Worker || e instanceof Tank || e instanceof ControlCenter)
						&& state(e).getTeam() != tank.getTeam());
		if (target != null) {
			Properties prop = state(target);
			// Each shot takes one life point from the first enemy found, checking up, right, down,
			// then left.
			prop.setLife(prop.getLife() - 1);
			Report.getInstance().shoot(tank.getTeam(), prop.getTeam());
			if (prop.getLife() <= 0) {
				Report.getInstance().destroy(tank.getTeam(), prop.getTeam());
				// The cell becomes plain terrain and the unit leaves the state map. State then
				// returns null for it, so turn skips it if it has not acted yet.
				MapLoader.getInstance().addPlainTerrain(prop.getX(), prop.getY());
				MapLoader.getInstance().getState().remove(target);
			}
		}
	}

	/**
	 * Over when no resource has anything left, no worker carries a load, and the control centres
	 * still on the grid belong to at most one of the configuration's team numbers.
	 */
	private boolean isOver() {
		Set<Element> centres = new HashSet<Element>();
		for (Element e : cells()) {
			if ((e instanceof Resource || e instanceof Worker) && state(e).getCapacity() > 0)
				return false;
			if (e instanceof ControlCenter)
				centres.add(e);
		}
		Set<Integer> teams = new HashSet<Integer>();
		for (Team t : Configuration.getInstance().getTeams())
			if (centres.contains(t.getControlCenter()))
				teams.add(t.getTeam());
		// This is also true when no centre is left (0 teams). On a grid without resources or
		// workers, only the centres decide.
		return teams.size() <= 1;
	}

	/**
	 * @return the cells that are not null, row by row
	 */
	private List<Element> cells() {
		List<Element> cells = new ArrayList<Element>();
		// Putting y in the outer loop and x in the inner one gives row order. Reading elements[0]
		// needs at least one column.
		for (int y = 0; y < elements[0].length; y++)
			for (int x = 0; x < elements.length; x++)
				if (elements[x][y] != null)
					cells.add(elements[x][y]);
		return cells;
	}

	/**
	 * @return the first neighbour, up, right, down then left, that matches, or null
	 */
	private Element firstNeighbour(Properties prop, Predicate<Element> matches) {
		for (int direction = 0; direction < DX.length; direction++) {
			Element e = neighbour(prop, direction);
			if (e != null && matches.test(e))
				return e;
		}
		return null;
	}

	/**
	 * @return the cell one step away in the direction, or null off the grid
	 */
	private Element neighbour(Properties prop, int direction) {
		int x = prop.getX() + DX[direction];
		int y = prop.getY() + DY[direction];
		if (x < 0 || y < 0 || x >= elements.length || y >= elements[x].length)
			return null;
		return elements[x][y];
	}

	private Properties state(Element e) {
		return MapLoader.getInstance().getState().get(e);
	}

}
