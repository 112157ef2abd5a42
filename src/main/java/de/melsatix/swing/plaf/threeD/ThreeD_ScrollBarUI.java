/*
 * Scroll-bar delegate that uses the custom arrow button for both ends and repaints the track and
 * thumb with the configured colours and border types. paintTrack clears the whole component to the
 * background colour, then fills and borders the track rectangle. paintThumb draws inside the track
 * border insets so the thumb leaves the track border visible.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicScrollBarUI;

public class ThreeD_ScrollBarUI extends BasicScrollBarUI {

    /**
     * Both factories return the same button class; the orientation passed in by the basic UI
     * decides which way the arrow points.
     */
    protected JButton createDecreaseButton(int orientation) {
	return new ThreeD_ScrollBarButton(orientation);
    }

    protected JButton createIncreaseButton(int orientation) {
	return new ThreeD_ScrollBarButton(orientation);
    }

    public static ComponentUI createUI(JComponent c) {
	return new ThreeD_ScrollBarUI();
    }

    public void paint(Graphics g, JComponent c) {
	ThreeDUtils.setRenderingHints(g);
	super.paint(g, c);
    }

    protected void paintThumb(Graphics g, JComponent c, Rectangle thumbBounds) {

	Insets borderInsets = ThreeDUtils
		.getBorderInsets(ThreeDPrefs.scrollBarTrackBorderType);
	// Drawing uses the inherited thumbRect field, not the thumbBounds argument, unless the
	// argument is all zero.
	Rectangle thumbRect = this.thumbRect;

	// empty thumb bounds: the thumb fills the whole track
	if (thumbBounds.x == 0 && thumbBounds.y == 0 && thumbBounds.width == 0
		&& thumbBounds.height == 0)
	    thumbRect = trackRect;

	g.setColor(ThreeDPrefs.scrollBarThumbColor);
	// Fill and border share one rectangle shrunk by the track insets: a thumb at x 0 with width 15
	// and insets of 2 on each side spans x 2 across 11 pixels.
	g.fillRect(thumbRect.x + borderInsets.left, thumbRect.y + borderInsets.top,
		thumbRect.width - borderInsets.left - borderInsets.right, thumbRect.height
			- borderInsets.top - borderInsets.bottom);

	ThreeDUtils.drawBorder(ThreeDPrefs.scrollBarThumbBorderType, g, thumbRect.x
		+ borderInsets.left, thumbRect.y + borderInsets.top, thumbRect.width
		- borderInsets.left - borderInsets.right, thumbRect.height - borderInsets.top
		- borderInsets.bottom);
    }

    protected void paintTrack(Graphics g, JComponent c, Rectangle trackBounds) {
	g.setColor(ThreeDPrefs.backgroundColor);
	// Clearing the whole component first means every pixel outside the track rectangle gets the
	// background colour.
	g.fillRect(0, 0, c.getWidth(), c.getHeight());

	g.setColor(ThreeDPrefs.scrollBarTrackColor);
	g.fillRect(trackBounds.x, trackBounds.y, trackBounds.width, trackBounds.height);

	ThreeDUtils.drawBorder(ThreeDPrefs.scrollBarTrackBorderType, g, trackBounds.x,
		trackBounds.y, trackBounds.width, trackBounds.height);

    }

}
