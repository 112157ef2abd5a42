package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsMenuItemUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_MenuItemUI
 */
public class Windows_MenuItemUI extends WindowsMenuItemUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_MenuItemUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // A new delegate per menu item; Swing looks it up through the "MenuItemUI" key.
    return new Windows_MenuItemUI();
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // Hints must be in place before the parent draws the item text and the accelerator.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
