package de.melsatix.util;

import java.util.StringTokenizer;

/**
 * This class gives some basic String functionality to make Java a bit more comfortable.
 */
public class StringUtils
{
		private final static boolean DEBUG = false;

		/**
			 * Creates a new <code>StringUtils</code> instance.
			 *
		 */
		StringUtils () {}

		/**
			 * Convert the specified array into a string, with entries separated by a null character
			 * @param array an <code>String</code> value
			 * @return an <code>String</code> value
			 */
		synchronized public static String convertToString (String array[])
		{
				// The NUL separator matches parseArrayFromString(String), so an array round-trips
				// as long as no entry is empty or contains NUL.
				return (convertToString (array, "\000"));
		}// convertToString

		/**
			 * Convert the specified array into a string
			 * @param array a <code>String</code> value
			 * @param separator an <code>String</code> value
			 * @return an <code>String</code> value
			 */
		synchronized public static String convertToString (String array[], String separator)
		{
				// A null array and an empty array both give "". A null entry appears as the text
				// "null".
				String returnValue = "";

				// Get some out of the deal if necessary
				if (array == null)
						return ("");

				// Convert it step by step
				for (int i = 0, array_length = array.length; i < array_length; i++)
				{
						returnValue += array[i];

						// If this is not the last one, add a separator
						if (i < array_length - 1)
								returnValue += separator;
				}// for

				// Return it to the called
				return (returnValue);
		}// convertToString

		/**
			 * Counts the number of tabs in the specified string
			 * @param string a <code>String</code> value
			 * @return an <code>int</code> value
			 */
		final public static int countTabs (String string)
		{
				int count = 0, index = 0;

				// Loop until we've searched through the whole word
				while (true)
				{
						// The search resumes after each hit, e.g. "a\t\tb" counts 2.
						index = string.indexOf ("\t", index);
						if (index == -1)
								break;
						index++;
						count++;
				}// while

				return (count);
		}// countTabs

		/**
			 * @param array a <code>String[]</code> value
			 * @param string a <code>String</code> value
			 * @return an <code>int</code> value
			 */
		synchronized public static int indexOf (String array[], String string)
		{
				// Without an array there is nothing to find
				if (array == null)
						return (-1);

				for (int i = 0, array_length = array.length; i < array_length; i++)
				{
						// Entries must be non-null. A null string matches nothing.
						if (array[i].equals (string))
								return (i);
				}// for
		
				return (-1);    
		}// indexOf

		/**
			 * Inserts a newline in the given string at the nearest space character
			 */
		static public String insertNewline (String string, int length)
		{
				// counter holds the characters on the current line including the one just
				// appended. A break is added only after a space once counter reaches length, so
				// words are never split and lines may run longer. For example, ("ab cd ef", 3)
				// gives "ab \ncd \nef".
				int i, counter = 0, stringLength;
				char temp;
				StringBuffer returnValue;

				// Initialize the variables
				stringLength = string.length ();
				returnValue = new StringBuffer (stringLength + 10);

				// Search for spaces close to the specified length
				for (i = 0; i < stringLength; i++)
				{
						temp = string.charAt (i);
						returnValue.append (temp);
						counter++;

						if (temp == '\n')
								counter = 0;

						if ( (counter >= length) && (temp == ' '))
						{
								returnValue.append ('\n');
								counter = 0;
						}// if
				}// for

				// Create the return value
				return (returnValue.toString ());
		}// insertNewline(String, int)

		/**
			 * This function limits the length of the specified string. Output is not granted to fit within the
			 * specified width. If the input is too long, it is truncated and "..." is appended
			 */
		static public String limitStringLength (String string, int maxLength)
		{
				// A string of exactly maxLength is kept. A longer one becomes maxLength + 2 long,
				// e.g. ("abcdef", 4) gives "abc...". maxLength must be at least 1.
				return ((string.length () <= maxLength ? string : (string.substring (0, maxLength - 1) + "...")));
		}// limitStringLength

		/**
			 * Parse an array from a string. The array is built such that the first element
			 * is element 0, the second element is element 1,  
			 * - and entries are separated by a null character)
			 */
		synchronized public static String[] parseArrayFromString (String string)
		{
				return (parseArrayFromString (string, "\000"));
		}// parseArrayFromString

		/** 
			 * Parse an array from a string. The array is built such that the first element
			 * is element 0, the second element is element 1,  
			 */
		synchronized public static String[] parseArrayFromString (String string, String separator)
		{
				String returnValue[];
				StringTokenizer tokenizer;
				int i = 0;

				// null gives an empty array. StringTokenizer treats every character of separator
				// as a delimiter and merges runs of them, so empty entries vanish, e.g. "a,,b"
				// with "," gives [a, b].
				if (string == null)
						return (new String[0]);

				// Set-up the parser
				tokenizer = new StringTokenizer (string, separator);

				// Get the number of tokens within the string and create the array for
				// return
				returnValue = new String[tokenizer.countTokens ()];

				// Now walk through all tokens and add them to the array
				while (tokenizer.hasMoreElements ())
						returnValue[i++] = tokenizer.nextToken ();

				return (returnValue);
		}// parseArrayFromString 

		/**
			 * Removes a string from an array of strings.
			 * @param array a <code>String[]</code> value containing the list of strings
			 * @param item a <code>String</code> value containing the item to be deleted
			 * @return an <code>String[]</code> containing the resulting array
			 */ 
		public static String[] removeFromArray (String array[], String item)
		{
				// Only the first match is removed, and later duplicates stay. Null or empty items
				// and failed lookups return the same array instance.
				int index;
				String returnValue[];

				// Get some out fo the deal if necessary
				if (array == null || array.length == 0)
						return (array);
				if (item == null || item.length () == 0)
						return (array);

				// Search for the specified index. Return, if something went wrong
				if ( (index = indexOf (array, item)) == -1)
						return (array);

				// Allocate enough space for the array
				returnValue =  new String[array.length - 1];

				// Copy all bytes except those that equal index to the result
				for (int i = 0, j = 0; i < array.length; i++)
				{
					// After the skipped index, j trails i by one, which fills exactly length - 1
					// slots.
					if (index != i)
					{
						returnValue[j] = array[i];
						j++;
					}// if
				}// for

				return (returnValue);
		}// removeFromArray

		/**
			 * Replace a substring in the specified string by something else
			 */
		final public static String replace (String string, String searchFor, String replaceWith)
		{
				// Matches are found left to right without overlap, e.g. ("aaa", "aa", "b") gives
				// "ba".
				int index = 0;
	
				// Loop until we cannot find any more substrings
				while (true)
				{
						if ( (index = string.indexOf (searchFor, index)) == -1)
								break;

						string = string.substring (0, index) + replaceWith + string.substring (index + searchFor.length ());
						// Skipping past the inserted text keeps it from being matched again, e.g.
						// ("a", "a", "aa") gives "aa" once.
						index += replaceWith.length ();
				}// while

				return (string);
		}// replace
}// StringUtils
