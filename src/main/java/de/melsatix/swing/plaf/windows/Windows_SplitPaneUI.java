/*
 * Split pane delegate: applies WindowsUtils.setRenderingHints to the Graphics, then defers
 * entirely to WindowsSplitPaneUI.paint.
 */
package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsSplitPaneUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class Windows_SplitPaneUI extends WindowsSplitPaneUI {
    /**
     * Returns a fresh delegate on each call rather than a shared instance.
     */
    public static ComponentUI createUI(JComponent c) {
        return new Windows_SplitPaneUI();
    }

    public void paint(Graphics g, JComponent c) {
        WindowsUtils.setRenderingHints(g);
        super.paint(g, c);
    }
}
