/*
 * Metal radio button delegate that enables text antialiasing on the Graphics before the standard
 * painting.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalRadioButtonUI;

public class Metal_RadioButtonUI extends MetalRadioButtonUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_RadioButtonUI();
	}

	// MetalRadioButtonUI
	public void paint(Graphics g, JComponent c) {
		// The inherited paint draws the label through the same g, so it picks up the hint.
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
