package de.melsatix.swing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.JPopupMenu;
import javax.swing.text.PlainDocument;

import org.junit.Test;

public class TextComponentsTest {

  @Test
  public void textFieldUndoesAndRedoesEdits() throws Exception {
    HTextField field = new HTextField();
    field.getDocument().insertString(0, "abc", null);
    field.undo();
    assertEquals("", field.getText());
    field.redo();
    assertEquals("abc", field.getText());
  }

  @Test
  public void editorPaneToolBarButtonsActOnThePane() throws Exception {
    HEditorPane pane = new HEditorPane();
    pane.getDocument().insertString(0, "text", null);
    HToolBar toolbar = pane.createDefaultToolBar();
    for (Component c : toolbar.getComponents()) {
      if (c instanceof AbstractButton && "undo".equals(((AbstractButton) c).getAction().getValue(javax.swing.Action.NAME))) {
        ((AbstractButton) c).doClick();
      }
    }
    assertEquals("", pane.getText());
  }

  @Test
  public void editorPaneKeepsTheDocumentTabSizeUntilADefaultIsSet() {
    assertEquals(8, new HEditorPane().getDocument().getProperty(PlainDocument.tabSizeAttribute));
  }

  @Test
  public void formattedTextFieldShowsItsInitialValue() {
    assertEquals("42", new HFormattedTextField(Integer.valueOf(42)).getText());
  }

  @Test
  public void editableListAddsThePopupsStrings() {
    HEditableList list = new HEditableList(new String[] { "a", "b" });
    JPopupMenu popup = list.createPopupMenuFromStringArray(new String[] { "x" }, "hotlistadd");
    ((AbstractButton) popup.getComponent(0)).doClick();
    assertArrayEquals(new String[] { "a", "b", "x" }, (String[]) list.get());
  }
}
