/*
 * Asks for one string, either in a plain text field or, once default choices are set, in an
 * editable combo box prefilled with them. The choices field picks the component in every method:
 * the OK trigger, the panel, ok, prepareForRequest and validateData. Changing choices between
 * building the panel and confirming therefore reads a component that may not be shown.
 * validateData tests the current text with the optional checker, and ok stores it in string for
 * getString.
 */
package de.melsatix.jreqtools;

import de.melsatix.swing.HComboBox;
import de.melsatix.swing.HIconFactory;
import de.melsatix.swing.HTextField;
import de.melsatix.system.UIPreferences;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class StringRequester extends OkCancelRequester
{
   private static final boolean DEBUG = false;

   //-- Instance Members -------------------------------
   private Object[] choices = null;
   private Object selected = null;
   private String string = "";
   private StringChecker checker = null;
   private final HTextField textfield = new HTextField();
   private final HComboBox combobox = new HComboBox();

   //-- Constructors -----------------------------------
   public StringRequester(String message, String value)
   {
      this("JReqTools: StringRequester", message, value);
      // The chained constructor already made the combo box editable, so this repeat has no further
      // effect.
      combobox.setEditable(true);
   }

   public StringRequester(String title, String message, String value)
   {
      super(title, message, HIconFactory.getIcon("enterdata"));
      combobox.setEditable(true);
      setString(value);
   }

   //-- Getters/Setters --------------------------------
   protected JComponent getOkTriggerComponent()
   {
      // The returned component is the one the user types into, whichever of the two is shown.
      return (choices != null) ? combobox : textfield;
   }
   
   public String getString()
   {
      return string;
   }

   protected JPanel getUserPanel()
   {
      GridBagConstraints gridBagConstraints = UIPreferences.getGridBagConstraints();
      JPanel panel = new JPanel(new GridBagLayout());
      
      gridBagConstraints.gridx      = 0;
      gridBagConstraints.gridy      = 0;
      gridBagConstraints.gridwidth  = 1;
      gridBagConstraints.gridheight = 1;
      gridBagConstraints.weightx    = 1.0;
      gridBagConstraints.weighty    = 0.0;
      gridBagConstraints.fill       = GridBagConstraints.HORIZONTAL;

      panel.add((choices != null) ? combobox : textfield,
         gridBagConstraints);
      return panel;
   }


   //-- Instance Methods -------------------------------
   protected void ok()
   {
      // In an editable combo box the selected item can be typed text or one of the choices, and
      // toString turns either into the result.
      string =
         (choices != null)
         ? combobox.getSelectedItem().toString()
         : textfield.getText();
   }
   
   protected void prepareForRequest()
   {
      if(choices != null)
      {
         combobox.setModel(new DefaultComboBoxModel(choices));
         // An explicit preselected choice wins. Otherwise the current string is shown, which the
         // editable box allows even when it is not among the choices.
         if(selected != null)
            combobox.setSelectedItem(selected);
         else
            combobox.setSelectedItem(string);
         combobox.requestFocus();
         // Selecting the editor's whole text lets the first keystroke replace the default.
         combobox.getEditor().selectAll();
      }
      else
         textfield.setText(string);
   }
   
   public void setDefaultChoices(Object[] choices)
   {
      this.choices = choices;
      // Clearing selected stops a preselection from an earlier call being reused with the new
      // choices.
      selected = null;
   }
   
   public void setDefaultChoices(Object[] choices, Object selected)
   {
      this.choices = choices;
      this.selected = selected;
   }
   
   public void setString(String string)
   {
      this.string = string;
   }
   
   public void setStringChecker(StringChecker checker)
   {
      this.checker = checker;
   }
   
   public String validateData()
   {
      String candidate =
         (choices != null)
         ? combobox.getSelectedItem().toString()
         : textfield.getText();
      // Returns null when the text is acceptable, or when no checker is set. Otherwise it returns
      // the checker's message.
      return ((checker == null) ||
              checker.accept(candidate))
         ? null
         : checker.getFailMessage();
   }
}
