package de.melsatix.jreqtools;

/**
 * Constructs a dialog with a text field to edit the given value.
 */
public class IntegerRequester extends StringRequester {

  /**
   * debug
   */
  private static final boolean DEBUG = false;
  
	/**
	 * Constructor
	 *
   * @param   message     message  
	 * @param   value       default value 
	 */
	public IntegerRequester(final String message, final int value) {
	  this("JReqTools: IntegerRequester", message, value);
	}
	
  /**
   * Constructor
   *
   * @param   title       title  
   * @param   message     message  
   * @param   value       default value 
   */
  public IntegerRequester(final String title, final String message, final int value) {
    // The int is shown as its decimal text, for example 42 becomes "42".
    super (title, message, ""+value);
    setStringChecker(StringCheckers.getIntegerChecker());
  }
  
  /**
   * Get the value of the requested string
   * @return value of requested string
   */
  public int getInteger() {
    // Throws NumberFormatException if the text does not parse as an int.
    return Integer.parseInt(this.getString());
  }
}
