package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsInternalFrameUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_InternalFrameUI
 */
public class Windows_InternalFrameUI extends WindowsInternalFrameUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   * @param frame JInternalFrame
   */
  public Windows_InternalFrameUI (JInternalFrame frame) {
    // The frame is handed to the parent constructor.
    super (frame);
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // The cast fails with ClassCastException for any component that is not a JInternalFrame.
    return new Windows_InternalFrameUI ( (JInternalFrame) c);
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // Set before super.paint so everything the parent draws for the frame uses the hints.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
