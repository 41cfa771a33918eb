package util;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

public class ClassLoaderTool {

	/**
	 * Made on the first call and reused, so all player classes come from one loader.
	 */
	private static URLClassLoader loader;

	/**
	 * Loads a player's class by name from the folder the program runs in. The loader's parent is
	 * the program's own, so the classes on the class path (element.unit.Worker and the others)
	 * load too.
	 */
	public static Class loadClass(String className)
			throws ClassNotFoundException, MalformedURLException {
		if (loader == null) {
			// This is the working directory the program was started in.
			URL folder = new File(System.getProperty("user.dir")).toURI().toURL();
			loader = new URLClassLoader(new URL[] { folder },
					ClassLoaderTool.class.getClassLoader());
		}
		return loader.loadClass(className);
	}

}
