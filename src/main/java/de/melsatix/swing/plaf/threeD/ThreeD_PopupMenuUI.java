/*
 * Popup-menu delegate that differs from the basic UI only by setting the shared rendering hints
 * before the basic popup painting runs.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPopupMenuUI;

public class ThreeD_PopupMenuUI extends BasicPopupMenuUI {

    public static ComponentUI createUI(JComponent c) {
	return new ThreeD_PopupMenuUI();
    }

    public void paint(Graphics g, JComponent c) {
	ThreeDUtils.setRenderingHints(g);
	super.paint(g, c);
    }

}
