/*
 * Text pane delegate built on BasicTextPaneUI that turns on text antialiasing for styled text.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextPaneUI;

public class Metal_TextPaneUI extends BasicTextPaneUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_TextPaneUI();
	}

	// BasicTextPaneUI
	public void paintSafely(Graphics g) {
		// As for the other text delegates, paintSafely is where the hint reaches the drawn
		// document.
		MetalUtils.setRenderingHints(g);
		super.paintSafely(g);
	}

}
