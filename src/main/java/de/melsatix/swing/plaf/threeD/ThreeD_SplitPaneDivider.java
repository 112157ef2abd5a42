package de.melsatix.swing.plaf.threeD;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JSplitPane;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

class ThreeD_SplitPaneDivider extends BasicSplitPaneDivider {
    /**
     * Fixed divider thickness; getDividerSize and the square drawn in paint both assume 11.
     */
    private static final int SIZE = 11;

    private static final int POS1 = 4;

    private static final int POS2 = 5;

    public ThreeD_SplitPaneDivider(BasicSplitPaneUI ui) {
	super(ui);
    }

    /**
     * Static access to the same size, usable without a divider instance.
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
	// Lines span the whole split pane's size, not just the divider's.
	Dimension size = splitPane.getSize();
	// When one-touch expandable, the lines start 30 pixels in and the square moves 30 pixels
	// along; used as the x offset in a vertical split.
	int yShift = splitPane.isOneTouchExpandable() ? 30 : 0;

	if (splitPane.getOrientation() == JSplitPane.VERTICAL_SPLIT) {
	    // Divider
	    g.setColor(ThreeDPrefs.lightEdgeColor);
	    g.drawLine(yShift, POS1, size.width, POS1);
	    g.setColor(ThreeDPrefs.darkEdgeColor);
	    g.drawLine(yShift, POS2, size.width, POS2);

	    // Quadrat
	    ThreeDUtils.drawBorder(g, ((yShift + 10) / 1), 0, 11, 11,
		    ThreeDPrefs.lightEdgeColor, ThreeDPrefs.darkEdgeColor);

	    if (splitPane.hasFocus())
		g.setColor(ThreeDPrefs.focusColor);
	    else
		g.setColor(ThreeDPrefs.highlightColor);

	    // Fill starts one pixel past the square at yShift+10 and is 9 by 9, leaving its one-pixel
	    // border visible.
	    g.fillRect((SIZE + yShift) / 1, 1, SIZE - 2, SIZE - 2);
	} else {
	    // Divider
	    g.setColor(ThreeDPrefs.lightEdgeColor);
	    g.drawLine(POS1, yShift, POS1, size.height);
	    g.setColor(ThreeDPrefs.darkEdgeColor);
	    g.drawLine(POS2, yShift, POS2, size.height);

	    // Quadrat
	    ThreeDUtils.drawBorder(g, 0, ((yShift + 10) / 1), 11, 11,
		    ThreeDPrefs.lightEdgeColor, ThreeDPrefs.darkEdgeColor);
	    if (splitPane.hasFocus())
		g.setColor(ThreeDPrefs.focusColor);
	    else
		g.setColor(ThreeDPrefs.highlightColor);
	    g.fillRect(1, (SIZE + yShift) / 1, SIZE - 2, SIZE - 2);
	}
    }

}
