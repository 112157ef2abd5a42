/*
 * Popup menu separator delegate extending the basic Swing delegate; its only change is calling
 * WindowsUtils.setRenderingHints on g before painting.
 */
package de.melsatix.swing.plaf.windows;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPopupMenuSeparatorUI;

/**
 * Windows_PopupMenuSeparatorUI
 */
public class Windows_PopupMenuSeparatorUI extends BasicPopupMenuSeparatorUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_PopupMenuSeparatorUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // Swing calls this factory by reflection; each separator receives a new delegate instance.
    return new Windows_PopupMenuSeparatorUI();
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // This runs first so that the hints are already set on the Graphics when the inherited
    // separator drawing uses it.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
