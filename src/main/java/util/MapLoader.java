/*
 * Builds the game grid and the per-element state that the rest of the program reads through one
 * shared instance. The add methods place one element at a cell in the grid and record its
 * Properties in the state map. Units are built by reflection from a class name and given a
 * starting life, capacity and, for tanks and control centres, a team and colour. game1 and game2
 * turn a numeric map choice into one scenario object and hand it this loader with the chosen class
 * names. setSize reallocates the grid and passes the new array to World.
 */
package util;

import control.Configuration;

import element.Element;
import element.Properties;
import element.terrain.Obstacle;
import element.terrain.PlainTerrain;
import element.terrain.Resource;
import element.unit.ControlCenter;
import element.unit.Instruction;
import element.unit.Tank;
import element.unit.Worker;

import java.awt.Color;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.util.HashMap;

import util.maps.game1.Game1Map1Scenario1;
import util.maps.game1.Game1Map1Scenario2;
import util.maps.game1.Game1Map1Scenario3;
import util.maps.game1.Game1Map2Scenario1;
import util.maps.game1.Game1Map2Scenario2;
import util.maps.game1.Game1Map2Scenario3;
import util.maps.game1.Game1Map3Scenario1;
import util.maps.game1.Game1Map3Scenario2;
import util.maps.game1.Game1Map3Scenario3;
import util.maps.game1.Game1Map4Scenario1;
import util.maps.game1.Game1Map4Scenario2;
import util.maps.game1.Game1Map4Scenario3;
import util.maps.game1.Game1Map5Scenario1;
import util.maps.game1.Game1Map5Scenario2;
import util.maps.game1.Game1Map5Scenario3;
import util.maps.game2.Game2Map1Scenario1;
import util.maps.game2.Game2Map1Scenario2;
import util.maps.game2.Game2Map1Scenario3;
import util.maps.game2.Game2Map1Scenario4;
import util.maps.game2.Game2Map2Bonus1;
import util.maps.game2.Game2Map2Scenario1;
import util.maps.game2.Game2Map2Scenario2;
import util.maps.game2.Game2Map2Scenario3;
import util.maps.game2.Game2Map2Scenario4;
import util.maps.game2.Game2Map3Scenario1;
import util.maps.game2.Game2Map3Scenario2;
import util.maps.game2.Game2Map3Scenario3;
import util.maps.game2.Game2Map3Scenario4;
import util.maps.game2.Game2Map4Scenario1;
import util.maps.game2.Game2Map4Scenario2;
import util.maps.game2.Game2Map4Scenario3;
import util.maps.game2.Game2Map4Scenario4;

import world.Team;
import world.World;

public class MapLoader {

	/**
	 * Static grid indexed as [x][y], so x ranges over the width and y over the height. Every add
	 * method writes straight into it.
	 */
	private static Element[][] elements;
	/**
	 * Links each placed element to its Properties (position, life, capacity and, for units, team
	 * and colour). Elements are keys by identity unless their classes override equals/hashCode.
	 */
	private static HashMap<Element, Properties> state;
	/**
	 * Both start at MAP_SIZE to match the array the constructor allocates. setSize keeps them in
	 * step with the array.
	 */
	private int width = Constants.MAP_SIZE;
	private int height = Constants.MAP_SIZE;

	private static MapLoader instance;

	/**
	 * Assigns the static grid and map, so they are created once, when getInstance first runs.
	 */
	private MapLoader() {
		elements = new Element[Constants.MAP_SIZE][Constants.MAP_SIZE];
		state = new HashMap<Element, Properties>();
	}

	public static MapLoader getInstance() {
		if (instance == null)
			instance = new MapLoader();
		return instance;
	}

	/**
	 * Reallocates only when the size changes. The old grid's cells that fall inside both sizes are
	 * kept and the rest are dropped or left null.
	 */
	public void setSize(int width, int height) {
		if (this.width != width || this.height != height) {
			Element[][] newElements = new Element[width][height];

			// Example: going from 10x10 to 5x12 copies columns 0–4 and rows 0–9. Rows 10 and 11
			// stay null. The i and j guards stop reads past the old bounds when growing.
			for (int i = 0; i < width; i++) {
				if (i < this.width) {
					for (int j = 0; j < height; j++) {
						if (j < this.height) {
							newElements[i][j] = elements[i][j];
						}

					}
				}
			}
			MapLoader.elements = newElements;
			this.width = width;
			this.height = height;

			// `elements` already points to the new array here, so World receives the resized grid,
			// not the old one.
			World.getInstance().setElements(elements);
		}
	}

	/**
	 * @return the elements of the world
	 */
	public Element[][] getElements() {
		// Returns the live array itself, so writes by callers change the loader's grid.
		return elements;
	}

	public HashMap<Element, Properties> getState() {
		return state;
	}

