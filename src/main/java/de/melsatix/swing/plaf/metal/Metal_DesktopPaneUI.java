/*
 * Desktop pane delegate: MetalUtils rendering hints go onto the Graphics before BasicDesktopPaneUI
 * paints. createUI returns a new instance each time it is called.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicDesktopPaneUI;

public class Metal_DesktopPaneUI extends BasicDesktopPaneUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_DesktopPaneUI();
	}

	// BasicDesktopPaneUI
	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
