/*
 * Label delegate: it sets MetalUtils rendering hints on the Graphics, then MetalLabelUI paints the
 * label. createUI makes a new instance each time.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalLabelUI;

public class Metal_LabelUI extends MetalLabelUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_LabelUI();
	}

	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
