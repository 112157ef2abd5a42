package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsPopupMenuUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_PopupMenuUI
 */
public class Windows_PopupMenuUI extends WindowsPopupMenuUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_PopupMenuUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // Returns a new delegate for every popup menu.
    return new Windows_PopupMenuUI();
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // Hints set before the parent paints, so the popup background and border use them.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
