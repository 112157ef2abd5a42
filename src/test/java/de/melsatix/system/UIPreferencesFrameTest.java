/*
 * Drives UIPreferencesFrame the way a user would. pressOkWithBlinkRate opens the TextField tab,
 * ticks the blink-rate checkbox, picks a rate and presses Ok inside Dialogs.click. The tests then
 * check two things: a valid rate reaches UIManager when the next frame starts, and a rate that is
 * no number still leaves the checkbox flag stored.
 */
package de.melsatix.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.melsatix.Dialogs;
import de.melsatix.util.FileUtils;

import java.awt.Component;
import java.awt.Container;
import java.io.File;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;

import org.junit.AfterClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class UIPreferencesFrameTest {

  @Rule public Timeout limit = Dialogs.LIMIT;

  @AfterClass
  public static void removeStoredPreferences() {
    System.setSecurityManager(null);
    FileUtils.deleteDirectory(new File(System.getProperty("user.home"), ".JavaUI"));
  }

  /**
   * Searches depth-first for a showing combo box whose first item is "100". isShowing skips the
   * boxes on hidden tabs, and null means no such box was found.
   */
  private static JComboBox blinkRates(Container container) {
    for (Component c : container.getComponents()) {
      if (c instanceof JComboBox && c.isShowing() && "100".equals(((JComboBox) c).getItemAt(0))) return (JComboBox) c;
      if (c instanceof Container && blinkRates((Container) c) != null) return blinkRates((Container) c);
    }
    return null;
  }

  /** Starts the frame, sets the default context's blink rate and presses Ok. */
  private static void pressOkWithBlinkRate(final String rate) throws Exception {
    Dialogs.start("de.melsatix.system.UIPreferencesFrame");
    final JFrame frame = (JFrame) Dialogs.window("de.melsatix.system.UIPreferencesFrame");
    Dialogs.click(new Runnable() { public void run() {
      JTabbedPane tabs = Dialogs.find(frame.getContentPane(), JTabbedPane.class);
      tabs.setSelectedIndex(tabs.indexOfTab("TextField"));
      JComboBox rates = blinkRates(frame.getContentPane());
      // Ticks the checkbox that shares the rate box's parent; the second test reads this flag
      // back.
      Dialogs.find(rates.getParent(), JCheckBox.class).doClick();
      rates.setSelectedItem(rate);
      Dialogs.button(frame.getContentPane(), "Ok").doClick();
    } });
    frame.dispose();
  }

  @Test
  public void okStoresWhatTheNextStartApplies() throws Exception {
    pressOkWithBlinkRate("200");
    Dialogs.start("de.melsatix.demo.LFScreenshotFrame");
    assertEquals(200, UIManager.get("TextField.caretBlinkRate"));
  }

  @Test
  public void aRateThatIsNoNumberLeavesTheOtherSettingsSaved() throws Exception {
    // Starts from no stored preferences, so the assertion sees only what this Ok stored.
    FileUtils.deleteDirectory(new File(System.getProperty("user.home"), ".JavaUI"));
    // the combo box reports the typed rate at once
    Dialogs.whenShown(new Runnable() { public void run() { Dialogs.showing().setVisible(false); } });
    pressOkWithBlinkRate("fast");
    assertTrue(UIPreferences.getSetCaretBlinkRate(UIPreferences.DEFAULT_CONTEXT));
  }
}
