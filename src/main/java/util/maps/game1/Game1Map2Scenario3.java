package util.maps.game1;

import java.net.MalformedURLException;

import util.MapLoader;

/**
 * Game 1, map 2, scenario 3, on a 7 by 7 grid: a wall across row 2 with two gaps, the worker in
 * the middle and its control centre below. Row 0 is at the top, and x, the first number of each
 * call, counts columns from the left:
 * 
 * <pre>
 * .r.....
 * .......
 * ##.#.##
 * ......r
 * ...w...
 * r......
 * ...C...
 * </pre>
 * 
 * . plain terrain, # obstacle, r resource, w the worker, C its control centre (team 0).
 */
public class Game1Map2Scenario3 {

	private MapLoader mapLoader;

	/**
	 * Sizes the loader's grid before create places anything on it.
	 */
	public Game1Map2Scenario3(MapLoader mapLoader) {
		this.mapLoader = mapLoader;
		// A 7 by 7 grid gives x and y from 0 to 6, the range every call below uses.
		mapLoader.setSize(7, 7);
	}

	/**
	 * Places all 49 cells, one call per cell, row by row. The class names are passed to the
	 * loader unchanged.
	 */
	public void create(String workerClass)
			throws MalformedURLException, ClassNotFoundException {
		// Row 0
		mapLoader.addPlainTerrain(0, 0);
		// This is the only resource beyond the wall, reached through the gap at x = 2.
		mapLoader.addResource(1, 0);
		mapLoader.addPlainTerrain(2, 0);
		mapLoader.addPlainTerrain(3, 0);
		mapLoader.addPlainTerrain(4, 0);
		mapLoader.addPlainTerrain(5, 0);
		mapLoader.addPlainTerrain(6, 0);
		// Row 1
		mapLoader.addPlainTerrain(0, 1);
		mapLoader.addPlainTerrain(1, 1);
		mapLoader.addPlainTerrain(2, 1);
		mapLoader.addPlainTerrain(3, 1);
		mapLoader.addPlainTerrain(4, 1);
		mapLoader.addPlainTerrain(5, 1);
		mapLoader.addPlainTerrain(6, 1);
		// Row 2
		mapLoader.addObstacle(0, 2);
		mapLoader.addObstacle(1, 2);
		// Row 2 spans the full width. Only x = 2 and x = 4 lead from row 3 up to rows 0 and 1.
		mapLoader.addPlainTerrain(2, 2);
		mapLoader.addObstacle(3, 2);
		mapLoader.addPlainTerrain(4, 2);
		mapLoader.addObstacle(5, 2);
		mapLoader.addObstacle(6, 2);
		// Row 3
		mapLoader.addPlainTerrain(0, 3);
		mapLoader.addPlainTerrain(1, 3);
		mapLoader.addPlainTerrain(2, 3);
		mapLoader.addPlainTerrain(3, 3);
		mapLoader.addPlainTerrain(4, 3);
		mapLoader.addPlainTerrain(5, 3);
		// Resources (6, 3) and (0, 5) are on the worker's side of the wall.
		mapLoader.addResource(6, 3);
		// Row 4
		mapLoader.addPlainTerrain(0, 4);
		mapLoader.addPlainTerrain(1, 4);
		mapLoader.addPlainTerrain(2, 4);
		// The worker class name is passed through as given. It starts two rows above its centre.
		mapLoader.addWorker(workerClass, 3, 4);
		mapLoader.addPlainTerrain(4, 4);
		mapLoader.addPlainTerrain(5, 4);
		mapLoader.addPlainTerrain(6, 4);
		// Row 5
		mapLoader.addResource(0, 5);
		mapLoader.addPlainTerrain(1, 5);
		mapLoader.addPlainTerrain(2, 5);
		mapLoader.addPlainTerrain(3, 5);
		mapLoader.addPlainTerrain(4, 5);
		mapLoader.addPlainTerrain(5, 5);
		mapLoader.addPlainTerrain(6, 5);
		// Row 6
		mapLoader.addPlainTerrain(0, 6);
		mapLoader.addPlainTerrain(1, 6);
		mapLoader.addPlainTerrain(2, 6);
		// Team 0, directly below the worker with open ground between them.
		mapLoader.addControlCenter("element.unit.ControlCenter", 3, 6, 0);
		mapLoader.addPlainTerrain(4, 6);
		mapLoader.addPlainTerrain(5, 6);
		mapLoader.addPlainTerrain(6, 6);
	}

}
