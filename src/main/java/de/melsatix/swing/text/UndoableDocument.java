/*
 * Keeps a private UndoManager that is subscribed to the document's undoable edits; the four
 * methods only forward to it.
 */
package de.melsatix.swing.text;

import javax.swing.text.PlainDocument;
import javax.swing.undo.UndoManager;

/**
 * A PlainDocument that records its edits, so that they can be undone and redone.
 */
public class UndoableDocument extends PlainDocument {

	private final UndoManager undoManager = new UndoManager();

	public UndoableDocument() {
		super();
		// Subscribed in the constructor, so every edit from the first one on is recorded;
		// UndoManager throws when asked to undo or redo with nothing available, so check canUndo
		// or canRedo first.
		addUndoableEditListener(undoManager);
	}

	public boolean canRedo() {
		return undoManager.canRedo();
	}

	public boolean canUndo() {
		return undoManager.canUndo();
	}

	public void redo() {
		undoManager.redo();
	}

	public void undo() {
		undoManager.undo();
	}

}
