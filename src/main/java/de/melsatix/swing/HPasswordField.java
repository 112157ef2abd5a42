package de.melsatix.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * A JPasswordField with a popup menu for paste, delete and select all.
 */
public class HPasswordField extends JPasswordField {

  private final static boolean DEBUG = false;
  private JPopupMenu popupmenu = null;
  private MouseListener mouselistener = null;

  /**
   * Creates HPasswordField with a popup menu
   */
  public HPasswordField() {
    init();
  }

  /**
   * Creates HPasswordField with a popup menu
   */
  public HPasswordField(final String text) {
    super(text);
    init();
  }

  /**
   * Creates HPasswordField with a popup menu
   */
  public HPasswordField(final String text, final int columns) {
    super(text, columns);
    init();
  }

  /**
   * For the given action name this method returns the specific
   * action.
   *
   * @param actionname the name of the action e.g "select-all"
   * @return the action instance or <i>null</i> if the action was not found
   * @see #getKeyStrokeForAction
   */
  public Action getAction(final String actionname) {
    // Returns the first action of this field's editor kit whose name matches.
    final Action[] action = getActions();
    for(int i = 0; i < action.length; i++)
      if(action[i].getValue(Action.NAME).equals(actionname))
        return action[i];

    return null;
  }

  public JPopupMenu getJPopupMenu() {
    return popupmenu;
  }

  /**
   * For the given name of an action this method tries to find
   * the keystroke that is assigned to this action. It's intended
   * for putting the keystroke to a menu item
   *
   * @param actionname the name of the action e.g "select-all"
   * @return the keystroke instance or <i>null</i> if there is no keystroke
   * @see #getAction
   */
  public KeyStroke getKeyStrokeForAction(final String actionname) {

    // If the first keystroke found has no modifiers and there is a
    // second one, the second one is used
    final InputMap inputmap = (InputMap) UIManager.get("PasswordField.focusInputMap"); //$NON-NLS-1$

    // The map comes from the look and feel, not from this field, so bindings changed on this
    // component are not seen. It is null when the look and feel defines none.
    if (inputmap == null) return null;

    KeyStroke firstKeyStroke = null; // First keystroke found for the action
    KeyStroke secondKeyStroke = null; // Second keystroke found for the action

    final KeyStroke[] keys = inputmap.allKeys();
    // Only the first two matches, in the map's own order, are kept.
    for (int i = 0; i < keys.length; i++) {
      final String key = (String) inputmap.get(keys[i]);
      if (firstKeyStroke == null && key != null && key.equals(actionname))
        firstKeyStroke = keys[i]; else if (secondKeyStroke == null && key != null && key.equals(actionname)) secondKeyStroke = keys[i];
    }

    // A keystroke with modifiers is preferred for a menu accelerator: if the first match is a bare
    // key and a second exists, the second is returned.
    if (firstKeyStroke != null && secondKeyStroke != null && firstKeyStroke.getModifiers() == 0) return secondKeyStroke; else return
            firstKeyStroke;
  }

  private void init() {
    // Runs after the superclass constructor, so text passed in is already set.
    popupmenu = new JPopupMenu(Helper.GRS("HTextField.PopupMenu.Title")); //$NON-NLS-1$
    mouselistener = SwingUtils.createMouseListenerForPopupMenu(this, popupmenu);
    addMouseListener(mouselistener);

    JMenuItem jmenuitem;

    jmenuitem = new JMenuItem(Helper.GRS("HTextField.PopupMenu.Paste"), HIconFactory.getMenuIcon("editpaste") //$NON-NLS-1$ //$NON-NLS-2$
    );
    // If the action is missing, null is passed and no listener is added, leaving the item without
    // effect. A null keystroke shows no accelerator.
    jmenuitem.addActionListener(getAction("paste-from-clipboard")); //$NON-NLS-1$
    jmenuitem.setAccelerator(getKeyStrokeForAction("paste-from-clipboard")); //$NON-NLS-1$
    jmenuitem = popupmenu.add(jmenuitem);

    jmenuitem = new JMenuItem(Helper.GRS("HTextField.PopupMenu.Delete"), //$NON-NLS-1$
            HIconFactory.getMenuIcon("editshred") //$NON-NLS-1$
    );
    // Delete clears the whole field, not just the selection.
    jmenuitem = popupmenu.add(jmenuitem);
    jmenuitem.addActionListener(
            new ActionListener() {
              /**
               * Invoked when a action occurs.
               */
              public void actionPerformed(final ActionEvent actionevent) {
                HPasswordField.this.setText("");//$NON-NLS-1$
              }
            }
    );
    popupmenu.addSeparator();

    // Select All
    jmenuitem = new JMenuItem(Helper.GRS("HTextField.PopupMenu.SelectAll"), HIconFactory.getMenuIcon("frame_edit") //$NON-NLS-1$ //$NON-NLS-2$
    );
    jmenuitem = popupmenu.add(jmenuitem);
    jmenuitem.addActionListener(getAction("select-all")); //$NON-NLS-1$
    jmenuitem.setAccelerator(getKeyStrokeForAction("select-all")); //$NON-NLS-1$
  }
}
