/*
 * Option pane delegate: MetalUtils rendering hints go onto the Graphics before BasicOptionPaneUI
 * paints. createUI returns a new delegate each time it is called.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicOptionPaneUI;

public class Metal_OptionPaneUI extends BasicOptionPaneUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_OptionPaneUI();
	}

	// BasicOptionPaneUI
	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
