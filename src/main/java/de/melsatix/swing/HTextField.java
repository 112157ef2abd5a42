/*
 * Wraps a single-line text field around an UndoableDocument and adds undo and redo on the keyboard
 * and in a right-click menu. init() replaces the document, then builds the popup once. The cut,
 * copy, paste and select-all entries reuse the field's own editor actions, looked up by name, and
 * take their shortcut labels from the look-and-feel's focus input map. The mouse listener that
 * opens the popup is kept in a field so that setEditable and setEnabled can detach or reattach it.
 * undo() and redo() cast the current document, so any later replacement of it ends in a printed
 * exception rather than an edit.
 */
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
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.text.DefaultEditorKit;

public class HTextField extends JTextField {

	private static final boolean DEBUG = false;

	private JPopupMenu popupmenu = null;
	private MouseListener mouselistener = null;

	public HTextField() {
		super();
		init();
	}

	/**
	 * The text is set only after init() has swapped the document, so it lands in the
	 * UndoableDocument rather than in the default document that setDocument discards.
	 */
	public HTextField(String s) {
		super();
		init();
		setText(s);
	}

	public HTextField(String s, int cols) {
		super();
		init();
		setText(s);
		setColumns(cols);
	}

	/**
	 * Searches getActions() linearly and returns the first action whose "Name" value equals the
	 * argument, or null when no action matches.
	 */
	public Action getAction(String name) {
		final Action[] a = getActions();
		for (int i = 0; i < a.length; i++) {
			final Object actionname = a[i].getValue("Name");
			if (actionname.equals(name))
				return a[i];
		}
		return null;
	}

	public JPopupMenu getJPopupMenu() {
		return popupmenu;
	}

	/**
	 * Reads the global look-and-feel map, not this field's own input map, and keeps the first two
	 * keystrokes bound to the action in the order allKeys() yields them. For example, if a plain
	 * key comes first and control X second, the second is returned because it has modifiers. The
	 * method returns null when the map is absent or nothing is bound.
	 */
	public KeyStroke getKeyStrokeForAction(String actionname) {
		final InputMap im = (InputMap) UIManager.get("TextField.focusInputMap");
		if (im == null)
			return null;
		KeyStroke firstKeyStroke = null;
		KeyStroke secondKeyStroke = null;
		final KeyStroke[] a = im.allKeys();
		for (int i = 0; i < a.length; i++) {
			final String s = (String) im.get(a[i]);
			if ((firstKeyStroke == null)
					&& (s != null && s.equals(actionname)))
				firstKeyStroke = a[i];
			else if ((secondKeyStroke == null) && s != null && s.equals(actionname))
				secondKeyStroke = a[i];
		}
		// prefer a binding with modifiers over a plain key
		if (firstKeyStroke != null && secondKeyStroke != null
				&& firstKeyStroke.getModifiers() == 0)
			return secondKeyStroke;
		else
			return firstKeyStroke;
	}

