/*
 * Spinner delegate built on BasicSpinnerUI rather than a Windows class, adding a
 * WindowsUtils.setRenderingHints call before the inherited paint.
 */
package de.melsatix.swing.plaf.windows;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSpinnerUI;

public class Windows_SpinnerUI extends BasicSpinnerUI {
    public static ComponentUI createUI(JComponent c) {
        return new Windows_SpinnerUI();
    }

    public void paint(Graphics g, JComponent c) {
        WindowsUtils.setRenderingHints(g);
        super.paint(g, c);
    }
}
