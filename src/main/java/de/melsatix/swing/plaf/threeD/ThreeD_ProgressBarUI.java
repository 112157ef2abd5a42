/*
 * Progress-bar delegate that applies the shared rendering hints, lets the basic UI paint, then
 * draws the disabled-state overlay when the bar is disabled.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicProgressBarUI;

public class ThreeD_ProgressBarUI extends BasicProgressBarUI {

    public static ComponentUI createUI(JComponent c) {
	return new ThreeD_ProgressBarUI();
    }

    public void paint(Graphics g, JComponent c) {
	ThreeDUtils.setRenderingHints(g);
	super.paint(g, c);
	// The overlay comes after super.paint so that it lies on top of the finished bar.
	if (!c.isEnabled())
	    ThreeDUtils.drawDisabledState(g, c);
    }
}
