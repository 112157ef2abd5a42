/*
 * Lets the user pick one or several values from a scrolling list inside an OK/Cancel dialog. The
 * constructor overload sets the mode: a single preselected Object gives single selection, while an
 * Object[] gives multiple selection. The candidate values and the preselection live in fields
 * until prepareForRequest loads them into the JList and marks the preselected rows. ok copies the
 * list's selection back into the same field that holds the preselection, which getSelectedValue
 * and getSelectedValues then read. An optional comparator is used only to match preselected values
 * in multi-selection mode.
 */
package de.melsatix.jreqtools;

import de.melsatix.swing.HIconFactory;
import de.melsatix.system.UIPreferences;
import de.melsatix.util.ArrayUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Comparator;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;

public class SelectRequester<E> extends OkCancelRequester
{
   private static final boolean DEBUG = false;

   //-- Instance Members -------------------------------
   private Object[] objects = null;
   /**
    * Holds the preselection before the dialog and the user's choice after ok. The setters turn
    * null into an empty array, so this field stays non-null through them.
    */
   private Object[] selected = new Object[0];
   private JList list = new JList();
   private JScrollPane scrollpane =
      new JScrollPane(list,
                      JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                      JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
   protected boolean multiSelection = false;
   protected Comparator comparator = null;

   //-- Constructors -----------------------------------
   public SelectRequester(String message, Object[] values)
   {
      // The (Object) cast selects the single-selection constructor. A bare null would bind to the
      // more specific Object[] overload and switch to multi-selection.
      this("JReqTools: SelectRequester", message, values, (Object) null);
   }

   public SelectRequester(String message, Object[] values, Object selectedValue)
   {
      this("JReqTools: SelectRequester", message, values, selectedValue);
   }

   public SelectRequester(String title, String message, Object[] values)
   {
      this(title, message, values, (Object) null);
   }

   public SelectRequester(String title, String message, Object[] values, Object selectedValue)
   {
      super(title, message, HIconFactory.getIcon("selectdata"));
      setMultiSelection(false);
      setValues(values);
      setSelectedValue(selectedValue);
      // prepareForRequest sets the selection mode again from multiSelection, so calling
      // setMultiSelection later still takes effect.
      list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      scrollpane.setPreferredSize(new Dimension(200, 200));
   }

   public SelectRequester(String title, String message, Object[] values, Object[] selectedValues)
   {
      super(title, message, HIconFactory.getIcon("selectdata"));
      setMultiSelection(true);
      setValues(values);
      setSelectedValues(selectedValues);
      list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      scrollpane.setPreferredSize(new Dimension(200, 200));
   }

   //-- Getters/Setters --------------------------------
   public Comparator getComparator()
   {
      return comparator;
   }

   protected JComponent getOkTriggerComponent()
   {
      return list;
   }

   public Object getSelectedValue()
   {
      // In multi-selection mode this is the first entry of the array ok stored, which JList fills
      // in ascending row order, so it is the lowest selected row.
      return (selected == null || selected.length == 0) ?
         null : selected[0];
   }

   public Object[] getSelectedValues()
   {
      // The internal array is returned as it is, so writing into it changes what the requester
      // will preselect next time.
      return selected;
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
      gridBagConstraints.weighty    = 1.0;
      gridBagConstraints.fill       = GridBagConstraints.BOTH;

      panel.add(scrollpane, gridBagConstraints);
      return panel;
   }

   public boolean isMultiSelection()
   {
      return multiSelection;
   }

   //-- Instance Methods -------------------------------
   protected void ok()
   {
      // JList.getSelectedValues returns an empty array when no row is selected, so selected does
      // not become null here.
      selected = list.getSelectedValues();
   }
   
   protected void prepareForRequest()
   {
      list.setSelectionMode
         ((multiSelection)
          ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
          : ListSelectionModel.SINGLE_SELECTION);
      list.setListData(objects);
      if(isMultiSelection())
      {
         ListSelectionModel sm = list.getSelectionModel();
         for(int i = 0; i < selected.length; i++)
         {
            // Each preselected value is located with ArrayUtils.indexOf using the comparator.
            // Values that give -1 are skipped rather than selected.
            int index = ArrayUtils.indexOf(objects, selected[i], comparator);
            if(index != -1)
               sm.addSelectionInterval(index, index);
         }
      }
      else
      {
         if(selected != null && selected.length > 0)
            list.setSelectedValue(selected[0], true);
         if(objects != null && list.getSelectedValue() == null)
            list.setSelectedIndex(0);
      }
   }

   public void setComparator(Comparator comparator)
   {
      this.comparator = comparator;
   }

   public void setListCellRenderer(ListCellRenderer listCellRenderer)
   {
      list.setCellRenderer(listCellRenderer);
   }
   
   public void setMultiSelection(boolean multiSelection)
   {
      this.multiSelection = multiSelection;
   }

   public void setSelectedValue(Object selectedObject)
   {
      // A single value is stored as a one-element array, so both modes share the same field and
      // getters.
      this.selected =
         (selectedObject == null)
         ? new Object[0]
         : new Object[]{selectedObject};
   }

   public void setSelectedValues(Object[] selectedObjects)
   {
      this.selected = 
         (selectedObjects == null)
         ? new Object[0]
         : selectedObjects;
   }

   public void setValues(Object[] objects)
   {
      this.objects = objects;
   }
}
