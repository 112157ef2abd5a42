/*
 * Writes and reads temp files through FileAccess and HPrintWriter, reads strings back from
 * StringInputStream, and checks how HtmlPrintWriter encodes characters outside ASCII. A FileAccess
 * opened in WRITE mode must refuse reads, must refuse any use after close, and must report a
 * failed flush from close.
 */
package de.melsatix.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.io.StringWriter;
import java.nio.file.Files;

import org.junit.Test;

public class WritersTest {

  @Test
  public void filesWrittenLineByLineAreReadBack() throws Exception {
    File file = File.createTempFile("access", ".txt");
    FileAccess out = new FileAccess(file, FileAccess.WRITE);
    out.writeLine("first");
    // The number is stored as the text 42, since it is read back as that string.
    out.write(42);
    out.close();
    FileAccess in = new FileAccess(file);
    assertEquals("first", in.readLine());
    assertEquals("42", in.readLine(2));
    in.close();

    HPrintWriter writer = new HPrintWriter(file);
    writer.println("kept");
    writer.close();
    // Only the new line is left, so HPrintWriter replaces the file's contents rather than
    // appending to them.
    assertEquals("kept" + System.lineSeparator(), new String(Files.readAllBytes(file.toPath())));

    StringInputStream stream = new StringInputStream("ab");
    assertEquals('a', stream.read());
    assertEquals('b', stream.read());
    assertEquals(-1, stream.read());
    // Non-ASCII text comes out as UTF-8 bytes: two for the first character and three for the
    // second.
    stream = new StringInputStream("\u00e4\u20ac");
    assertEquals("\u00e4\u20ac", new String(stream.readAllBytes(), StandardCharsets.UTF_8));
  }

  @Test
  public void fileAccessKeepsTheFileAndReportsFailures() throws Exception {
    File file = File.createTempFile("access", ".txt");
    FileAccess out = new FileAccess(file, FileAccess.WRITE);
    out.write("kept");
    try {
      out.readLine(1);
      fail("read from a file opened for writing");
    } catch (IOException expected) {
    }
    out.close();
    assertEquals("kept", new String(Files.readAllBytes(file.toPath())));
    try {
      out.write("late");
      fail("wrote to a closed file");
    } catch (IOException expected) {
    }

    // Writing to /dev/full always fails for lack of space; the write below must succeed into a
    // buffer, so the failure has to surface from close.
    FileAccess full = new FileAccess("/dev/full", FileAccess.WRITE);
    full.write("lost");
    try {
      full.close();
      fail("the failed flush was not reported");
    } catch (IOException expected) {
    }
  }

  @Test
  public void htmlWriterEscapesLettersWithAccents() {
    StringWriter text = new StringWriter();
    HtmlPrintWriter html = new HtmlPrintWriter(text);
    html.print("\u0160koda \u00e4 \u0161 \u00a6 20\u00b0 \ud83d\ude00");
    html.flush();
    // The letter with a named entity gets that entity, the other letters and the broken bar get
    // four-digit upper-case hex, and the degree sign gets decimal. The surrogate pair is joined
    // into one code point, 0x1F600 = 128512.
    assertEquals("&#x0160;koda &auml; &#x0161; &#x00A6; 20&#176; &#128512;", text.toString());
  }
}
