/*
 * Paints a tabbed pane in the 3D look: the strip behind the tabs, each tab's fill and bevelled
 * border, the content border and the focus outline. paint() fills the tab-area strip, then hands
 * off to BasicTabbedPaneUI, whose painting calls back into the protected overrides below for each
 * tab and each content-border edge, and finally overlays the disabled look. Edges use the two
 * ThreeDPrefs colours, light for top and left and dark for bottom and right, which gives the
 * raised effect. The edge overrides read the superclass's tab rectangles in rects, which its
 * layout fills before painting.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

public class ThreeD_TabbedPaneUI extends BasicTabbedPaneUI {

	/**
	 * Returns a new delegate on each call; the component argument is not used.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new ThreeD_TabbedPaneUI();
	}

	public void paint(Graphics grafx, JComponent c) {
		/* Set the Rendering Hints on the Device Context if User wants them */
		ThreeDUtils.setRenderingHints(grafx);

		final int tabPlacement = tabPane.getTabPlacement();

		/* Fill in the background (behind tabs) if the tab pane is opaque */
		final Insets insets = c.getInsets();
		final Dimension size = c.getSize();
		int tabAreaWidth;
		int tabAreaHeight;
		// Only opaque panes get the strip filled, and it is painted before super.paint so the tabs
		// and content draw over it; its depth comes from the current run count and largest tab
		// size.
		if (tabPane.isOpaque()) {
			grafx.setColor(c.getBackground());
			switch (tabPlacement) {
			case LEFT:
				tabAreaWidth = calculateTabAreaWidth(tabPlacement, runCount, maxTabWidth);
				grafx.fillRect(insets.left, insets.top, tabAreaWidth, (size.height - insets.bottom) - insets.top);
				break;
			case RIGHT:
				tabAreaWidth = calculateTabAreaWidth(tabPlacement, runCount, maxTabWidth);
				// The strip sits against the right inset: for width 300, right inset 2 and a tab
				// area 40 wide, it starts at x = 258.
				grafx.fillRect((size.width - insets.right) - tabAreaWidth, insets.top, tabAreaWidth, (size.height - insets.top) - insets.bottom);
				break;
			case BOTTOM:
				tabAreaHeight = calculateTabAreaHeight(tabPlacement, runCount, maxTabHeight);
				grafx.fillRect(insets.left, (size.height - insets.bottom) - tabAreaHeight, (size.width - insets.left) - insets.right, tabAreaHeight);
				break;
			case TOP:
			default:
				// Unknown placements fall through to this top case. Example: a 300x200 pane with
				// insets of 2 and a 25-pixel tab area fills (2, 2, 296, 25).
				tabAreaHeight = calculateTabAreaHeight(tabPlacement, runCount, maxTabHeight);
				grafx.fillRect(insets.left, insets.top, (size.width - insets.right) - insets.left, tabAreaHeight);
			}
		}

		/* Let normal painter do his thing now */
		super.paint(grafx, c);

		/* Draw the disabled state */
		if (!c.isEnabled()) {
			// Drawn last so the disabled overlay covers everything super.paint produced.
			ThreeDUtils.drawDisabledState(grafx, c);
		}
	}

	protected void paintContentBorderBottomEdge(Graphics g, int tabPlacement, int selectedIndex, int x, int y, int w, int h) {
		g.setColor(ThreeDPrefs.darkEdgeColor);

		// The bottom edge is split around the selected tab only for bottom placement with a tab
		// selected, so that tab appears joined to the content; otherwise one full line is drawn.
		if (tabPlacement == BOTTOM && selectedIndex >= 0 && rects[selectedIndex].y - 1 <= h) {
			final Rectangle selRect = rects[selectedIndex];
			// Example: x = 0, w = 200 and a selected tab at x 50 with width 60 give lines from 1
			// to 50 and from 110 to 199, leaving the gap under the tab.
			g.drawLine(x + 1, y + h - 1, selRect.x, y + h - 1); /* Left of Select */
			// The right-hand segment is skipped when the tab reaches within two pixels of the
			// right end.
			if (selRect.x + selRect.width < x + w - 2) /* Right of Select */ {
				g.drawLine(selRect.x + selRect.width, y + h - 1, x + w - 1, y + h - 1);
			}
		}

		else {
			g.drawLine(x + 1, y + h - 1, x + w - 1, y + h - 1);
		}

	}

	protected void paintContentBorderLeftEdge(Graphics g, int tabPlacement, int selectedIndex, int x, int y, int w, int h) {
		g.setColor(ThreeDPrefs.lightEdgeColor);

		// Same split as the bottom edge, but vertical along the left side in the light colour, for
		// left-placed tabs.
		if (tabPlacement == LEFT && selectedIndex >= 0 && (rects[selectedIndex].x + rects[selectedIndex].width + 1) >= x) {
			final Rectangle selRect = rects[selectedIndex];
			g.drawLine(x, y, x, selRect.y); /* Top of Select */
			if (selRect.y + selRect.height < y + h - 2) /* Bottom of Select */ {
				g.drawLine(x, selRect.y + selRect.height, x, y + h - 2);
			}
		}

		else {
			g.drawLine(x, y, x, y + h - 2);
		}

	}

	protected void paintContentBorderRightEdge(Graphics g, int tabPlacement, int selectedIndex, int x, int y, int w, int h) {
		g.setColor(ThreeDPrefs.darkEdgeColor);

		// Right-side counterpart in the dark colour; its unsplit line runs to y + h - 1, one pixel
		// lower than the left edge's.
		if (tabPlacement == RIGHT && selectedIndex >= 0 && (rects[selectedIndex].x - 1) <= w) {
			final Rectangle selRect = rects[selectedIndex];
			g.drawLine(x + w - 1, y + 1, x + w - 1, selRect.y); /* Top of Select */
			if (selRect.y + selRect.height < y + h - 2) /* Bottom of Select */ {
				g.drawLine(x + w - 1, selRect.y + selRect.height - 1, x + w - 1, y + h - 2);
			}
		}
		else {
			g.drawLine(x + w - 1, y + 1, x + w - 1, y + h - 1);
		}

	}

	protected void paintContentBorderTopEdge(Graphics g, int tabPlacement, int selectedIndex, int x, int y, int w, int h) {
		g.setColor(ThreeDPrefs.lightEdgeColor);

		// Top edge in the light colour, gapped where a top-placed selected tab meets the content.
		if (tabPlacement == TOP && selectedIndex >= 0 && (rects[selectedIndex].y + rects[selectedIndex].height + 1) >= y) {
			final Rectangle selRect = rects[selectedIndex];
			g.drawLine(x, y, selRect.x, y); /* Left of Select */
			if (selRect.x + selRect.width < x + w - 2) /* Right of Select */ {
				g.drawLine(selRect.x + selRect.width, y, x + w - 2, y);
			}
		}

		else {
			g.drawLine(x, y, x + w - 2, y);
		}

	}

	protected void paintFocusIndicator(Graphics g, int tabPlacement, Rectangle[] rects, int tabIndex, Rectangle iconRect, Rectangle textRect, boolean isSelected) {

		// Only the selected tab gets an outline, and only while the tabbed pane itself has focus.
		if (!isSelected) {
			return;
		}

		if (!tabPane.hasFocus()) {
			return;
		}

		// The outline encloses icon and text together, or whichever of them has width, one pixel
		// outside: text at x 10 with width 30 gives outline columns 9 and 40.
		if (textRect.width > 0 && iconRect.width > 0) {
			final Rectangle theRect = iconRect.union(textRect);
			g.setColor(ThreeDPrefs.focusColor);
			g.drawRect(theRect.x - 1, theRect.y - 1, theRect.width + 1, theRect.height + 1);
		} else
			if (textRect.width > 0) {
				g.setColor(ThreeDPrefs.focusColor);
				g.drawRect(textRect.x - 1, textRect.y - 1, textRect.width + 1, textRect.height + 1);
			} else
				if (iconRect.width > 0) {
					g.setColor(ThreeDPrefs.focusColor);
					g.drawRect(iconRect.x - 1, iconRect.y - 1, iconRect.width + 1, iconRect.height + 1);
				}

	}

	protected void paintTabBackground(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean isSelected) {
		// The selected tab uses the general background colour; the other tabs use the tabbed-pane
		// colour.
		g.setColor(isSelected ? ThreeDPrefs.backgroundColor : ThreeDPrefs.tabbedPaneBackgroundColor);
		// One pixel short in each direction, leaving the last column and row for the border lines.
		g.fillRect(x, y, w - 1, h - 1);
	}

	protected void paintTabBorder(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean isSelected) {
		// Drawing below uses tab-local coordinates with (0, 0) at the tab's top-left corner.
		g.translate(x, y);
		// right and bottom are the last pixel column and row; a selected tab pulls them in by one
		// in the cases below.
		int right = w - 1;
		int bottom = h - 1;
		switch (tabPlacement) {

		// Top tabs get light left and top edges and a dark right edge, with no bottom line, so the
		// tab opens into the content.
		case TOP:
			if (isSelected) {
				bottom--;
				right--;
			}
			g.setColor(ThreeDPrefs.lightEdgeColor);
			g.drawLine(0, 0, 0, bottom);
			g.drawLine(0, 0, right - 1, 0);
			g.setColor(ThreeDPrefs.darkEdgeColor);
			g.drawLine(right, 1, right, bottom);
			break;

		case LEFT:
			if (isSelected) {
				right--;
				bottom--;
			}
			g.setColor(ThreeDPrefs.lightEdgeColor);
			g.drawLine(0, 0, right, 0);
			g.drawLine(0, 0, 0, bottom - 1);
			g.setColor(ThreeDPrefs.darkEdgeColor);
			g.drawLine(1, bottom, right, bottom);
			break;

		// Bottom tabs have no top line, since that side faces the content.
		case BOTTOM:
			if (isSelected) {
				y += 1;
				right--;
			}
			g.setColor(ThreeDPrefs.lightEdgeColor);
			g.drawLine(0, 0, 0, bottom - 1);
			g.setColor(ThreeDPrefs.darkEdgeColor);
			g.drawLine(1, bottom, right, bottom);
			g.drawLine(right, bottom, right, 0);
			break;

		case RIGHT:
			if (isSelected) {
				x += 1;
				right--;
				bottom--;
			}
			g.setColor(ThreeDPrefs.lightEdgeColor);
			g.drawLine(0, 0, right - 1, 0);
			g.setColor(ThreeDPrefs.darkEdgeColor);
			g.drawLine(right, 1, right, bottom);
			g.drawLine(0, bottom, right, bottom);
			break;

		default:
			break;

		} /* switch placement */
		g.translate(-x, -y);
	}

}
