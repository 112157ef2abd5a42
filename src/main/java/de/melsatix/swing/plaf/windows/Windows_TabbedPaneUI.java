/*
 * Tabbed pane delegate that runs WindowsUtils.setRenderingHints on the Graphics and then paints as
 * WindowsTabbedPaneUI.
 */
package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsTabbedPaneUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class Windows_TabbedPaneUI extends WindowsTabbedPaneUI {
    public static ComponentUI createUI(JComponent c) {
        return new Windows_TabbedPaneUI();
    }

    public void paint(Graphics g, JComponent c) {
        // Must precede super.paint so the tabs are drawn with these hints in place.
        WindowsUtils.setRenderingHints(g);
        super.paint(g, c);
    }
}
