package de.melsatix.swing;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * JMenuBar whose setHelpMenu falls back to simply adding the menu if the
 * inherited implementation throws an Error.
 */
public class HMenuBar extends JMenuBar {

  private final static boolean DEBUG = false;

  /**
   * Sets the help menu, or adds it as a normal menu if that fails.
   */
  public void setHelpMenu(final JMenu newHelpMenu) {
    try {
      // JMenuBar.setHelpMenu throws an Error as not implemented. The help menu is then simply
      // appended like any other menu.
      super.setHelpMenu(newHelpMenu);
    } catch (final Error error) {
      add(newHelpMenu);
    }
  }
}
