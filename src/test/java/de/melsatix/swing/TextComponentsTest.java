/*
 * Exercises the project's text components: undo and redo, the editor pane's toolbar and tab size,
 * whether an unused pane can be garbage collected, and the popup mouse listener. It also covers
 * the formatted field's first text, the editable list's popup, the time field's verifier and the
 * file-string chooser. Most checks work on components that are never shown; only the file chooser
 * opens a dialog, and Dialogs.whenShown answers it.
 */
package de.melsatix.swing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import de.melsatix.Dialogs;

import java.awt.Component;
import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class TextComponentsTest {

  @Rule public Timeout limit = Dialogs.LIMIT;

  @Test
  public void textFieldUndoesAndRedoesEdits() throws Exception {
    HTextField field = new HTextField();
    field.getDocument().insertString(0, "abc", null);
    // The whole insert is one edit, so a single undo empties the field.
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
      // Finds the toolbar button whose action is named undo; clicking it must undo the insert in
      // the pane the toolbar was made for.
      if (c instanceof AbstractButton && "undo".equals(((AbstractButton) c).getAction().getValue(javax.swing.Action.NAME))) {
        ((AbstractButton) c).doClick();
      }
    }
    assertEquals("", pane.getText());
  }

  @Test
  public void editorPaneKeepsTheDocumentTabSizeUntilADefaultIsSet() {
    // 8 is the tab size a PlainDocument starts with, so the pane must leave it alone until a
    // default is set.
    assertEquals(8, new HEditorPane().getDocument().getProperty(PlainDocument.tabSizeAttribute));
  }

  @Test
  public void anEditorPaneNoLongerUsedIsLetGo() throws Exception {
    // Nothing but this weak reference points at the pane, so it is cleared only if nothing the
    // pane set up keeps it reachable.
    WeakReference<HEditorPane> pane = new WeakReference<HEditorPane>(new HEditorPane());
    // Allows up to 50 collections 20 ms apart, about one second, before giving up.
    for (int i = 0; i < 50 && pane.get() != null; i++) {
      System.gc();
      Thread.sleep(20);
    }
    assertNull(pane.get());
  }

  @Test
  public void thePopupListenerIsRegisteredOnceAtMost() {
    JTextComponent[] fields = { new HTextField(), new HTextArea(), new HFormattedTextField(Integer.valueOf(1)), new HEditorPane() };
    for (JTextComponent field : fields) {
      int listeners = field.getMouseListeners().length;
      // Setting both again must leave the count unchanged; a second popup listener would show up
      // here.
      field.setEditable(true);
      field.setEnabled(true);
      assertEquals(field.getClass().getName(), listeners, field.getMouseListeners().length);
      field.setEditable(false);
      // Making the field read-only must remove exactly one listener.
      assertEquals(field.getClass().getName(), listeners - 1, field.getMouseListeners().length);
    }
  }

  @Test
  public void formattedTextFieldShowsItsInitialValue() {
    // The value's text must show at once, before any edit or focus change.
    assertEquals("42", new HFormattedTextField(Integer.valueOf(42)).getText());
  }

  @Test
  public void editableListAddsThePopupsStrings() {
    HEditableList list = new HEditableList(new String[] { "a", "b" });
    // The second argument is passed as it stands; clicking the single item must append its string
    // to the list.
    JPopupMenu popup = list.createPopupMenuFromStringArray(new String[] { "x" }, "hotlistadd");
    ((AbstractButton) popup.getComponent(0)).doClick();
    assertArrayEquals(new String[] { "a", "b", "x" }, (String[]) list.get());
  }

  @Test
  public void timeFieldRefusesABadTimeAndFileStringTakesAChosenFile() throws Exception {
    HTimeField time = new HTimeField(HTimeField.TimeFormat.HHMM, "no time");
    // "no time" does not fit the HHMM format, so the verifier refuses it.
    assertFalse(time.getInputVerifier().verify(time));

    final File dir = Files.createTempDirectory("chosen").toFile();
    HFileString fileString = new HFileString(new File(dir, "a.txt"));
    Dialogs.whenShown(new Runnable() { public void run() {
      JFileChooser chooser = Dialogs.find(Dialogs.showing().getContentPane(), JFileChooser.class);
      // Types a bare file name, which the chooser resolves in its current folder, the one holding
      // the file given at construction.
      Dialogs.find(chooser, JTextField.class).setText("b.txt");
      Dialogs.button(Dialogs.showing().getContentPane(), "Load").doClick();
    } });
    // The component's own button opens the chooser answered above.
    Dialogs.find(fileString, JButton.class).doClick();
    assertEquals(new File(dir, "b.txt"), fileString.getFile());
  }
}
