/*
 * Tree delegate that applies WindowsUtils.setRenderingHints to the Graphics, then paints as
 * WindowsTreeUI.
 */
package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsTreeUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class Windows_TreeUI extends WindowsTreeUI {
    public static ComponentUI createUI(JComponent h) {
        return new Windows_TreeUI();
    }

    public void paint(Graphics g, JComponent c) {
        // Placed before super.paint so rows are drawn with the hints set.
        WindowsUtils.setRenderingHints(g);
        super.paint(g, c);
    }
}
