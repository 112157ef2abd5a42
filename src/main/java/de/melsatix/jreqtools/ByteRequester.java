package de.melsatix.jreqtools;

/**
 *<p>
 *A modal dialog box that requests a Byte value.
 *</p>
 *
 */
public class ByteRequester extends StringRequester {
  // =======================================================================
	// *** C L A S S   V A R I A B L E S                                    ***
	// =======================================================================
  private static final boolean DEBUG      = false;
  // =======================================================================
	// *** CONSTRUCTORS                                                     ***
	// =======================================================================
  /**
   *<p>
   *Creates a new instance with given message.
   *</p>
   *<p>
   *@param message The message displayed by the requester.
   *
   *@param initialValue The default value displayed by the requester.
   *</p>
   *<p>
   *Example:
   *<pre>{@code
   *ByteRequester by = new ByteRequester("Choose age", (byte) 0);
   *int status = by.request(frame);
   *if (status == OK) {
   *  println("You selected " + by.getByte() + ".");
   *}
   *}</pre>
   *</p>
   */
  public ByteRequester(String message, byte initialValue) {
    // Uses a fixed default title.
    this("JReqTools: ByteRequester", message, initialValue);
  } // ByteRequester(String, byte)
  /**
   *<p>
   *Creates a new instance with given title and message.
   *</p>
   *<p>
   *@param title       The title displayed by the requester.<br>
   *@param message     The message displayed by the requester.<br>
   *@param initialValue The default value displayed by the requester.
   *</p>
   *<p>
   *Example:
   *<pre>{@code
   *ByteRequester by = new ByteRequester("My Title", "Choose age", (byte) 0);
   *int status = by.request(frame);
   *if (status == OK) {
   *  println("You selected " + by.getByte() + ".");
   *}
   *}</pre>
   *</p>
   */
  public ByteRequester(String title, String message, byte initialValue) {
    // The initial byte is shown as decimal text, for example (byte) -5 becomes "-5".
    super(title, message, "" + initialValue);
    // getByte() relies on this checker. Byte.valueOf throws NumberFormatException for text outside
    // -128..127 or text that is not a number.
    setStringChecker(StringCheckers.getByteChecker());
  } // ByteRequester(String, String, byte)
  // -----------------------------------------------------------------------
  // *** PUBLIC INSTANCE METHODS                                          ***
  // -----------------------------------------------------------------------
  /**
   *<p>
   *Returns the requested Byte.
   *</p>
   */
  public byte getByte() {
    // the byte checker is meant to ensure that the string is a valid Byte
    // representation
    return Byte.valueOf(getString()).byteValue();
  } // getByte()
} // class ByteRequester
