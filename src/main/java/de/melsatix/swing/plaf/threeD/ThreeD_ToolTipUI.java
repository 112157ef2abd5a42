package de.melsatix.swing.plaf.threeD;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolTipUI;

public class ThreeD_ToolTipUI extends BasicToolTipUI {

	public static ComponentUI createUI(JComponent c) {
		return new ThreeD_ToolTipUI();
	}

	/**
	 * Only rendering hints are added here. Tool tips get no disabled overlay.
	 */
	public void paint(Graphics grafx, JComponent c) {
		/* Set the Rendering Hints on the Device Context if User wants them */
		ThreeDUtils.setRenderingHints(grafx);

		/* Let the normal guy do his thing now */
		super.paint(grafx, c);
	}

}
