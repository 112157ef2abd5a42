/*
 * Accepts a name only if it denotes a directory whose name starts with neither a dot nor "_vti".
 */
package de.melsatix.io;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts only directories, skipping hidden and tool-generated ones.
 */
public class DirectoryFilenameFilter implements FilenameFilter {


   private final static boolean DEBUG = false;



	public boolean accept(File dir,String name) {
		if (name.startsWith(".")) return false;
		if (name.startsWith("_vti")) return false;
		if (name.startsWith(".xvpics")) return false;
		if (name.startsWith(".directory")) return false;

		// Resolves the name against dir, so a name that does not exist there also gives false.
		return new File(dir,name).isDirectory();
	}
}
