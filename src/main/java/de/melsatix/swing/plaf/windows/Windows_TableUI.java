/*
 * Table delegate on BasicTableUI whose only change is a WindowsUtils.setRenderingHints call ahead
 * of the inherited paint.
 */
package de.melsatix.swing.plaf.windows;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTableUI;

public class Windows_TableUI extends BasicTableUI {
    public static ComponentUI createUI(JComponent h) {
        return new Windows_TableUI();
    }

    public void paint(Graphics g, JComponent c) {
        WindowsUtils.setRenderingHints(g);
        super.paint(g, c);
    }
}
