/*
 * Drives the demo frame's requester buttons as a user would and checks what the demo prints for
 * each answer. The frame is started once and kept in a static field. press registers an answer
 * with Dialogs, clicks a named button while System.out is redirected, and returns the captured
 * text; the answer acts on whichever dialog Dialogs.showing reports. Values are read out of
 * dialogs through one-element arrays, because the answers are anonymous classes and can only
 * capture final locals. The look-and-feel test changes the global UIManager setting, and nothing
 * here resets it.
 */
package de.melsatix.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.melsatix.Dialogs;
import de.melsatix.jreqtools.StringCheckers;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/** The main demo's buttons, each printing what its requester returned. */
public class JReqToolsDemoFrameTest {

  /**
   * Every test is bounded by the shared limit, so a dialog nobody closes fails the test instead of
   * hanging the run.
   */
  @Rule public Timeout limit = Dialogs.LIMIT;

  private static JFrame frame;

  @BeforeClass
  public static void start() throws Exception {
    // Starts the demo by class name before the window lookup below, which needs the frame to
    // exist.
    Dialogs.start("de.melsatix.demo.JReqToolsDemoFrame");
    frame = (JFrame) Dialogs.window("de.melsatix.demo.JReqToolsDemoFrame");
  }

  @AfterClass
  public static void allowExit() {
    // Runs after all tests of the class and clears any security manager set for the run.
    System.setSecurityManager(null);
  }

  /** Presses the button; the answer acts on the dialog it opens. Returns what the demo printed. */
  private static String press(final String button, Runnable answer) throws Exception {
    // Registered before the click, so the answer is in place when the dialog opens.
    Dialogs.whenShown(answer);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Autoflush is on, so each println reaches the buffer at once.
    System.setOut(new PrintStream(printed, true));
    try {
      Dialogs.click(new Runnable() { public void run() {
        Dialogs.button(frame.getContentPane(), button).doClick();
      } });
    } finally {
      // Restored in finally, so a failing click does not leave System.out pointing at the buffer
      // for later tests.
      System.setOut(out);
    }
    // Decoded with the platform default charset, the same one the PrintStream above encoded with.
    return printed.toString();
  }

  private static void ok() {
    // Presses Ok on whatever dialog is showing at that moment, so it also works for a dialog
    // opened from inside another.
    Dialogs.button(Dialogs.showing().getContentPane(), "Ok").doClick();
  }

  @Test
  public void numberRequesterKeepsItsDialogOnBadInput() throws Exception {
    final String[] error = new String[1];
    String printed = press("Byte", new Runnable() { public void run() {
      final JDialog dialog = Dialogs.showing();
      JComboBox combo = Dialogs.find(dialog.getContentPane(), JComboBox.class);
      // 300 lies outside the byte range of -128 to 127, so the first Ok must be refused.
      combo.setSelectedItem("300");
      // Queued before ok(), because that call shows an error dialog owned by this one and does not
      // return until it is hidden. The queued runnable runs from that dialog's event loop, records
      // its text and hides it.
      SwingUtilities.invokeLater(new Runnable() { public void run() {
        JDialog shown = (JDialog) dialog.getOwnedWindows()[0];
        error[0] = Dialogs.texts(shown.getContentPane());
        shown.setVisible(false);
      } });
      ok();
      // The dialog stays open after the refusal, so a valid value and a second Ok complete it, and
      // only this answer is printed.
      combo.setSelectedItem("42");
      ok();
    } });
    // The error dialog must show the byte checker's own failure message.
    assertTrue(error[0], error[0].contains(StringCheckers.getByteChecker().getFailMessage()));
    assertEquals("You entered '42'\n", printed);
  }

  @Test
  public void stringRequesterOffersItsDefaultChoices() throws Exception {
    final int[] choices = new int[1];
    String printed = press("String", new Runnable() { public void run() {
      JComboBox combo = Dialogs.find(Dialogs.showing().getContentPane(), JComboBox.class);
      choices[0] = combo.getItemCount();
      // Index 3 is the fourth of the default choices, the name the expected output shows.
      combo.setSelectedIndex(3);
      ok();
    } });
    assertEquals(5, choices[0]);
    assertEquals("You entered 'John Doe'\n", printed);
  }

  @Test
  public void passwordAndLoginRequestersReturnWhatWasTyped() throws Exception {
    assertEquals("You entered 'secret'\n", press("Password", new Runnable() { public void run() {
      Dialogs.find(Dialogs.showing().getContentPane(), JPasswordField.class).setText("secret");
      ok();
    } }));
    assertEquals("You entered 'jane' and 'pw'\n", press("Login", new Runnable() { public void run() {
      // JPasswordField is a subclass of JTextField, so this lookup must yield the name field and
      // not the password field for the expected output to hold.
      Dialogs.find(Dialogs.showing().getContentPane(), JTextField.class).setText("jane");
      Dialogs.find(Dialogs.showing().getContentPane(), JPasswordField.class).setText("pw");
      ok();
    } }));
  }

  @Test
  public void colorAndFontRequestersReturnTheChoice() throws Exception {
    // The expected text is built from Color.toString, so the demo must print the Color object
    // itself.
    assertEquals("You selected '" + Color.BLUE + "'\n", press("Color", new Runnable() { public void run() {
      Dialogs.find(Dialogs.showing().getContentPane(), JColorChooser.class).setColor(Color.BLUE);
      ok();
    } }));
    final String[] name = new String[1];
    String printed = press("Font", new Runnable() { public void run() {
      JList names = Dialogs.find(Dialogs.showing().getContentPane(), JList.class);
      names.setSelectedIndex(1);
      // The chosen name is captured so that the assertion does not depend on which fonts the
      // machine has.
      name[0] = (String) names.getSelectedValue();
      ok();
    } });
    // Font.toString writes name= followed by the font name and a comma, so this checks that the
    // printed font carries the chosen name.
    assertTrue(printed, printed.contains("name=" + name[0] + ","));
  }

  @Test
  public void lookAndFeelRequesterAppliesTheChosenOne() throws Exception {
    final String motif = "de.melsatix.swing.plaf.motif.MotifLookAndFeel";
    String printed = press("LookAndFeel", new Runnable() { public void run() {
      JList list = Dialogs.find(Dialogs.showing().getContentPane(), JList.class);
      ListModel model = list.getModel();
      for (int i = 0; i < model.getSize(); i++) {
        // The list holds UIManager.LookAndFeelInfo entries; the entry whose class name matches is
        // selected, and if several match, the last one wins.
        if (((UIManager.LookAndFeelInfo) model.getElementAt(i)).getClassName().equals(motif)) list.setSelectedIndex(i);
      }
      ok();
    } });
    assertEquals("You selected '" + motif + "'\n", printed);
    // Checks through the installed look and feel's ID that the choice was applied globally and not
    // just printed.
    assertEquals("Motif_FA", UIManager.getLookAndFeel().getID());
  }

  @Test
  public void progressTrackerStopsOnCancel() throws Exception {
    final JProgressBar[] bar = new JProgressBar[1];
    press("ProgressTracker", new Runnable() { public void run() {
      // Kept so that the bar's final state can be read after the dialog has closed.
      bar[0] = Dialogs.find(Dialogs.showing().getContentPane(), JProgressBar.class);
      Dialogs.button(Dialogs.showing().getContentPane(), "Cancel").doClick();
    } });
    // A value below the maximum shows that the task was stopped early rather than run to its end.
    assertTrue(bar[0].getValue() + " of " + bar[0].getMaximum(), bar[0].getValue() < bar[0].getMaximum());
  }
}
