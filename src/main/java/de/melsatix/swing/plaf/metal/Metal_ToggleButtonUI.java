/*
 * Metal toggle button delegate that sets text antialiasing before the inherited button painting.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalToggleButtonUI;

public class Metal_ToggleButtonUI extends MetalToggleButtonUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_ToggleButtonUI();
	}

	// MetalToggleButtonUI
	public void paint(Graphics g, JComponent c) {
		// The hint precedes super.paint, so the button's label is drawn with it.
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
