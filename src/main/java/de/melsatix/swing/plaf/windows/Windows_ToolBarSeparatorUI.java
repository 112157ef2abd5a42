/*
 * Toolbar separator delegate on BasicToolBarSeparatorUI that calls WindowsUtils.setRenderingHints
 * before the inherited paint.
 */
package de.melsatix.swing.plaf.windows;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolBarSeparatorUI;

public class Windows_ToolBarSeparatorUI extends BasicToolBarSeparatorUI {
    public static ComponentUI createUI(JComponent c) {
        return new Windows_ToolBarSeparatorUI();
    }

    public void paint(Graphics g, JComponent c) {
        // Hints go first so the inherited paint uses them.
        WindowsUtils.setRenderingHints(g);
        super.paint(g, c);
    }
}
