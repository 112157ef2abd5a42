/*
 * Metal tree delegate that sets text antialiasing before the inherited tree painting.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalTreeUI;

public class Metal_TreeUI extends MetalTreeUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_TreeUI();
	}

	// MetalTreeUI
	public void paint(Graphics g, JComponent c) {
		// Node text drawn during super.paint uses the hint set here.
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
