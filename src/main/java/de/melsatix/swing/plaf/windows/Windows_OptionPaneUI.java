package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsOptionPaneUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_OptionPaneUI
 */
public class Windows_OptionPaneUI extends WindowsOptionPaneUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_OptionPaneUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // Returns a new delegate per option pane, registered under the "OptionPaneUI" key.
    return new Windows_OptionPaneUI();
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // Hints are set before the parent paints the pane.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
