/*
 * Metal tool bar delegate that enables text antialiasing before the inherited tool bar painting.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalToolBarUI;

public class Metal_ToolBarUI extends MetalToolBarUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_ToolBarUI();
	}

	// MetalToolBarUI
	public void paint(Graphics g, JComponent c) {
		// Set first so that everything the inherited paint draws uses the hint.
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
