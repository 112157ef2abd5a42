/*
 * Combo box delegate that sets MetalUtils rendering hints on the Graphics before MetalComboBoxUI
 * paints; createUI returns a new instance for each component.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalComboBoxUI;

public class Metal_ComboBoxUI extends MetalComboBoxUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_ComboBoxUI();
	}

	// MetalComboBoxUI
	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
