package de.melsatix.io;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** An implementation of InputSTream that wraps a string.
 */
public class StringInputStream extends InputStream {
	private final static boolean DEBUG = false;


	String text;
	int current = 0;

	/** Constructor, taking the given String as input stream.
	 * The stream yields the string's UTF-8 bytes: text keeps one char (0 to 255) for each byte.
	 */
	public StringInputStream(String text) {
		this.text = new String(text.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
	}

	/**
	 * @return int	the next byte. => -1, if no bytes are left
	 */
	public int read() {
		int value;
		// Each call yields one byte of the UTF-8 text (0 to 255), or -1 on every call after the
		// end.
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
