/*
 * Metal tool tip delegate that turns on text antialiasing so the tip text is smoothed.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalToolTipUI;

public class Metal_ToolTipUI extends MetalToolTipUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_ToolTipUI();
	}

	// MetalToolTipUI
	public void paint(Graphics g, JComponent c) {
		// The tip text is drawn inside super.paint, after the hint is set.
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
