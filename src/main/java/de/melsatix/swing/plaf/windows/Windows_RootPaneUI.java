/*
 * Root pane delegate that applies WindowsUtils.setRenderingHints to the Graphics, then paints
 * exactly as WindowsRootPaneUI does.
 */
package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsRootPaneUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class Windows_RootPaneUI extends WindowsRootPaneUI {
    public static ComponentUI createUI(JComponent c) {
        return new Windows_RootPaneUI();
    }

    public void paint(Graphics g, JComponent c) {
        // Runs before super.paint so the hints apply to all inherited drawing.
        WindowsUtils.setRenderingHints(g);
        super.paint(g, c);
    }
}
