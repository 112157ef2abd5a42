/*
 * Internal frame delegate: createUI casts the component to JInternalFrame, which throws
 * ClassCastException for any other type. paint applies MetalUtils rendering hints before
 * MetalInternalFrameUI paints.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.metal.MetalInternalFrameUI;

public class Metal_InternalFrameUI extends MetalInternalFrameUI {

	public Metal_InternalFrameUI(JInternalFrame frame) {
		super(frame);
	}

	public static ComponentUI createUI(JComponent component) {
		return new Metal_InternalFrameUI((JInternalFrame)component);
	}
	
	// MetalInternalFrameUI
	public void paint(Graphics g, JComponent c) {
		MetalUtils.setRenderingHints(g);
		super.paint(g, c);
	}

}
