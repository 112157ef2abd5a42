package de.melsatix.jreqtools;

/**
 * DoubleRequester implements a requester to enter a double value.
 */
public class DoubleRequester
        extends StringRequester {

    /**
     * Debug constant
     */
    @SuppressWarnings("unused")
    private static final boolean DEBUG = false;

    /**
     * Create a JReqTools DoubleRequester.
     *
     * @param message      message for user interaction
     * @param initialValue initial value
     */
    public DoubleRequester(String message, double initialValue) {
        this("JReqTools: DoubleRequester", message, initialValue);
    }

    /**
     * Create a JReqTools DoubleRequester.
     *
     * @param title        title of the requester
     * @param message      message for user interaction
     * @param initialValue initial value
     */
    public DoubleRequester(String title, String message, double initialValue) {
        // The initial text is Double's own decimal form, e.g. 1.5 gives "1.5" and 1e10 gives
        // "1.0E10".
        super(title, message, "" + initialValue);
        setStringChecker(StringCheckers.getDoubleChecker());
    }

    /**
     * Return the double value, entered by the user.
     *
     * @return Entered value
     */
    public double getDouble() {
        // Parses the current string on each call; text Double cannot parse throws
        // NumberFormatException.
        return Double.valueOf(getString());
    }
}
