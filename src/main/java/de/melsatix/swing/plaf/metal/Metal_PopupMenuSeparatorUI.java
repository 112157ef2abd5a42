/*
 * Popup menu separator delegate: it applies MetalUtils rendering hints to the Graphics, then
 * MetalPopupMenuSeparatorUI draws the line. createUI returns a new instance for each call.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalPopupMenuSeparatorUI;

public class Metal_PopupMenuSeparatorUI extends MetalPopupMenuSeparatorUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_PopupMenuSeparatorUI();
	}

	// MetalPopupMenuSeparatorUI
	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