	/**
	 * Builds a worker from a class name through its public no-argument constructor and places it
	 * at (x, y), overwriting whatever held that cell. A class that cannot be built that way throws
	 * ClassNotFoundException, and the grid is left unchanged; one that is not a Worker throws
	 * ClassCastException.
	 */
	public void addWorker(String className, int x, int y)
			throws ClassNotFoundException, MalformedURLException {

		// Loading the worker class dynamically
		try {
			// The class must have a public no-argument constructor. getConstructor() only finds
			// public ones.
			Class simulatedClass = ClassLoaderTool.loadClass(className);
			Constructor constructor = simulatedClass.getConstructor();
			Worker worker = (Worker) constructor.newInstance();

			// Workers start with the STOP action, so they stay still until given another
			// instruction.
			Instruction inst = new Instruction();
			inst.setAction(Instruction.STOP);
			worker.setInstruction(inst);

			Properties prop = new Properties();
			// Capacity 0 means the worker starts with nothing carried.
			prop.setCapacity(0);
			prop.setLife(Constants.WORKER_LIFE);
			prop.setX(x);
			prop.setY(y);

			// Overwrites the cell. The previous occupant's entry, if any, is not removed from
			// `state`.
			elements[x][y] = worker;
			state.put(worker, prop);

		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			throw new ClassNotFoundException(className, e);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			throw new ClassNotFoundException(className, e);
		} catch (IllegalAccessException e) {
			throw new ClassNotFoundException(className, e);
		} catch (InvocationTargetException e) {
			throw new ClassNotFoundException(className, e);
		}
	}

	public void addTank(String className, int x, int y, int team)
			throws ClassNotFoundException, MalformedURLException {

		// Loading the tank class dynamically
		try {
			// Same reflective build as addWorker. A class that is not a Tank throws
			// ClassCastException.
			Class simulatedClass = ClassLoaderTool.loadClass(className);
			Constructor constructor = simulatedClass.getConstructor();
			Tank tank = (Tank) constructor.newInstance();

			Instruction inst = new Instruction();
			// Tanks start with the SHOOT action, unlike workers.
			inst.setAction(Instruction.SHOOT);
			tank.setInstruction(inst);

			Properties prop = new Properties();
			prop.setCapacity(0);
			prop.setLife(Constants.TANK_LIFE);
			prop.setX(x);
			prop.setY(y);
			// Team 0 is blue. Any other team number, not just 1, becomes green.
			if (team == 0)
				prop.setColor(Color.BLUE);
			else
				prop.setColor(Color.GREEN);
			prop.setTeam(team);

			// Written only after the Properties are complete, so a failed build leaves the cell
			// untouched.
			elements[x][y] = tank;
			state.put(tank, prop);

		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			throw new ClassNotFoundException(className, e);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			throw new ClassNotFoundException(className, e);
		} catch (IllegalAccessException e) {
			throw new ClassNotFoundException(className, e);
		} catch (InvocationTargetException e) {
			throw new ClassNotFoundException(className, e);
		}
	}

	public void addControlCenter(String className, int x, int y, int team)
			throws ClassNotFoundException, MalformedURLException {

		// Loading the control center class dynamically
		try {
			Class simulatedClass = ClassLoaderTool.loadClass(className);
			Constructor constructor = simulatedClass.getConstructor();
			// No Instruction is set here, unlike for workers and tanks.
			ControlCenter cc = (ControlCenter) constructor
					.newInstance();

			Properties prop = new Properties();
			prop.setCapacity(0);
			// Control centres use the tank life constant for their starting life.
			prop.setLife(Constants.TANK_LIFE);
			prop.setX(x);
			prop.setY(y);
			if (team == 0)
				prop.setColor(Color.BLUE);
			else
				prop.setColor(Color.GREEN);
			prop.setTeam(team);

			elements[x][y] = cc;
			state.put(cc, prop);

			// Registers the team with this control centre only after it is placed. A failed build
			// registers no team.
			Configuration.getInstance().addTeam(new Team(team, cc));

		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			throw new ClassNotFoundException(className, e);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			throw new ClassNotFoundException(className, e);
		} catch (IllegalAccessException e) {
			throw new ClassNotFoundException(className, e);
		} catch (InvocationTargetException e) {
			throw new ClassNotFoundException(className, e);
		}
	}

	public void addResource(int x, int y) {

		Resource res = new Resource();

		Properties prop = new Properties();
		// A resource's capacity is its starting quantity. Team and life are not set.
		prop.setCapacity(Constants.RESOURCE_QUANTITY);
		prop.setX(x);
		prop.setY(y);

		elements[x][y] = res;
		state.put(res, prop);
	}

	public void addObstacle(int x, int y) {
		Obstacle obstacle = new Obstacle();

		// Obstacles and plain terrain record only their position.
		Properties prop = new Properties();

		prop.setX(x);
		prop.setY(y);

		elements[x][y] = obstacle;
		state.put(obstacle, prop);
	}

	public void addPlainTerrain(int x, int y) {
		PlainTerrain terrain = new PlainTerrain();

		Properties prop = new Properties();

		prop.setX(x);
		prop.setY(y);

		elements[x][y] = terrain;
		state.put(terrain, prop);
	}

