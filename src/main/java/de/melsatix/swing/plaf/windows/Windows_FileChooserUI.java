package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsFileChooserUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_FileChooserUI
 */
public class Windows_FileChooserUI extends WindowsFileChooserUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   * @param fc JFileChooser
   */
  public Windows_FileChooserUI (JFileChooser fc) {
    // Passes the chooser to the parent, which keeps it for later use.
    super (fc);
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // The cast throws ClassCastException if this delegate is installed on anything but a
    // JFileChooser.
    return new Windows_FileChooserUI( (JFileChooser) c);
  }
  /**
   * paint
   * @param g Graphics
   * @param c JComponent
   */
  public void paint (Graphics g, JComponent c) {
    // Hints are set before the parent draws the chooser.
    WindowsUtils.setRenderingHints (g);
    super.paint (g, c);
  }
}
