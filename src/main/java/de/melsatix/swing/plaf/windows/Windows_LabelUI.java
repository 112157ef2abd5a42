package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsLabelUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_LabelUI
 */
public class Windows_LabelUI extends WindowsLabelUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_LabelUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // A new delegate per label, so no state is shared between labels.
    return new Windows_LabelUI();
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // Set before the parent draws the label's icon and text, so both use these hints.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
