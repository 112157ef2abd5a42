/*
 * Metal text field delegate that enables text antialiasing before the field's content is painted.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalTextFieldUI;

public class Metal_TextFieldUI extends MetalTextFieldUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_TextFieldUI();
	}

	// MetalTextFieldUI
	public void paintSafely(Graphics g) {
		// The hint goes into paintSafely, not paint, because the text is painted there under the
		// document lock.
		MetalUtils.setRenderingHints(g);
		super.paintSafely(g);
	}

}
