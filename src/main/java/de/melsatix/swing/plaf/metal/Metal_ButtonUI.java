/*
 * Button delegate that applies MetalUtils rendering hints to the Graphics and then lets
 * MetalButtonUI paint, so every paint pass uses those hints.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalButtonUI;

public class Metal_ButtonUI extends MetalButtonUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_ButtonUI();
	}

	// MetalButtonUI
	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
