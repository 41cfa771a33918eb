/*
 * Checks that ClassLoaderTool.loadClass finds a class compiled at run time into the working
 * folder, and throws ClassNotFoundException for a name it cannot find.
 */
package util;

import static org.junit.Assert.*;

import element.unit.Worker;

import java.io.File;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.junit.Test;

public class ClassLoaderToolTest {

	@Test
	public void loadsAPlayersClassFromTheWorkingFolder() throws Exception {
		File dir = new File(System.getProperty("user.dir"));
		File source = new File(dir, "PlayerWorker.java");
		// Written to the working folder, where loadClass is expected to look for a player's class.
		Files.writeString(source.toPath(), "public class PlayerWorker extends element.unit.Worker {}");
		try {
			assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp",
					System.getProperty("java.class.path"), "-d", dir.getPath(), source.getPath()));

			Class c = ClassLoaderTool.loadClass("PlayerWorker");
			assertTrue(c.getConstructor().newInstance() instanceof Worker);
		} finally {
			// Both files are removed even when a check fails, so a later run does not find a stale
			// class.
			source.delete();
			new File(dir, "PlayerWorker.class").delete();
		}
	}

	@Test(expected = ClassNotFoundException.class)
	public void anUnknownNameThrows() throws Exception {
		ClassLoaderTool.loadClass("NoSuchPlayer");
	}

}
