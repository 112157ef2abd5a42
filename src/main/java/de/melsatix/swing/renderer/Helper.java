/*
 * Looks up the renderers' localized strings in one resource bundle, which is loaded once when the
 * class initializes, and can fill one argument into them.
 */
package de.melsatix.swing.renderer;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Diese Klasse stellt diverse Hilfsroutinen zur Verfügung.
 * 
 */
class Helper {

    static final ResourceBundle resources =
            ResourceBundle.getBundle("de.melsatix.swing.renderer.resources.renderer");

    private Helper() {
    }

    static String GRS(final String msg) {
        try {
            return resources.getString(msg);
        } catch (MissingResourceException e) {
            // A missing key is reported on standard error, and callers get a visible placeholder
            // text instead of an exception.
            System.err.println(e + ": '" + msg);

            return "MISSING RESOURCE: " + msg;
        }
    }

    static String GRS(final String msg, String argument) {
        String formalMsg = Helper.GRS(msg);

        try {
            // Fills {0} in the text, e.g. "Row {0}" with "5" gives "Row 5"; if formatting throws,
            // the stack trace is printed and the unformatted text is returned.
            formalMsg = MessageFormat.format(formalMsg, argument);
        } catch (Exception e) {
            e.printStackTrace(System.err);
        }

        return formalMsg;
    }
}
