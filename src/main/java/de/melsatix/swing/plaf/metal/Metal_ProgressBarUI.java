/*
 * Metal progress bar delegate that turns on text antialiasing before the inherited Metal painting
 * runs.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalProgressBarUI;

public class Metal_ProgressBarUI extends MetalProgressBarUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_ProgressBarUI();
	}

	// MetalProgressBarUI
	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		// The hint is already set when the inherited code paints the bar and any progress string
		// on it.
		super.paint(g, c);
	}

}
