/*
 * Checks that state saved by one ApplicationPreferences instance is applied to new components when
 * a second instance with the same name registers them under the same keys, as happens at the next
 * start.
 */
package de.melsatix.system;

import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.Test;

public class ApplicationPreferencesTest {

  @Test
  public void restoresBoundsTextAndSelectionAtTheNextStart() {
    ApplicationPreferences prefs = new ApplicationPreferences("ApplicationPreferencesTest");
    JFrame frame = new JFrame();
    JTextField text = new JTextField();
    JList list = new JList(new String[] { "a", "b", "c" });
    prefs.add("frame", frame);
    prefs.add("frame.text", text);
    prefs.add("frame.list", list);
    // The values change after add, so the test passes only if save reads each component's state at
    // the moment save is called.
    frame.setBounds(10, 20, 300, 200);
    text.setText("remembered");
    list.setSelectedIndex(2);
    prefs.save();

    ApplicationPreferences next = new ApplicationPreferences("ApplicationPreferencesTest");
    JFrame frame2 = new JFrame();
    JTextField text2 = new JTextField();
    JList list2 = new JList(new String[] { "a", "b", "c" });
    next.add("frame", frame2);
    next.add("frame.text", text2);
    next.add("frame.list", list2);
    assertEquals(new Rectangle(10, 20, 300, 200), frame2.getBounds());
    assertEquals("remembered", text2.getText());
    assertEquals(2, list2.getSelectedIndex());
  }
}
