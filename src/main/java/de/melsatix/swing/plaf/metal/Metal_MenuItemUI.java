/*
 * Menu item delegate that sets MetalUtils rendering hints on the Graphics before BasicMenuItemUI
 * paints; createUI returns a new instance for each call.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicMenuItemUI;

public class Metal_MenuItemUI extends BasicMenuItemUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_MenuItemUI();
	}

	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
