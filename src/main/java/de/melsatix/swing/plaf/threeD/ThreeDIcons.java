/*
 * Supplies the Swing icons painted by this look and feel: a filled triangular arrow, check box and
 * check box menu item icons, three small internal frame glyphs (a cross, a small plus and nested
 * squares), and framed radio button squares. Most icons size themselves from a fixed inner square
 * plus the insets that ThreeDUtils reports for a ThreeDPrefs border type, and paint at (x, y) with
 * colors from ThreeDPrefs. The button icons cast the painted component to one specific button
 * class and read its ButtonModel to choose between two border types.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Polygon;

import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.plaf.UIResource;

/**
 * Container class for icons used by the ThreeD look and feel.
 *
 */
class ThreeDIcons {

  /**
   * Directions for <code>ArrowIcon</code>s.
   */
  public static final int RIGHT = 0, LEFT = 1, UP = 2, DOWN = 3;

  static final class ArrowIcon implements Icon, UIResource {

    private int orientation = RIGHT;
    /**
     * Depth of the arrow in pixels; its base spans size * 2 - 1 pixels, so the default 15 gives a
     * 15 by 29 right or left arrow, or a 29 by 15 up or down arrow.
     */
    private int size = 15;

    private Color color = Color.black;

    /**
     * Constructs a default RIGHT pointing, 15x29 icon.
     */
    public ArrowIcon() {
    }

    /**
     * Constructs an icon with the specified orientation and size.
     *
     * @param orientation The direction the arrow will point.
     * @param size Half the size of the icon.
     */
    public ArrowIcon(final int orientation, final int size) {

      this.orientation = orientation;
      this.size = size;
    }

    /**
     * Returns the height of the icon.
     *
     * @return height of the icon
     */
    public int getIconHeight() {
      // Left and right arrows are tall and narrow, up and down arrows are wide and short; for size
      // 15 a LEFT arrow reports height 29 and width 15.
      return orientation == LEFT || orientation == RIGHT ? size * 2 - 1 : size;
    }

    /**
     * {@inheritDoc}
     */
    public int getIconWidth() {
      return orientation == LEFT || orientation == RIGHT ? size : size * 2 - 1;
    }

    /**
     * {@inheritDoc}
     */
    public void paintIcon(final Component c, final Graphics g, final int x,
        final int y) {

      final Point p1, p2, p3;
      Polygon arrow = null;

      // The apex always sits at index size - 1 on the long side, the middle of the base; for size
      // 15 pointing RIGHT the vertices are (0,0), (0,28) and (14,14).
      switch (orientation) {
        case LEFT: {
          p1 = new Point(0, size - 1);
          p2 = new Point(size - 1, 0);
          p3 = new Point(size - 1, size * 2 - 2);
          break;
        }
        case UP: {
          p1 = new Point(size - 1, 0);
          p2 = new Point(0, size - 1);
          p3 = new Point(size * 2 - 2, size - 1);
          break;
        }
        case DOWN: {
          p1 = new Point(0, 0);
          p2 = new Point(size * 2 - 2, 0);
          p3 = new Point(size - 1, size - 1);
          break;
        }
        // Any orientation value other than LEFT, UP or DOWN is painted as a right-pointing arrow.
        case RIGHT:
        default: {
          p1 = new Point(0, 0);
          p2 = new Point(0, size * 2 - 2);
          p3 = new Point(size - 1, size - 1);
          break;
        }
      }

      arrow = new Polygon();
      arrow.addPoint(p1.x, p1.y);
      arrow.addPoint(p2.x, p2.y);
      arrow.addPoint(p3.x, p3.y);

      g.setColor(color);

      // The vertices are relative to the icon origin, so the origin is shifted to (x, y) and
      // shifted back afterwards, leaving the caller's Graphics origin as it was.
      g.translate(x, y);
      g.fillPolygon(arrow);
      g.translate(-x, -y);

    }

    /**
     * Sets the arrow color.
     *
     * @param color The new arrow color.
     */
    public void setColor(final Color color) {
      this.color = color;
    }

    /**
     * Sets the orientation of the icon. To change the orientation, set the
     * orientation flag before rendering the component.
     *
     * @param orientation The desired orientation of the icon.
     * @see #RIGHT
     * @see #LEFT
     * @see #UP
     * @see #DOWN
     */
    public void setOrientation(final int orientation) {
      // Takes effect at the next paint, and also swaps the width and height this icon reports.
      this.orientation = orientation;
    }

    /**
     * Sets the size of the icon.
     *
     * @param size Half-Size of the desired icon.
     */
    public void setSize(final int size) {
      this.size = size;
    }

  }

