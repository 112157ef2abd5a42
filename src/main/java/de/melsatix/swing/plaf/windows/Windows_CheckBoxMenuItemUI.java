/*
 * Check box menu item delegate that keeps the inherited Windows painting and only calls
 * WindowsUtils.setRenderingHints on each paint's Graphics first.
 */
package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsCheckBoxMenuItemUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_CheckBoxMenuItemUI
 */
public class Windows_CheckBoxMenuItemUI extends WindowsCheckBoxMenuItemUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_CheckBoxMenuItemUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // Swing calls this factory by reflection, and each call returns a new delegate.
    return new Windows_CheckBoxMenuItemUI();
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // This runs before super.paint so that whatever it sets on g is in place while the inherited
    // code draws.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
