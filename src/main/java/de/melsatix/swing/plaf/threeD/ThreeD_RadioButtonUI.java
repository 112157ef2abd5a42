/*
 * Radio-button delegate that sets rendering hints before the basic paint, overlays disabled
 * buttons with the disabled-state drawing, and draws focus as a rectangle around the label text.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRadioButtonUI;

public class ThreeD_RadioButtonUI extends BasicRadioButtonUI {

    public static ComponentUI createUI(JComponent b) {
	return new ThreeD_RadioButtonUI();
    }

    public void paint(Graphics g, JComponent c) {
	ThreeDUtils.setRenderingHints(g);
	super.paint(g, c);
	if (!c.isEnabled())
	    ThreeDUtils.drawDisabledState(g, c);
    }
    
    protected void paintFocus(Graphics g, Rectangle textRect, Dimension size) {
	g.setColor(ThreeDPrefs.focusColor);
	// The frame runs from one pixel left of the text to one pixel past it: text at x 10 with width
	// 20 gives frame columns 9 through 30.
	g.drawRect(textRect.x - 1, textRect.y - 1, textRect.width + 1, textRect.height + 1);
    }

}
