package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsCheckBoxUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_CheckBoxUI
 */
public class Windows_CheckBoxUI extends WindowsCheckBoxUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_CheckBoxUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // One new delegate per check box; the component argument is not needed to build it.
    return new Windows_CheckBoxUI();
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // Order matters: hints set after super.paint would not affect anything already drawn.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
