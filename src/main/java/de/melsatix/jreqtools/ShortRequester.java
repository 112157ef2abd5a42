/*
 * Asks for a short integer using StringRequester's text entry. The short checker rejects text that
 * does not parse as a short, and getShort converts the stored string back to a number.
 */
package de.melsatix.jreqtools;

/**
 * ShortRequester is a requester for short integer values.
 */
public class ShortRequester extends StringRequester
{
   private static final boolean DEBUG = false;

   //-- Constructors -----------------------------------
   public ShortRequester(String message, short value)
   {
      this("JReqTools: ShortRequester", message, value);
   }

   public ShortRequester(String title, String message, short value)
   {
      super(title, message, ""+value);
      setStringChecker(StringCheckers.getShortChecker());
   }

   //-- Getters/Setters --------------------------------
   public short getShort()
   {
      // Parses the string held by the requester. Non-numeric or out-of-range text, such as
      // "40000", would throw NumberFormatException.
      return Short.valueOf(getString()).shortValue();
   }
}
