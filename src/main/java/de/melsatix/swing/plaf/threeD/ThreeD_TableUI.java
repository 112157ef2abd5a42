package de.melsatix.swing.plaf.threeD;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableUI;

public class ThreeD_TableUI extends BasicTableUI {

	public static ComponentUI createUI(JComponent c) {
		return new ThreeD_TableUI();
	}

	public void paint(Graphics grafx, JComponent c) {
		/* Set the Rendering Hints on the Device Context if User wants them */
		ThreeDUtils.setRenderingHints(grafx);

		/* Let normal painter do his thing now */
		super.paint(grafx, c);

		final Dimension size = c.getSize();
		/* Draw the Grid marks if needed */
		grafx.setColor(((JTable) c).getGridColor());
		// Drawn after super.paint, these lines add the grid along the table's top and left edges,
		// each only when that kind of line is shown.
		if (((JTable) c).getShowHorizontalLines()) {
			grafx.drawLine(0, 0, size.width, 0);
		}
		if (((JTable) c).getShowVerticalLines()) {
			// A rectangle of width 0 comes out as a single vertical line.
			grafx.drawRect(0, 0, 0, size.height);
		}

		/* Draw the disabled state */
		if (!c.isEnabled()) {
			ThreeDUtils.drawDisabledState(grafx, c);
		}
	}

}
