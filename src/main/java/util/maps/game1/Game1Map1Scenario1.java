package util.maps.game1;

import java.net.MalformedURLException;

import util.MapLoader;

/**
 * Game 1, map 1, scenario 1, on a 6 by 6 grid: the worker starts beside its control centre, with
 * an obstacle in each bottom corner. Row 0 is at the top, and x, the first number of each call,
 * counts columns from the left:
 * 
 * <pre>
 * ......
 * ..r...
 * .rwC..
 * ..r...
 * ......
 * #....#
 * </pre>
 * 
 * . plain terrain, # obstacle, r resource, w the worker, C its control centre (team 0).
 */
public class Game1Map1Scenario1 {

	/**
	 * Kept so that create fills the same loader the constructor sized.
	 */
	private MapLoader mapLoader;

	/**
	 * Sizes the loader's grid before create places anything on it.
	 */
	public Game1Map1Scenario1(MapLoader mapLoader) {
		this.mapLoader = mapLoader;
		// A 6 by 6 grid gives x and y from 0 to 5, the range every call below uses.
		mapLoader.setSize(6, 6);
	}

	/**
	 * Places all 36 cells, one call per cell, row by row. The class names are passed to the
	 * loader unchanged.
	 */
	public void create(String workerClass)
			throws MalformedURLException, ClassNotFoundException {
		// Row 0
		mapLoader.addPlainTerrain(0, 0);
		mapLoader.addPlainTerrain(1, 0);
		mapLoader.addPlainTerrain(2, 0);
		mapLoader.addPlainTerrain(3, 0);
		mapLoader.addPlainTerrain(4, 0);
		mapLoader.addPlainTerrain(5, 0);
		// Row 1
		mapLoader.addPlainTerrain(0, 1);
		mapLoader.addPlainTerrain(1, 1);
		// Three resources surround the worker on its free sides: above it, left of it and below
		// it.
		mapLoader.addResource(2, 1);
		mapLoader.addPlainTerrain(3, 1);
		mapLoader.addPlainTerrain(4, 1);
		mapLoader.addPlainTerrain(5, 1);
		// Row 2
		mapLoader.addPlainTerrain(0, 2);
		mapLoader.addResource(1, 2);
		// The worker class name is passed through as given. create declares the loading exceptions
		// for it.
		mapLoader.addWorker(workerClass, 2, 2);
		// Team 0. The centre sits directly right of the worker.
		mapLoader.addControlCenter("element.unit.ControlCenter", 3, 2, 0);
		mapLoader.addPlainTerrain(4, 2);
		mapLoader.addPlainTerrain(5, 2);
		// Row 3
		mapLoader.addPlainTerrain(0, 3);
		mapLoader.addPlainTerrain(1, 3);
		mapLoader.addResource(2, 3);
		mapLoader.addPlainTerrain(3, 3);
		mapLoader.addPlainTerrain(4, 3);
		mapLoader.addPlainTerrain(5, 3);
		// Row 4
		mapLoader.addPlainTerrain(0, 4);
		mapLoader.addPlainTerrain(1, 4);
		mapLoader.addPlainTerrain(2, 4);
		mapLoader.addPlainTerrain(3, 4);
		mapLoader.addPlainTerrain(4, 4);
		mapLoader.addPlainTerrain(5, 4);
		// Row 5
		mapLoader.addObstacle(0, 5);
		mapLoader.addPlainTerrain(1, 5);
		mapLoader.addPlainTerrain(2, 5);
		mapLoader.addPlainTerrain(3, 5);
		mapLoader.addPlainTerrain(4, 5);
		mapLoader.addObstacle(5, 5);
	}

}
