/*
 * JToolBar subclass with one extra overload that adds a button for an action, shows the given icon
 * on it and hides the action's text.
 */
package de.melsatix.swing;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * A tool bar whose buttons show an icon instead of their action's name.
 */
public class HToolBar extends JToolBar {

  /**
   * Adds a button for the action that shows the icon; its tool tip is the action's short
   * description.
   */
  public JButton add(Action action, Icon icon) {
    // The inherited add(Action) creates the button and places it on the bar. Only the icon and the
    // text display are changed afterwards.
    final JButton button = add(action);
    button.setIcon(icon);
    // Keeps the button showing only its icon, even though the action still carries a name.
    button.setHideActionText(true);
    return button;
  }

}
