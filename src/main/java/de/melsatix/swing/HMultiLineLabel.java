package de.melsatix.swing;

import de.melsatix.util.StringUtils;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.StringTokenizer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A panel of labels for multi line text. You simply put a \n to
 * separate the lines.
 */
public class HMultiLineLabel extends JPanel {

  private final static boolean DEBUG = false;
  /**
   * Center alignment.
   */
  public static final int CENTER = SwingConstants.CENTER;
  /**
   * Left alignment.
   */
  public static final int LEFT = SwingConstants.LEFT;
  /**
   * Right alignment.
   */
  public static final int RIGHT = SwingConstants.RIGHT;

  /**
   * Creates a HMultiLineLabel. Alignment is left.
   */
  public HMultiLineLabel(final String text) {
    this(text, LEFT);
  }

  /**
   * Creates a HMultiLineLabel with alignment.
   */
  public HMultiLineLabel(String text, final int alignment) {
    super(new GridBagLayout());

    StringTokenizer stringtokenizer = null; // Parses the string into multiple lines
    GridBagConstraints c;
    JLabel jlabel;
    int y = 0; // Row in the next table
    int i = 0; // How often we got a return in a row?

    c = new GridBagConstraints();
    c.insets = new Insets(0, 0, 0, 0); // No border
    c.fill = GridBagConstraints.HORIZONTAL; // Stretch labels horizontally

    c.gridx = 0;  // Label goes in the first (left) column
    c.gridwidth = 1; // Label expands over 1 columns
    c.gridheight = 1; // Label expands over 1 rows
    c.weightx = 1.0; // Main part of space
    c.weighty = 0; // No extra vertical space

    // Null or empty text gives a panel with no labels.
    if (text == null) text = ""; //$NON-NLS-1$
    // The two-character sequence backslash n is turned into a real newline, so text with an
    // escaped line break also splits.
    text = StringUtils.replace(text, "\\n",//$NON-NLS-1$
            "\n");//$NON-NLS-1$

    // Each line becomes its own JLabel
    stringtokenizer = new StringTokenizer(text, "\n", true);//$NON-NLS-1$
    while(stringtokenizer.hasMoreTokens()) {
      text = stringtokenizer.nextToken();
      if(text.equals("\n")) {//$NON-NLS-1$
        // A single newline only ends a line; each further newline in a row adds an empty label.
        // Example: "a\n\nb" gives the rows "a", an empty row and "b". A single leading newline is
        // dropped.
        if(++i == 1) continue; // ignore this single return
      } else i = 0;
      jlabel = new JLabel(text, alignment);
      c.gridy = y++;
      add(jlabel, c);// Add the label to this panel
    }
  }

  /**
   * Each line label gets the font too; otherwise only the panel itself would change.
   */
  public void setFont(final Font font) {
    super.setFont(font);
    final Component[] components = getComponents();
    for(int i = 0; i < components.length; i++)
      components[i].setFont(font);
  }
}
