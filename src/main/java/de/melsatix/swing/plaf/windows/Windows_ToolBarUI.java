/*
 * Toolbar delegate that applies WindowsUtils.setRenderingHints and then leaves painting to
 * WindowsToolBarUI.
 */
package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsToolBarUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class Windows_ToolBarUI extends WindowsToolBarUI {
    /**
     * A fresh delegate is created for every toolbar.
     */
    public static ComponentUI createUI(JComponent c) {
        return new Windows_ToolBarUI();
    }

    public void paint(Graphics g, JComponent c) {
        WindowsUtils.setRenderingHints(g);
        super.paint(g, c);
    }
}
