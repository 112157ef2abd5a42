package de.melsatix.swing;

import de.melsatix.swing.text.UndoableDocument;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * A JTextArea with undo/redo and a popup menu for the usual editing
 * actions.
 */
public class HTextArea extends JTextArea {

  private final static boolean DEBUG = false;
  private JPopupMenu popupmenu = null;
  private MouseListener mouselistener = null;

  /**
   * Creates HTextArea with a popup menu
   */
  public HTextArea() {
    init();
  }

  /**
   * Creates HTextArea with a popup menu
   */
  public HTextArea(final String text) {
    // init must run first: it replaces the document, and text set earlier would be lost with the
    // old one.
    init();
    setText(text);
  }

  /**
   * Creates HTextArea with a popup menu
   */
  public HTextArea(final String text, final int rows, final int columns) {
    // Same order as above: the document is replaced before the text is set.
    init();
    setText(text);
    setRows(rows);
    setColumns(columns);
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
    final InputMap inputmap = (InputMap) UIManager.get("TextArea.focusInputMap"); //$NON-NLS-1$

    if (inputmap == null) return null;

    KeyStroke firstKeyStroke = null; // First keystroke found for the action
    KeyStroke secondKeyStroke = null; // Second keystroke found for the action

    final KeyStroke[] keys = inputmap.allKeys();
    for (int i = 0; i < keys.length; i++) {
      final String key = (String) inputmap.get(keys[i]);
      if (firstKeyStroke == null && key != null && key.equals(actionname))
        firstKeyStroke = keys[i]; else if (secondKeyStroke == null && key != null && key.equals(actionname)) secondKeyStroke = keys[i];
    }

    if (firstKeyStroke != null && secondKeyStroke != null && firstKeyStroke.getModifiers() == 0) return secondKeyStroke; else return
            firstKeyStroke;
  }

