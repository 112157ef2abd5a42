/*
 * File chooser delegate: createUI casts the given component to JFileChooser, so any other
 * component type throws ClassCastException. paint sets MetalUtils rendering hints, then
 * MetalFileChooserUI paints.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalFileChooserUI;

public class Metal_FileChooserUI extends MetalFileChooserUI {

	public Metal_FileChooserUI(JFileChooser filechooser) {
		super(filechooser);
	}

	public static ComponentUI createUI(JComponent component) {
		return new Metal_FileChooserUI((JFileChooser)component);
	}

	// MetalFileChooserUI
	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
