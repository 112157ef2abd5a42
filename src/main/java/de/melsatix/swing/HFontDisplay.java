/*
 * A read-only, non-focusable text field with a lowered bevel border that shows fixed sample text
 * in whatever font is set.
 */
package de.melsatix.swing;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

/**
  * Shows the text representation of a font.
  */


public class HFontDisplay extends JTextField
{
  // Debugging (HDEBUG is user code debugging):
  private final static boolean DEBUG=false;
  
  Font font=null;
  
  public HFontDisplay()
  {
    // The sample holds digits, upper- and lowercase letters and a few extra characters to judge a
    // font by.
    super("123 AaBbCcDdEeFfGgHhIiJjKkLlMmNnOoPpQqRrSsTtUuVvWwXxYyZz \u00e4\u00fc\u00f6\u00df\u00c4\u00d6\u00dc");
    setEditable(false);
    setBorder(BorderFactory.createLoweredBevelBorder());
    setFocusable(false);
  }

  @Override
  public Dimension getMaximumSize()
  {
    // Lets layouts stretch the field without a practical limit.
    return new Dimension(Short.MAX_VALUE,Short.MAX_VALUE);
  }
  
  @Override
  public Dimension getMinimumSize()
  {
    // Minimum and preferred sizes are fixed at 200 by 50, whatever the font size.
    return new Dimension(200,50);
  }

  @Override
  public Dimension getPreferredSize()
  {
    return new Dimension(200,50);
  }

  @Override
  public void setFont(Font font)
  {
    super.setFont(font);
    repaint();
  }
}
