/*
 * Asks the user for a float by reusing the string requester with a float checker, then parsing the
 * entered text back into a float.
 */
package de.melsatix.jreqtools;

public class FloatRequester extends StringRequester {
  private static final boolean DEBUG = false;

  public FloatRequester(String message, float value) {
    this("JReqTools: FloatRequester", message, value);
  }

  public FloatRequester(String title, String message, float value) {
    super(title, message, "" + value);
    setStringChecker(StringCheckers.getFloatChecker());
  }

  public float getFloat() {
    // Float.valueOf throws NumberFormatException on text that is not a valid float.
    return Float.valueOf(getString()).floatValue();
  }

}
