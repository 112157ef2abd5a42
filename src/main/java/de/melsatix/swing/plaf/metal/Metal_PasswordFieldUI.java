/*
 * Password field delegate that sets MetalUtils rendering hints in paintSafely, the text painting
 * step of BasicTextUI, before the superclass draws the field.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPasswordFieldUI;

public class Metal_PasswordFieldUI extends BasicPasswordFieldUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_PasswordFieldUI();
	}

	public void paintSafely(Graphics g) {
		MetalUtils.setRenderingHints(g);
		super.paintSafely(g);
	}

}
