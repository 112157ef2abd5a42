/*
 * Resolves localized strings for the package from one resource bundle loaded when the class
 * initializes. A missing key is printed and returned as a marked placeholder string instead of
 * raising an exception.
 */
package de.melsatix.swing;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

class Helper {

	private static final boolean DEBUG = false;

	final static ResourceBundle resources = ResourceBundle
			.getBundle("de.melsatix.swing.resources.swing");

	static String GRS(String chiffre) {
		try {
			return resources.getString(chiffre);
		} catch (MissingResourceException e) {
			System.err.println(e.getLocalizedMessage() + ": '" + chiffre
					+ "'");
			return "MISSING RESOURCE: " + chiffre;
		}
	}

	/**
	 * Formats the resolved string with one {0} argument; if formatting throws, the unformatted
	 * string is returned.
	 */
	static String GRS(String chiffre, String arg) {
		final String s = GRS(chiffre);
		try {
			return (MessageFormat.format( s, arg));
		} catch (Exception e) {
			System.err.println(e);
			return s;
		}
	}

}
