package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsButtonUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_ButtonUI
 */
public class Windows_ButtonUI extends WindowsButtonUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_ButtonUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // Returns a fresh delegate for each component, so no state is shared between buttons.
    return new Windows_ButtonUI();
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // Hints are set before super.paint so that all drawing done by the parent, text included, uses
    // them.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
