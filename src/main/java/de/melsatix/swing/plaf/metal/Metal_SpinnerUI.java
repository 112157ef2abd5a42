/*
 * Spinner delegate built on BasicSpinnerUI, as Metal has no spinner class of its own here. It
 * enables text antialiasing first.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSpinnerUI;

public class Metal_SpinnerUI extends BasicSpinnerUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_SpinnerUI();
	}

	// BasicSpinnerUI
	public void paint(Graphics g, JComponent c) {
		// Only the spinner's own painting is affected here. Its editor field is painted by that
		// field's own delegate.
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
