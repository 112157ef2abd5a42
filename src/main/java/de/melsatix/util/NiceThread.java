package de.melsatix.util;

/**
 * This class defines a thread with the minimum priority
 */
public abstract class NiceThread extends Thread
{
	private final static boolean DEBUG = false;

	/**
	 * Creates a new <code>NiceThread</code> instance.
	 *
	 */
	public NiceThread ()
	{
		// Set the priority
		setPriority (Thread.MIN_PRIORITY);
	}// NiceThread

	/**
	 * This function is run in a separate thread
	 */
	public abstract void runNice ();

	/**
	 * This function starts the thread execution
	 */
	public void run ()
	{
		// An interrupt only cuts the 50 ms pause short, and the work still starts.
		try
		{
			// Short delay before starting the work
			sleep (50);
		}// try
		catch (InterruptedException nonCriticalFault)
		{
		}// catch

		// Invoke the main worker function
		try
		{
			// Exceptions from runNice are printed and end the thread quietly. Errors are not
			// caught.
			runNice ();	
		}// try
		catch (Exception error)
		{
			System.err.println (error);
		}// catch
	}// run
}// NiceThread
