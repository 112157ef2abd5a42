package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsDesktopPaneUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_DesktopPaneUI
 */
public class Windows_DesktopPaneUI extends WindowsDesktopPaneUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_DesktopPaneUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    return new Windows_DesktopPaneUI();
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
