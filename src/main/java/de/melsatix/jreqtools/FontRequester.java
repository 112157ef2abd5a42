/*
 * Shows a font chooser inside an OkCancelRequester: a family list, a size list, a size text field
 * and bold and italic boxes, with a live preview. prepareForRequest copies the stored font into
 * these controls while listener handling is off. After it finishes, each control change rebuilds
 * the preview through createFont, and ok stores the result of createFont as the chosen font. Both
 * family lists are static and shared, and the fixed-width list is built only on the first
 * setFixedWidthOnly call.
 */
package de.melsatix.jreqtools;

import de.melsatix.swing.HFontDisplay;
import de.melsatix.swing.HIconFactory;
import de.melsatix.swing.HTextField;
import de.melsatix.swing.SwingUtils;
import de.melsatix.system.UIPreferences;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class requests a font from the user.
 */
public class FontRequester extends OkCancelRequester {
    private static final boolean DEBUG = false;
    /**
     * Returned by getFont and read by prepareForRequest; createFont also uses its family name when
     * the family list has no selection.
     */
    private Font font = new Font("Serif", Font.PLAIN, 12);
    private boolean fixed = false;
    /**
     * Gates all five listeners, so that prepareForRequest can set the controls without rebuilding
     * the preview or rewriting entersize halfway through.
     */
    private boolean processEvents = false;
    /**
     * Built once when the class loads, so fonts installed later are not listed; fixedFontList
     * stays null until some instance calls setFixedWidthOnly.
     */
    private static final String[] fontList = makeFontList();
    private static String[] fixedFontList = null;
    private JList names = new JList(fontList);
    /**
     * The presets are strings so that setSelectedValue can match them directly against the text in
     * entersize.
     */
    private JList size = new JList(new String[]{"6", "8", "10", "12", "14", "16", "18", "20", "24", "36", "48", "72"});
    private JCheckBox italic = new JCheckBox(JReqTools.getResourceString("FontRequester.Italic"), false);
    private JCheckBox bold = new JCheckBox(JReqTools.getResourceString("FontRequester.Bold"), false);
    private HTextField entersize = new HTextField();
    private HFontDisplay fontshower = new HFontDisplay();

    /**
     * system constructor
     * @param text the font requester text
     * @param font the initial font
     */
    public FontRequester(String text, Font font) {
        this("JReqTools: FontRequester", text, font);
    }

