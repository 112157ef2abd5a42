/*
 * Text field delegate adding a WindowsUtils.setRenderingHints call before WindowsTextFieldUI draws
 * in paintSafely.
 */
package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsTextFieldUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class Windows_TextFieldUI extends WindowsTextFieldUI {
    public static ComponentUI createUI(JComponent c) {
        return new Windows_TextFieldUI();
    }

    /**
     * Text painting reaches this method through BasicTextUI.paint, so hints set here cover the
     * whole field.
     */
    public void paintSafely(Graphics g) {
        WindowsUtils.setRenderingHints(g);
        super.paintSafely(g);
    }
}
