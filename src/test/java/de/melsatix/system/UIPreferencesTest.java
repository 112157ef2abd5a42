/*
 * Stores a locale, a look and feel and a Metal theme through the UIPreferences setters for the
 * default context. It then checks that init applies all three to the running JVM and installs no
 * look and feel twice.
 */
package de.melsatix.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.melsatix.Dialogs;
import de.melsatix.util.FileUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.AfterClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class UIPreferencesTest {

  @Rule public Timeout limit = Dialogs.LIMIT;

  /** Later test classes start with no stored preferences. */
  @AfterClass
  public static void removeStoredPreferences() {
    FileUtils.deleteDirectory(new File(System.getProperty("user.home"), ".JavaUI"));
  }

  /** Stored as UIPreferencesFrame stores them; init applies them at the next start. */
  @Test
  public void initAppliesTheStoredLocaleLookAndFeelAndTheme() {
    String context = UIPreferences.DEFAULT_CONTEXT;
    // Built with the builder because no Locale constructor takes a script. init must rebuild an
    // equal Locale from its toString form.
    Locale thai = new Locale.Builder().setLanguage("th").setRegion("TH").setScript("Thai").build();
    UIPreferences.setSetLocale(context, true);
    UIPreferences.setLocale(context, thai.toString());
    UIPreferences.setLookAndFeel(context, UIPreferences.METAL_LOOK_AND_FEEL_JAVAGPE);
    UIPreferences.setSetMetalTheme(context, true);
    UIPreferences.setMetalTheme(context, "de.melsatix.swing.plaf.metal.themes.RubyTheme");
    UIPreferences.init();
    assertEquals(thai, Locale.getDefault());
    // The stored METAL_LOOK_AND_FEEL_JAVAGPE choice must become the look and feel whose ID is
    // Metal_FA.
    assertEquals("Metal_FA", UIManager.getLookAndFeel().getID());
    assertEquals("Ruby", MetalLookAndFeel.getCurrentTheme().getName());
    Set<String> classes = new HashSet<String>();
    // Set.add returns false on a repeat, so a class installed twice fails with its class name as
    // the message.
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      assertTrue(info.getClassName(), classes.add(info.getClassName()));
    }
  }
}
