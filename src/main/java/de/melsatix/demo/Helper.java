/*
 * Looks up demo strings in the "demo" resource bundle, substituting one MessageFormat parameter
 * where given. A missing key yields a marker string, and a bad pattern yields the unformatted
 * text.
 */
package de.melsatix.demo;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

class Helper {

  static final ResourceBundle resources = ResourceBundle.getBundle("de.melsatix.demo.resources.demo");

  private Helper() {
  }
  
  
  static String GRS(String key) {
    try {
      return resources.getString(key);
    } catch (MissingResourceException e) {
      System.err.println(e.getLocalizedMessage()+": '"+key+"'");
      // The returned marker text makes a missing key visible in the UI instead of throwing.
      return "MISSING RESOURCE: "+key;
    }
  }

  static String GRS(String key, String p1) {
    String text = GRS(key);
    
    try {
      // On a format error the unformatted text from the lookup is returned.
      text = MessageFormat.format(text, p1);
    } catch (Exception e) {
      System.err.println(e);
    }
    
    return text;
  }


}
