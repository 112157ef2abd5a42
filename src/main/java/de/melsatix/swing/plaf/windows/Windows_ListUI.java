package de.melsatix.swing.plaf.windows;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicListUI;

/**
 * Windows_ListUI
 */
public class Windows_ListUI extends BasicListUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_ListUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // Returns a new delegate each time, since list delegates keep per-list layout caches.
    return new Windows_ListUI();
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // Applied before cell renderers draw, so renderers that paint into this g use the hints.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
