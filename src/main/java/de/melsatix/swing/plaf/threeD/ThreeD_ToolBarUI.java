package de.melsatix.swing.plaf.threeD;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolBarUI;

public class ThreeD_ToolBarUI extends BasicToolBarUI {

	public static ComponentUI createUI(JComponent c) {
		return new ThreeD_ToolBarUI();
	}

	/**
	 * Rendering hints are set first. The disabled overlay is drawn last so it covers the toolbar.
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
