/*
 * Viewport delegate built on BasicViewportUI that turns on text antialiasing before painting.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicViewportUI;

public class Metal_ViewportUI extends BasicViewportUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_ViewportUI();
	}

	// BasicViewportUI
	public void paint(Graphics g, JComponent c) {
		// Set before the superclass paints through the same Graphics.
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
