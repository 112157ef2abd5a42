/*
 * Separator delegate that applies WindowsUtils.setRenderingHints to the Graphics before
 * WindowsSeparatorUI paints.
 */
package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsSeparatorUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class Windows_SeparatorUI extends WindowsSeparatorUI {
    public static ComponentUI createUI(JComponent c) {
        return new Windows_SeparatorUI();
    }

    public void paint(Graphics g, JComponent c) {
        // Order matters: hints set after super.paint would not affect this paint pass.
        WindowsUtils.setRenderingHints(g);
        super.paint(g, c);
    }
}
