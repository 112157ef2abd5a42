/*
 * Test helpers that run a Swing program in a fresh class loader and drive it from the test thread.
 * start installs a security manager that turns exits into exceptions and returns what main
 * printed. click runs actions on the event thread, and whenShown answers a modal dialog that is
 * about to block. window, find, button and texts locate components of the started program by class
 * name, type or label.
 */
package de.melsatix;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.rules.Timeout;

/**
 * Answers the next modal dialog of a test: once a dialog shows, the action runs on the event
 * thread, the way a user's click would.
 */
public final class Dialogs {

  private Dialogs() {}

  /** Each test's time limit: a dialog that no longer closes fails its test instead of hanging. */
  public static final Timeout LIMIT = Timeout.seconds(30);

  /**
   * Polls on its own thread every 50 ms for at most 200 rounds, about 10 seconds, because the
   * caller is about to open a modal dialog and will block. Once the wait ends the action is queued
   * even if no dialog appeared, and it may then find showing() returning null; an interrupt ends
   * the thread without running the action.
   */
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
    // Returns the first showing JDialog in Window.getWindows order, or null; when two dialogs are
    // open, it is whichever comes first.
    for (Window w : Window.getWindows()) {
      if (w instanceof JDialog && w.isShowing()) {
        return (JDialog) w;
      }
    }
    return null;
  }

  /**
   * Starts a program as a new JVM would, its classes and their static state loaded afresh, and
   * returns what its main printed. From now on System.exit ends in a SecurityException instead.
   */
  public static String start(String mainClass) throws Exception {
    // Allows every check except an exit. JFrame also calls checkExit for EXIT_ON_CLOSE, so the
    // exception is thrown only when java.lang.Runtime is on the stack. The manager stays installed
    // after start returns.
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(Permission permission) {}
      public void checkExit(int status) {
        // JFrame asks too, for EXIT_ON_CLOSE; only Runtime.exit ends in the exception
        for (StackTraceElement caller : new Throwable().getStackTrace()) {
          if (caller.getClassName().equals("java.lang.Runtime")) throw new SecurityException("exit " + status);
        }
      }
    });
    final ClassLoader loader = freshLoader();
    // a new JVM's threads know the loader of its classes (commons-logging asks for it)
    Thread.currentThread().setContextClassLoader(loader);
    // The event thread gets the same context loader, since the program's listeners run there.
    SwingUtilities.invokeAndWait(new Runnable() { public void run() { Thread.currentThread().setContextClassLoader(loader); } });
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Autoflush puts each println in the buffer at once; only what is printed before main returns
    // is in the result, and the finally block restores System.out even when main throws.
    System.setOut(new PrintStream(printed, true));
    try {
      // The cast to Object passes the array as main's single argument instead of spreading it as
      // varargs.
      loader.loadClass(mainClass).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
    } catch (InvocationTargetException e) {
      // An exit during main arrives as a SecurityException and counts as a normal end; any other
      // failure propagates.
      if (!(e.getCause() instanceof SecurityException)) throw e;
    } finally {
      System.setOut(out);
    }
    return printed.toString();
  }

  /** A class loader that loads the classes afresh: from the folders given, then the class path. */
  public static ClassLoader freshLoader(File... folders) throws Exception {
    List<URL> path = new ArrayList<URL>();
    for (File folder : folders) path.add(folder.toURI().toURL());
    for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
      path.add(new File(entry).toURI().toURL());
    }
    // Its parent is the platform loader, not the application loader, so the program's classes are
    // defined anew here instead of being shared with the test; the folders come first and win on
    // duplicate names.
    return new URLClassLoader(path.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
  }

  /** Runs the action on the event thread, as a click does; a System.exit there ends only it. */
  public static void click(Runnable action) throws Exception {
    try {
      // Returns only after the action has finished, including any modal dialog it opened.
      SwingUtilities.invokeAndWait(action);
    } catch (InvocationTargetException e) {
      if (!(e.getCause() instanceof SecurityException)) throw e;
    }
  }

  /** The showing window of the class, by name: a started program's classes are its own. */
  public static Window window(String className) {
    for (Window w : Window.getWindows()) {
      // Names are compared because a started program's classes come from another loader, so a
      // class literal from the test would never match.
      if (w.isShowing() && w.getClass().getName().equals(className)) return w;
    }
    return null;
  }

  /** The first component of the type, depth first. */
  public static <T> T find(Container container, Class<T> type) {
    for (Component c : container.getComponents()) {
      // A child is checked and then searched before its next sibling; the container itself is
      // never tested.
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
      // A JLabel is also a Container and is searched too; a null text appends the word null.
      if (c instanceof Container) text.append(texts((Container) c));
    }
    return text.toString();
  }
}
