/*
 * Metal split pane delegate that sets text antialiasing before the inherited split pane painting.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalSplitPaneUI;

public class Metal_SplitPaneUI extends MetalSplitPaneUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_SplitPaneUI();
	}

	// MetalSplitPaneUI
	public void paint(Graphics g, JComponent c) {
		// The hint is placed on g before the superclass paints with that same Graphics.
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
