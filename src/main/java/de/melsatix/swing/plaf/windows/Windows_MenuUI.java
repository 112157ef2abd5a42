package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsMenuUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_MenuUI
 */
public class Windows_MenuUI extends WindowsMenuUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_MenuUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // A new delegate for each menu; menu delegates hold per-menu listeners.
    return new Windows_MenuUI();
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // Set before super.paint, so the menu title is drawn with the hints.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
