/*
 * Menu delegate: it applies MetalUtils rendering hints to the Graphics, then BasicMenuUI paints.
 * createUI creates a new instance for each component.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuUI;

public class Metal_MenuUI extends BasicMenuUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_MenuUI();
	}

	// BasicMenuUI
	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
