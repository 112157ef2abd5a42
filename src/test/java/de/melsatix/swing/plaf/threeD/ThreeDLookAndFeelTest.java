/*
 * Installs the ThreeD look and feel after writing its settings file in the user's home folder. It
 * then checks that the stored colours, font and border type take effect, that a combo box popup
 * opens with its entries, and that the border requester returns the type picked. The settings file
 * must exist before setLookAndFeel, where the values are expected to be read, and it is deleted
 * once all tests have run.
 */
package de.melsatix.swing.plaf.threeD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.melsatix.Dialogs;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

public class ThreeDLookAndFeelTest {

  @Rule public Timeout limit = Dialogs.LIMIT;

  private static final File PREFS = new File(System.getProperty("user.home"), ".3dlf");

  /** ~/.3dlf as a user left it: a dark background, red and blue edges, lowered buttons, a font. */
  @BeforeClass
  public static void writePrefsAndInstall() throws Exception {
    PREFS.getParentFile().mkdirs();
    FileWriter writer = new FileWriter(PREFS);
    // Colours are red, green and blue from 0 to 255; the font entry gives name, size and style,
    // where 1 is Font.BOLD.
    writer.write("backgroundColor=10,20,30\nlightEdgeColor=250,0,0\ndarkEdgeColor=0,0,250\nbuttonBorderType1=3\nnormalFont=Nimbus Sans,14,1\n");
    writer.close();
    UIManager.setLookAndFeel("de.melsatix.swing.plaf.threeD.ThreeDLookAndFeel");
  }

  @AfterClass
  public static void removePrefs() {
    PREFS.delete();
  }

  @Test
  public void theStoredColoursAndBorderTypeTakeEffect() {
    JButton button = new JButton("b");
    assertTrue(button.getUI() instanceof ThreeD_ButtonUI);
    assertEquals(new Color(10, 20, 30), button.getBackground());
    assertEquals(new Font("Nimbus Sans", Font.BOLD, 14), button.getFont());
    // A 20 × 20 image to paint the border into, so that single pixels can be read.
    BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
    button.getBorder().paintBorder(button, image.getGraphics(), 0, 0, 20, 20);
    // The top-left pixel has the dark edge colour 0,0,250, which is 0x0000FA; masking with
    // 0xFFFFFF drops the alpha byte.
    assertEquals(0x0000FA, image.getRGB(0, 0) & 0xFFFFFF);
  }

  @Test
  public void comboBoxPopupOpensWithItsEntries() throws Exception {
    final JComboBox combo = new JComboBox(new Object[] { "a", "b", "c" });
    final JFrame frame = new JFrame();
    frame.add(combo);
    frame.pack();
    // After this the test polls every 20 ms until the combo is on screen, before the popup is
    // opened.
    frame.setVisible(true);
    while (!combo.isShowing()) Thread.sleep(20);
    // Opened on the event thread and waited for, so the checks below see the popup shown.
    SwingUtilities.invokeAndWait(new Runnable() { public void run() { combo.setPopupVisible(true); } });
    // The UI's first accessible child is the popup, and it must be of the ThreeD popup class.
    ThreeD_ComboBoxPopup popup = (ThreeD_ComboBoxPopup) combo.getUI().getAccessibleChild(combo, 0);
    assertTrue(combo.isPopupVisible());
    assertEquals(3, popup.getList().getModel().getSize());
    frame.dispose();
  }

  @Test
  public void borderRequesterReturnsTheChosenType() {
    final HBorderRequester requester = new HBorderRequester(2);
    Dialogs.whenShown(new Runnable() { public void run() {
      java.awt.Container grid = Dialogs.find(Dialogs.showing().getContentPane(), JToggleButton.class).getParent();
      // The grid holds 12 type buttons, and the index of the one clicked is the type returned, so
      // button 7 gives type 7.
      assertEquals(12, grid.getComponentCount());
      ((JToggleButton) grid.getComponent(7)).doClick();
      // Closes the dialog as Ok would, so request returns 0.
      requester.simulateOkPressed();
    } });
    assertEquals(0, requester.request((JFrame) null));
    assertEquals(7, requester.getBorderType());
  }
}
