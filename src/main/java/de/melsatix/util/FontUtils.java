/*
 * Holds static font helpers; resize returns a derived font and leaves the given one as it is.
 */
package de.melsatix.util;

import java.awt.Font;

/**
 * This class provides some generic font handling features.
 */
public class FontUtils
{
		/**
			 * Returns the font enlarged by the given number of points; a negative number makes it smaller.
			 */
		public final static Font resize (Font font, int points)
		{
				// The float sum selects the size overload deriveFont(float), so a 12 point font
				// grows to 14 with 2, keeping its style.
				return font.deriveFont (font.getSize2D () + points);
		}// resize
}// FontUtils
