package de.melsatix.jreqtools;

/**
* LongRequester is a requester for entering numeric <code>long</code> values.
*
* @see StringRequester
* @see StringCheckers#getLongChecker()
*/
public class LongRequester extends StringRequester {
  private static final boolean DEBUG = false;
  
	/**
	* Creates a LongRequester with the given message.
	* 
	* @param msg a message to display in the LongRequester's body
	* @param value the current value
	*/
  public LongRequester(String msg, long value) {
    this("JReqTools: LongRequester", msg, value);
  }

	/**
	* Creates a LongRequester with the given name for the title bar and the
	* given message.
	* 
	* @param title a  caption for the LongRequester's title bar
	* @param msg a message to display in the LongRequester's body
	* @param value the current value
	*/
  public LongRequester(String title, String msg, long value) {
    // The initial value is shown as its decimal string, e.g. -42 becomes "-42".
    super(title,msg, ""+value);
    setStringChecker(StringCheckers.getLongChecker());
  } // Constructor

	/**
	* Returns the long value set after the user pressed the ok button.
	* 
	* @return the long value set after the user pressed the ok button
	*/
	public long getLong() {
	  // Long.parseLong throws NumberFormatException for anything that is not a long, such as an
	  // empty string or "9223372036854775808". This relies on the long checker set in the
	  // constructor.
	  return Long.parseLong(getString());
	} // getLong

} // LongRequester