  private void init() {
    // undo and redo cast to UndoableDocument. If another document is set later, the cast fails and
    // they only print the exception.
    setDocument(new UndoableDocument());
    addKeyListener(
            new KeyAdapter() {
              /**
               * Invoked when a key has been pressed.
               */
              public void keyPressed(final KeyEvent keyevent) {
                // Modifiers must match exactly: Ctrl+Z undoes, Ctrl+Shift+Z redoes, and with any
                // further modifier held nothing happens.
                if (keyevent.getKeyCode() == KeyEvent.VK_Z && keyevent.getModifiersEx() == KeyEvent.CTRL_DOWN_MASK)
                  undo(); else if (keyevent.getKeyCode() == KeyEvent.VK_Z && keyevent.getModifiersEx() == (KeyEvent.SHIFT_DOWN_MASK | KeyEvent.CTRL_DOWN_MASK))
                  redo();
              }
            }
    );

    JMenuItem jmenuitem;

    popupmenu = new JPopupMenu(Helper.GRS("HTextField.PopupMenu.Title")); //$NON-NLS-1$
    mouselistener = SwingUtils.createMouseListenerForPopupMenu(this, popupmenu);
    // Kept in a field so setEditable and setEnabled can detach and reattach the popup.
    addMouseListener(mouselistener);

    jmenuitem = new JMenuItem(Helper.GRS("HTextField.PopupMenu.Undo"), HIconFactory.getMenuIcon("undo") //$NON-NLS-1$ //$NON-NLS-2$
    );
    jmenuitem = popupmenu.add(jmenuitem);
    jmenuitem.addActionListener(
            new ActionListener() {
              /**
               * Invoked when a action occurs.
               */
              public void actionPerformed(final ActionEvent actionevent) {
                undo();
              }
            }
    );
    // These accelerators show the same keys the key listener above handles.
    jmenuitem.setAccelerator(KeyStroke.getKeyStroke("control Z")); //$NON-NLS-1$

    jmenuitem = new JMenuItem(Helper.GRS("HTextField.PopupMenu.Redo"), HIconFactory.getMenuIcon("redo") //$NON-NLS-1$ //$NON-NLS-2$
    );
    jmenuitem = popupmenu.add(jmenuitem);
    jmenuitem.addActionListener(
            new ActionListener() {
              /**
               * Invoked when a action occurs.
               */
              public void actionPerformed(final ActionEvent actionevent) {
                redo();
              }
            }
    );
    jmenuitem.setAccelerator(KeyStroke.getKeyStroke("control shift Z")); //$NON-NLS-1$
    popupmenu.addSeparator();

    jmenuitem = new JMenuItem(Helper.GRS("HTextField.PopupMenu.Cut"), HIconFactory.getMenuIcon("editcut") //$NON-NLS-1$ //$NON-NLS-2$
    );
    jmenuitem = popupmenu.add(jmenuitem);
    // A missing action passes null, which adds no listener. A missing keystroke leaves the
    // accelerator empty.
    jmenuitem.addActionListener(getAction("cut-to-clipboard")); //$NON-NLS-1$
    jmenuitem.setAccelerator(getKeyStrokeForAction("cut-to-clipboard")); //$NON-NLS-1$

    jmenuitem = new JMenuItem(Helper.GRS("HTextField.PopupMenu.Copy"), HIconFactory.getMenuIcon("editcopy") //$NON-NLS-1$ //$NON-NLS-2$
    );
    jmenuitem = popupmenu.add(jmenuitem);
    jmenuitem.addActionListener(getAction("copy-to-clipboard")); //$NON-NLS-1$
    jmenuitem.setAccelerator(getKeyStrokeForAction("copy-to-clipboard")); //$NON-NLS-1$

    jmenuitem = new JMenuItem(Helper.GRS("HTextField.PopupMenu.Paste"), HIconFactory.getMenuIcon("editpaste") //$NON-NLS-1$ //$NON-NLS-2$
    );
    jmenuitem.addActionListener(getAction("paste-from-clipboard")); //$NON-NLS-1$
    jmenuitem.setAccelerator(getKeyStrokeForAction("paste-from-clipboard")); //$NON-NLS-1$
    jmenuitem = popupmenu.add(jmenuitem);

    jmenuitem = new JMenuItem(Helper.GRS("HTextField.PopupMenu.Delete"), //$NON-NLS-1$
            HIconFactory.getMenuIcon("editshred") //$NON-NLS-1$
    );
    jmenuitem = popupmenu.add(jmenuitem);
    jmenuitem.addActionListener(
            new ActionListener() {
              /**Invoked when an action occurs.*/
              public void actionPerformed(final ActionEvent actionevent) {
                // Clears the whole text, not only the selection.
                setText("");//$NON-NLS-1$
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

  /**
   * Redo the undo
   */
  public void redo() {
    try {
      final UndoableDocument undoabledocument = (UndoableDocument) getDocument();
      // With nothing to redo, the user hears a beep instead.
      if (undoabledocument.canRedo()) undoabledocument.redo(); else SwingUtils.beep();
    } catch (final Exception exception) {
      System.err.println(exception);
    }
  }

  /**
   * Sets whether or not this text area is editable. The popup menu
   * is attached while editable and removed otherwise.
   *
   * @param editable true to make the text area editable,
   *                 false to make it read only
   */
  public void setEditable(final boolean editable) {
    if(editable) {
      // mouselistener is only set once init has run; this check covers calls made before that.
      // It is removed before it is added, so it is registered once at most.
      if(mouselistener != null) {
        removeMouseListener(mouselistener);
        addMouseListener(mouselistener);
      }
    } else {
      if(mouselistener != null)
        removeMouseListener(mouselistener);
    }

    super.setEditable(editable);
  }

  /**
   * Sets whether or not this component is enabled.
   * A component that is enabled may respond to user input,
   * while a component that is not enabled cannot respond to
   * user input.  Some components may alter their visual
   * representation when they are disabled in order to
   * provide feedback to the user that they cannot take input.
   *
   * @param enable true to enable the component,
   *               false to disable the component
   * @see java.awt.Component#isEnabled
   */
  public void setEnabled(final boolean enable) {
    if(enable) {
      // Same check as in setEditable; the listener exists only after init.
      if(mouselistener != null) {
        removeMouseListener(mouselistener);
        addMouseListener(mouselistener);
      }
    } else {
      if(mouselistener != null)
        removeMouseListener(mouselistener);
    }

    super.setEnabled(enable);
  }

  /**
   * Undo the modification of text that occured
   */
  public void undo() {
    try {
      final UndoableDocument undoabledocument = (UndoableDocument) getDocument();
      // With nothing to undo, the user hears a beep instead.
      if (undoabledocument.canUndo()) undoabledocument.undo(); else SwingUtils.beep();
    } catch (final Exception exception) {
      System.err.println(exception);
    }
  }

}
