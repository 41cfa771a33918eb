package util.maps.game1;

import java.net.MalformedURLException;

import util.MapLoader;

/**
 * Game 1, map 3, scenario 2, on an 8 by 8 grid: walls across rows 1, 3 and 5 with gaps, the
 * worker at the left edge and its control centre in the bottom right corner. Row 0 is at the
 * top, and x, the first number of each call, counts columns from the left:
 * 
 * <pre>
 * r.......
 * .######.
 * ........
 * ###.####
 * .....r..
 * .##..##.
 * w.......
 * ...#r..C
 * </pre>
 * 
 * . plain terrain, # obstacle, r resource, w the worker, C its control centre (team 0).
 */
public class Game1Map3Scenario2 {

	private MapLoader mapLoader;

	/**
	 * Sizes the loader's grid before create places anything on it.
	 */
	public Game1Map3Scenario2(MapLoader mapLoader) {
		this.mapLoader = mapLoader;
		// An 8 by 8 grid gives x and y from 0 to 7, the range every call below uses.
		mapLoader.setSize(8, 8);
	}

	/**
	 * Places all 64 cells, one call per cell, row by row. The class names are passed to the
	 * loader unchanged.
	 */
	public void create(String workerClass)
			throws MalformedURLException, ClassNotFoundException {
		// Row 0
		mapLoader.addResource(0, 0);
		mapLoader.addPlainTerrain(1, 0);
		mapLoader.addPlainTerrain(2, 0);
		mapLoader.addPlainTerrain(3, 0);
		mapLoader.addPlainTerrain(4, 0);
		mapLoader.addPlainTerrain(5, 0);
		mapLoader.addPlainTerrain(6, 0);
		mapLoader.addPlainTerrain(7, 0);
		// Row 1
		mapLoader.addPlainTerrain(0, 1);
		// Row 1 is open only at x = 0 and x = 7. That makes (0, 0) reachable from row 2 through x
		// = 0.
		mapLoader.addObstacle(1, 1);
		mapLoader.addObstacle(2, 1);
		mapLoader.addObstacle(3, 1);
		mapLoader.addObstacle(4, 1);
		mapLoader.addObstacle(5, 1);
		mapLoader.addObstacle(6, 1);
		mapLoader.addPlainTerrain(7, 1);
		// Row 2
		mapLoader.addPlainTerrain(0, 2);
		mapLoader.addPlainTerrain(1, 2);
		mapLoader.addPlainTerrain(2, 2);
		mapLoader.addPlainTerrain(3, 2);
		mapLoader.addPlainTerrain(4, 2);
		mapLoader.addPlainTerrain(5, 2);
		mapLoader.addPlainTerrain(6, 2);
		mapLoader.addPlainTerrain(7, 2);
		// Row 3
		mapLoader.addObstacle(0, 3);
		// Row 3's only gap is at x = 3. Everything above row 3 is reached through it.
		mapLoader.addObstacle(1, 3);
		mapLoader.addObstacle(2, 3);
		mapLoader.addPlainTerrain(3, 3);
		mapLoader.addObstacle(4, 3);
		mapLoader.addObstacle(5, 3);
		mapLoader.addObstacle(6, 3);
		mapLoader.addObstacle(7, 3);
		// Row 4
		mapLoader.addPlainTerrain(0, 4);
		mapLoader.addPlainTerrain(1, 4);
		mapLoader.addPlainTerrain(2, 4);
		mapLoader.addPlainTerrain(3, 4);
		mapLoader.addPlainTerrain(4, 4);
		// This resource lies between walls 3 and 5, reached through a gap in row 5.
		mapLoader.addResource(5, 4);
		mapLoader.addPlainTerrain(6, 4);
		mapLoader.addPlainTerrain(7, 4);
		// Row 5
		mapLoader.addPlainTerrain(0, 5);
		// Row 5 is open at x = 0, 3, 4 and 7.
		mapLoader.addObstacle(1, 5);
		mapLoader.addObstacle(2, 5);
		mapLoader.addPlainTerrain(3, 5);
		mapLoader.addPlainTerrain(4, 5);
		mapLoader.addObstacle(5, 5);
		mapLoader.addObstacle(6, 5);
		mapLoader.addPlainTerrain(7, 5);
		// Row 6
		mapLoader.addWorker(workerClass, 0, 6);
		// The worker starts at (0, 6), on the left edge of the row fully open to the right.
		mapLoader.addPlainTerrain(1, 6);
		mapLoader.addPlainTerrain(2, 6);
		mapLoader.addPlainTerrain(3, 6);
		mapLoader.addPlainTerrain(4, 6);
		mapLoader.addPlainTerrain(5, 6);
		mapLoader.addPlainTerrain(6, 6);
		mapLoader.addPlainTerrain(7, 6);
		// Row 7
		mapLoader.addPlainTerrain(0, 7);
		mapLoader.addPlainTerrain(1, 7);
		mapLoader.addPlainTerrain(2, 7);
		// This obstacle blocks row 7, so a route along it from the left must step up to row 6.
		mapLoader.addObstacle(3, 7);
		// This resource sits just right of the obstacle, three cells left of the centre.
		mapLoader.addResource(4, 7);
		mapLoader.addPlainTerrain(5, 7);
		mapLoader.addPlainTerrain(6, 7);
		// Team 0, in the bottom right corner, seven columns and one row from the worker.
		mapLoader.addControlCenter("element.unit.ControlCenter", 7, 7, 0);
	}

}