	// Problema 1

	public void game1(String workerClass, int mapType) throws ClassNotFoundException, MalformedURLException {

		// Maps 1–15 to map (mapType−1)/3+1 and scenario (mapType−1)%3+1. For example, 8 gives
		// Map3Scenario2. Any other value matches no case and builds nothing, with no exception.
		switch (mapType) {
		case 1: {
			new Game1Map1Scenario1(this).create(workerClass);
			break;
		}

		case 2: {
			new Game1Map1Scenario2(this).create(workerClass);
			break;
		}

		case 3: {
			new Game1Map1Scenario3(this).create(workerClass);
			break;
		}

		case 4: {
			new Game1Map2Scenario1(this).create(workerClass);
			break;
		}

		case 5: {
			new Game1Map2Scenario2(this).create(workerClass);
			break;
		}

		case 6: {
			new Game1Map2Scenario3(this).create(workerClass);
			break;
		}

		case 7: {
			new Game1Map3Scenario1(this).create(workerClass);
			break;
		}

		case 8: {
			new Game1Map3Scenario2(this).create(workerClass);
			break;
		}

		case 9: {
			new Game1Map3Scenario3(this).create(workerClass);
			break;
		}

		case 10: {
			new Game1Map4Scenario1(this).create(workerClass);
			break;
		}

		case 11: {
			new Game1Map4Scenario2(this).create(workerClass);
			break;
		}

		case 12: {
			new Game1Map4Scenario3(this).create(workerClass);
			break;
		}

		case 13: {
			new Game1Map5Scenario1(this).create(workerClass);
			break;
		}

		case 14: {
			new Game1Map5Scenario2(this).create(workerClass);
			break;
		}

		case 15: {
			new Game1Map5Scenario3(this).create(workerClass);
			break;
		}

		}

	}

	// Problema 2

	public void game2(String tank1, String tank2, String controlCenter1,
			String controlCenter2, int mapType) throws ClassNotFoundException,
			MalformedURLException {

		// Maps 1–16 to map (mapType−1)/4+1 and scenario (mapType−1)%4+1. For example, 10 gives
		// Map3Scenario2. Values outside 1–17 build nothing.
		switch (mapType) {

		case 1: {
			new Game2Map1Scenario1(this).create(tank1, tank2, controlCenter1, controlCenter2);
			break;
		}

		case 2: {
			new Game2Map1Scenario2(this).create(tank1, tank2, controlCenter1, controlCenter2);
			break;
		}

		case 3: {
			new Game2Map1Scenario3(this).create(tank1, tank2, controlCenter1, controlCenter2);
			break;
		}

		case 4: {
			new Game2Map1Scenario4(this).create(tank1, tank2, controlCenter1, controlCenter2);
			break;
		}

		case 5: {
			new Game2Map2Scenario1(this).create(tank1, tank2, controlCenter1, controlCenter2);
			break;
		}

		case 6: {
			new Game2Map2Scenario2(this).create(tank1, tank2, controlCenter1, controlCenter2);
			break;
		}

		case 7: {
			new Game2Map2Scenario3(this).create(tank1, tank2, controlCenter1, controlCenter2);
			break;
		}

		case 8: {
			new Game2Map2Scenario4(this).create(tank1, tank2, controlCenter1, controlCenter2);
			break;
		}

		case 9: {
			new Game2Map3Scenario1(this).create(tank1, tank2, controlCenter1, controlCenter2);
			break;
		}

		case 10: {
			new Game2Map3Scenario2(this).create(tank1, tank2, controlCenter1, controlCenter2);
			break;
		}

		case 11: {
			new Game2Map3Scenario3(this).create(tank1, tank2, controlCenter1, controlCenter2);
			break;
		}

		case 12: {
			new Game2Map3Scenario4(this).create(tank1, tank2, controlCenter1, controlCenter2);
			break;
		}

		case 13: {
			new Game2Map4Scenario1(this).create(tank1, tank2, controlCenter1, controlCenter2);
			break;
		}

		case 14: {
			new Game2Map4Scenario2(this).create(tank1, tank2, controlCenter1, controlCenter2);
			break;
		}

		case 15: {
			new Game2Map4Scenario3(this).create(tank1, tank2, controlCenter1, controlCenter2);
			break;
		}

		case 16: {
			new Game2Map4Scenario4(this).create(tank1, tank2, controlCenter1, controlCenter2);
			break;
		}

		// 17 is the only choice outside the four-by-four pattern.
		case 17: {
			new Game2Map2Bonus1(this).create(tank1, tank2, controlCenter1, controlCenter2);
			break;
		}

		}

	}

	public int getHeight() {
		return height;
	}

	/**
	 * Changes only the recorded height, not the grid array. setSize both resizes and records.
	 */
	public void setHeight(int height) {
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	/**
	 * Like setHeight, this leaves the array as it is.
	 */
	public void setWidth(int width) {
		this.width = width;
	}

}
