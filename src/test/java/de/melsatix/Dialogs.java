package de.melsatix;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Answers the next modal dialog of a test: once a dialog shows, the action runs on the event
 * thread, the way a user's click would.
 */
public final class Dialogs {

  private Dialogs() {}

  public static void whenShown(final Runnable action) {
    new Thread(new Runnable() {
      public void run() {
        for (int i = 0; i < 200 && showing() == null; i++) {
          try { Thread.sleep(50); } catch (InterruptedException e) { return; }
        }
        SwingUtilities.invokeLater(action);
      }
    }).start();
  }

  public static JDialog showing() {
    for (Window w : Window.getWindows()) {
      if (w instanceof JDialog && w.isShowing()) {
        return (JDialog) w;
      }
    }
    return null;
  }
}