  /**
   * Width and height come from a 13 pixel square plus the insets of checkBoxBorderType1 in every
   * state, so the pressed border type is drawn in the same box.
   */
  static final class CheckBoxIcon implements Icon, UIResource {

    private static final int SIZE = 13;

    public int getIconHeight() {
      final Insets border = ThreeDUtils
          .getBorderInsets(ThreeDPrefs.checkBoxBorderType1);
      return SIZE + border.top + border.bottom;
    }

    public int getIconWidth() {
      final Insets border = ThreeDUtils
          .getBorderInsets(ThreeDPrefs.checkBoxBorderType1);
      return SIZE + border.left + border.right;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
      // The cast throws ClassCastException if this icon is painted for anything other than a
      // JCheckBox.
      final JCheckBox b = (JCheckBox) c;
      final ButtonModel model = b.getModel();

      if (model.isPressed()) {
        g.setColor(ThreeDPrefs.highlightColor);
        // The fill stops one pixel short of the right and bottom edges; the border drawn next
        // covers the full icon size.
        g.fillRect(x, y, getIconWidth() - 1, getIconHeight() - 1);

        ThreeDUtils.drawBorder(ThreeDPrefs.checkBoxBorderType2, g, x, y,
            getIconWidth(), getIconHeight());
      } else {
        ThreeDUtils.drawBorder(ThreeDPrefs.checkBoxBorderType1, g, x, y,
            getIconWidth(), getIconHeight());
      }

      // The mark is drawn after the border so it stays on top, and is offset by the type 1 insets
      // so it lands inside the border whichever border type was drawn.
      if (model.isSelected()) {
        final Insets border = ThreeDUtils
            .getBorderInsets(ThreeDPrefs.checkBoxBorderType1);
        x += border.left;
        y += border.top;

        g.setColor(ThreeDPrefs.textColor);
        // Inside the 13 pixel square: a 2 by 5 stem at (3,5), then two diagonals from (9,3) down
        // to (5,7), the second one pixel lower, giving a two pixel thick stroke.
        g.fillRect(x + 3, y + 5, 2, 5);
        g.drawLine(x + 9, y + 3, x + 5, y + 7);
        g.drawLine(x + 9, y + 4, x + 5, y + 8);
      }
    }

  }

  /**
   * Same painting as the check box icon, but built on an 11 pixel square and requiring a
   * JCheckBoxMenuItem.
   */
  static final class CheckBoxMenuIcon implements Icon, UIResource {

    private static final int SIZE = 11;

    public int getIconHeight() {
      final Insets border = ThreeDUtils
          .getBorderInsets(ThreeDPrefs.checkBoxBorderType1);
      return SIZE + border.top + border.bottom;
    }

    public int getIconWidth() {
      final Insets border = ThreeDUtils
          .getBorderInsets(ThreeDPrefs.checkBoxBorderType1);
      return SIZE + border.left + border.right;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
      final JCheckBoxMenuItem b = (JCheckBoxMenuItem) c;
      final ButtonModel model = b.getModel();

      if (model.isPressed()) {
        g.setColor(ThreeDPrefs.highlightColor);
        g.fillRect(x, y, getIconWidth() - 1, getIconHeight() - 1);

        ThreeDUtils.drawBorder(ThreeDPrefs.checkBoxBorderType2, g, x, y,
            getIconWidth(), getIconHeight());
      } else {
        ThreeDUtils.drawBorder(ThreeDPrefs.checkBoxBorderType1, g, x, y,
            getIconWidth(), getIconHeight());
      }

      if (model.isSelected()) {
        final Insets border = ThreeDUtils
            .getBorderInsets(ThreeDPrefs.checkBoxBorderType1);
        x += border.left;
        y += border.top;

        g.setColor(ThreeDPrefs.textColor);
        // Scaled-down mark for the 11 pixel square: a 2 by 4 stem at (3,4) and diagonals from
        // (7,3) to (5,5) and from (7,4) to (5,6).
        g.fillRect(x + 3, y + 4, 2, 4);
        g.drawLine(x + 7, y + 3, x + 5, y + 5);
        g.drawLine(x + 7, y + 4, x + 5, y + 6);
      }
    }

  }

  /**
   * A 9 pixel glyph with a 2 pixel margin on every side, giving a 13 by 13 icon.
   */
  static final class InternalFrameIcon1 implements Icon, UIResource {

    final int SIZE = 9;

    public int getIconHeight() {
      return SIZE + 4;
    }

    public int getIconWidth() {
      return SIZE + 4;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
      // Shifting by the 2 pixel margin lets the glyph be drawn in 0..8 coordinates; the reverse
      // shift restores the caller's origin.
      g.translate(x + 2, y + 2);

      g.setColor(ThreeDPrefs.textColor);

      // Two diagonals corner to corner form a cross filling the 9 by 9 area.
      g.drawLine(0, 0, 8, 8);
      g.drawLine(8, 0, 0, 8);

      g.translate(-x - 2, -y - 2);
    }

  }

