/*
 * Runs the demo programs end to end. Each test starts one through Dialogs.start, drives it with
 * clicks on the event thread, answers its modal dialogs from a background thread, and checks
 * windows, component state or printed output. Two tests start a program twice and pass only if the
 * second run reads what the first saved. A preferences folder is wiped once for the class, windows
 * are disposed after every test, and the security manager is removed after the last one.
 */
package de.melsatix.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.melsatix.Dialogs;
import de.melsatix.util.FileUtils;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class DemosTest {

  @Rule public Timeout limit = Dialogs.LIMIT;

  private static final File HOME = new File(System.getProperty("user.home"));

  @BeforeClass
  public static void freshPreferences() {
    // Deletes the user's .JavaGPE folder so that nothing left there by earlier runs changes the
    // first start, such as whether the tips window opens.
    FileUtils.deleteDirectory(new File(HOME, ".JavaGPE"));
  }

  @AfterClass
  public static void allowExit() {
    // Removes the manager that Dialogs.start installed, so that System.exit ends the JVM again.
    System.setSecurityManager(null);
  }

  @After
  public void closeWindows() {
    // Disposes every window, including those of programs started earlier, so that window() and
    // showing() in the next test find only new ones.
    for (Window w : Window.getWindows()) w.dispose();
  }

  /** Answers the next dialog with the button of the label. */
  private static void answer(final String label) {
    // Must be called before the action that opens the dialog; if none shows within the wait,
    // showing() is null and the click fails on the event thread.
    Dialogs.whenShown(new Runnable() { public void run() {
      Dialogs.button(Dialogs.showing().getContentPane(), label).doClick();
    } });
  }

  @Test
  public void tipsOpenAtStartWhileTheirBoxIsSet() throws Exception {
    Dialogs.start("de.melsatix.demo.JReqToolsDemoFrame");
    // The cast works because Swing classes come through the platform loader, which the test
    // shares; only the demo's own classes are loaded afresh.
    final JFrame tips = (JFrame) Dialogs.window("de.melsatix.jreqtools.TipOfTheDay");
    final Window frame = Dialogs.window("de.melsatix.demo.JReqToolsDemoFrame");
    assertNotNull(tips);
    // Registered before the close, which is expected to ask a question; the modal dialog runs its
    // own event loop, so the Yes click runs while click is still waiting.
    answer("Yes");
    Dialogs.click(new Runnable() { public void run() {
      Dialogs.find(tips.getContentPane(), JCheckBox.class).setSelected(false);
      frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    } });
    // Clears the first run's windows before the restart, so the lookups below can see only the
    // second run.
    closeWindows();
    Dialogs.start("de.melsatix.demo.JReqToolsDemoFrame");
    assertNotNull(Dialogs.window("de.melsatix.demo.JReqToolsDemoFrame"));
    assertNull(Dialogs.window("de.melsatix.jreqtools.TipOfTheDay"));
  }

  @Test
  public void okCancelFrameKeepsItsTextBetweenStarts() throws Exception {
    Dialogs.start("de.melsatix.demo.JReqToolsOkCancelFrame");
    final JFrame frame = (JFrame) Dialogs.window("de.melsatix.demo.JReqToolsOkCancelFrame");
    Dialogs.click(new Runnable() { public void run() {
      Dialogs.find(frame.getContentPane(), JTextField.class).setText("kept");
      // Ok is expected to save the field's text, which the second start then reads back.
      Dialogs.button(frame.getContentPane(), "Ok").doClick();
    } });
    closeWindows();
    Dialogs.start("de.melsatix.demo.JReqToolsOkCancelFrame");
    JFrame again = (JFrame) Dialogs.window("de.melsatix.demo.JReqToolsOkCancelFrame");
    assertEquals("kept", Dialogs.find(again.getContentPane(), JTextField.class).getText());
  }

  /** Types the name into the chooser the button opens, presses its OK; returns the message. */
  private static String choose(final JFrame frame, final String button, final String ok, final String typed,
                               final File[] currentDirectory) throws Exception {
    // A one element array, so that the anonymous runnables can hand the text back.
    final String[] message = new String[1];
    Dialogs.whenShown(new Runnable() { public void run() {
      JDialog dialog = Dialogs.showing();
      JFileChooser chooser = Dialogs.find(dialog.getContentPane(), JFileChooser.class);
      Dialogs.find(chooser, JTextField.class).setText(typed);
      currentDirectory[0] = chooser.getCurrentDirectory();
      // Queued before OK is clicked: if OK opens a modal message, that dialog's event loop runs
      // this while it shows, reads its texts and hides it, so the click can return.
      SwingUtilities.invokeLater(new Runnable() { public void run() {
        message[0] = Dialogs.texts(Dialogs.showing().getContentPane());
        Dialogs.showing().setVisible(false);
      } });
      Dialogs.button(dialog.getContentPane(), ok).doClick();
    } });
    // Opening the requester blocks inside click until every nested dialog has closed, so
    // message[0] is set by the time it returns.
    Dialogs.click(new Runnable() { public void run() {
      Dialogs.button(frame.getContentPane(), button).doClick();
    } });
    return message[0];
  }

  @Test
  public void fileRequesterDemoTakesTypedNames() throws Exception {
    Dialogs.start("de.melsatix.demo.JReqToolsDemoFrame_FileRequester");
    JFrame frame = (JFrame) Dialogs.window("de.melsatix.demo.JReqToolsDemoFrame_FileRequester");
    File[] current = new File[1];
    String absolute = new File(HOME, "typed/abs.txt").getAbsolutePath();
    String message = choose(frame, "request file or directory (save mode)", "Save", absolute, current);
    assertTrue(message, message.contains("You have selected:\n" + absolute + "\n"));
    message = choose(frame, "request file or directory (load mode)", "Load", "typed.txt", current);
    // A relative name is resolved against the chooser's current directory, which choose recorded
    // before pressing Load.
    assertTrue(message, message.contains("You have selected:\n" + new File(current[0], "typed.txt") + "\n"));

    // save mode without a name: the error shows and the requester stays open until Cancel
    final String[] refused = new String[1];
    Dialogs.whenShown(new Runnable() { public void run() {
      final JDialog requester = Dialogs.showing();
      Dialogs.find(Dialogs.find(requester.getContentPane(), JFileChooser.class), JTextField.class).setText("");
      SwingUtilities.invokeLater(new Runnable() { public void run() {
        for (Window w : Window.getWindows()) {
          // The requester itself is skipped; any other showing dialog is the refusal message,
          // whose texts are kept before it is hidden.
          if (w instanceof JDialog && w.isShowing() && w != requester) {
            refused[0] = Dialogs.texts(((JDialog) w).getContentPane());
            w.setVisible(false);
          }
        }
        // Queued only after the message is gone, so Cancel is what finally closes the requester
        // and lets click return.
        SwingUtilities.invokeLater(new Runnable() { public void run() {
          Dialogs.button(requester.getContentPane(), "Cancel").doClick();
        } });
      } });
      Dialogs.button(requester.getContentPane(), "Save").doClick();
    } });
    Dialogs.click(new Runnable() { public void run() {
      Dialogs.button(frame.getContentPane(), "request file or directory (save mode)").doClick();
    } });
    assertTrue(refused[0], refused[0].contains("No file is selected."));
  }

  @Test
  public void genericRequesterPrintsEveryResultAsText() throws Exception {
    // Answered before start, since main opens its dialog at once and start blocks until main
    // returns.
    answer("Ok");
    String printed = Dialogs.start("de.melsatix.demo.GenericRequester");
    assertTrue(printed, printed.contains("Result[1]=This is a default string.\nResult[2]=secret\n"));
    assertTrue(printed, printed.contains("Result[29]=[Two, Four, Five]\n"));
    assertTrue(printed, printed.contains("Result[31]=[One, Two, Three, Four, Five]\n"));
  }

  @Test
  public void selectRequesterDemoPrintsThePreselectedEntries() throws Exception {
    answer("Ok");
    // The whole output must match, so any extra line printed by main fails this test.
    assertEquals("Selection:\n-> 1 (Peter)\n-> 4 (Steven)\n-> 5 (Rachel)\n",
                 Dialogs.start("de.melsatix.demo.SelectRequesterDemo"));
  }

  @Test
  public void screenshotFrameHasItsMenusAndButtons() throws Exception {
    Dialogs.start("de.melsatix.demo.LFScreenshotFrame");
    JFrame frame = (JFrame) Dialogs.window("de.melsatix.demo.LFScreenshotFrame");
    assertEquals(3, frame.getJMenuBar().getMenuCount());
    assertNotNull(Dialogs.button(frame.getContentPane(), "Cancel"));
  }

  @Test
  public void specialCharacterFrameSelectsOneCharacterAtATime() throws Exception {
    Dialogs.start("de.melsatix.jreqtools.SpecialCharacterFrame");
    final JFrame frame = (JFrame) Dialogs.window("de.melsatix.jreqtools.SpecialCharacterFrame");
    final AbstractButton first = Dialogs.find(frame.getContentPane(), JToggleButton.class);
    // Assumes the second child of the first toggle's parent is another button; after clicking
    // both, only the second may remain selected.
    final AbstractButton second = (AbstractButton) first.getParent().getComponent(1);
    Dialogs.click(new Runnable() { public void run() { first.doClick(); second.doClick(); } });
    assertFalse(first.isSelected());
    assertTrue(second.isSelected());
  }
}
