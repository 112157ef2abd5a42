package de.melsatix.swing.plaf.threeD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.melsatix.Dialogs;

import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

import org.junit.Test;

public class ThreeDLookAndFeelTest {

  @Test
  public void installsTheDelegatesAndThePrefsBorders() throws Exception {
    UIManager.setLookAndFeel(new ThreeDLookAndFeel());
    JButton button = new JButton("b");
    assertTrue(button.getUI() instanceof ThreeD_ButtonUI);
    assertSame(ThreeDPrefs.buttonBorder, button.getBorder());
    assertEquals(ThreeDPrefs.backgroundColor, button.getBackground());
    assertSame(ThreeDPrefs.checkBoxIcon, UIManager.getIcon("CheckBox.icon"));
    JComboBox combo = new JComboBox(new Object[] { "a" });
    assertTrue(combo.getUI().getAccessibleChild(combo, 0) instanceof ThreeD_ComboBoxPopup);
  }

  @Test
  public void raisedAndLoweredBordersSwapTheirEdges() {
    assertEquals(new Insets(0, 0, 0, 0), ThreeDUtils.getBorderInsets(0));
    assertEquals(new Insets(1, 1, 1, 1), ThreeDUtils.getBorderInsets(2));
    assertTrue(ThreeDUtils.isLoweredBorderType(3));
    BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
    ThreeDUtils.drawBorder(2, image.getGraphics(), 0, 0, 10, 10);
    assertEquals(ThreeDPrefs.lightEdgeColor.getRGB(), image.getRGB(0, 0));
    assertEquals(ThreeDPrefs.darkEdgeColor.getRGB(), image.getRGB(9, 9));
    ThreeDUtils.drawBorder(3, image.getGraphics(), 0, 0, 10, 10);
    assertEquals(ThreeDPrefs.darkEdgeColor.getRGB(), image.getRGB(0, 0));
  }

  @Test
  public void prefsWrittenToTheFileAreReadBack() throws Exception {
    File file = File.createTempFile("3dlf", ".properties");
    ThreeDPrefs.caretBlinkRate = 777;
    ThreeDPrefs.save(file.getPath());
    ThreeDPrefs.resetToDefaultValues();
    ThreeDPrefs.load(file.getPath());
    assertEquals(777, ThreeDPrefs.caretBlinkRate);
  }

  @Test
  public void borderRequesterReturnsTheChosenType() {
    final HBorderRequester requester = new HBorderRequester(2);
    Dialogs.whenShown(new Runnable() { public void run() {
      java.awt.Container grid = (java.awt.Container) findToggle(Dialogs.showing().getContentPane()).getParent();
      assertEquals(12, grid.getComponentCount());
      ((JToggleButton) grid.getComponent(7)).doClick();
      requester.simulateOkPressed();
    } });
    assertEquals(0, requester.request((JFrame) null));
    assertEquals(7, requester.getBorderType());
  }

  private static java.awt.Component findToggle(java.awt.Container c) {
    for (java.awt.Component child : c.getComponents()) {
      if (child instanceof JToggleButton) return child;
      if (child instanceof java.awt.Container) {
        java.awt.Component found = findToggle((java.awt.Container) child);
        if (found != null) return found;
      }
    }
    return null;
  }
}
