/*
 * Table delegate built on BasicTableUI that turns on text antialiasing before painting the table.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableUI;

public class Metal_TableUI extends BasicTableUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_TableUI();
	}

	// BasicTableUI
	public void paint(Graphics g, JComponent c) {
		// Cells are painted through g inside super.paint, so they see the hint.
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
