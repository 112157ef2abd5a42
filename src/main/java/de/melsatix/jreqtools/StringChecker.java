package de.melsatix.jreqtools;

/**
 * A StringChecker decides whether a string entered by the user is acceptable.
 * {@link StringCheckers} creates checkers for the usual standard purposes.
 */
public interface StringChecker
{
   /**
    * Returns true if the candidate is acceptable.
    */
   public boolean accept(String candidate);

   /**
    * Returns the message shown to the user when a candidate is not accepted.
    */
   public String getFailMessage();
}
