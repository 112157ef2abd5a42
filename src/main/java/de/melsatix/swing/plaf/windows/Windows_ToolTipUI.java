/*
 * Tooltip delegate on BasicToolTipUI that sets rendering hints via WindowsUtils before the
 * inherited paint draws the tip.
 */
package de.melsatix.swing.plaf.windows;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolTipUI;

public class Windows_ToolTipUI extends BasicToolTipUI {
    public static ComponentUI createUI(JComponent c) {
        return new Windows_ToolTipUI();
    }

    public void paint(Graphics g, JComponent c) {
        WindowsUtils.setRenderingHints(g);
        super.paint(g, c);
    }
}
