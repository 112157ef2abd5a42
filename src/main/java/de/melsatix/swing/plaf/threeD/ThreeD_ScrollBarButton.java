/*
 * Scroll-bar arrow button that paints itself fully: a background fill, then border type 2 over a
 * highlight fill when pressed or border type 1 otherwise, then a filled triangle pointing in the
 * construction direction. The triangle is built from arrowSize lines, each one pixel longer at
 * both ends than the last, and its size is a quarter of the button height.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.plaf.basic.BasicArrowButton;

class ThreeD_ScrollBarButton extends BasicArrowButton {

    /**
     * Copy of the construction direction; the switch in paint reads it to choose the arrow shape,
     * and a value outside the four compass cases draws no arrow.
     */
    int orientation;

    public ThreeD_ScrollBarButton(int direction) {
	super(direction);
	this.orientation = direction;
    }

    public void paint(Graphics g) {
	ThreeDUtils.setRenderingHints(g);
	Dimension size = getSize();

	g.setColor(ThreeDPrefs.backgroundColor);
	g.fillRect(0, 0, size.width, size.height);

	if (getModel().isPressed()) {
	    g.setColor(ThreeDPrefs.highlightColor);
	    g.fillRect(1, 1, size.width - 2, size.height - 2);
	    ThreeDUtils.drawBorder(ThreeDPrefs.buttonBorderType2, g, 0, 0, size.width, size.height);
	} else {
	    ThreeDUtils.drawBorder(ThreeDPrefs.buttonBorderType1, g, 0, 0, size.width, size.height);
	}

	int width = size.width - 2;
	int height = size.height - 2;
	// Arrow size depends on height only: a 16-pixel-high button gives 4, and a button under 4
	// pixels high gives 0, so no arrow lines are drawn.
	int arrowSize = (size.height / 4);

	int x_shift = 0;
	int y_shift = 0;
	
	g.setColor(ThreeDPrefs.textColor);
	switch (this.orientation) {
	case SOUTH:
	    // With size height 16, height is 14 and arrowSize 4, so y_shift = (15-4)/2 + 3 = 8; rows 8
	    // down to 5 widen from 2 to 8 pixels, putting the tip at the bottom.
	    y_shift = (height + 1 - arrowSize) / 2 + arrowSize - 1;
	    x_shift = width / 2;

	    for (int i = 0; i < arrowSize; i++) {

		g.drawLine(x_shift - i, y_shift - i, x_shift + i + 1, y_shift - i);
	    }
	    break;
	case NORTH:
	    y_shift = (height + 1 - arrowSize) / 2;
	    x_shift = width / 2;

	    for (int i = 0; i < arrowSize; i++) {

		g.drawLine(x_shift - i, y_shift + i, x_shift + i + 1, y_shift + i);
	    }
	    break;
	case WEST:
	    y_shift = height / 2;
	    x_shift = (width + 1 - arrowSize) / 2;

	    for (int i = 0; i < arrowSize; i++) {

		// For WEST the columns start at the tip on the left and grow taller toward the right.
		g.drawLine(x_shift + i, y_shift - i, x_shift + i, y_shift + i + 1);
	    }
	    break;
	case EAST:
	    y_shift = height / 2;
	    x_shift = (width + 1 - arrowSize) / 2 + arrowSize - 1;

	    for (int i = 0; i < arrowSize; i++) {

		g.drawLine(x_shift - i, y_shift - i, x_shift - i, y_shift + i + 1);
	    }
	    break;
	}

    }
}
