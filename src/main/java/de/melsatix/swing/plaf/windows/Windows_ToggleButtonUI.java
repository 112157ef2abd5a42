/*
 * Toggle button delegate that applies WindowsUtils.setRenderingHints to the Graphics and then
 * paints as WindowsToggleButtonUI.
 */
package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsToggleButtonUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class Windows_ToggleButtonUI extends WindowsToggleButtonUI {
    /**
     * No shared instance is cached; each call builds a new delegate.
     */
    public static ComponentUI createUI(JComponent b) {
        return new Windows_ToggleButtonUI();
    }

    public void paint(Graphics g, JComponent c) {
        WindowsUtils.setRenderingHints(g);
        super.paint(g, c);
    }
}
