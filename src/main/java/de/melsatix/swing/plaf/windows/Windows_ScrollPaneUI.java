/*
 * Scroll pane delegate that sets rendering hints through WindowsUtils, then hands the same
 * Graphics to WindowsScrollPaneUI.paint.
 */
package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsScrollPaneUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class Windows_ScrollPaneUI extends WindowsScrollPaneUI {
    /**
     * A new instance per call, so no delegate object is shared across scroll panes.
     */
    public static ComponentUI createUI(JComponent c) {
        return new Windows_ScrollPaneUI();
    }

    public void paint(Graphics g, JComponent c) {
        WindowsUtils.setRenderingHints(g);
        super.paint(g, c);
    }
}
