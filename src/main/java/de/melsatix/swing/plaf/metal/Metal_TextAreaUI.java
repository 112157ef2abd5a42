/*
 * Text area delegate built on BasicTextAreaUI that turns on text antialiasing for the area's text.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextAreaUI;

public class Metal_TextAreaUI extends BasicTextAreaUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_TextAreaUI();
	}

	// BasicTextAreaUI
	public void paintSafely(Graphics g) {
		// For text components the hook is paintSafely, which the inherited paint calls with the
		// document read-locked.
		MetalUtils.setRenderingHints(g);
		super.paintSafely(g);
	}

}
