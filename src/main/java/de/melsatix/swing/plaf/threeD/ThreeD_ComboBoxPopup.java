/*
 * A BasicComboPopup that adds nothing: its constructor hands the combo box straight to
 * BasicComboPopup.
 */
package de.melsatix.swing.plaf.threeD;

import javax.swing.JComboBox;
import javax.swing.plaf.basic.BasicComboPopup;

/**
 * The popup list of a combo box; ThreeDBorders.PopupMenuBorder leaves it without a border.
 */
class ThreeD_ComboBoxPopup extends BasicComboPopup
{
	public ThreeD_ComboBoxPopup(JComboBox comboBox)
	{
		super(comboBox);
	}
}
