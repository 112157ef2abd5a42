/*
 * Stores a TipOfTheDay's position and show-next-time flag through ApplicationPreferences, then
 * reads them into a new instance under the same name.
 */
package de.melsatix.jreqtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import de.melsatix.Dialogs;
import de.melsatix.system.ApplicationPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class TipOfTheDayTest {

  @Rule public Timeout limit = Dialogs.LIMIT;

  @Test
  public void tipShownAndFlagAreKeptByApplicationPreferences() {
    String[] tips = { "one", "two", "three" };
    TipOfTheDay tip = new TipOfTheDay("Tips", tips, 0, true);
    // Stepping back from the first tip, index 0, wraps to the last of three, index 2.
    tip.setTip(tip.getTip() - 1);
    assertEquals(2, tip.getTip());
    tip.setShowNextTime(false);
    ApplicationPreferences prefs = new ApplicationPreferences("TipOfTheDayTest");
    prefs.add("Tip", tip);
    prefs.save();

    TipOfTheDay restored = new TipOfTheDay("Tips", tips, 0, true);
    // Adding a fresh object to new preferences of the same name loads the saved values into it;
    // reading needs no save.
    new ApplicationPreferences("TipOfTheDayTest").add("Tip", restored);
    assertEquals(2, restored.getTip());
    assertFalse(restored.getShowNextTime());
  }
}
