/*
 * Check box menu item delegate: it sets MetalUtils rendering hints on the Graphics, then the Basic
 * superclass paints. createUI builds a new instance for each component.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicCheckBoxMenuItemUI;

public class Metal_CheckBoxMenuItemUI extends BasicCheckBoxMenuItemUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_CheckBoxMenuItemUI();
	}

	// BasicCheckBoxMenuItemUI
	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
