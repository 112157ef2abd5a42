package de.melsatix.io;

import java.io.InputStream;

/** An implementation of InputSTream that wraps a string.
 */
public class StringInputStream extends InputStream {
	private final static boolean DEBUG = false;


	String text;
	int current = 0;

	/** Constructor, taking the given String as input stream
	 */
	public StringInputStream(String text) {
		this.text = text;
	}

	/**
	 * @return int	the next char. => -1, if no chars are left
	 */
	public int read() {
		int value;
		// Each call yields one char of text as its UTF-16 code unit value, or -1 on every call
		// after the end.
		if (current < text.length()) {
			value = (text.charAt(current));
		}
		else {
			value = -1;
		}
		current++;
		return value;
	}

}
