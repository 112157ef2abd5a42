/*
 * Radio button menu item delegate that keeps the inherited Windows painting and only calls
 * WindowsUtils.setRenderingHints on each paint's Graphics beforehand.
 */
package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsRadioButtonMenuItemUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_RadioButtonMenuItemUI
 */
public class Windows_RadioButtonMenuItemUI extends WindowsRadioButtonMenuItemUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_RadioButtonMenuItemUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // Swing calls this factory by reflection, and each menu item receives a new delegate.
    return new Windows_RadioButtonMenuItemUI();
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // The order matters here: the hints must be on g before super.paint draws the item's text and
    // indicator.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
