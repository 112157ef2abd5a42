package de.melsatix.system;

import java.io.PrintStream;

public final class Logger {
  private static final boolean DEBUG = false;
  /**
   * Shared by all callers.
   */
  private static PrintStream out = System.out;
  
  
  private Logger() {
    // prevent instantiation of this class
  }
  
  
  public static final void log(final String string) {
    out.println("[" + string + "]");
  }
  
  
  public static final void log(final Object object, final String string) {
    // The object must not be null; only its class name is logged.
    log(object.getClass().getName() + ": " + string);
  }
  
  
  public static final void log(final Object object, final String string, final String string2) {
    log(object.getClass().getName() + "." + string + "(): " + string2);
  }
  
  
  public static final void setOut(final PrintStream newPrintStream) {
    // Affects all later calls program-wide. A null stream makes every later log() throw.
    out = newPrintStream;
  }
  
}
