package de.melsatix.system;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class UIPreferencesTest {

  @Test
  public void storedLocaleWithCountryIsApplied() {
    UIPreferences.setSetLocale(UIPreferences.DEFAULT_CONTEXT, true);
    UIPreferences.setLocale(UIPreferences.DEFAULT_CONTEXT, Locale.GERMANY.toString());
    UIPreferences.init();
    assertEquals(Locale.GERMANY, Locale.getDefault());
  }
}
