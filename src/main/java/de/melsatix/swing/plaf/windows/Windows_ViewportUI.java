/*
 * Viewport delegate on BasicViewportUI whose paint calls WindowsUtils.setRenderingHints and then
 * the inherited paint.
 */
package de.melsatix.swing.plaf.windows;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicViewportUI;

public class Windows_ViewportUI extends BasicViewportUI {
    public static ComponentUI createUI(JComponent h) {
        // A new delegate is made per viewport.
        return new Windows_ViewportUI();
    }

    public void paint(Graphics g, JComponent c) {
        WindowsUtils.setRenderingHints(g);
        super.paint(g, c);
    }
}
