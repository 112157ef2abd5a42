package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsComboBoxUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_ComboBoxUI
 */
public class Windows_ComboBoxUI extends WindowsComboBoxUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_ComboBoxUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // A new delegate per combo box, since combo box delegates hold per-component state.
    return new Windows_ComboBoxUI();
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // Hints are applied to g before the parent paints the current value and the arrow button.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
