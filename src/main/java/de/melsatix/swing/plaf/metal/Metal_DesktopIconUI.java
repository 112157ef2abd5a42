/*
 * Desktop icon delegate: it applies MetalUtils rendering hints to the Graphics, then
 * MetalDesktopIconUI does the painting. createUI creates one instance for each call.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalDesktopIconUI;

public class Metal_DesktopIconUI extends MetalDesktopIconUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_DesktopIconUI();
	}

	// MetalDesktopIconUI
	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
