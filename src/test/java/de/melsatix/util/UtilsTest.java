/*
 * Spot checks for the string, file, date and array helpers, each using small literal inputs and
 * files in fresh temp directories.
 */
package de.melsatix.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class UtilsTest {

  @Test
  public void longStringsAreCutAndOthersKept() {
    assertEquals("abcd", StringUtils.limitStringLength("abcd", 4));
    // A string no longer than the limit is kept. A longer one keeps limit minus one characters and
    // gains "...", so six characters at limit 4 give "abc...".
    assertEquals("abc...", StringUtils.limitStringLength("abcdef", 4));
  }

  @Test
  public void filesAreFoundByTheirExtensionOrItsAbsence() throws Exception {
    File dir = Files.createTempDirectory("files").toFile();
    new File(dir, "sub").mkdir();
    for (String name : new String[] { "a.TXT", "sub/b.txt", "Makefile", "c.java" }) {
      new File(dir, name).createNewFile();
    }
    // The extension matches case-insensitively and subdirectories are searched. An empty extension
    // selects only files with no extension, so Makefile is found and c.java is not.
    assertArrayEquals(new String[] { dir + "/a.TXT", dir + "/sub/b.txt" }, FileUtils.getFiles(dir.getPath(), "txt"));
    assertArrayEquals(new String[] { dir + "/Makefile" }, FileUtils.getFiles(dir.getPath(), ""));
  }

  @Test
  public void datesAndArrayPositions() {
    long time = new GregorianCalendar(2024, Calendar.MARCH, 5).getTimeInMillis();
    assertEquals("5.3.2024", DateUtils.getDate(time));
    assertEquals(1, ArrayUtils.indexOf(new String[] { "a", "B" }, "b", String.CASE_INSENSITIVE_ORDER));
    // A null comparator falls back to equality, and a null element is passed over without
    // throwing.
    assertEquals(-1, ArrayUtils.indexOf(new String[] { "a" }, "b", null));
    assertEquals(1, ArrayUtils.indexOf(new String[] { null, "b" }, "b", null));
  }

  @Test
  public void suffixesChangeInTheFileNameOnly() {
    // Only the last path element counts. The dot in v1.2 is not taken as a suffix, so one is
    // appended, while in notes.md the old suffix is replaced.
    assertEquals("/data/v1.2/readme.txt", FileUtils.changeSuffix("/data/v1.2/readme", "txt"));
    assertEquals("/data/v1.2/notes.txt", FileUtils.ensureSuffix("/data/v1.2/notes.md", ".txt"));
  }

  @Test
  public void deletingATreeLeavesWhatItsLinksPointTo() throws Exception {
    File outside = Files.createTempDirectory("outside").toFile();
    File kept = new File(outside, "kept.txt");
    kept.createNewFile();
    File tree = Files.createTempDirectory("tree").toFile();
    // The link points outside the tree, so deleting must remove the link itself without emptying
    // its target.
    Files.createSymbolicLink(new File(tree, "link").toPath(), outside.toPath());
    assertTrue(FileUtils.deleteDirectory(tree));
    assertFalse(tree.exists());
    assertTrue(kept.exists());
  }
}
