/*
 * Component that keeps a list of strings in a DefaultListModel. The user changes it through four
 * buttons, a text field and an optional popup menu. Every change goes through the model and then
 * selects the entry it touched, so the next add, remove or move acts relative to that entry. get
 * returns a fresh snapshot of the model as an array.
 */
package de.melsatix.swing;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * A list of strings the user edits: the text of the field below the list is added with the plus
 * button, the selected entry is removed with the minus button and moved with the up and down
 * buttons.
 */
public class HEditableList extends JComponent {

  /**
   * Holds the entries. The JList only displays them, so every edit is made here.
   */
  private final DefaultListModel model = new DefaultListModel();
  private final JList list = new JList(model);
  private final HTextField textfield = new HTextField();
  private final JButton add = new JButton(HIconFactory.getIcon("editablelist_plus"));
  private final JButton remove = new JButton(HIconFactory.getIcon("editablelist_minus"));
  private final JButton up = new JButton(HIconFactory.getIcon("editablelist_up"));
  private final JButton down = new JButton(HIconFactory.getIcon("editablelist_down"));

  public HEditableList() {
    this(new String[0]);
  }

  public HEditableList(String[] entries) {
    for (int i = 0; i < entries.length; i++) {
      model.addElement(entries[i]);
    }
    // Every action reads only getSelectedIndex, so a wider selection would leave the other
    // selected entries untouched.
    list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    final JPanel buttons = new JPanel(new GridLayout(0, 1));
    buttons.add(add);
    buttons.add(remove);
    buttons.add(up);
    buttons.add(down);

    setLayout(new BorderLayout(4, 4));
    add(new JScrollPane(list), BorderLayout.CENTER);
    add(buttons, BorderLayout.EAST);
    add(textfield, BorderLayout.SOUTH);

    add.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Empty text is ignored, so the button never adds a blank entry. The field is cleared only
        // after an entry has been added.
        if (textfield.getText().length() > 0) {
          addEntry(textfield.getText());
          textfield.setText("");
        }
      }
    });
    remove.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        final int index = list.getSelectedIndex();
        if (index >= 0) {
          model.remove(index);
          // Keeps the selection at the same place, or on the new last entry when the last one was
          // removed. Removing index 3 of 4 entries selects min(3, 2) = 2. Removing the only entry
          // gives -1, and nothing is left to select.
          list.setSelectedIndex(Math.min(index, model.size() - 1));
        }
      }
    });
    up.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        move(-1);
      }
    });
    down.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        move(1);
      }
    });
  }

  /**
   * Adds the entry after the selected one, or at the end when nothing is selected.
   */
  private void addEntry(String entry) {
    // Adding after the selection and then selecting the new entry keeps repeated adds in typing
    // order. With a, b, c and b selected (index 1), the entry goes to index 2, between b and c.
    // With no selection it goes to index 3, the end.
    final int index = list.getSelectedIndex() >= 0 ? list.getSelectedIndex() + 1 : model.size();
    model.add(index, entry);
    list.setSelectedIndex(index);
  }

  /**
   * Moves the selected entry by the given number of places, as far as the list allows.
   */
  private void move(int by) {
    final int index = list.getSelectedIndex();
    final int target = index + by;
    // A move past either end is ignored, not clamped. Moving the first entry up gives target -1,
    // and nothing changes.
    if (index >= 0 && target >= 0 && target < model.size()) {
      // remove returns the entry and shortens the list by one, and inserting at target then puts
      // the entry exactly `by` places away. Index 1 with by = 1 turns a, b, c into a, c, b.
      model.add(target, model.remove(index));
      list.setSelectedIndex(target);
    }
  }

  /**
   * Creates the list's popup menu: each of its items adds its string to the list.
   */
  public JPopupMenu createPopupMenuFromStringArray(String[] items, String iconName) {
    final JPopupMenu popupmenu = SwingUtils.createPopupMenu(list, null);
    SwingUtils.addMenuItemsFromStringArray(items, null, null, iconName, popupmenu, new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // The chosen item's action command becomes the entry. addEntry places it exactly as it
        // places text from the field.
        addEntry(e.getActionCommand());
      }
    });
    return popupmenu;
  }

  /**
   * Returns the entries as a String[].
   */
  public Object get() {
    // A new array on each call, so callers can change it without touching the model. copyInto
    // succeeds because the model only ever receives String elements. The declared return type is
    // Object, but the value is always a String[].
    final String[] entries = new String[model.size()];
    model.copyInto(entries);
    return entries;
  }

}
