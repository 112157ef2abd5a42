package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsDesktopIconUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_DesktopIconUI
 */
public class Windows_DesktopIconUI extends WindowsDesktopIconUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_DesktopIconUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // Creates a separate delegate for every iconified frame icon.
    return new Windows_DesktopIconUI();
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // Set first so the icon title text is drawn with the hints.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
