/*
 * Password field delegate that inherits all Windows behaviour and only calls
 * WindowsUtils.setRenderingHints before the inherited paintSafely.
 */
package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsPasswordFieldUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_PasswordFieldUI
 */
public class Windows_PasswordFieldUI extends WindowsPasswordFieldUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_PasswordFieldUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // Returns a new delegate for each field, as Swing expects from the reflective createUI call.
    return new Windows_PasswordFieldUI();
  }
  /**
   * paintSafely
   * @param g Graphics
   */
  public void paintSafely (Graphics g) {
    // Text is drawn in paintSafely rather than paint, so the hints are applied here to reach the
    // masked characters.
    WindowsUtils.setRenderingHints (g);
    super.paintSafely (g);
  }
}
