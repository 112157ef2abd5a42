/*
 * Drives single requesters directly rather than through the demo. Each test registers an answer
 * with Dialogs.whenShown, calls request with no parent frame, and then checks the return code and
 * the requester's state; a return of 0 is what Ok yields here. The tests cover reuse of one
 * requester, selection modes, and the font, icon, progress, icon factory and file editor
 * requesters. They also cover icon lookup through a class loader over a folder whose path holds a
 * space.
 */
package de.melsatix.jreqtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import de.melsatix.Dialogs;
import de.melsatix.swing.HEditorPane;
import de.melsatix.swing.HIconFactory;
import de.melsatix.util.FileUtils;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class RequesterTest {

  @Rule public Timeout limit = Dialogs.LIMIT;

  /** Counts how often Ok is handled. */
  static class CountingRequester extends TextRequester {
    int oks = 0;
    CountingRequester() { super("message", "text"); }
    protected void ok() { oks++; super.ok(); }
  }

  @Test
  public void okIsHandledOnceOnEveryUseOfARequester() {
    final CountingRequester requester = new CountingRequester();
    // Reuses one requester three times; if handlers piled up over uses, oks would run ahead of
    // use, for instance 1, 3, 6.
    for (int use = 1; use <= 3; use++) {
      Dialogs.whenShown(new Runnable() { public void run() { requester.ok.doClick(); } });
      assertEquals(0, requester.request((JFrame) null));
      assertEquals(use, requester.oks);
    }
  }

  @Test
  public void requestObjectOffersASingleSelection() {
    final int[] mode = new int[1];
    Dialogs.whenShown(new Runnable() { public void run() {
      JList list = Dialogs.find(Dialogs.showing().getContentPane(), JList.class);
      mode[0] = list.getSelectionMode();
      list.setSelectedIndex(1);
      // Closes the dialog by hiding it instead of pressing a button, since only the selection mode
      // read above matters here.
      Dialogs.showing().setVisible(false);
    } });
    JReqTools.requestObject((JFrame) null, "title", "prompt", new Object[] { "a", "b", "c" });
    assertEquals(ListSelectionModel.SINGLE_SELECTION, mode[0]);
    // Both constructors, with and without a preselected item, must give a single-selection
    // requester.
    assertFalse(new SelectRequester("m", new Object[] { "a", "b" }, "b").isMultiSelection());
    assertFalse(new SelectRequester("m", new Object[] { "a", "b" }).isMultiSelection());
  }

  @Test
  public void fontRequesterKeepsAFontItsListLacksBesideAHiddenParent() {
    FontRequester requester = new FontRequester("m", new Font("Serif", Font.BOLD, 14));
    // With fixed-width fonts only, the list may lack Serif, and the parent is a panel in no
    // visible window; Ok must still hand back the font given at construction.
    requester.setFixedWidthOnly(true);
    requester.setParentComponent(new JPanel());
    Dialogs.whenShown(new Runnable() { public void run() {
      Dialogs.button(Dialogs.showing().getContentPane(), "Ok").doClick();
    } });
    assertEquals(0, requester.request((JFrame) null));
    assertEquals(new Font("Serif", Font.BOLD, 14), requester.getFont());
  }

  @Test
  public void doubleClickOnAnIconChoosesIt() {
    final Icon[] icons = { de.melsatix.swing.HIconFactory.getIcon("about"), de.melsatix.swing.HIconFactory.getIcon("error") };
    final IconRequester requester = new IconRequester("title", icons, icons[0]);
    Dialogs.whenShown(new Runnable() { public void run() {
      // The parent of the first toggle button holds all the icon buttons, and component 1 is the
      // button for icons[1].
      JToggleButton button = (JToggleButton) Dialogs.find(Dialogs.showing().getContentPane(), JToggleButton.class).getParent().getComponent(1);
      button.setSelected(true);
      // A click count of 2 at (5, 5) makes a double click, which must close the dialog as Ok does.
      button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
    } });
    assertEquals(0, requester.request((JFrame) null));
    assertSame(icons[1], requester.getIcon());
  }

  @Test
  public void progressTrackerRunsTheTaskToItsEnd() {
    final int[] state = new int[2];
    ProgressTask task = new ProgressTask() {
      public void cancel() {}
      public int getCurrent() { return state[0]; }
      public String getCurrentText() { return "" + state[0]; }
      public int getMaximum() { return 10; }
      public int getMinimum() { return 0; }
      // Counts state[0] up to 10 and notes in state[1] whether the inherited dialog field was set
      // while the task ran.
      public void run() { for (state[0] = 0; state[0] < 10; state[0]++) {} state[1] = dialog != null ? 1 : 0; }
    };
    // start returns only after the task has finished, so its state can be checked straight away.
    new ProgressTracker("message", task).start(null);
    assertEquals(10, state[0]);
    assertEquals(1, state[1]);
    assertEquals(null, Dialogs.showing());
  }

  @Test
  public void iconFactoryReturnsTheChosenIconsName() {
    final Icon home = HIconFactory.getFolderIcon("home");
    Dialogs.whenShown(new Runnable() { public void run() {
      for (Component c : Dialogs.find(Dialogs.showing().getContentPane(), JToggleButton.class).getParent().getComponents()) {
        // Compared by identity, so the factory must hand out the same Icon instance for a given
        // name each time.
        if (((JToggleButton) c).getIcon() == home) ((JToggleButton) c).doClick();
      }
      Dialogs.button(Dialogs.showing().getContentPane(), "Ok").doClick();
    } });
    // The result is the chosen folder icon's name, not the icon.
    assertEquals("home", HIconFactory.requestFolderIcon(new JFrame("icons"), "blue"));
  }

  @Test
  public void iconFactoryListsIconsInAFolderWithASpace() throws Exception {
    // A temp folder whose name contains a space, holding one empty PNG at the path the icon
    // factory looks in.
    File folder = Files.createTempDirectory("with space").toFile();
    new File(folder, "de/melsatix/swing/icons").mkdirs();
    new File(folder, "de/melsatix/swing/icons/spaced.png").createNewFile();
    // Loads HIconFactory through a fresh loader over that folder and calls its private
    // getIconNames by reflection.
    Method names = Dialogs.freshLoader(folder).loadClass("de.melsatix.swing.HIconFactory").getDeclaredMethod("getIconNames", String.class);
    names.setAccessible(true);
    // The file name comes back without its extension.
    assertEquals(Arrays.asList("spaced"), Arrays.asList((String[]) names.invoke(null, "spaced")));
  }

  @Test
  public void fileEditorWritesTheFileBackOnlyOnOk() throws Exception {
    File file = File.createTempFile("edited", ".txt");
    FileUtils.writeToFile(file, "before");
    FileEditorRequester requester = new FileEditorRequester(file);
    // Cancel runs first and Ok second, both on the same requester and file.
    for (String button : new String[] { "Cancel", "Ok" }) {
      final String label = button;
      Dialogs.whenShown(new Runnable() { public void run() {
        Dialogs.find(Dialogs.showing().getContentPane(), HEditorPane.class).setText("after " + label);
        Dialogs.button(Dialogs.showing().getContentPane(), label).doClick();
      } });
      requester.request((JFrame) null);
      // Only Ok writes the pane's text back; after Cancel the file still holds its earlier
      // contents.
      assertEquals(label.equals("Ok") ? "after Ok" : "before", FileUtils.readStringFromFile(file));
    }
  }
}