    /**
     * constructor
     * @param title the window title
     * @param text the font requester text
     * @param font the initial font
     */
    public FontRequester(String title,String text, Font font) {
        super(title, text, HIconFactory.getIcon("selectfont"));
        if (font != null)
            this.font = font;
        //--Init names
        names.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        size.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        entersize.setColumns(3);

        size.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                if (!processEvents)
                    return;
                if (e.getValueIsAdjusting())
                    return;
                // createFont reads the size only from entersize, so the chosen preset has to be
                // copied there first.
                entersize.setText((String) size.getSelectedValue());
                fontshower.setFont(createFont());
            }
        });
        names.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                if (!processEvents)
                    return;
                if (e.getValueIsAdjusting())
                    return;
                fontshower.setFont(createFont());
            }
        });
        entersize.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!processEvents)
                    return;
                fontshower.setFont(createFont());
                // createFont has already run checkSize, so text such as "300" has become "200"
                // before the list looks for a matching preset. Selecting "12" fires the size
                // listener, which writes the same text back and rebuilds the preview a second
                // time.
                size.setSelectedValue(entersize.getText(), true);
            }
        });
        bold.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!processEvents)
                    return;
                fontshower.setFont(createFont());
            }
        });
        italic.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!processEvents)
                    return;
                fontshower.setFont(createFont());
            }
        });
    }

    /**
     * Corrects entersize in place and beeps on each correction: text the integer checker rejects
     * becomes "12", "3" becomes "6" and "500" becomes "200". If parseInt still throws after the
     * checker accepts the text, the size falls back to "12" as well.
     */
    private void checkSize() {
        String size = entersize.getText();
        if (!StringCheckers.getIntegerChecker().accept(entersize.getText())) { // not an integer
            SwingUtils.beep();
            entersize.setText("12");
            return;
        }
        try {
            int i = Integer.parseInt(size);
            if (i < 6) {
                SwingUtils.beep();
                entersize.setText("6");
                return;
            }
            if (i > 200) {
                SwingUtils.beep();
                entersize.setText("200");
                return;
            }
            return;
        } catch (Exception e) {
            SwingUtils.beep();
            entersize.setText("12");
            return;
        }
    }

    /**
     * Builds a font from the controls' current state. The style adds ITALIC (2) and BOLD (1),
     * giving 3 when both are ticked, which equals BOLD|ITALIC because the two bits do not overlap.
     * checkSize runs first, so the text parsed at the end is already corrected.
     */
    private Font createFont() {
        checkSize();
        int style = 0;
        if (italic.isSelected())
            style += Font.ITALIC;
        if (bold.isSelected())
            style += Font.BOLD;
        // A font whose name the list lacks (e.g. a proportional one in fixed width mode) keeps it.
        String name = (String) names.getSelectedValue();
        return new Font(name != null ? name : font.getName(), style,
                Math.abs(Integer.parseInt(entersize.getText())));
    }

    /**
     * @return the selected font
     */
    public Font getFont() {
        return font;
    }

    /**
     * @return the selected font as a String
     */
    public String getFontAsString() {
        // Bold italic Serif at 14 gives "Serif/14bi", and plain Serif at 14 gives "Serif/14".
        String style = "";
        if (font.isBold() && font.isItalic())
            style = "bi";
        else if (font.isBold())
            style = "b";
        else if (font.isItalic())
            style = "i";
        return font.getName() + "/" + font.getSize() + style;
    }


    /**
     * system method
     * @return the user panel
     */
    protected JPanel getUserPanel() {
        // One constraints object is reused for every add, so each field is set again before each
        // add. Because the family list has weightx 10, it takes most of the extra width. Only the
        // size list and the family list have weighty, so they take all the vertical growth, and
        // the preview spans both columns on row 4.
        GridBagConstraints gridBagConstraints = UIPreferences.getGridBagConstraints();
        JPanel panel = new JPanel(new GridBagLayout());
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        panel.add(new JScrollPane(names), gridBagConstraints);

        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        panel.add(new JScrollPane(size), gridBagConstraints);

        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        panel.add(entersize, gridBagConstraints);

        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        panel.add(italic, gridBagConstraints);

        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        panel.add(bold, gridBagConstraints);

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        panel.add(fontshower, gridBagConstraints);
        return panel;
    }

    /**
     * creates the fixed font list
     * @return a fixed font list
     */
    protected static String[] makeFixedFontList() {
        // Uses a throwaway button only to get FontMetrics for each family at 12pt plain. A family
        // counts as fixed width when 'w' and 'i' have the same advance, so the cost grows with the
        // number of installed families.
        String[] names = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        JButton tmp = new JButton();
        Vector fixedNames = new Vector();
        for (int i = 0; i < names.length; i++) {
            FontMetrics fm = tmp.getFontMetrics(new Font(names[i], Font.PLAIN, 12));
            if (fm.charWidth('w') == fm.charWidth('i'))
                fixedNames.addElement(names[i]);
        }
        // Vector.copyInto needs an array of exactly the right size, which is why the array is
        // sized from fixedNames.
        String[] array = new String[fixedNames.size()];
        fixedNames.copyInto(array);
        return array;
    }

    /**
     * reads the font list
     * @return the font list
     */
    protected static String[] makeFontList() {
        // These are family names, and they are what the family list shows and what createFont
        // passes to the Font constructor.
        return GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    }

    /**
     * system method
     */
    protected void ok() {
        // Reading the controls through createFont means a size typed into the field is corrected
        // and used even if Enter was never pressed.
        font = createFont();
    }

    /**
     * system method
     */
    protected void prepareForRequest() {
        // Turned off first, because every setter below fires a listener.
        processEvents = false;
        //--Initialize names
        names.setListData(fixed ? fixedFontList : fontList);
        names.setSelectedValue(font.getName(), true);
        size.setSelectedValue("" + font.getSize(), true);
        bold.setSelected(font.isBold());
        italic.setSelected(font.isItalic());
        entersize.setText("" + font.getSize());
        fontshower.setFont(font);
        // Turned on only after all controls agree with font, so the first user action starts from
        // a consistent state.
        processEvents = true;
    }

    /**
     * select whether this requester will process only fixed font widths
     * @param fixed the new status
     */
    public void setFixedWidthOnly(boolean fixed) {
        // The list is built on the first call, even if that call passes false, and it is then kept
        // for all instances.
        if (fixedFontList == null)
            fixedFontList = makeFixedFontList();
        this.fixed = fixed;
    }

    /**
     * set the current font
     * @param f the new font
     */
    public void setFont(Font f) {
        // The controls show the new font only after the next prepareForRequest.
        font = f;
    }
}
