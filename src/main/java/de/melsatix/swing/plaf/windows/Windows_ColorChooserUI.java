package de.melsatix.swing.plaf.windows;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicColorChooserUI;

/**
 * Windows_ColorChooserUI
 */
public class Windows_ColorChooserUI extends BasicColorChooserUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_ColorChooserUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // Returns a new delegate each time; Swing calls this through the UIDefaults entry
    // "ColorChooserUI".
    return new Windows_ColorChooserUI();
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
