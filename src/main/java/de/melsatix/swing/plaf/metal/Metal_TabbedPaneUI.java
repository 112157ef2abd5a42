/*
 * Metal tabbed pane delegate that turns on text antialiasing before painting, so tab titles are
 * smoothed.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalTabbedPaneUI;

public class Metal_TabbedPaneUI extends MetalTabbedPaneUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_TabbedPaneUI();
	}

	// MetalTabbedPaneUI
	public void paint(Graphics g, JComponent c) {
		// Tab titles are drawn inside the inherited paint, after the hint is in place.
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
