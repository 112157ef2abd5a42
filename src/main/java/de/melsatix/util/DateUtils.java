package de.melsatix.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Some basic date utilities
 */
public class DateUtils
{  
	private final static boolean DEBUG = false;

	/**
	 * Default constructor. This class is used via static methods only 
	 */
	public DateUtils() {}

	public static String getDate ()
	{
		return (getDate (0));		

	}// getDate
	
	/**
	 * Returns the given date (or the current date, if the time is zero) in a compressed notation (i.e. D.M.YYYY)
	 * @return a <code>String</code> containing the date as a string
	 */
	public static String getDate (long timeMilliseconds)
	{
		String date;
		Calendar calendar;

		calendar = Calendar.getInstance ();
		// Zero means now, so a timestamp of exactly the epoch also yields the current date.
		calendar.setTime (timeMilliseconds == 0 ? new Date () : new Date (timeMilliseconds));
		// MONTH is zero-based, hence the +1. There is no zero padding, e.g. day 5 with MONTH 2
		// gives 5.3.<year>.
		date = calendar.get (Calendar.DATE) + "." + (calendar.get (Calendar.MONTH) + 1) + "." + calendar.get (Calendar.YEAR);

		return  (date);
	}
	// getDate

}// DateUtils
