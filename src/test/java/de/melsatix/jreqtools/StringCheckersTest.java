/*
 * Checks the ready-made string checkers from StringCheckers against sample input.
 */
package de.melsatix.jreqtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringCheckersTest {

  @Test
  public void byteCheckerAcceptsTheByteRangeOnly() {
    StringChecker checker = StringCheckers.getByteChecker();
    assertTrue(checker.accept("42"));
    // -128 is the lower end of the byte range -128 to 127, and 300 is past its upper end.
    assertTrue(checker.accept("-128"));
    assertFalse(checker.accept("300"));
    // Empty input is not a number and is refused.
    assertFalse(checker.accept(""));
    // The demo test expects the same message in its error dialog.
    assertEquals("Please enter a whole number from -128 to 127.", checker.getFailMessage());
  }

  @Test
  public void javaIdentifierCheckerRejectsALeadingDigit() {
    StringChecker checker = StringCheckers.getJavaIdentifierChecker();
    assertTrue(checker.accept("name1"));
    assertFalse(checker.accept("1name"));
  }
}
