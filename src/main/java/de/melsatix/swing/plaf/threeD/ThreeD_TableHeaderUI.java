package de.melsatix.swing.plaf.threeD;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableHeaderUI;

/**
 * Header UI that sets rendering hints before normal painting and draws a disabled overlay
 * afterwards.
 */
public class ThreeD_TableHeaderUI extends BasicTableHeaderUI {

	public static ComponentUI createUI(JComponent c) {
		return new ThreeD_TableHeaderUI();
	}

	public void paint(Graphics grafx, JComponent c) {
		/* Set the Rendering Hints on the Device Context if User wants them */
		ThreeDUtils.setRenderingHints(grafx);

		/* Let normal painter do his thing now */
		super.paint(grafx, c);

		/* Draw the disabled state */
		if (!c.isEnabled()) {
			ThreeDUtils.drawDisabledState(grafx, c);
		}
	}

}
