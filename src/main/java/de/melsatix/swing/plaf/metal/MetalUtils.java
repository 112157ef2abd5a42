/*
 * Holds the single static helper that each Metal_ delegate calls before its own painting, so that
 * the delegate's text is drawn antialiased.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

/**
 * Helpers shared by the Metal_* delegates.
 */
public class MetalUtils {

	/**
	 * Turns font antialiasing on for everything painted through g afterwards.
	 */
	public static void setRenderingHints(Graphics g) {
		// A plain Graphics has no rendering hints, so it is left unchanged.
		if (g instanceof Graphics2D) {
			((Graphics2D) g).setRenderingHint(
				RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		}
	}

}
