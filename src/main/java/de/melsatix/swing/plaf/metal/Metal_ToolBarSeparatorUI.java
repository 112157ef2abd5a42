/*
 * Tool bar separator delegate built on BasicToolBarSeparatorUI. It turns on text antialiasing
 * before painting.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolBarSeparatorUI;

public class Metal_ToolBarSeparatorUI extends BasicToolBarSeparatorUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_ToolBarSeparatorUI();
	}

	// BasicToolBarSeparatorUI
	public void paint(Graphics g, JComponent c) {
		// Follows the package pattern: set the hint on g, then let the superclass paint.
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
