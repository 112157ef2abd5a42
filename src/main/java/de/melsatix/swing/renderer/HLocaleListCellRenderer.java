/*
 * Shows each Locale in a list as its display name followed by its code in brackets, e.g. "English
 * (United States) [en_US]".
 */
package de.melsatix.swing.renderer;

import java.awt.Component;
import java.util.Locale;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class HLocaleListCellRenderer extends DefaultListCellRenderer {

    @Override
    public Component getListCellRendererComponent(JList list, Object value,
            int index, boolean isSelected, boolean cellHasFocus) {
        // The super call sets the selection colors, font and border first, so only the text has to
        // be replaced afterwards.
        super.getListCellRendererComponent(list, value, index,
                isSelected, cellHasFocus);
        Locale locale = (Locale) value;
        setText(locale.getDisplayName() + " [" + locale.toString() + "]");
        return this;
    }
}
