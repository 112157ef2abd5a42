package de.melsatix.swing;

import de.melsatix.jreqtools.AbstractRequester;
import de.melsatix.jreqtools.FontRequester;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
  * Extends the JButton component to have a FontRequester to select the Font.
  */


public final class HFontRequesterButton extends JButton
{
  // Debugging (HDEBUG is user code debugging):
  private final static boolean DEBUG=false;
  
  /**
   * Initial font; the label then reads "SansSerif/12".
   */
  private Font userfont=new Font("SansSerif",Font.PLAIN,12);

  public HFontRequesterButton()
  {
    super("");
    setText(getFontAsString());
    this.addActionListener(new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent ae)
      {
        FontRequester fr=new FontRequester("Please select a font",userfont);
        // Any result other than OK leaves the current font unchanged.
        if (fr.request(SwingUtils.getJFrame(HFontRequesterButton.this))!=AbstractRequester.OK) return;
        HFontRequesterButton.this.setFont(fr.getFont());
      }
    });
  }

  @Override
  public Font getFont()
  {
    // Returns the font last passed to setFont, which is also the one shown by the label.
    return userfont;
  }

  public String getFontAsString()
  {
    String style="";
    if (userfont.isBold())   style+="b";
    if (userfont.isItalic()) style+="i";
    // For example, a bold italic 14 point Serif gives "Serif/14bi".
    return userfont.getName()+"/"+userfont.getSize()+style;
  }

  @Override
  public void setFont(Font userfont)
  {
    this.userfont=userfont;
    super.setText(getFontAsString());
    // The button label is drawn in the chosen font itself.
    super.setFont(this.userfont);
  }
}
