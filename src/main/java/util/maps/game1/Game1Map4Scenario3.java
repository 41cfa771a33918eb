package util.maps.game1;

import java.net.MalformedURLException;

import util.MapLoader;

/**
 * Game 1, map 4, scenario 3, on an 8 by 6 grid: two columns of obstacles, the worker and its
 * control centre side by side at the bottom left. Row 0 is at the top, and x, the first number
 * of each call, counts columns from the left:
 * 
 * <pre>
 * ...r....
 * ..#..#..
 * ..#..#..
 * r.#..#..
 * ......r.
 * wC......
 * </pre>
 * 
 * . plain terrain, # obstacle, r resource, w the worker, C its control centre (team 0).
 */
public class Game1Map4Scenario3 {

	/**
	 * Kept so that create places cells on the same loader the constructor sized.
	 */
	private MapLoader mapLoader;

	/**
	 * Sizes the loader's grid before create places anything on it.
	 */
	public Game1Map4Scenario3(MapLoader mapLoader) {
		this.mapLoader = mapLoader;
		// Width comes first: x runs 0 to 7 over eight columns and y runs 0 to 5 over six rows, so
		// every coordinate in create fits.
		mapLoader.setSize(8, 6);
	}

	/**
	 * Places all 48 cells, one call per cell, row by row. The class names are passed to the
	 * loader unchanged.
	 */
	public void create(String workerClass)
			throws MalformedURLException, ClassNotFoundException {
		// Row 0
		mapLoader.addPlainTerrain(0, 0);
		mapLoader.addPlainTerrain(1, 0);
		mapLoader.addPlainTerrain(2, 0);
		mapLoader.addResource(3, 0);
		mapLoader.addPlainTerrain(4, 0);
		mapLoader.addPlainTerrain(5, 0);
		mapLoader.addPlainTerrain(6, 0);
		mapLoader.addPlainTerrain(7, 0);
		// Row 1
		mapLoader.addPlainTerrain(0, 1);
		mapLoader.addPlainTerrain(1, 1);
		mapLoader.addObstacle(2, 1);
		mapLoader.addPlainTerrain(3, 1);
		mapLoader.addPlainTerrain(4, 1);
		mapLoader.addObstacle(5, 1);
		mapLoader.addPlainTerrain(6, 1);
		mapLoader.addPlainTerrain(7, 1);
		// Row 2
		mapLoader.addPlainTerrain(0, 2);
		mapLoader.addPlainTerrain(1, 2);
		mapLoader.addObstacle(2, 2);
		mapLoader.addPlainTerrain(3, 2);
		mapLoader.addPlainTerrain(4, 2);
		mapLoader.addObstacle(5, 2);
		mapLoader.addPlainTerrain(6, 2);
		mapLoader.addPlainTerrain(7, 2);
		// Row 3
		mapLoader.addResource(0, 3);
		mapLoader.addPlainTerrain(1, 3);
		mapLoader.addObstacle(2, 3);
		mapLoader.addPlainTerrain(3, 3);
		mapLoader.addPlainTerrain(4, 3);
		mapLoader.addObstacle(5, 3);
		mapLoader.addPlainTerrain(6, 3);
		mapLoader.addPlainTerrain(7, 3);
		// Row 4
		mapLoader.addPlainTerrain(0, 4);
		mapLoader.addPlainTerrain(1, 4);
		mapLoader.addPlainTerrain(2, 4);
		mapLoader.addPlainTerrain(3, 4);
		mapLoader.addPlainTerrain(4, 4);
		mapLoader.addPlainTerrain(5, 4);
		mapLoader.addResource(6, 4);
		mapLoader.addPlainTerrain(7, 4);
		// Row 5
		mapLoader.addWorker(workerClass, 0, 5);
		// The worker at (0, 5) and this centre take the place of plain terrain, so each cell still
		// gets exactly one call. Only the worker's class name comes in as a parameter; the last
		// argument sets team 0.
		mapLoader.addControlCenter("element.unit.ControlCenter", 1, 5, 0);
		mapLoader.addPlainTerrain(2, 5);
		mapLoader.addPlainTerrain(3, 5);
		mapLoader.addPlainTerrain(4, 5);
		mapLoader.addPlainTerrain(5, 5);
		mapLoader.addPlainTerrain(6, 5);
		mapLoader.addPlainTerrain(7, 5);
	}

}
