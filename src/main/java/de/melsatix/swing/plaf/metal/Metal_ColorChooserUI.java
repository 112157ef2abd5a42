/*
 * Color chooser delegate: it puts MetalUtils rendering hints on the Graphics, then
 * BasicColorChooserUI paints. createUI makes a new instance for each call.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicColorChooserUI;

public class Metal_ColorChooserUI extends BasicColorChooserUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_ColorChooserUI();
	}

	// BasicColorChooserUI
	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
