/*
 * Popup menu delegate that sets MetalUtils rendering hints on the Graphics before BasicPopupMenuUI
 * paints; createUI creates a new instance for each component.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPopupMenuUI;

public class Metal_PopupMenuUI extends BasicPopupMenuUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_PopupMenuUI();
	}

	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
