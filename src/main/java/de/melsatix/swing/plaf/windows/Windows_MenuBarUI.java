package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsMenuBarUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_MenuBarUI
 */
public class Windows_MenuBarUI extends WindowsMenuBarUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_MenuBarUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // Returns a new delegate for every menu bar.
    return new Windows_MenuBarUI();
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // Set before the parent paints the bar, so all of its drawing uses the hints.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
