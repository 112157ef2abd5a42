package de.melsatix.jreqtools;

public class FloatRequester extends StringRequester {
  private static final boolean DEBUG = false;

  public FloatRequester(String title, float value) {
    // The argument named title is passed on as the message. The dialog title is always the fixed
    // string.
    this("JReqTools: FloatRequester", title, value);
  }

  public FloatRequester(String title, String message, float value) {
    super(title, message, "" + value);
    setStringChecker(StringCheckers.getFloatChecker());
  }

  public float getFloat() {
    // Relies on the float checker having accepted the text. Otherwise valueOf throws
    // NumberFormatException.
    return Float.valueOf(getString()).floatValue();
  }

}
