/*
 * A JEditorPane subclass that installs an UndoableDocument, maps Ctrl+Z and Ctrl+Shift+Z to undo
 * and redo, and builds a context popup with undo, redo, cut, copy, paste, clear and select-all
 * entries. Its own actions (auto-indent line breaks, line sorting, undo, redo) and any actions
 * added later are merged with the editor kit's actions in getActions. getAction looks actions up
 * by NAME in that merged list, and the popup and toolbar use this lookup. Font and tab-size
 * defaults are static and shared by all panes. Setting either default pushes it into every pane
 * still held in the weak registry.
 */
package de.melsatix.swing;

import de.melsatix.swing.text.UndoableDocument;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseListener;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.WeakHashMap;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;
import javax.swing.text.TextAction;

public class HEditorPane extends JEditorPane implements Comparable {
	
	// Konstanten
	
	private final static boolean DEBUG = false;
	
	// Attribute
	
	private Action[] actions = { new AutoIndentAction1(), new AutoIndentAction2(), new RedoAction(),
	                             new SortDecreasingAction(), new SortIncreasingAction(),
	                             new UndoAction() };
	/**
	 * Actions added through addAction. Each add replaces the array with a copy one element longer,
	 * so an array already returned is never changed.
	 */
	private Action[] userActions = new Action[0];
	private JPopupMenu popupmenu = null;
	/**
	 * Kept so that setEditable and setEnabled can remove and re-add the same listener instance.
	 */
	private MouseListener mouselistener = null;
	
	// statische Attribute
	
	/* static */ private static int defaultTabSize = -1;
	/* static */ private static Font defaultFont = null;
	// Held weakly, so a pane that is no longer used is dropped from the set.
	/* static */ private static final Set<HEditorPane> editors = Collections.newSetFromMap(new WeakHashMap<HEditorPane, Boolean>());
	
	// Inner Classes
	
	public class AutoIndentAction1 extends AbstractAction {
		
		public AutoIndentAction1() {
			super("insert-break (auto-indent mode 1)");
			putValue(SHORT_DESCRIPTION, Helper.GRS("HEditorPane.AutoIndentAction1.Description"));
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			// Rebuilds the text from the start of the caret's line up to the caret, then inserts a
			// newline followed by that line's leading whitespace. Example: with the caret after
			// "\t\tif (x) {", the trimmed line ends with '{', so "\n\t\t\t" is inserted.
			try {
				JTextComponent comp = (JTextComponent) e.getSource();
				Document doc = comp.getDocument();
				int offset = comp.getCaretPosition();
				StringBuffer line = new StringBuffer(50);
				int i = offset - 1;
				// Reaching -1 means the scan passed the document start without finding a newline,
				// so the whole prefix counts as the line.
				while (i != -1) {
					String c = doc.getText(i, 1);
					if (c.equals("\n")) {
						break;
					} else {
						// The scan runs backwards, so each character is prepended to keep the line
						// in document order.
						line.insert(0, c);
					}
					i--;
				}
				String whitespace = "";
				String linestring = line.toString();
				i = 0;
				// Only leading whitespace is copied; a line made only of whitespace copies all of
				// it.
				while (i < linestring.length() && Character.isWhitespace(linestring.charAt(i))) {
					whitespace += linestring.charAt(i);
					i++;
				}
				String trim = linestring.trim();
				if (trim.endsWith("{")) {
					doc.insertString(offset, "\n" + whitespace + "\t", null);
				} else if (trim.endsWith("}") && whitespace.length() > 0) {
					// Drops exactly one trailing whitespace character, whether it is a tab or a
					// space. Example: "\t\t}" gives "\n\t".
					whitespace = whitespace.substring(0, whitespace.length() - 1);
					doc.insertString(offset, "\n" + whitespace, null);
				} else {
					doc.insertString(offset, "\n" + whitespace, null);
				}
			} catch (final Exception ex) {
				// Nothing has been inserted when an exception reaches here, because insertString
				// is the last step.
				System.err.println(ex);
			}
		}
		
	}
	
	public class AutoIndentAction2 extends AbstractAction {
		
