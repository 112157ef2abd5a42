/*
 * Check box delegate: MetalUtils rendering hints are set on the Graphics before MetalCheckBoxUI
 * paints. createUI returns a new delegate for each component it is given.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalCheckBoxUI;

public class Metal_CheckBoxUI extends MetalCheckBoxUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_CheckBoxUI();
	}

	// MetalCheckBoxUI
	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
