package de.melsatix.swing.plaf.threeD;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicViewportUI;

public class ThreeD_ViewportUI extends BasicViewportUI {

	public static ComponentUI createUI(JComponent c) {
		return new ThreeD_ViewportUI();
	}

	/**
	 * Only rendering hints are added here. The viewport gets no disabled overlay.
	 */
	public void paint(Graphics grafx, JComponent c) {
		/* Set the Rendering Hints on the Device Context if User wants them */
		ThreeDUtils.setRenderingHints(grafx);
		super.paint(grafx, c);
	}

}
