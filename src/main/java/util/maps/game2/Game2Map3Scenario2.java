package util.maps.game2;

import java.net.MalformedURLException;

import util.MapLoader;

/**
 * Game 2, map 3, scenario 2, on an 8 by 10 grid: scattered blocks of obstacles between the
 * sides. Row 0 is at the top, and x, the first number of each call, counts columns from the
 * left:
 * 
 * <pre>
 * aAa..aAa
 * ........
 * ..#..#..
 * .##..##.
 * ........
 * ........
 * .##..##.
 * ..#..#..
 * ........
 * bBb..bBb
 * </pre>
 * 
 * . plain terrain, # obstacle, a tank1 and A controlCenter1 (team 0), b tank2 and B
 * controlCenter2 (team 1).
 */
public class Game2Map3Scenario2 {

	/**
	 * The loader is passed in rather than built here, so the size set below and every cell that
	 * create places land on the caller's loader.
	 */
	private MapLoader mapLoader;

	/**
	 * Sizes the loader's grid before create places anything on it.
	 */
	public Game2Map3Scenario2(MapLoader mapLoader) {
		this.mapLoader = mapLoader;
		// The first argument is the column count. Eight columns by ten rows means x runs 0 to 7
		// and y runs 0 to 9 in create.
		mapLoader.setSize(8, 10);
	}

	/**
	 * Places all 80 cells, one call per cell, row by row. The class names are passed to the
	 * loader unchanged.
	 */
	public void create(String tank1, String tank2, String controlCenter1, String controlCenter2)
			throws MalformedURLException, ClassNotFoundException {
		// Row 0
		mapLoader.addTank(tank1, 0, 0, 0);
		// The last argument is the team. It is 0 on every tank1 and controlCenter1 call and 1 on
		// every tank2 and controlCenter2 call. A unit takes the place of its cell's plain terrain
		// call, so each cell still gets exactly one call.
		mapLoader.addControlCenter(controlCenter1, 1, 0, 0);
		mapLoader.addTank(tank1, 2, 0, 0);
		mapLoader.addPlainTerrain(3, 0);
		mapLoader.addPlainTerrain(4, 0);
		// The two groups in this row mirror each other, with x going to 7 - x. Row 9 repeats the
		// pattern for team 1, so each team has four tanks and two control centers.
		mapLoader.addTank(tank1, 5, 0, 0);
		mapLoader.addControlCenter(controlCenter1, 6, 0, 0);
		mapLoader.addTank(tank1, 7, 0, 0);
		// Row 1
		mapLoader.addPlainTerrain(0, 1);
		mapLoader.addPlainTerrain(1, 1);
		mapLoader.addPlainTerrain(2, 1);
		mapLoader.addPlainTerrain(3, 1);
		mapLoader.addPlainTerrain(4, 1);
		mapLoader.addPlainTerrain(5, 1);
		mapLoader.addPlainTerrain(6, 1);
		mapLoader.addPlainTerrain(7, 1);
		// Row 2
		mapLoader.addPlainTerrain(0, 2);
		mapLoader.addPlainTerrain(1, 2);
		// The obstacles mirror both ways. Column 2 pairs with column 5 (7 - 2), and rows 6 and 7
		// repeat rows 3 and 2. Columns 0, 3, 4 and 7 stay free from end to end.
		mapLoader.addObstacle(2, 2);
		mapLoader.addPlainTerrain(3, 2);
		mapLoader.addPlainTerrain(4, 2);
		mapLoader.addObstacle(5, 2);
		mapLoader.addPlainTerrain(6, 2);
		mapLoader.addPlainTerrain(7, 2);
		// Row 3
		mapLoader.addPlainTerrain(0, 3);
		mapLoader.addObstacle(1, 3);
		mapLoader.addObstacle(2, 3);
		mapLoader.addPlainTerrain(3, 3);
		mapLoader.addPlainTerrain(4, 3);
		mapLoader.addObstacle(5, 3);
		mapLoader.addObstacle(6, 3);
		mapLoader.addPlainTerrain(7, 3);
		// Row 4
		mapLoader.addPlainTerrain(0, 4);
		mapLoader.addPlainTerrain(1, 4);
		mapLoader.addPlainTerrain(2, 4);
		mapLoader.addPlainTerrain(3, 4);
		mapLoader.addPlainTerrain(4, 4);
		mapLoader.addPlainTerrain(5, 4);
		mapLoader.addPlainTerrain(6, 4);
		mapLoader.addPlainTerrain(7, 4);
		// Row 5
		mapLoader.addPlainTerrain(0, 5);
		mapLoader.addPlainTerrain(1, 5);
		mapLoader.addPlainTerrain(2, 5);
		mapLoader.addPlainTerrain(3, 5);
		mapLoader.addPlainTerrain(4, 5);
		mapLoader.addPlainTerrain(5, 5);
		mapLoader.addPlainTerrain(6, 5);
		mapLoader.addPlainTerrain(7, 5);
		// Row 6
		mapLoader.addPlainTerrain(0, 6);
		mapLoader.addObstacle(1, 6);
		mapLoader.addObstacle(2, 6);
		mapLoader.addPlainTerrain(3, 6);
		mapLoader.addPlainTerrain(4, 6);
		mapLoader.addObstacle(5, 6);
		mapLoader.addObstacle(6, 6);
		mapLoader.addPlainTerrain(7, 6);
		// Row 7
		mapLoader.addPlainTerrain(0, 7);
		mapLoader.addPlainTerrain(1, 7);
		mapLoader.addObstacle(2, 7);
		mapLoader.addPlainTerrain(3, 7);
		mapLoader.addPlainTerrain(4, 7);
		mapLoader.addObstacle(5, 7);
		mapLoader.addPlainTerrain(6, 7);
		mapLoader.addPlainTerrain(7, 7);
		// Row 8
		mapLoader.addPlainTerrain(0, 8);
		mapLoader.addPlainTerrain(1, 8);
		mapLoader.addPlainTerrain(2, 8);
		mapLoader.addPlainTerrain(3, 8);
		mapLoader.addPlainTerrain(4, 8);
		mapLoader.addPlainTerrain(5, 8);
		mapLoader.addPlainTerrain(6, 8);
		mapLoader.addPlainTerrain(7, 8);
		// Row 9
		mapLoader.addTank(tank2, 0, 9, 1);
		mapLoader.addControlCenter(controlCenter2, 1, 9, 1);
		mapLoader.addTank(tank2, 2, 9, 1);
		mapLoader.addPlainTerrain(3, 9);
		mapLoader.addPlainTerrain(4, 9);
		mapLoader.addTank(tank2, 5, 9, 1);
		mapLoader.addControlCenter(controlCenter2, 6, 9, 1);
		mapLoader.addTank(tank2, 7, 9, 1);
	}

}