	private void init() {
		// This must come first so that every later edit, including setText from the constructors,
		// goes through the undoable document.
		setDocument(new UndoableDocument());

		addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ke) {
				// getModifiersEx is compared for equality, so only exactly Ctrl+Z undoes and only
				// exactly Ctrl+Shift+Z redoes. Ctrl+Alt+Z, for example, does nothing.
				if (ke.getKeyCode() == KeyEvent.VK_Z
						&& ke.getModifiersEx() == KeyEvent.CTRL_DOWN_MASK)
					undo();
				else if (ke.getKeyCode() == KeyEvent.VK_Z
						&& ke.getModifiersEx() == (KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK))
					redo();
			}
		});

		popupmenu = new JPopupMenu(Helper.GRS("HTextField.PopupMenu.Title"));

		// The field keeps the listener so that setEditable and setEnabled can remove it and re-add
		// it later.
		mouselistener = SwingUtils.createMouseListenerForPopupMenu(this,
				popupmenu);
		addMouseListener(mouselistener);

		JMenuItem mi = null;
		mi = popupmenu.add(new JMenuItem(
				Helper.GRS("HTextField.PopupMenu.Undo"),
				HIconFactory.getMenuIcon("undo")));
		mi.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				undo();
			}
		});
		// The accelerator labels the item; the Ctrl+Z key handling itself is done by the key
		// listener added above.
		mi.setAccelerator(KeyStroke.getKeyStroke("control Z"));

		mi = popupmenu.add(new JMenuItem(
				Helper.GRS("HTextField.PopupMenu.Redo"),
				HIconFactory.getMenuIcon("redo")));
		mi.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				redo();
			}
		});
		mi.setAccelerator(KeyStroke.getKeyStroke("control shift Z"));

		popupmenu.addSeparator();

		mi = popupmenu.add(new JMenuItem(
				Helper.GRS("HTextField.PopupMenu.Cut"),
				HIconFactory.getMenuIcon("editcut")));
		mi.addActionListener(getAction(DefaultEditorKit.cutAction));
		// The label comes from the look-and-feel bindings; a null result leaves the item without
		// an accelerator.
		mi.setAccelerator(getKeyStrokeForAction(DefaultEditorKit.cutAction));

		mi = popupmenu.add(new JMenuItem(
				Helper.GRS("HTextField.PopupMenu.Copy"),
				HIconFactory.getMenuIcon("editcopy")));
		mi.addActionListener(getAction(DefaultEditorKit.copyAction));
		mi.setAccelerator(getKeyStrokeForAction(DefaultEditorKit.copyAction));

		mi = popupmenu.add(new JMenuItem(
				Helper.GRS("HTextField.PopupMenu.Paste"),
				HIconFactory.getMenuIcon("editpaste")));
		mi.addActionListener(getAction(DefaultEditorKit.pasteAction));
		mi.setAccelerator(getKeyStrokeForAction(DefaultEditorKit.pasteAction));

		mi = popupmenu.add(new JMenuItem(
				Helper.GRS("HTextField.PopupMenu.Delete"),
				HIconFactory.getMenuIcon("editshred")));
		mi.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// This clears the whole text, not only the current selection.
				setText("");
			}
		});

		popupmenu.addSeparator();

		mi = popupmenu.add(new JMenuItem(
				Helper.GRS("HTextField.PopupMenu.SelectAll"),
				HIconFactory.getMenuIcon("frame_edit")));
		mi.addActionListener(getAction(DefaultEditorKit.selectAllAction));
		mi
				.setAccelerator(getKeyStrokeForAction(DefaultEditorKit.selectAllAction));
	}

	/**
	 * Beeps when there is nothing to redo. Any exception, including a ClassCastException when the
	 * document is not an UndoableDocument, is printed to stderr instead of propagating.
	 */
	public void redo() {
		try {
			final UndoableDocument uDoc = (UndoableDocument) getDocument();
			if (uDoc.canRedo()) {
				uDoc.redo();
			} else {
				SwingUtils.beep();
			}
		} catch (Exception ex) {
			System.err.println(ex);
		}
	}

	/**
	 * When the field is read-only the popup listener is detached, so no context menu appears. The
	 * null check covers calls made before init() assigns the listener. It is removed before it is
	 * added, so it is registered once at most.
	 */
	public void setEditable(boolean flag) {
		if (flag && mouselistener != null) {
			removeMouseListener(mouselistener);
			addMouseListener(mouselistener);
		}
		else if (!flag && mouselistener != null)
			removeMouseListener(mouselistener);
		super.setEditable(flag);
	}

	/**
	 * Works like setEditable: a disabled field shows no popup. Removing the listener before adding
	 * it keeps it registered at most once, and the null check covers calls made before init().
	 */
	public void setEnabled(boolean flag) {
		if (flag && mouselistener != null) {
			removeMouseListener(mouselistener);
			addMouseListener(mouselistener);
		}
		else if (!flag && mouselistener != null)
			removeMouseListener(mouselistener);
		super.setEnabled(flag);
	}

	/**
	 * Mirrors redo(): beeps when there is nothing to undo and prints any exception.
	 */
	public void undo() {
		try {
			final UndoableDocument uDoc = (UndoableDocument) getDocument();
			if (uDoc.canUndo()) {
				uDoc.undo();
			} else {
				SwingUtils.beep();
			}
		} catch (Exception ex) {
			System.err.println(ex);
		}
	}

}
