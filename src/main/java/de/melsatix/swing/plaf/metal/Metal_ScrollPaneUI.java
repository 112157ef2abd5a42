/*
 * Metal scroll pane delegate that switches on text antialiasing before the inherited painting
 * runs.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalScrollPaneUI;

public class Metal_ScrollPaneUI extends MetalScrollPaneUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_ScrollPaneUI();
	}

	// MetalScrollPaneUI
	public void paint(Graphics g, JComponent c) {
		// The hint must precede super.paint; setting it afterwards would affect nothing drawn
		// here.
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
