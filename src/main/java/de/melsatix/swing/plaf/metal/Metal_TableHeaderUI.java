/*
 * Table header delegate built on BasicTableHeaderUI, not a Metal class. It enables text
 * antialiasing before painting.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableHeaderUI;

public class Metal_TableHeaderUI extends BasicTableHeaderUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_TableHeaderUI();
	}

	// BasicTableHeaderUI
	public void paint(Graphics g, JComponent c) {
		// Set before the inherited code paints the column headers through g.
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
