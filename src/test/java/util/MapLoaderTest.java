/*
 * Tests the shared MapLoader: game1 and game2 must fill whole grids whose elements' Properties
 * record their own cells, give units their starting life, capacity and instruction, and add one
 * Team per control centre; out-of-range map numbers must change nothing; setSize must keep the
 * cells that fit. Loader, Configuration and World are singletons shared across tests, so team
 * counts are checked as differences from before each call.
 */
package util;

import static org.junit.Assert.*;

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
import java.util.List;

import org.junit.Test;

import world.Team;
import world.World;

public class MapLoaderTest {

	/**
	 * The same instance in every test, so one test's grid and state are still there when the next
	 * begins.
	 */
	private MapLoader loader = MapLoader.getInstance();

	/**
	 * Every cell holds an element whose Properties sit at that cell, and World has the grid.
	 */
	private void assertWholeGrid(int width, int height) {
		Element[][] elements = loader.getElements();
		assertEquals(width, elements.length);
		assertEquals(height, elements[0].length);
		assertSame(elements, World.getInstance().getElements());
		for (int x = 0; x < width; x++)
			for (int y = 0; y < height; y++) {
				// A null cell or an element without state leaves prop null, and the next check
				// fails with an exception.
				Properties prop = loader.getState().get(elements[x][y]);
				assertEquals(x, prop.getX());
				assertEquals(y, prop.getY());
			}
	}

	@Test
	public void game1PlacesTheWorkerItsCentreAndTheResources() throws Exception {
		// Counted first, since earlier tests may already have added teams.
		int teams = Configuration.getInstance().getTeams().size();
		loader.game1("element.unit.Worker", 1);

		assertWholeGrid(6, 6);
		Element[][] e = loader.getElements();
		// Indexed [x][y]: the worker stands at column 2, row 2.
		Worker worker = (Worker) e[2][2];
		assertEquals(Instruction.STOP, worker.getInstruction().getAction());
		assertEquals(Constants.WORKER_LIFE, loader.getState().get(worker).getLife());
		assertEquals(0, loader.getState().get(worker).getCapacity());
		assertEquals(Constants.RESOURCE_QUANTITY, loader.getState().get(e[2][1]).getCapacity());
		assertTrue(e[1][2] instanceof Resource && e[2][3] instanceof Resource);
		assertTrue(e[0][5] instanceof Obstacle && e[0][0] instanceof PlainTerrain);

		Properties cc = loader.getState().get(e[3][2]);
		assertEquals(Color.BLUE, cc.getColor());
		assertEquals(Constants.TANK_LIFE, cc.getLife());
		List<Team> all = Configuration.getInstance().getTeams();
		// Exactly one team is added, for the single control centre.
		assertEquals(teams + 1, all.size());
		assertSame(e[3][2], all.get(teams).getControlCenter());
		assertEquals(0, all.get(teams).getTeam());
	}

	@Test
	public void game2PlacesBothSidesAndATeamPerCentre() throws Exception {
		int teams = Configuration.getInstance().getTeams().size();
		loader.game2("element.unit.Tank", "element.unit.Tank", "element.unit.ControlCenter",
				"element.unit.ControlCenter", 1);

		assertWholeGrid(10, 10);
		Element[][] e = loader.getElements();
		// A team 0 tank near the top and a team 1 tank near the bottom; their colours tell the
		// sides apart.
		Properties one = loader.getState().get(e[3][1]);
		Properties two = loader.getState().get(e[4][8]);
		assertEquals(Instruction.SHOOT, ((Tank) e[3][1]).getInstruction().getAction());
		assertEquals(Constants.TANK_LIFE, one.getLife());
		assertEquals(0, one.getTeam());
		assertEquals(Color.BLUE, one.getColor());
		assertEquals(1, two.getTeam());
		assertEquals(Color.GREEN, two.getColor());
		assertTrue(e[0][4] instanceof Obstacle);

		List<Team> all = Configuration.getInstance().getTeams();
		assertEquals(teams + 2, all.size());
		// Teams are added in order, team 0's centre before team 1's.
		assertSame(e[4][1], all.get(teams).getControlCenter());
		assertEquals(0, all.get(teams).getTeam());
		assertSame(e[5][8], all.get(teams + 1).getControlCenter());
		assertEquals(1, all.get(teams + 1).getTeam());
		assertTrue(e[5][8] instanceof ControlCenter);
	}

	@Test
	public void aMapNumberOutOfRangeLoadsNothing() throws Exception {
		Element[][] before = loader.getElements();
		int cells = loader.getState().size();
		// Both calls use map numbers the loader rejects, so neither the grid nor the state size
		// may change.
		loader.game1("element.unit.Worker", 16);
		loader.game2("element.unit.Tank", "element.unit.Tank", "element.unit.ControlCenter",
				"element.unit.ControlCenter", 0);
		assertSame(before, loader.getElements());
		assertEquals(cells, loader.getState().size());
	}

	@Test
	public void setSizeKeepsTheCellsThatFitAndHandsTheGridToWorld() {
		loader.setSize(3, 3);
		loader.addObstacle(2, 1);
		loader.addPlainTerrain(1, 2);
		Element kept = loader.getElements()[1][2];

		// Shrinking x from 3 to 2 drops the obstacle at (2,1); growing y to 4 adds an empty row,
		// so (1,2) is kept and (1,3) is null.
		loader.setSize(2, 4);
		Element[][] e = loader.getElements();
		assertEquals(2, e.length);
		assertEquals(4, e[0].length);
		assertSame(kept, e[1][2]);
		assertNull(e[1][3]);
		assertSame(e, World.getInstance().getElements());
	}

}
