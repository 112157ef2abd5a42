/*
 * Text area delegate adding a WindowsUtils.setRenderingHints call before WindowsTextAreaUI paints.
 */
package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsTextAreaUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class Windows_TextAreaUI extends WindowsTextAreaUI {
    public static ComponentUI createUI(JComponent c) {
        return new Windows_TextAreaUI();
    }

    /**
     * paintSafely, not paint, is overridden: BasicTextUI.paint calls it while holding the
     * document's read lock.
     */
    public void paintSafely(Graphics g) {
        WindowsUtils.setRenderingHints(g);
        super.paintSafely(g);
    }
}
