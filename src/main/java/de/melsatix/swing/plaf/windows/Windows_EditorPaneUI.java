/*
 * Editor pane delegate that keeps the Windows behaviour and applies WindowsUtils.setRenderingHints
 * inside paintSafely instead of paint.
 */
package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsEditorPaneUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * Windows_EditorPaneUI
 */
public class Windows_EditorPaneUI extends WindowsEditorPaneUI {
  // constructor ----------------------------------------------------------------------------------
  /**
   * constructor
   */
  public Windows_EditorPaneUI () {
    super();
  }
  // methods --------------------------------------------------------------------------------------
  /**
   * createUI
   * @param c JComponent
   * @return ComponentUI
   */
  public static ComponentUI createUI (JComponent c) {
    // Builds a new delegate for every editor pane; no state is shared between panes.
    return new Windows_EditorPaneUI();
  }
  /**
   * paintSafely
   * @param g Graphics
   */
  public void paintSafely (Graphics g) {
    // Text delegates draw in paintSafely, which the inherited paint calls while it holds the
    // document's read lock, so hints set here reach the drawn text.
    WindowsUtils.setRenderingHints (g);
    super.paintSafely (g);
  }
}
