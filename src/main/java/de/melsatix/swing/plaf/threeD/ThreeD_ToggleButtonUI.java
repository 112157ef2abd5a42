/*
 * Paints toggle buttons in the 3D look. paint() applies the rendering hints, lets
 * BasicToggleButtonUI draw, then overlays the disabled look. The pressed and focus hooks called
 * during that drawing add a highlight fill and a focus outline in ThreeDPrefs colours.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToggleButtonUI;

public class ThreeD_ToggleButtonUI extends BasicToggleButtonUI {

	public static ComponentUI createUI(JComponent c) {
		return new ThreeD_ToggleButtonUI();
	}
	
	public void paint(Graphics grafx, JComponent c) {
		/* Set the Rendering Hints on the Device Context if User wants them */
		ThreeDUtils.setRenderingHints(grafx);

		/* Have normal Renderer do his thing */
		super.paint(grafx, c);

		/* Draw the disabled state */
		if (!c.isEnabled()) {
			ThreeDUtils.drawDisabledState(grafx, c);
		}

	}

	protected void paintButtonPressed(Graphics g, AbstractButton b) {

		final Dimension size = b.getSize();
		g.setColor(ThreeDPrefs.highlightColor);
		// Leaves a one-pixel ring for the border: an 80x24 button is filled from (1, 1) through
		// (78, 22).
		g.fillRect(1, 1, size.width - 2, size.height - 2);
		super.paintButtonPressed(g, b);
	}

	protected void paintFocus(Graphics grafx, AbstractButton button, Rectangle viewRect, Rectangle textRect, Rectangle iconRect) {
		final Rectangle focusRect = new Rectangle();
		final String text = button.getText();

		// Null or empty text counts as no text, and the outline then follows the icon alone; with
		// both text and icon, their union is used.
		if (text == null || text.equals("")) {
			if (button.getIcon() != null) {
				focusRect.setBounds(iconRect);
			}

		} else {
			if (button.getIcon() == null) {
				focusRect.setBounds(textRect);
			}

			else {
				focusRect.setBounds(iconRect.union(textRect));
			}

		} /* Text isn't null it exists */

		grafx.setColor(ThreeDPrefs.focusColor);
		// Drawn one pixel outside the chosen rectangle on every side.
		grafx.drawRect(focusRect.x - 1, focusRect.y - 1, focusRect.width + 1, focusRect.height + 1);

	}

}
