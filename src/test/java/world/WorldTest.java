/*
 * Runs whole matches and single turns through the shared MapLoader and World singletons, building
 * grids either with game1 or cell by cell, then checks the grid, unit state and report text. Two
 * test units decide their own instructions from the loader's grid and state each turn. Report is
 * shared too, so each match test reads only the text added after its start.
 */
package world;

import static org.junit.Assert.*;

import element.Element;
import element.Properties;
import element.terrain.PlainTerrain;
import element.terrain.Resource;
import element.unit.Instruction;
import element.unit.Tank;
import element.unit.Worker;

import org.junit.Test;

import util.MapLoader;
import util.Report;

public class WorldTest {

	/**
	 * Both are singletons, so the grid and state built here are the ones World acts on.
	 */
	private MapLoader loader = MapLoader.getInstance();
	private World world = World.getInstance();

	private static Instruction instruction(byte action, byte direction) {
		Instruction inst = new Instruction();
		inst.setAction(action);
		inst.setDirection(direction);
		return inst;
	}

	private static boolean besideResourceLeft(Properties prop) {
		Element[][] e = MapLoader.getInstance().getElements();
		// Offsets for up, right, down and left, with x as the first grid index.
		int[][] steps = { { 0, -1 }, { 1, 0 }, { 0, 1 }, { -1, 0 } };
		for (int[] s : steps) {
			int x = prop.getX() + s[0];
			int y = prop.getY() + s[1];
			// Bounds are checked first so edge cells don't throw; an empty resource doesn't count.
			if (x >= 0 && y >= 0 && x < e.length && y < e[x].length && e[x][y] instanceof Resource
					&& MapLoader.getInstance().getState().get(e[x][y]).getCapacity() > 0)
				return true;
		}
		return false;
	}

	/**
	 * Mines while a resource beside it has something left, then drops.
	 */
	public static class MiningWorker extends Worker {
		@Override
		public Instruction getInstruction() {
			Properties prop = MapLoader.getInstance().getState().get(this);
			return instruction(besideResourceLeft(prop) ? Instruction.MINE : Instruction.DROP, (byte) 0);
		}
	}

	/**
	 * Moves right over plain terrain, and shoots when something else is in the way.
	 */
	public static class RightTank extends Tank {
		@Override
		public Instruction getInstruction() {
			Properties prop = MapLoader.getInstance().getState().get(this);
			Element[][] e = MapLoader.getInstance().getElements();
			int x = prop.getX() + 1;
			// Only x can leave the grid, since the tank stays in its own row.
			if (x < e.length && e[x][prop.getY()] instanceof PlainTerrain)
				return instruction(Instruction.MOVE, Instruction.RIGHT);
			return instruction(Instruction.SHOOT, (byte) 0);
		}
	}

	/**
	 * Returns the 1-based turn on which turn() first reports the end; the return after fail is
	 * never reached because fail throws.
	 */
	private int playToTheEnd() {
		for (int turns = 1; turns <= 100; turns++)
			if (world.turn())
				return turns;
		fail("the match did not end");
		return 0;
	}

	private static int count(String text, String part) {
		// The literal is quoted, and limit -1 keeps trailing empty pieces so a match at the end
		// counts: "ab" in "xabab" splits into 3 pieces, giving 2.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void aGame1MatchMinesDepositsAndEnds() throws Exception {
		int from = Report.getInstance().getReport().length();
		loader.game1(MiningWorker.class.getName(), 1);
		// World must be handed the loader's grid before playing.
		world.setElements(loader.getElements());

		// Fifteen turns of mining 1 each, then one turn that deposits the 15 and ends the match.
		assertEquals(16, playToTheEnd());

		String report = Report.getInstance().getReport().substring(from);
		assertEquals(15, count(report, "O Time minerou 1"));
		assertEquals(1, count(report, "O Time depositou 15 no Control Center"));
		assertEquals(1, count(report, "RELATORIO FINAL"));
		assertTrue(report.contains("Total de Recursos coletados  = 15"));
	}

	@Test
	public void aGame2FightDestroysACentreAndEnds() throws Exception {
		int from = Report.getInstance().getReport().length();
		// A a b . B: a and b shoot each other, then a walks up to B and shoots it.
		loader.setSize(5, 1);
		loader.addControlCenter("element.unit.ControlCenter", 0, 0, 0);
		loader.addTank(RightTank.class.getName(), 1, 0, 0);
		loader.addTank("element.unit.Tank", 2, 0, 1);
		loader.addPlainTerrain(3, 0);
		loader.addControlCenter("element.unit.ControlCenter", 4, 0, 1);
		// a is the RightTank; b is the plain Tank at column 2.
		Element a = loader.getElements()[1][0];

		assertEquals(12, playToTheEnd());

		// b shot back four times: the turn that destroyed it, it did not act.
		assertEquals(1, loader.getState().get(a).getLife());
		// a walked from column 1 to column 3, next to B.
		assertSame(a, loader.getElements()[3][0]);
		// The destroyed centre's cell turns into plain terrain.
		assertTrue(loader.getElements()[4][0] instanceof PlainTerrain);
		String report = Report.getInstance().getReport().substring(from);
		// Team 0 destroyed both b and the centre B.
		assertEquals(2, count(report, "Uma unidade do time 0 destruiu uma do time 1"));
		assertTrue(report.contains("unidades do time 0 destruidas 0"));
		assertTrue(report.contains("unidades do time 1 destruidas 2"));
	}

	@Test
	public void aMoveIntoAnObstacleOrOffTheGridChangesNothing() throws Exception {
		loader.setSize(2, 1);
		loader.addWorker("element.unit.Worker", 0, 0);
		loader.addObstacle(1, 0);
		Worker w = (Worker) loader.getElements()[0][0];
		Element obstacle = loader.getElements()[1][0];

		// Assumes UP through LEFT are consecutive byte values.
		for (byte direction = Instruction.UP; direction <= Instruction.LEFT; direction++) {
			w.setInstruction(instruction(Instruction.MOVE, direction));
			// In a one-row grid every direction but right leaves the grid, and right hits the
			// obstacle, so nothing may move.
			world.turn();
			assertSame(w, loader.getElements()[0][0]);
			assertSame(obstacle, loader.getElements()[1][0]);
			assertEquals(0, loader.getState().get(w).getX());
		}
	}

	@Test
	public void aMatchWithCentresOfTwoTeamsGoesOn() throws Exception {
		loader.setSize(3, 1);
		loader.addControlCenter("element.unit.ControlCenter", 0, 0, 0);
		loader.addPlainTerrain(1, 0);
		loader.addControlCenter("element.unit.ControlCenter", 2, 0, 1);

		// turn() reports no end while both teams still have a centre.
		assertFalse(world.turn());
	}

}
