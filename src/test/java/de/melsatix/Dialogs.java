package de.melsatix;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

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

  /** The first component of the type, depth first. */
  public static <T> T find(Container container, Class<T> type) {
    for (Component c : container.getComponents()) {
      if (type.isInstance(c)) return type.cast(c);
      if (c instanceof Container) {
        T found = find((Container) c, type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The button that shows the text. */
  public static AbstractButton button(Container container, String text) {
    for (Component c : container.getComponents()) {
      if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
        return (AbstractButton) c;
      }
      if (c instanceof Container) {
        AbstractButton found = button((Container) c, text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The texts of all labels and text components, a line each. */
  public static String texts(Container container) {
    StringBuilder text = new StringBuilder();
    for (Component c : container.getComponents()) {
      if (c instanceof JLabel) text.append(((JLabel) c).getText()).append('\n');
      if (c instanceof JTextComponent) text.append(((JTextComponent) c).getText()).append('\n');
      if (c instanceof Container) text.append(texts((Container) c));
    }
    return text.toString();
  }
}
