/*
 * Scroll-pane delegate whose only change from the basic UI is setting the shared rendering hints
 * before the basic painting.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollPaneUI;

public class ThreeD_ScrollPaneUI extends BasicScrollPaneUI {

    public static ComponentUI createUI(JComponent c) {
	return new ThreeD_ScrollPaneUI();
    }

    public void paint(Graphics g, JComponent c) {
	ThreeDUtils.setRenderingHints(g);
	super.paint(g, c);
    }

}
