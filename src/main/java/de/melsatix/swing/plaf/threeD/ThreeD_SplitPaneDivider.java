/*
 * Split-pane divider with a fixed 11-pixel thickness, drawn as a groove (light line at offset 4,
 * dark at offset 5) along its length, plus an 11-pixel square whose inner fill shows the focus
 * colour while the split pane has focus. The basic divider paints first, and this drawing goes on
 * top. When the pane is one-touch expandable, the groove and the square start 30 pixels further
 * along.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JSplitPane;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

class ThreeD_SplitPaneDivider extends BasicSplitPaneDivider {
    private static final int SIZE = 11;

    private static final int LIGHT_LINE = 4;

    private static final int DARK_LINE = 5;

    public ThreeD_SplitPaneDivider(BasicSplitPaneUI ui) {
	super(ui);
    }

    /**
     * Returns the same constant as getDividerSize but needs no divider instance.
     */
    static final int _getDividerSize() {
	return SIZE;
    }

    public int getDividerSize() {
	return SIZE;
    }

    public void paint(Graphics g) {
	ThreeDUtils.setRenderingHints(g);
	super.paint(g);
	// Line length comes from the split pane's size, not the divider's own size.
	Dimension size = splitPane.getSize();
	// When one-touch expandable, the lines start 30 pixels in and the square moves 30 pixels
	// along the divider.
	int shift = splitPane.isOneTouchExpandable() ? 30 : 0;

	if (splitPane.getOrientation() == JSplitPane.VERTICAL_SPLIT) {
	    // Divider
	    g.setColor(ThreeDPrefs.lightEdgeColor);
	    // In a vertical split the divider lies horizontally, so the groove runs along rows 4 and 5
	    // near the middle of its 11-pixel height.
	    g.drawLine(shift, LIGHT_LINE, size.width, LIGHT_LINE);
	    g.setColor(ThreeDPrefs.darkEdgeColor);
	    g.drawLine(shift, DARK_LINE, size.width, DARK_LINE);

	    // Quadrat
	    ThreeDUtils.drawBorder(g, shift + 10, 0, SIZE, SIZE,
		    ThreeDPrefs.lightEdgeColor, ThreeDPrefs.darkEdgeColor);

	    if (splitPane.hasFocus())
		g.setColor(ThreeDPrefs.focusColor);
	    else
		g.setColor(ThreeDPrefs.highlightColor);

	    // Fill starts one pixel past the square at shift+10 and is 9 by 9, leaving its one-pixel
	    // border visible.
	    g.fillRect(SIZE + shift, 1, SIZE - 2, SIZE - 2);
	} else {
	    // Divider
	    g.setColor(ThreeDPrefs.lightEdgeColor);
	    g.drawLine(LIGHT_LINE, shift, LIGHT_LINE, size.height);
	    g.setColor(ThreeDPrefs.darkEdgeColor);
	    g.drawLine(DARK_LINE, shift, DARK_LINE, size.height);

	    // Quadrat
	    ThreeDUtils.drawBorder(g, 0, shift + 10, SIZE, SIZE,
		    ThreeDPrefs.lightEdgeColor, ThreeDPrefs.darkEdgeColor);
	    if (splitPane.hasFocus())
		g.setColor(ThreeDPrefs.focusColor);
	    else
		g.setColor(ThreeDPrefs.highlightColor);
	    // Same fill as the vertical-split branch with x and y swapped: one pixel in from the edge,
	    // 9 by 9.
	    g.fillRect(1, SIZE + shift, SIZE - 2, SIZE - 2);
	}
    }

}
