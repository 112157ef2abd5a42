/*
 * Metal root pane delegate that sets text antialiasing before the inherited root pane painting.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalRootPaneUI;

public class Metal_RootPaneUI extends MetalRootPaneUI {

	public static ComponentUI createUI(JComponent component) {
		// Swing's UIManager calls this static factory, and each call returns a separate delegate
		// instance.
		return new Metal_RootPaneUI();
	}

	// MetalRootPaneUI
	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
