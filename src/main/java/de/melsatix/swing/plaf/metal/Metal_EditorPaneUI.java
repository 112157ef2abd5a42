/*
 * Editor pane delegate that hooks paintSafely, the text painting step BasicTextUI runs from paint,
 * to set MetalUtils rendering hints before the superclass draws the text.
 */
package de.melsatix.swing.plaf.metal;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicEditorPaneUI;

public class Metal_EditorPaneUI extends BasicEditorPaneUI {

	public Metal_EditorPaneUI() {
		super();
	}

	public static ComponentUI createUI(JComponent component) {
		return new Metal_EditorPaneUI();
	}

	// BasicEditorPaneUI
	public void paintSafely(Graphics g) {
		MetalUtils.setRenderingHints(g);
		super.paintSafely(g);
	}

}