  static final class InternalFrameIcon2 implements Icon, UIResource {

    final int SIZE = 9;

    public int getIconHeight() {
      return SIZE + 4;
    }

    public int getIconWidth() {
      return SIZE + 4;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
      g.translate(x + 2, y + 2);

      g.setColor(ThreeDPrefs.textColor);

      // A 3 pixel horizontal and a 3 pixel vertical line crossing at (4,4) form a small plus
      // centred in the 9 by 9 area.
      g.drawLine(3, 4, 5, 4);
      g.drawLine(4, 3, 4, 5);

      g.translate(-x - 2, -y - 2);
    }

  }

  static final class InternalFrameIcon3 implements Icon, UIResource {

    final int SIZE = 9;

    public int getIconHeight() {
      return SIZE + 4;
    }

    public int getIconWidth() {
      return SIZE + 4;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
      g.translate(x + 2, y + 2);

      g.setColor(ThreeDPrefs.textColor);
      // drawRect with width 8 covers 9 pixels, so the outer outline fills the glyph area; the
      // second outline is a 5 by 5 square in its lower-left corner.
      g.drawRect(0, 0, 8, 8);
      g.drawRect(0, 4, 4, 4);

      g.setColor(ThreeDPrefs.lightEdgeColor);
      // Fills the 2 by 2 interior of the inner square with the light edge color.
      g.fillRect(1, 5, 2, 2);

      g.translate(-x - 2, -y - 2);
    }

  }

  /**
   * Unlike the check box icons, no mark is drawn: a selected button gets the same highlighted fill
   * and second border type as a pressed one.
   */
  static final class RadioButtonIcon implements Icon, UIResource {

    final static int SIZE = 13;

    RadioButtonIcon() {
    }

    public int getIconHeight() {
      Insets border = ThreeDUtils
          .getBorderInsets(ThreeDPrefs.radioButtonBorderType1);
      return SIZE + border.top + border.bottom;
    }

    public int getIconWidth() {
      Insets border = ThreeDUtils
          .getBorderInsets(ThreeDPrefs.radioButtonBorderType1);
      return SIZE + border.left + border.right;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
      // The cast throws ClassCastException if the component is not a JRadioButton.
      final JRadioButton b = (JRadioButton) c;
      final ButtonModel model = b.getModel();

      if (model.isPressed() || model.isSelected()) {
        g.setColor(ThreeDPrefs.highlightColor);
        // As with the check boxes, the fill stops one pixel short and the border is then drawn
        // over the full size.
        g.fillRect(x, y, getIconWidth() - 1, getIconHeight() - 1);

        ThreeDUtils.drawBorder(ThreeDPrefs.radioButtonBorderType2, g, x, y,
            getIconWidth(), getIconHeight());
      } else {
        ThreeDUtils.drawBorder(ThreeDPrefs.radioButtonBorderType1, g, x, y,
            getIconWidth(), getIconHeight());
      }
    }

  }

  /**
   * Same painting as the radio button icon, but built on an 11 pixel square and requiring a
   * JRadioButtonMenuItem.
   */
  static final class RadioButtonMenuIcon implements Icon, UIResource {

    final static int SIZE = 11;

    RadioButtonMenuIcon() {
    }

    public int getIconHeight() {
      Insets border = ThreeDUtils
          .getBorderInsets(ThreeDPrefs.radioButtonBorderType1);
      return SIZE + border.top + border.bottom;
    }

    public int getIconWidth() {
      Insets border = ThreeDUtils
          .getBorderInsets(ThreeDPrefs.radioButtonBorderType1);
      return SIZE + border.left + border.right;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
      final JRadioButtonMenuItem b = (JRadioButtonMenuItem) c;
      final ButtonModel model = b.getModel();

      // Pressed or selected both show the highlighted fill and radioButtonBorderType2; otherwise
      // only the type 1 border is drawn.
      if (model.isPressed() || model.isSelected()) {
        g.setColor(ThreeDPrefs.highlightColor);
        g.fillRect(x, y, getIconWidth() - 1, getIconHeight() - 1);

        ThreeDUtils.drawBorder(ThreeDPrefs.radioButtonBorderType2, g, x, y,
            getIconWidth(), getIconHeight());
      } else {
        ThreeDUtils.drawBorder(ThreeDPrefs.radioButtonBorderType1, g, x, y,
            getIconWidth(), getIconHeight());
      }

    }

  }

} // end class ThreeDIcons
