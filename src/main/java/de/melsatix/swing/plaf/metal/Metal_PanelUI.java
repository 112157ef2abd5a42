/*
 * Panel delegate that sets MetalUtils rendering hints on the Graphics before BasicPanelUI paints;
 * createUI makes a new instance for each component.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

public class Metal_PanelUI extends BasicPanelUI {

	public static ComponentUI createUI(JComponent component) {
		return new Metal_PanelUI();
	}

	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
