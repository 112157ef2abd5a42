/*
 * Menu bar delegate: MetalUtils rendering hints are set on the Graphics, then BasicMenuBarUI
 * paints. createUI builds a new delegate for each component.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuBarUI;

public class Metal_MenuBarUI extends BasicMenuBarUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_MenuBarUI();
	}

	// BasicMenuBarUI
	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
