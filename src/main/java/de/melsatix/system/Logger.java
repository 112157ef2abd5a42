/*
 * Prints messages wrapped in square brackets to one stream shared by all callers, which is
 * System.out until setOut() replaces it. The overloads prefix the class name and optionally a
 * method, e.g. "[pkg.Foo.run(): done]".
 */
package de.melsatix.system;

import java.io.PrintStream;

public final class Logger {
  private static final boolean DEBUG = false;
  private static PrintStream out = System.out;
  
  
  private Logger() {
    // prevent instantiation of this class
  }
  
  
  public static final void log(final String message) {
    out.println("[" + message + "]");
  }
  
  
  public static final void log(final Object object, final String message) {
    log(object.getClass().getName() + ": " + message);
  }
  
  
  public static final void log(final Object object, final String method, final String message) {
    log(object.getClass().getName() + "." + method + "(): " + message);
  }
  
  
  public static final void setOut(final PrintStream newPrintStream) {
    out = newPrintStream;
  }
  
}
