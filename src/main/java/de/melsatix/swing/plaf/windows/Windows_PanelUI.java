package de.melsatix.swing.plaf.windows;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

/**
 * Windows_PanelUI
 */
public class Windows_PanelUI extends BasicPanelUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_PanelUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // Returns a new delegate each time it is called.
    return new Windows_PanelUI();
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // Set before super.paint, so the hints are already on g when the parent draws.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
