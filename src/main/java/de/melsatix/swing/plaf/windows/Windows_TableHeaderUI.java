/*
 * Table header delegate on BasicTableHeaderUI whose paint first calls
 * WindowsUtils.setRenderingHints, then the inherited paint.
 */
package de.melsatix.swing.plaf.windows;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableHeaderUI;

public class Windows_TableHeaderUI extends BasicTableHeaderUI {
    /**
     * Each header receives its own delegate instance.
     */
    public static ComponentUI createUI(JComponent h) {
        return new Windows_TableHeaderUI();
    }

    public void paint(Graphics g, JComponent c) {
        WindowsUtils.setRenderingHints(g);
        super.paint(g, c);
    }
}
