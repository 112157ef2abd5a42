/*
 * Watches a temp file through FileNotification and checks that its listener hears of a change, and
 * that after stop no further reports arrive.
 */
package de.melsatix.io;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class FileNotificationTest {

  @Test
  public void tellsItsListenerOfAChangedFile() throws Exception {
    final File file = File.createTempFile("watched", ".txt");
    final File[] changed = new File[1];
    FileNotification notification = new FileNotification(file, new FileChangeListener() {
      public void fileChanged(File f) { changed[0] = f; }
    });
    notification.setInterval(50);
    // Gives the watcher time to take the file's first timestamp before the file changes.
    Thread.sleep(200);
    Files.write(file.toPath(), "new".getBytes());
    // The timestamp is moved five seconds ahead so it differs even on file systems with coarse
    // time resolution.
    file.setLastModified(System.currentTimeMillis() + 5000);
    // Waits at most 100 × 50 ms, which is five seconds.
    for (int i = 0; i < 100 && changed[0] == null; i++) Thread.sleep(50);
    assertEquals(file, changed[0]);

    notification.stop();
    // Lets any check already under way finish before the field is cleared.
    Thread.sleep(200);
    changed[0] = null;
    file.setLastModified(System.currentTimeMillis() + 10000);
    Thread.sleep(300);
    assertEquals(null, changed[0]);
  }
}
