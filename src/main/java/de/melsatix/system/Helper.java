/*
 * Fetches localized strings from the system resource bundle, which is loaded once when the class
 * is initialized. A missing key is printed and returned as a "MISSING RESOURCE" placeholder
 * instead of throwing.
 */
package de.melsatix.system;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

class Helper {
  private static final boolean DEBUG = false;
  static final ResourceBundle resources = ResourceBundle.getBundle("de.melsatix.system.resources.system");
  
  
  private Helper() {
  }
  
  
  static String GRS(final String name) {
    String string = null;
    try {
      string = resources.getString(name);
    }
    catch (final MissingResourceException exception) {
      System.err.println(exception.getLocalizedMessage() + ": '" + name + "'");
      string = "MISSING RESOURCE: " + name;
    }
    return string;
  }
  
  
  static String GRS(final String name, final String argument) {
    String string = GRS(name);
    try {
      // Fills {0}, e.g. "Cannot open {0}" with "a.txt" gives "Cannot open a.txt"; on failure the
      // unformatted text is returned.
      string = MessageFormat.format(string, argument);
    }
    catch (final Exception exception) {
      System.err.println(exception);
    }
    return string;
  }
  
}
