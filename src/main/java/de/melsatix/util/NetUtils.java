package de.melsatix.util;

import java.io.File;

/**
 * A few networking utils for demo programs etc. 
 */
public final class NetUtils
{ 
	private final static boolean DEBUG = false;

	/**
	 * Creates a new <code>NetUtils</code> instance.
	 *
	 */
	private NetUtils () {}

	/* Creates a valid URL from a filename 
	 * @param dir a <code>String</code> containing the filename
	 * @return a <code>String</code> containing the filename as file:// URL
	 */
	public final static String makeFileURL (String dir)
	{
		String returnValue;

		if (File.separatorChar == '\\')
		{
			dir = dir.replace ('\\', '/');
			returnValue = "file://localhost/" + dir;
		}// if
		else
			returnValue = "file://" + dir;

		return (returnValue);	
	}// makeFileURL
}// NetUtils
