/*
 * Formatted text field delegate built on the basic Swing delegate rather than a Windows one; it
 * adds WindowsUtils.setRenderingHints before each paintSafely.
 */
package de.melsatix.swing.plaf.windows;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicFormattedTextFieldUI;

/**
 * Windows_FormattedTextFieldUI
 */
public class Windows_FormattedTextFieldUI extends BasicFormattedTextFieldUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_FormattedTextFieldUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // Swing calls this factory by reflection, and each field receives its own new delegate.
    return new Windows_FormattedTextFieldUI();
  }
  /**
   * paintSafely
   * @param g Graphics
   */
  public void paintSafely (Graphics g) {
    // This must come before super.paintSafely; set afterwards, the hints would miss this pass's
    // text and affect only later drawing on g.
    WindowsUtils.setRenderingHints (g);
    super.paintSafely (g);
  }
}
