/*
 * Scroll bar delegate: WindowsScrollBarUI painting, preceded by a WindowsUtils.setRenderingHints
 * call on the same Graphics.
 */
package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsScrollBarUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class Windows_ScrollBarUI extends WindowsScrollBarUI {
    /**
     * Each call builds a separate delegate, so no instance is shared between calls.
     */
    public static ComponentUI createUI(JComponent c) {
        return new Windows_ScrollBarUI();
    }

    public void paint(Graphics g, JComponent c) {
        WindowsUtils.setRenderingHints(g);
        super.paint(g, c);
    }
}
