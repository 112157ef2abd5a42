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
   * @param   title       title  
	 * @param   value       default value 
	 */
	public IntegerRequester(final String title, final int value) {
	  this("JReqTools: IntegerRequester", title, value);
	}
	
  /**
   * Constructor
   *
   * @param   preTitle    pre title  
   * @param   title       title  
   * @param   value       default value 
   */
  public IntegerRequester(final String preTitle, final String title, final int value) {
    // The int is shown as its decimal text, for example 42 becomes "42".
    super (preTitle, title, ""+value);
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
