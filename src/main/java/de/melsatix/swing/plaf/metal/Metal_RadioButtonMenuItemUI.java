/*
 * Radio button menu item delegate built on the Basic class, not a Metal one. It turns on text
 * antialiasing before painting.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRadioButtonMenuItemUI;

public class Metal_RadioButtonMenuItemUI extends BasicRadioButtonMenuItemUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_RadioButtonMenuItemUI();
	}

	// BasicRadioButtonMenuItemUI
	public void paint(Graphics g, JComponent c) {
		// The hint comes first, so the item's label and accelerator text are both drawn with it.
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
