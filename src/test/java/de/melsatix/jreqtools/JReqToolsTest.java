/*
 * Shows exception dialogs through JReqTools.showException and reads back the text of the summary
 * dialog and of the Details dialog it opens. The helper queues the reading of Details first, then
 * presses Details and Ok on the summary, so both modal dialogs are read and closed with no user.
 */
package de.melsatix.jreqtools;

import static org.junit.Assert.assertTrue;

import de.melsatix.Dialogs;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.axis.AxisFault;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;
import org.w3c.dom.Element;

public class JReqToolsTest {

  @Rule public Timeout limit = Dialogs.LIMIT;

  /** Shows the exception as showException does; returns the summary's and the Details' texts. */
  private static String[] showException(Throwable t) {
    final String[] texts = new String[2];
    Dialogs.whenShown(new Runnable() { public void run() {
      final JDialog summary = Dialogs.showing();
      texts[0] = Dialogs.texts(summary.getContentPane());
      // Queued before Details is pressed, because that click opens a modal dialog and returns only
      // once it is closed. The runnable runs from that dialog's event loop, reads the dialog and
      // presses its Ok.
      SwingUtilities.invokeLater(new Runnable() { public void run() {
        // Taken as the summary's first owned window, which must be the Details dialog.
        JDialog details = (JDialog) summary.getOwnedWindows()[0];
        texts[1] = Dialogs.texts(details.getContentPane());
        Dialogs.button(details.getContentPane(), "Ok").doClick();
      } });
      Dialogs.button(summary.getContentPane(), "Details").doClick();
      Dialogs.button(summary.getContentPane(), "Ok").doClick();
    } });
    JReqTools.showException((JFrame) null, t);
    return texts;
  }

  @Test
  public void exceptionDialogsShowTheExceptionAndTheFaultDetails() throws Exception {
    String[] texts = showException(new IllegalStateException("plain trouble"));
    // The summary shows the class name with a colon and puts the message on the next line.
    assertTrue(texts[0], texts[0].contains("java.lang.IllegalStateException:\nplain trouble"));
    // The details carry the stack trace, which names this test class.
    assertTrue(texts[1], texts[1].contains("plain trouble") && texts[1].contains("JReqToolsTest"));

    Element detail = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
        .createElement("reason");
    detail.setTextContent("disk full");
    texts = showException(new AxisFault(new QName("urn:test", "Server.Disk"), "cannot save",
                                        "the actor", new Element[] { detail }));
    // For an AxisFault the summary adds the fault string and the actor; the details add the fault
    // code, the actor and the detail element written out as XML.
    assertTrue(texts[0], texts[0].contains("cannot save") && texts[0].contains("Axis fault actor: the actor"));
    assertTrue(texts[1], texts[1].contains("Server.Disk") && texts[1].contains("the actor"));
    assertTrue(texts[1], texts[1].contains("<reason>disk full</reason>"));
  }
}
