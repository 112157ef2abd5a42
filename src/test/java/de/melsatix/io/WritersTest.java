package de.melsatix.io;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;

import org.junit.Test;

public class WritersTest {

  @Test
  public void filesWrittenLineByLineAreReadBack() throws Exception {
    File file = File.createTempFile("access", ".txt");
    FileAccess out = new FileAccess(file, FileAccess.WRITE);
    out.writeLine("first");
    out.write(42);
    out.close();
    FileAccess in = new FileAccess(file);
    assertEquals("first", in.readLine());
    assertEquals("42", in.readLine(2));
    in.close();

    HPrintWriter writer = new HPrintWriter(file);
    writer.println("kept");
    writer.close();
    assertEquals("kept" + System.lineSeparator(), new String(Files.readAllBytes(file.toPath())));

    StringInputStream stream = new StringInputStream("ab");
    assertEquals('a', stream.read());
    assertEquals('b', stream.read());
    assertEquals(-1, stream.read());
  }

  @Test
  public void htmlWriterEscapesLettersWithAccents() {
    StringWriter text = new StringWriter();
    HtmlPrintWriter html = new HtmlPrintWriter(text);
    html.print("\u0160koda \u00e4");
    html.flush();
    assertEquals("&#x0160;koda &auml;", text.toString());
  }
}