		public AutoIndentAction2() {
			super("insert-break (auto-indent mode 2)");
			putValue(SHORT_DESCRIPTION, Helper.GRS("HEditorPane.AutoIndentAction2.Description"));
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			// Works like mode 1, except that a line ending in '{' gets no extra tab; only a line
			// ending in '}' removes one indentation character.
			try {
				JTextComponent comp = (JTextComponent) e.getSource();
				Document doc = comp.getDocument();
				int offset = comp.getCaretPosition();
				StringBuffer line = new StringBuffer(50);
				int i = offset - 1;
				while (i != -1) {
					String c = doc.getText(i, 1);
					if (c.equals("\n")) {
						break;
					} else {
						line.insert(0, c);
					}
					i--;
				}
				String whitespace = "";
				String linestring = line.toString();
				i = 0;
				while (i < linestring.length() && Character.isWhitespace(linestring.charAt(i))) {
					whitespace += linestring.charAt(i);
					i++;
				}
				String trim = linestring.trim();
				if (trim.endsWith("}") && whitespace.length() > 0) {
					whitespace = whitespace.substring(0, whitespace.length() - 1);
					doc.insertString(offset, "\n" + whitespace, null);
				} else {
					doc.insertString(offset, "\n" + whitespace, null);
				}
			} catch (final Exception ex) {
				System.err.println(ex);
			}
		}
		
	}
	
	class RedoAction extends TextAction {
		
		public RedoAction() {
			super("redo");
			putValue(SHORT_DESCRIPTION, Helper.GRS("HEditorPane.RedoAction.Description"));
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			// Acts on the enclosing pane's document, whatever the event source is.
			redo();
		}
		
	}
	
	class SortDecreasingAction extends SortIncreasingAction {
		
		public SortDecreasingAction() {
			// Reuses the increasing constructor and then overwrites NAME, so getAction finds this
			// action as "sort-decreasing".
			super();
			putValue(Action.NAME, "sort-decreasing");
			putValue(SHORT_DESCRIPTION, Helper.GRS("HEditorPane.SortDecreasingAction.Description"));
		}
		
		@Override
		protected String sort(final String text) {
			final StringTokenizer t = new StringTokenizer(text, "\n");
			final String[] sa = new String[t.countTokens()];
			for (int i = 0; i < sa.length; i++) {
				sa[i] = t.nextToken();
			}
			Arrays.sort(sa);
			final StringBuffer buf = new StringBuffer(text.length());
			// Walks the ascending array from the end. Example: "b\na\nc" sorts to [a, b, c] and is
			// emitted as "c\nb\na\n". The input has no trailing newline, so the final newline is
			// cut, giving "c\nb\na".
			for (int i = sa.length; i > 0; i--) {
				buf.append(sa[i - 1] + "\n");
			}
			if (!text.endsWith("\n")) {
				buf.setLength(buf.length() - 1);
			}
			return buf.toString();
		}
		
	}
	
	class SortIncreasingAction extends TextAction {
		
		public SortIncreasingAction() {
			super("sort-increasing");
			putValue(SHORT_DESCRIPTION, Helper.GRS("HEditorPane.SortIncreasingAction.Description"));
		}
		
		@Override
		public void actionPerformed(final ActionEvent e) {
			// Uses the focused text component, which may be a component other than this pane.
			final JTextComponent editor = getFocusedComponent();
			if (editor == null) {
				SwingUtils.beep();
			} else {
				int start = editor.getSelectionStart();
				if (start < 0) {
					SwingUtils.beep();
				} else {
					final int end = editor.getSelectionEnd();
					// An empty selection (end equal to start) beeps and does nothing.
					if (end < 0 || end <= start) {
						SwingUtils.beep();
					} else {
						// The whole text is rebuilt and replaced with setText. The caret is then
						// restored and the original selection range is selected again.
						final int caret = editor.getCaretPosition();
						final String allText = editor.getText();
						final String text = allText.substring(0, start);
						final String selection = sort(allText.substring(start, end));
						final String bottom = allText.substring(end);
						try {
							editor.setText(text + selection + bottom);
							editor.setCaretPosition(caret);
							editor.select(start, end);
						} catch (final Exception ex) {
						}
					}
				}
			}
		}
		
