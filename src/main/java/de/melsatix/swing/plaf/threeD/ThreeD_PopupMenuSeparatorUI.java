/*
 * Paints a popup-menu separator as a groove, with a dark line over a light line, in a strip that
 * asks for six pixels of height and no width of its own.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPopupMenuSeparatorUI;

public class ThreeD_PopupMenuSeparatorUI extends BasicPopupMenuSeparatorUI {

    public static ComponentUI createUI(JComponent c) {
	return new ThreeD_PopupMenuSeparatorUI();
    }

    public Dimension getPreferredSize(JComponent c) {
	return new Dimension(0, 6);
    }

    public void paint(Graphics g, JComponent c) {
	ThreeDUtils.setRenderingHints(g);
	Dimension size = c.getSize();
	
	g.setColor(ThreeDPrefs.darkEdgeColor);
	// Rows 2 and 3 sit in the middle of the six-pixel preferred height, with rows 0–1 and 4–5 left
	// blank.
	g.drawLine(0, 2, size.width, 2);
	g.setColor(ThreeDPrefs.lightEdgeColor);
	g.drawLine(0, 3, size.width, 3);
    }

}
