package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsProgressBarUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_ProgressBarUI
 */
public class Windows_ProgressBarUI extends WindowsProgressBarUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_ProgressBarUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // A new delegate per progress bar; the delegate keeps per-bar animation state.
    return new Windows_ProgressBarUI();
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // Set before super.paint so the percentage string, when shown, is drawn with the hints.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
