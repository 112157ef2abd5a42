/*
 * Static factories that each build a new anonymous StringChecker: accept decides whether the text
 * is valid, and getFailMessage looks up the matching message under a
 * "StringCheckers.<Kind>Checker.FailMessage" resource key. The numeric checkers accept text only
 * if the wrapper class parses it without NumberFormatException. The identifier and package
 * checkers test each character with the Character Java-identifier methods. Every checker rejects
 * the empty string, and a null candidate throws NullPointerException because length() is called
 * first.
 */
package de.melsatix.jreqtools;

/**
 * StringCheckers is a static class providing a set of useful 
 * factory methods to create {@link StringChecker} objects for
 * many usual standard purposes.
 */
public class StringCheckers
{
   private static final boolean DEBUG = false;

   //-- Static Methods ---------------------------------
   /**
    * Returns a Byte checker.
    *
    * @return a Byte checker
    */
   public static StringChecker getByteChecker()
   {
      return new StringChecker()
         {
            public boolean accept(String candidate)
            {
               // The empty string is rejected before parsing. Byte parsing also enforces the range
               // -128..127, so "128" is refused.
               if(candidate.length() == 0)
                  return false;
               else
               {
                  try
                  {
                     Byte.valueOf(candidate);
                     return true;
                  }
                  catch(NumberFormatException ex)
                  {
                     return false;
                  }
               }
            }
            
            public String getFailMessage()
            {
               // The message is fetched at each call, so it follows the resource strings in effect
               // at that moment.
               return JReqTools.getResourceString("StringCheckers.ByteChecker.FailMessage");
            }
         };
   }
   
   /**
    * Returns a Double checker.
    *
    * @return a Double checker
    */
   public static StringChecker getDoubleChecker()
   {
      return new StringChecker()
         {
            public boolean accept(String candidate)
            {
               if(candidate.length() == 0)
                  return false;
               else
               {
                  try
                  {
                     // Double.valueOf trims surrounding whitespace and accepts forms like "NaN",
                     // "Infinity" or "1e5". " 1.5 " therefore passes here, although the integer
                     // checkers refuse it.
                     Double.valueOf(candidate);
                     return true;
                  }
                  catch(NumberFormatException ex)
                  {
                     return false;
                  }
               }
            }
            
            public String getFailMessage()
            {
              return JReqTools.getResourceString("StringCheckers.DoubleChecker.FailMessage");
            }
         };
   }

   /**
    * Returns a Float checker.
    *
    * @return a Float checker
    */
   public static StringChecker getFloatChecker()
   {
      return new StringChecker()
         {
            public boolean accept(String candidate)
            {
               if(candidate.length() == 0)
                  return false;
               else
               {
                  try
                  {
                     // Values too large for a float, such as "1e39", parse to Infinity instead of
                     // throwing, so they are accepted.
                     Float.valueOf(candidate);
                     return true;
                  }
                  catch(NumberFormatException ex)
                  {
                     return false;
                  }
               }
            }
            
            public String getFailMessage()
            {
               return JReqTools.getResourceString("StringCheckers.FloatChecker.FailMessage");
            }
         };
    }

   /**
    * Returns an Integer checker.
    *
    * @return an Integer checker
    */
   public static StringChecker getIntegerChecker()
   {
      return new StringChecker()
        {
            public boolean accept(String candidate)
            {
               if(candidate.length() == 0)
                  return false;
               else
               {
                 try
                  {
                     // parseInt fails beyond the int range, for example on "2147483648", and on
                     // any whitespace.
                     Integer.parseInt(candidate);
                     return true;
                  }
                  catch(NumberFormatException ex)
                  {
                     return false;
                  }
               }
            }
            
            public String getFailMessage()
            {
               return JReqTools.getResourceString("StringCheckers.IntegerChecker.FailMessage");
            }
         };
    }

   /**
    * Returns a Java identifier checker.
    *
    * @return a Java identifier checker
    */
   public static StringChecker getJavaIdentifierChecker()
   {
      return new StringChecker()
         {
            public boolean accept(String candidate)
            {
               int len = candidate.length();
               if(len == 0)
                  return false;
               // Only characters are checked, so keywords such as "class" pass as identifiers.
               if(!Character.isJavaIdentifierStart(candidate.charAt(0)))
                  return false;
               for(int i = 1; i < len; i++)
                  if(!Character.isJavaIdentifierPart(candidate.charAt(i)))
                     return false;
               return true;
            }
            
            public String getFailMessage()
            {
                return JReqTools.getResourceString("StringCheckers.JavaIdentifierChecker.FailMessage");
            }
         };
   }

   /**
    * Returns a Java package checker.
    *
    * @return a Java package checker
    */
   public static StringChecker getJavaPackageChecker()
   {
      return new StringChecker()
         {
            public boolean accept(String candidate)
            {
               int len = candidate.length();
               if(len == 0)
                  return false;
               // A trailing dot is rejected. After the first character, dots are allowed anywhere,
               // so "a..b" and "a.1b" pass.
               if(candidate.endsWith("."))
                  return false;
               if(!Character.isJavaIdentifierStart(candidate.charAt(0)))
                  return false;
               for(int i = 1; i < len; i++)
                  if(candidate.charAt(i) != '.' &&
                     !Character.isJavaIdentifierPart(candidate.charAt(i)))
                     return false;
               return true;
            }
            
            public String getFailMessage()
            {
                return JReqTools.getResourceString("StringCheckers.JavaPackageChecker.FailMessage");
            }
         };
   }
   
   /**
    * Returns a Long checker.
    *
    * @return a Long checker
    */
   public static StringChecker getLongChecker()
   {
      return new StringChecker()
        {
            public boolean accept(String candidate)
            {
               if(candidate.length() == 0)
                  return false;
               else
               {
                  try
                  {
                     // Same scheme as the integer checker, with the range of long.
                     Long.parseLong(candidate);
                     return true;
                  }
                  catch(NumberFormatException ex)
                  {
                     return false;
                  }
               }
            }
            
            public String getFailMessage()
            {
                return JReqTools.getResourceString("StringCheckers.LongChecker.FailMessage");
            }
         };
   }

   /**
    * Returns a Short checker.
    *
    * @return a Short checker
    */
   public static StringChecker getShortChecker()
   {
      return new StringChecker()
         {
            public boolean accept(String candidate)
            {
               if(candidate.length() == 0)
                  return false;
               else
               {
                  try
                  {
                     // Range -32768..32767, so "32768" fails. ShortRequester depends on this
                     // before getShort parses the text.
                     Short.valueOf(candidate);
                     return true;
                  }
                  catch(NumberFormatException ex)
                  {
                     return false;
                  }
               }
            }
            
            public String getFailMessage()
            {
               return JReqTools.getResourceString("StringCheckers.ShortChecker.FailMessage");
            }
         };
    }
}
