/*
 * Draws a list cell as one panel with an icon on the left, a title row and one row per tag, each
 * row pairing a fixed name label with a value label. The constructor fixes the number of tags and
 * lays out every label once. For each cell, getListCellRendererComponent refills the same labels
 * from the subclass hooks getTitle and getValue(index, value), then applies the list's selection
 * colors and focus border. The one panel instance is returned for every cell, so no state may be
 * kept per row.
 */
package de.melsatix.swing.renderer;

import de.melsatix.system.UIPreferences;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public abstract class MultiLineListCellRenderer extends JPanel implements ListCellRenderer {

    private final Color color;
    private final Border noFocusBorder;
    private final JLabel icon;
    private final JLabel title;
    /**
     * names and values always have tags.length entries, and row i of the layout holds names[i] and
     * values[i].
     */
    private final JLabel[] names;
    private final JLabel[] values;

    public MultiLineListCellRenderer(Icon icon, String[] tags) {
        super(new GridBagLayout());

        // getColor is called during construction, so an override runs before the subclass
        // constructor body and must not rely on subclass fields.
        this.color = getColor();
        this.icon = new JLabel(icon);
        this.title = new JLabel();

        // Empty border with the same insets as the focus border
        Insets insets = UIManager.getBorder("List.focusCellHighlightBorder").getBorderInsets(this);
        // The cell is swapped between this border and the focus border, and their equal insets
        // keep the cell from changing size when focus moves.
        this.noFocusBorder = new EmptyBorder(insets.top, insets.left, insets.bottom,
                insets.right);

        // Without opacity the background set for selected rows would not be painted.
        setOpaque(true);
        setBorder(noFocusBorder);

        names = new JLabel[tags.length];
        values = new JLabel[tags.length];
        for (int i = 0; i < tags.length; i++) {
            names[i] = new JLabel(tags[i]);
            names[i].setForeground(color);
            names[i].setFont(UIPreferences.getAcceleratorFont());

            values[i] = new JLabel("n/a");
            values[i].setForeground(color);
            values[i].setFont(UIPreferences.getAcceleratorFont());
        }

        GridBagConstraints c = UIPreferences.getGridBagConstraints();
        // Gives each cell two pixels of space on the left and right.
        c.insets = new Insets(0, 2, 0, 2);
        c.anchor = GridBagConstraints.NORTHWEST;

        /**
         * Row 1.
         */
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        // The icon spans three rows, the title plus the first two tag rows, which with two tags
        // covers the whole cell.
        c.gridheight = 3;
        c.weightx = 0;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        add(this.icon, c);

        c.gridx = 1;
        c.gridy = 0;
        // The title spans both the name and value columns and, with weightx 1, takes the extra
        // width.
        c.gridwidth = 2;
        c.gridheight = 1;
        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        add(title, c);

        /**
         * Row 2-n.
         */
        for (int i = 0; i < tags.length; i++) {
            c.gridx = 1;
            // Tag i goes to row 1 + i, under the title; names keep their preferred width, while
            // values take the remaining width through weightx 1.
            c.gridy = 1 + i;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.weightx = 0;
            c.weighty = 0;
            c.fill = GridBagConstraints.HORIZONTAL;
            add(names[i], c);

            c.gridx = 2;
            c.gridy = 1 + i;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.weightx = 1;
            c.weighty = 0;
            c.fill = GridBagConstraints.HORIZONTAL;
            add(values[i], c);
        }
    }

    /**
     * Gray used for the tag name and value labels; subclasses may override it.
     */
    protected Color getColor() {
        return new Color(100, 100, 100);
    }

    @Override
    public Component getListCellRendererComponent(
            JList list,
            Object value,
            int index,
            boolean isSelected,
            boolean cellHasFocus) {

        /**
         * Row 1.
         */
        this.title.setText(getTitle(value));

        /**
         * Row 2-n.
         */
        for (int i = 0; i < values.length; i++) {
            // getValue is called once for each tag index, from 0 to tags.length - 1, every time a
            // cell is rendered.
            this.values[i].setText(getValue(i, value));
        }

        setComponentOrientation(list.getComponentOrientation());
        // Selection changes only the panel's colors, so the highlight shows through behind the
        // labels.
        if (isSelected) {
            setBackground(list.getSelectionBackground());
            setForeground(list.getSelectionForeground());
        } else {
            setBackground(list.getBackground());
            setForeground(list.getForeground());
        }

        setEnabled(list.isEnabled());

        setBorder((cellHasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);

        return this;
    }

    protected abstract String getTitle(Object obj);

    protected abstract String getValue(int index, Object obj);

    public void setIcon(Icon icon) {
        this.icon.setIcon(icon);
    }

    /**
     * index must lie between 0 and tags.length - 1, or the array access throws.
     */
    protected void setTagName(int index, String label) {
        names[index].setText(label);
    }
}
