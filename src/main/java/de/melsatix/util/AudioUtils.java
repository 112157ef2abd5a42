package de.melsatix.util;

import java.applet.Applet;
import java.applet.AudioClip;
import java.net.URL;
import java.util.Hashtable;

/**
 * This class plays audio files
 */
public final class AudioUtils 
{
	private final static boolean DEBUG = false;

	/**
	 * Clips are keyed by URL and shared by all callers. One clip object is reused for every play
	 * of the same URL.
	 */
	private static Hashtable<URL, AudioClip> cache = new Hashtable<URL, AudioClip>();
	private static boolean cacheEnabled = true;

	/**
	 * Disables caching of audio files
	 */
	public synchronized static void disableSoundCaching ()
	{
		// Disabling stops lookups and stores but keeps existing entries, so re-enabling makes them
		// visible again.
		cacheEnabled = false;

	}// disableSoundCaching

	/**
	 * Enables caching of audio files
	 */
	public synchronized static void enableSoundCaching ()
	{
		cacheEnabled = true;
	}// enableSoundCaching

	/**
	 * Play the specified file
	 * @param path a <code>String</code> containing the name of the file to play
	 */
	public synchronized static void playSound (String path)
	{
		try
		{
			playSound (new URL ("file://" + path));
		}
		catch (Exception error)
		{
			System.err.println (error);
		}// catch
	}// playSound

	/**
	 * Plays the specified audio file.
	 *
	 * @param url an <code>URL</code> value
	 */
	public synchronized static void playSound (URL url)
	{
		AudioClip sound = null;

		// Check for sounds already in the cache
		if (cacheEnabled)
			sound = cache.get (url);

		// If a sound with the specified name is not cached, try and create one
		if (sound == null)
		{
			sound = Applet.newAudioClip (url);

			if (cacheEnabled)
				cache.put (url, sound);
		}// sound

		sound.play ();
	}// playSound

}// AudioUtils
