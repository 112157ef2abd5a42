/*
 * Combo box delegate that differs from BasicComboBoxUI only in the popup class it creates.
 */
package de.melsatix.swing.plaf.threeD;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Combo box delegate whose popup is a ThreeD_ComboBoxPopup.
 */
public class ThreeD_ComboBoxUI extends BasicComboBoxUI
{
	public static ComponentUI createUI(JComponent c)
	{
		return new ThreeD_ComboBoxUI();
	}

	protected ComboPopup createPopup()
	{
		// BasicComboBoxUI calls this during installUI, after it has set comboBox, so the field is
		// not null here.
		return new ThreeD_ComboBoxPopup(comboBox);
	}
}
