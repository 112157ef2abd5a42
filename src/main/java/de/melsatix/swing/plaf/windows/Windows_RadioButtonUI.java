package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsRadioButtonUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_RadioButtonUI
 */
public class Windows_RadioButtonUI extends WindowsRadioButtonUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_RadioButtonUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // A new delegate per radio button, so no state is shared between buttons.
    return new Windows_RadioButtonUI();
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // Set before super.paint so the parent draws the indicator and label with these hints in
    // place.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
