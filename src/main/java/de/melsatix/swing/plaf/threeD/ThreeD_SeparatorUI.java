/*
 * Separator delegate that draws a two-pixel etched line, light then dark, horizontally or
 * vertically according to the separator's orientation. Its size hints fix the thickness at two
 * pixels and leave the length open: zero as preferred, Short.MAX_VALUE as maximum.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JSeparator;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSeparatorUI;

public class ThreeD_SeparatorUI extends BasicSeparatorUI {

    public static ComponentUI createUI(JComponent c) {
	return new ThreeD_SeparatorUI();
    }

    public Dimension getMaximumSize(JComponent c) {
	// Each method here casts to JSeparator, so the delegate must only be installed on separators
	// or a ClassCastException follows.
	if (((JSeparator) c).getOrientation() == JSeparator.VERTICAL) {
	    return new Dimension(2, Short.MAX_VALUE);
	} else {
	    return new Dimension(Short.MAX_VALUE, 2);
	}
    }

    public Dimension getPreferredSize(JComponent c) {
	if (((JSeparator) c).getOrientation() == JSeparator.VERTICAL)
	    return new Dimension(2, 0);
	else
	    return new Dimension(0, 2);

    }

    public void paint(Graphics g, JComponent c) {
	ThreeDUtils.setRenderingHints(g);
	Dimension size = c.getSize();

	if (((JSeparator) c).getOrientation() == JSeparator.VERTICAL) {
	    // Light comes before dark here, the reverse of the popup separator, which puts the dark
	    // line first.
	    g.setColor(ThreeDPrefs.lightEdgeColor);
	    g.drawLine(0, 0, 0, size.height);
	    g.setColor(ThreeDPrefs.darkEdgeColor);
	    g.drawLine(1, 0, 1, size.height);
	} else {
	    g.setColor(ThreeDPrefs.lightEdgeColor);
	    g.drawLine(0, 0, size.width, 0);
	    g.setColor(ThreeDPrefs.darkEdgeColor);
	    g.drawLine(0, 1, size.width, 1);
	}

    }

}
