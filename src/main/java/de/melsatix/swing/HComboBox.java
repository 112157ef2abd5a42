/*
 * JComboBox subclass that only forwards its two constructors and adds no behaviour of its own.
 */
package de.melsatix.swing;

import javax.swing.JComboBox;

/**
 * The combo box of the requesters and demos.
 */
public class HComboBox extends JComboBox {

  public HComboBox() {
    super();
  }

  public HComboBox(Object[] items) {
    super(items);
  }

}
