/*
 * Tests MainFrame.main two ways: in this JVM, where loading with three arguments must hand the
 * loader's grid to World and show a visible window whose report area matches Report, and in child
 * JVMs for argument errors that end the process with status 1.
 */
package gui;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

import util.MapLoader;
import util.Report;
import world.World;

public class MainFrameTest {

	/**
	 * Runs main in a JVM of its own, since it may exit, and returns what it printed.
	 */
	private static String mainExitingWith1(String... args) throws Exception {
		// The classpath entry holding MainFrame's compiled classes, so the child JVM can find
		// gui.MainFrame.
		File classes = new File(MainFrame.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<String> command = new ArrayList<String>(Arrays.asList(
				System.getProperty("java.home") + "/bin/java", "-cp", classes.getPath(), "gui.MainFrame"));
		command.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		// Stderr is merged in, so error messages count as output too; all of it is read before
		// waitFor.
		String out = new String(p.getInputStream().readAllBytes());
		assertEquals(1, p.waitFor());
		return out;
	}

	@Test
	public void mainLoadsTheMapAndShowsTheWindowWithTheReport() throws Exception {
		MainFrame.main(new String[] { "1", "1", "element.unit.Worker" });
		// An empty task queued and waited on, so window work that main posted to the event thread
		// has run before the checks.
		SwingUtilities.invokeAndWait(() -> {
		});

		assertSame(MapLoader.getInstance().getElements(), World.getInstance().getElements());
		// The first index of the grid is x, so this is the width.
		assertEquals(6, World.getInstance().getElements().length);
		MainFrame frame = MainFrame.getInstance();
		assertTrue(frame.isVisible());
		assertEquals(Report.getInstance().getReport(), frame.reportArea.getText());
		// The clock has only just started, so it still reads under ten seconds.
		assertTrue(frame.timeLabel.getText().contains("Tempo: 00:00:0"));
	}

	@Test
	public void mainExitsWith1OnTooFewArgumentsOrAnUnknownClass() throws Exception {
		// With 2 as the first argument, three arguments are too few, and main prints its usage
		// text.
		assertTrue(mainExitingWith1("2", "1", "element.unit.Tank").startsWith("Usage"));
		// A class that cannot be loaded also ends the process, and its name appears in the output.
		assertTrue(mainExitingWith1("1", "1", "NoSuchWorker").contains("NoSuchWorker"));
	}

}
