/*
 * List delegate that applies MetalUtils rendering hints to the Graphics before BasicListUI paints
 * the cells; createUI returns a new instance for each call.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicListUI;

public class Metal_ListUI extends BasicListUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_ListUI();
	}

	// BasicListUI
	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
