/*
 * Text pane delegate: paintSafely sets rendering hints via WindowsUtils, then lets
 * WindowsTextPaneUI draw.
 */
package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsTextPaneUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class Windows_TextPaneUI extends WindowsTextPaneUI {
    /**
     * Every call returns a new delegate instance.
     */
    public static ComponentUI createUI(JComponent c) {
        return new Windows_TextPaneUI();
    }

    public void paintSafely(Graphics g) {
        WindowsUtils.setRenderingHints(g);
        super.paintSafely(g);
    }
}
