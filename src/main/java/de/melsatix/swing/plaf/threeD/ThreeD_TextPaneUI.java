package de.melsatix.swing.plaf.threeD;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTextPaneUI;

/**
 * createUI builds one UI per text pane and keeps the component it was created for, because
 * paintSafely receives no component.
 */
public class ThreeD_TextPaneUI extends BasicTextPaneUI {

	private JComponent component = null;

	/** 
	 *  Keeps the component so paintSafely() can check its enabled state.
	 **/
	public ThreeD_TextPaneUI(JComponent c) {
		component = c;
	}

	public static ComponentUI createUI(JComponent c) {
		return new ThreeD_TextPaneUI(c);
	}

	public void paintSafely(Graphics grafx) {
		/* Set the Rendering Hints on the Device Context if User wants them */
		ThreeDUtils.setRenderingHints(grafx);

		/* Let the normal guy do his thing now */
		super.paintSafely(grafx);

		// The overlay is drawn after the text so it covers it.
		if (!component.isEnabled()) {
			ThreeDUtils.drawDisabledState(grafx, component);
		} /* Draw the disabled state */

	}
}
