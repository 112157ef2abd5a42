/*
 * Metal scroll bar delegate that turns on text antialiasing before the inherited Metal painting.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalScrollBarUI;

public class Metal_ScrollBarUI extends MetalScrollBarUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_ScrollBarUI();
	}

	// MetalScrollBarUI
	public void paint(Graphics g, JComponent c) {
		// Set before super.paint, so the hint holds for everything the inherited code draws.
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
