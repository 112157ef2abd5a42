/*
 * Metal separator delegate that sets text antialiasing on the Graphics before the inherited
 * separator painting.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalSeparatorUI;

public class Metal_SeparatorUI extends MetalSeparatorUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_SeparatorUI();
	}

	// MetalSeparatorUI
	public void paint(Graphics g, JComponent c) {
		// Same pattern as every delegate in this package: set the hint, then hand over to the
		// superclass.
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
