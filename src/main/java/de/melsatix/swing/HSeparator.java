package de.melsatix.swing;

import de.melsatix.system.UIPreferences;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * A separator line, horizontal or vertical. A horizontal separator can
 * show a text centered on the line.
 */
public class HSeparator extends JComponent {

  private final static boolean DEBUG = false;
  public final static int HORIZONTAL = 1;
  public final static int VERTICAL = 2;

  /**
   * The text that is centered in the line
   */
  private String text = null;

  /**
   * Orientation of the separator(Horizontal or Vertical)
   */
  protected int orientation = HORIZONTAL;

  /**
   * Creates a seperator without text
   */
  public HSeparator() {
    this(null);
  }

  /**
   * Creates a separator with text centered on the line.
   */
  public HSeparator(final String text) {
    // The font must be set before setText, which measures the text height with it.
    setFont(UIPreferences.getAcceleratorFont());
    setText(text);
  }

  /**
   * Creates a separator without text with the given orientation
   */
  public HSeparator(final int orientation) {
    this(null);
    setOrientation(orientation);
  }

  /**
   * Returns the orientation
   *
   * @return int orientation
   */
  public int getOrientation() {
    return orientation;
  }

  /**
   * Returns the text on the line
   */
  public String getText() {
    return text;
  }

  public void paint(final Graphics graphics) {
    // Any orientation other than HORIZONTAL is painted vertically.
    if (orientation == HORIZONTAL) paintHorizontal(graphics); else paintVertical(graphics);
  }

  public void paintHorizontal(final Graphics graphics) {
    final Dimension dimension = getSize();
    // Two 1-pixel lines, black with white below, give an etched look. With height 4 they lie on
    // rows 1 and 2.
    final int y = dimension.height / 2 - 1;

    // Make the separator line
    graphics.setColor(Color.black);
    graphics.drawLine(0, y, dimension.width, y);
    graphics.setColor(Color.white);
    graphics.drawLine(0, y + 1, dimension.width, y + 1);
    if (text == null) return;

    // Paint text
    final FontMetrics fontmetrics = getFontMetrics(getFont());
    final int textwidth = fontmetrics.stringWidth(text);
    graphics.setColor(getBackground());
    // Clears a gap 5 pixels wider than the text on each side. E.g. width 200 and text width 50
    // give a gap from 70 to 130, with the text starting at 75.
    graphics.fillRect((dimension.width - textwidth - 10) / 2, 0, textwidth + 10, dimension.height);
    graphics.setFont(getFont());
    graphics.setColor(Color.black);
    // Placing the baseline at the ascent puts the top of the text at row 0.
    graphics.drawString(text, (dimension.width - textwidth - 10) / 2 + 5, fontmetrics.getAscent());
  }

  public void paintVertical(final Graphics graphics) {
    final Dimension dimension = getSize();
    final int x = dimension.width / 2 - 1;

    // Make the separator line
    graphics.setColor(Color.black);
    graphics.drawLine(x, 0, x, dimension.height);
    graphics.setColor(Color.white);
    graphics.drawLine(x + 1, 0, x + 1, dimension.height);
  }

  /**
   * Sets the orientation
   *
   * @param orientation the orientation of the separator
   */
  public void setOrientation(final int orientation) {
    this.orientation = orientation;
  }

  /**
   * Sets the text on the line
   */
  public void setText(final String text) {
    this.text = text;
    final FontMetrics fontmetrics = getFontMetrics(getFont());
    // Height is 4 without text, otherwise one font line plus 2. The width may stretch without
    // limit.
    setMaximumSize(new Dimension(Integer.MAX_VALUE, this.text == null ? 4 : fontmetrics.getHeight() + 2));
    setMinimumSize(new Dimension(10, this.text == null ? 4 : fontmetrics.getHeight() + 2));
    setPreferredSize(new Dimension(50, this.text == null ? 4 : fontmetrics.getHeight() + 2));
    repaint();
  }
}