		/**
		 * StringTokenizer skips empty tokens, so blank lines inside the selection are not kept.
		 * Arrays.sort uses String natural order by char value, so "b\nA\na" becomes "A\na\nb".
		 */
		protected String sort(final String text) {
			final StringTokenizer t = new StringTokenizer(text, "\n");
			final String[] sa = new String[t.countTokens()];
			for (int i = 0; i < sa.length; i++) {
				sa[i] = t.nextToken();
			}
			Arrays.sort(sa);
			final StringBuffer buf = new StringBuffer(text.length());
			for (int i = 0; i < sa.length; i++) {
				buf.append(sa[i] + "\n");
			}
			// Every line was appended with a newline. The last one is removed unless the input
			// already ended with one, so the result keeps the input's trailing-newline state.
			if (!text.endsWith("\n")) {
				buf.setLength(buf.length() - 1);
			}
			return buf.toString();
		}
		
	}
	
	class UndoAction extends TextAction {
		
		public UndoAction() {
			super("undo");
			putValue(SHORT_DESCRIPTION, Helper.GRS("HEditorPane.UndoAction.Description"));
		}
		
		@Override
		public void actionPerformed(ActionEvent e) {
			undo();
		}
		
	}
	
	// Konstruktur
	
	public HEditorPane() {
		// Goes through the overridden setDocument, so a tab size that is already set reaches the
		// new document.
		setDocument(new UndoableDocument());
		addKeyListener(new KeyAdapter() {
			
			@Override
			public void keyPressed(final KeyEvent e) {
				// getModifiersEx must equal the mask exactly, so Ctrl+Alt+Z, for example, triggers
				// neither undo nor redo.
				if (e.getKeyCode() == KeyEvent.VK_Z && e.getModifiersEx() == KeyEvent.CTRL_DOWN_MASK) {
					undo();
				} else if (e.getKeyCode() == KeyEvent.VK_Z && e.getModifiersEx() == (KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK)) {
					redo();
				}
			}
			
		});
		popupmenu = new JPopupMenu(Helper.GRS("HTextField.PopupMenu.Title"));
		// The listener is kept in a field so that setEditable and setEnabled can detach and
		// reattach it.
		mouselistener = SwingUtils.createMouseListenerForPopupMenu(this, popupmenu);
		addMouseListener(mouselistener);
		JMenuItem mi = popupmenu.add(new JMenuItem(Helper.GRS("HTextField.PopupMenu.Undo"), HIconFactory.getMenuIcon("undo")));
		mi.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(final ActionEvent e) {
				undo();
			}
			
		});
		// Shows the same keystrokes that the key listener above handles.
		mi.setAccelerator(KeyStroke.getKeyStroke("control Z"));
		mi = popupmenu.add(new JMenuItem(Helper.GRS("HTextField.PopupMenu.Redo"), HIconFactory.getMenuIcon("redo")));
		mi.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(final ActionEvent e) {
				redo();
			}
			
		});
		mi.setAccelerator(KeyStroke.getKeyStroke("control shift Z"));
		popupmenu.addSeparator();
		mi = popupmenu.add(new JMenuItem(Helper.GRS("HTextField.PopupMenu.Cut"), HIconFactory.getMenuIcon("editcut")));
		// Cut, copy and paste use the kit's actions found by name. Their keystrokes come from the
		// look-and-feel input map.
		mi.addActionListener(getAction(DefaultEditorKit.cutAction));
		mi.setAccelerator(getKeyStrokeForAction(DefaultEditorKit.cutAction));
		mi = popupmenu.add(new JMenuItem(Helper.GRS("HTextField.PopupMenu.Copy"), HIconFactory.getMenuIcon("editcopy")));
		mi.addActionListener(getAction(DefaultEditorKit.copyAction));
		mi.setAccelerator(getKeyStrokeForAction(DefaultEditorKit.copyAction));
		mi = popupmenu.add(new JMenuItem(Helper.GRS("HTextField.PopupMenu.Paste"), HIconFactory.getMenuIcon("editpaste")));
		mi.addActionListener(getAction(DefaultEditorKit.pasteAction));
		mi.setAccelerator(getKeyStrokeForAction(DefaultEditorKit.pasteAction));
		mi = popupmenu.add(new JMenuItem(Helper.GRS("HTextField.PopupMenu.Delete"), HIconFactory.getMenuIcon("editshred")));
		mi.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(final ActionEvent e) {
				// Clears the whole document, not just the selection.
				setText("");
			}
			
		});
		popupmenu.addSeparator();
		mi = popupmenu.add(new JMenuItem(Helper.GRS("HTextField.PopupMenu.SelectAll"), HIconFactory.getMenuIcon("frame_edit")));
		mi.addActionListener(getAction(DefaultEditorKit.selectAllAction));
		mi.setAccelerator(getKeyStrokeForAction(DefaultEditorKit.selectAllAction));
		// Applies the static font and tab size that are current when the pane is built.
		setDefaultPrefs();
		// Registers the pane so that later setDefaultFont and setDefaultTabSize calls reach it.
		editors.add(this);
	}
	
	// Instanzmethoden
	
	public synchronized void addAction(final Action action) {
		if (action == null) {
			return;
		}
		// Names are checked against the full merged list, kit actions included. A duplicate name
		// is reported and the action is not added.
		if (getAction((String) action.getValue(Action.NAME)) != null) {
			System.err.println(getClass().getName() + ".addAction(): action '" + action.getValue(Action.NAME) + "' already present in " + this);
			return;
		}
		final Action[] tmp = new Action[userActions.length + 1];
		System.arraycopy(userActions, 0, tmp, 0, userActions.length);
		tmp[userActions.length] = action;
		userActions = tmp;
	}
	
	public void addActions(final Action[] actions) {
		if (actions == null) {
			return;
		}
		for (int i = 0; i < actions.length; i++) {
			addAction(actions[i]);
		}
	}
	
	/**
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	
	@Override
	public int compareTo(final Object o) {
		// Only identity gives 0; other panes are ordered by hash code.
		if (this == o) {
			return 0;
		}
		return hashCode() - o.hashCode();
	}
	
	/**
	 * Every button comes from getAction by name, including this pane's undo, redo and sort
	 * actions. The toolbar ends with a separator.
	 */
	public HToolBar createDefaultToolBar() {
		final HToolBar toolbar = new HToolBar();
		toolbar.add(getAction(DefaultEditorKit.cutAction), HIconFactory.getToolbarIcon("editcut"));
		toolbar.add(getAction(DefaultEditorKit.copyAction), HIconFactory.getToolbarIcon("editcopy"));
		toolbar.add(getAction(DefaultEditorKit.pasteAction), HIconFactory.getToolbarIcon("editpaste"));
		toolbar.addSeparator();
		toolbar.add(getAction("undo"), HIconFactory.getToolbarIcon("undo"));
		toolbar.add(getAction("redo"), HIconFactory.getToolbarIcon("redo"));
		toolbar.addSeparator();
		toolbar.add(getAction("sort-increasing"), HIconFactory.getToolbarIcon("sort-increasing"));
		toolbar.add(getAction("sort-decreasing"), HIconFactory.getToolbarIcon("sort-decreasing"));
		toolbar.addSeparator();
		return toolbar;
	}
	
	/**
	 * Linear search over the merged list; the first action whose NAME equals the argument wins,
	 * and null means none matched.
	 */
	public Action getAction(final String actionName) {
		final Action[] actions = getActions();
		for (int i = 0; i < actions.length; i++) {
			if (actions[i].getValue(Action.NAME).equals(actionName)) {
				return actions[i];
			}
		}
		return null;
	}
	
	@Override
	public Action[] getActions() {
		Action[] kitActions = super.getActions();
		// Instance fields are still null if this runs from the superclass constructor, before
		// field initializers have run.
		Action[] paneActions = actions != null ? actions : new Action[0];
		Action[] addedActions = userActions != null ? userActions : new Action[0];
		// augmentList lets the second list take precedence for equal names, so pane actions
		// override kit actions, and added actions override both.
		return TextAction.augmentList(TextAction.augmentList(kitActions, paneActions), addedActions);
	}
	
	/* static */public final static synchronized Font getDefaultFont() {
		return defaultFont;
	}
	
	/* static */public final static synchronized int getDefaultTabSize() {
		// Returns -1 until a tab size has been set.
		return defaultTabSize;
	}
	
	public JPopupMenu getJPopupMenu() {
		return popupmenu;
	}
	
	/**
	 * Reads the look-and-feel's shared editor-pane focus input map, not this pane's own input map.
	 */
	public KeyStroke getKeyStrokeForAction(String action) {
		InputMap im = (InputMap) UIManager.get("EditorPane.focusInputMap");
		if (im == null) {
			return null;
		} else {
			KeyStroke firstKeyStroke = null;
			KeyStroke secondKeyStroke = null;
			KeyStroke[] ks = im.allKeys();
			for (int i = 0; i < ks.length; i++) {
				String s = (String) im.get(ks[i]);
				// Keeps the first two keystrokes bound to the action name and ignores any further
				// ones.
				if (firstKeyStroke == null && s != null && s.equals(action)) {
					firstKeyStroke = ks[i];
				} else if (secondKeyStroke == null && s != null && s.equals(action)) {
					secondKeyStroke = ks[i];
				}
			}
			// The second matching binding is preferred only when the first has no modifiers.
			// Results depend on the order of allKeys().
			if (firstKeyStroke != null && secondKeyStroke != null && firstKeyStroke.getModifiers() == 0) {
				// Example: if the first match is a key with no modifiers and the second is Ctrl+X,
				// Ctrl+X is returned.
				return secondKeyStroke;
			} else {
				return firstKeyStroke;
			}
		}
	}
	
	public void insertText(String text) {
		// Replaces the current selection, or inserts at the caret when nothing is selected.
		replaceSelection(text);
	}
	
	public void redo() {
		try {
			final UndoableDocument doc = (UndoableDocument) getDocument();
			// Beeps when there is nothing to redo.
			if (doc.canRedo()) {
				doc.redo();
			} else {
				SwingUtils.beep();
			}
		} catch (final Exception ex) {
			System.err.println(ex);
		}
	}
	
	/* static */public final static synchronized void setDefaultFont(final Font font) {
		defaultFont = font;
		// Holds the class lock while pushing the font to every registered pane, so calls to the
		// two static setters cannot interleave.
		final Iterator<HEditorPane> i = editors.iterator();
		while (i.hasNext()) {
			i.next().setDefaultPrefs();
		}
	}
	
	private void setDefaultPrefs() {
		final Document doc = getDocument();
		// A tab size of zero or less and a null font are never applied. Clearing a default
		// therefore leaves existing panes unchanged.
		if (doc != null && defaultTabSize > 0) {
			// Stored as a document property, which plain-text views read as the tab width.
			doc.putProperty(PlainDocument.tabSizeAttribute, new Integer(defaultTabSize));
		}
		if (defaultFont != null) {
			setFont(defaultFont);
		}
		repaint();
	}
	
	/* static */public final static synchronized void setDefaultTabSize(final int size) {
		// Any int is stored, but setDefaultPrefs and setDocument apply only positive values.
		defaultTabSize = size;
		final Iterator<HEditorPane> i = editors.iterator();
		while (i.hasNext()) {
			i.next().setDefaultPrefs();
		}
	}
	
	@Override
	public void setDocument(final Document doc) {
		// Runs during construction too, so doc must not be null; the current static default, once
		// set, is stored before the document is installed.
		if (defaultTabSize > 0) {
			doc.putProperty(PlainDocument.tabSizeAttribute, new Integer(defaultTabSize));
		}
		super.setDocument(doc);
	}
	
	/**
	 * 
	 * @see javax.swing.text.JTextComponent#setEditable(boolean)
	 */
	
	@Override
	public void setEditable(final boolean e) {
		// The popup listener is attached only while the pane is editable, and once at most.
		if (e) {
			if (mouselistener != null) {
				removeMouseListener(mouselistener);
				addMouseListener(mouselistener);
			}
		} else {
			if (mouselistener != null) {
				removeMouseListener(mouselistener);
			}
		}
		super.setEditable(e);
	}
	
	@Override
	public void setEnabled(final boolean e) {
		// Same detach and reattach pattern as setEditable. Both methods share one listener, so
		// enabling reattaches it whatever the editable state is, and the reverse also holds.
		if (e) {
			if (mouselistener != null) {
				removeMouseListener(mouselistener);
				addMouseListener(mouselistener);
			}
		} else {
			if (mouselistener != null) {
				removeMouseListener(mouselistener);
			}
		}
		super.setEnabled(e);
	}
	
	public void undo() {
		try {
			final UndoableDocument doc = (UndoableDocument) getDocument();
			// Beeps when there is nothing to undo. A document that is not an UndoableDocument
			// causes a ClassCastException, which is printed.
			if (doc.canUndo()) {
				doc.undo();
			} else {
				SwingUtils.beep();
			}
		} catch (final Exception ex) {
			System.err.println(ex);
		}
	}
	
}
