package de.melsatix.swing.plaf.threeD;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolBarSeparatorUI;

public class ThreeD_ToolBarSeparatorUI extends BasicToolBarSeparatorUI {

	public static ComponentUI createUI(JComponent c) {
		return new ThreeD_ToolBarSeparatorUI();
	}

	/**
	 * Rendering hints are set before normal painting. The disabled overlay comes afterwards so it
	 * covers the separator.
	 */
	public void paint(Graphics grafx, JComponent c) {
		/* Set the Rendering Hints on the Device Context if User wants them */
		ThreeDUtils.setRenderingHints(grafx);

		super.paint(grafx, c);

		/* Draw the disabled state */
		if (!c.isEnabled()) {
			ThreeDUtils.drawDisabledState(grafx, c);
		}
	}
}
