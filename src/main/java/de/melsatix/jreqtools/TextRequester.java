/*
 * Asks for multi-line text in a scrolling text area. The text field keeps the value apart from the
 * widget: prepareForRequest copies it into the area, and ok copies the area back. Edits therefore
 * reach getText only when ok runs.
 */
package de.melsatix.jreqtools;

import de.melsatix.swing.HIconFactory;
import de.melsatix.system.UIPreferences;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class TextRequester extends OkCancelRequester
{
   private static final boolean DEBUG = false;

   //-- Instance Members -------------------------------
   private String text = "";
   /**
    * The area starts empty. The constructor's value reaches it only through prepareForRequest.
    */
   private JTextArea textfield = new JTextArea(text);
   private JScrollPane scrollpane =
      new JScrollPane(textfield,
                      JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                      JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

   //-- Constructors -----------------------------------
   public TextRequester(String message, String text)
   {
      this("JReqTools: TextRequester", message, text);
   }

   public TextRequester(String title, String message, String text)
   {
      super(title, message, HIconFactory.getIcon("enterdata"));
      setText(text);
      scrollpane.setPreferredSize(new Dimension(200, 200));
   }

   //-- Getters/Setters --------------------------------
   public String getText()
   {
      return text;
   }

   protected JPanel getUserPanel()
   {
      GridBagConstraints gridBagConstraints = UIPreferences.getGridBagConstraints();
      JPanel panel = new JPanel(new GridBagLayout());
      
      gridBagConstraints.gridx      = 0;
      gridBagConstraints.gridy      = 0;
      gridBagConstraints.gridwidth  = 1;
      gridBagConstraints.gridheight = 1;
      // Both weights are 1 with fill BOTH, so the text area grows in both directions with the
      // dialog.
      gridBagConstraints.weightx    = 1.0;
      gridBagConstraints.weighty    = 1.0;
      gridBagConstraints.fill       = GridBagConstraints.BOTH;

      panel.add(scrollpane, gridBagConstraints);
      return panel;
   }


   //-- Instance Methods -------------------------------
   protected void ok()
   {
      text = textfield.getText();
   }
   
   protected void prepareForRequest()
   {
      textfield.setText(text);
   }
   
   public void setText(String text)
   {
      this.text = text;
   }
}
