/*
 * Installs the project's look-and-feel wrappers and checks that components get the wrappers' own
 * UI delegates. It then checks that UIPreferences registers the three wrappers and the ThreeD look
 * and feel. Each check changes the global UIManager setting, and the tests leave the last one in
 * place.
 */
package de.melsatix.swing.plaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.melsatix.Dialogs;
import de.melsatix.jreqtools.LookAndFeelRequester;
import de.melsatix.system.UIPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JTextArea;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class LookAndFeelsTest {

  @Rule public Timeout limit = Dialogs.LIMIT;

  /**
   * Installs the look and feel, then checks by simple class name that a button, a text area and a
   * file chooser each get a delegate named with the given prefix, for example Metal_ButtonUI.
   */
  private static void assertDelegates(LookAndFeel lookAndFeel, String prefix) throws Exception {
    UIManager.setLookAndFeel(lookAndFeel);
    assertEquals(prefix + "ButtonUI", new JButton().getUI().getClass().getSimpleName());
    assertEquals(prefix + "TextAreaUI", new JTextArea().getUI().getClass().getSimpleName());
    assertEquals(prefix + "FileChooserUI", new JFileChooser().getUI().getClass().getSimpleName());
  }

  @Test
  public void wrappersPaintThroughTheirOwnDelegates() throws Exception {
    assertDelegates(new de.melsatix.swing.plaf.metal.MetalLookAndFeel(), "Metal_");
    assertDelegates(new de.melsatix.swing.plaf.motif.MotifLookAndFeel(), "Motif_");
    assertDelegates(new de.melsatix.swing.plaf.windows.WindowsLookAndFeel(), "Windows_");
  }

  @Test
  public void uiPreferencesOffersTheThreeWrappersAndThreeD() {
    // Called for its effect: the installed list read below is expected to hold the wrappers once
    // UIPreferences has been used.
    UIPreferences.getFont();
    List<String> names = new ArrayList<String>();
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      names.add(info.getName());
    }
    assertTrue(names.toString(), names.contains("Metal (with Font Antialiasing)"));
    assertTrue(names.toString(), names.contains("CDE/Motif (with Font Antialiasing)"));
    assertTrue(names.toString(), names.contains("Windows (with Font Antialiasing)"));
    assertTrue(names.toString(), names.contains("ThreeD"));
    LookAndFeelRequester.LookAndFeelInfo info =
        new LookAndFeelRequester.LookAndFeelInfo("x", "de.melsatix.swing.plaf.motif.MotifLookAndFeel");
    assertEquals("(c) Sun Microsystems (L&F) and Jane Doe (Antialiasing)", info.getCopyright());
  }
}
