/*
 * Slider delegate that wraps the basic paint with rendering hints and a disabled overlay, and
 * replaces the focus, thumb and track drawing. BasicSliderUI.paint calls these paint methods
 * itself, so they run before the overlay. The track is narrowed to a centred bar about a third of
 * its thickness, and the thumb is a bordered block filled inside its border insets.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSliderUI;

public class ThreeD_SliderUI extends BasicSliderUI {

    public ThreeD_SliderUI(JSlider s) {
	super(s);
    }

    public static ComponentUI createUI(JComponent c) {
	return new ThreeD_SliderUI((JSlider) c);
    }

    public void paint(Graphics g, JComponent c) {
	ThreeDUtils.setRenderingHints(g);
	super.paint(g, c);
	if (!c.isEnabled())
	    ThreeDUtils.drawDisabledState(g, c);
    }

    public void paintFocus(Graphics g) {
	// The frame follows the slider's outer edge; the -1 keeps drawRect's right and bottom lines
	// inside the component.
	Dimension size = slider.getSize();
	
	g.setColor(ThreeDPrefs.focusColor);
	g.drawRect(0,0,size.width-1,size.height-1); 	    
    }
    
    public void paintThumb(Graphics g) {

	// The thumb area is first cleared to the slider background, then bordered, then filled inside
	// the border insets, so the border ring stays visible.
	g.setColor(slider.getBackground());
	g.fillRect(thumbRect.x, thumbRect.y, thumbRect.width, thumbRect.height);

	ThreeDUtils.drawBorder(ThreeDPrefs.sliderThumbBorderType, g, thumbRect.x,
		thumbRect.y, thumbRect.width, thumbRect.height);

	Insets borderInsets = ThreeDUtils
		.getBorderInsets(ThreeDPrefs.sliderThumbBorderType);

	g.setColor(ThreeDPrefs.sliderThumbColor);
	g.fillRect(thumbRect.x + borderInsets.left, thumbRect.y + borderInsets.top,
		thumbRect.width - borderInsets.left - borderInsets.right, thumbRect.height
			- borderInsets.top - borderInsets.bottom);

    }

    public void paintTrack(Graphics g) {
	g.setColor(slider.getBackground());
	// Width and height minus one leave the track's last column and row out of this background
	// fill.
	g.fillRect(trackRect.x, trackRect.y, trackRect.width - 1, trackRect.height - 1);

	Insets borderInsets = ThreeDUtils
		.getBorderInsets(ThreeDPrefs.sliderTrackBorderType);
	Rectangle rect = new Rectangle(trackRect.x, trackRect.y, trackRect.width,
		trackRect.height);

	if (slider.getOrientation() == JSlider.HORIZONTAL) {
	    // Bar thickness is a third of the track plus the remainder plus both insets: a horizontal
	    // track 20 high with insets 1 and 1 gives 6 + 2 + 2 = 10, and y moves down (20 - 10) / 2 =
	    // 5 to centre it.
	    rect.height = trackRect.height / 3 + trackRect.height % 3 + borderInsets.top
		    + borderInsets.bottom;
	    rect.y += (trackRect.height - rect.height) / 2;
	} else {
	    rect.width = trackRect.width / 3 + trackRect.width % 3 + borderInsets.left
		    + borderInsets.right;
	    rect.x += (trackRect.width - rect.width) / 2;
	}

	ThreeDUtils.drawBorder(ThreeDPrefs.sliderTrackBorderType, g, rect.x, rect.y,
		rect.width, rect.height);
	g.setColor(ThreeDPrefs.sliderTrackColor);
	// The fill comes after drawBorder and sits inside the border insets, so it does not paint over
	// the border lines.
	g.fillRect(rect.x + borderInsets.left, rect.y + borderInsets.top, rect.width
		- borderInsets.left - borderInsets.right, rect.height - borderInsets.top
		- borderInsets.bottom);
    }

}
