/*
 * Metal slider delegate that turns on text antialiasing before the inherited painting, so tick
 * labels are smoothed.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalSliderUI;

public class Metal_SliderUI extends MetalSliderUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_SliderUI();
	}

	// MetalSliderUI
	public void paint(Graphics g, JComponent c) {
		// Runs first, so labels drawn by the inherited paint use the hint.
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
