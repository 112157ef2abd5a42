/*
 * Holds static colour helpers; makeDarker builds a new Color and never changes the one it is
 * given.
 */
package de.melsatix.util;

import java.awt.Color;

/**
 * This class provides some generic colour handling features.
 */
public class ColorUtils
{
		/**
			 * Returns the colour with each of its red, green and blue parts lowered by the given amount,
			 * but not below 0.
			 */
		public final static Color makeDarker (Color color, int amount)
		{
				// Each part is clamped at 0 and alpha is kept: (100, 50, 10) darkened by 30 gives
				// (70, 20, 0). A negative amount raises the parts instead, and any part above 255
				// makes the Color constructor throw.
				return new Color (Math.max (color.getRed () - amount, 0),
				                  Math.max (color.getGreen () - amount, 0),
				                  Math.max (color.getBlue () - amount, 0),
				                  color.getAlpha ());
		}// makeDarker
}// ColorUtils
