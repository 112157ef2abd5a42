/*
 * Extends the JDK's Windows look and feel and replaces the UI delegate class names it registers
 * with the Windows_ classes of this package. Swing later loads each named class and calls its
 * static createUI(JComponent). initClassDefaults must let the superclass fill the table first so
 * that these entries can overwrite it. The name, ID and description take the superclass values and
 * add a suffix, so this set can be told apart from the plain Windows look and feel. main acts as a
 * quick check that every delegate class loads and can be built.
 */
package de.melsatix.swing.plaf.windows;

import de.melsatix.swing.HLookAndFeelInformation;
import de.melsatix.swing.SwingUtils;

import java.awt.Component;

import javax.swing.UIDefaults;

/**
 * Besides the inherited look and feel, this class supplies the credit and download data required
 * by HLookAndFeelInformation.
 */
public class WindowsLookAndFeel extends com.sun.java.swing.plaf.windows.WindowsLookAndFeel implements HLookAndFeelInformation {

    public String getAuthor() {
        return "Sun Microsytems, Microsoft, Max Mustermann";
    }

    public String getCopyright() {
        return "(c) Sun Microsystems (L&F), Microsoft (Design) and Max Mustermann (Antialiasing)";
    }

    /**
     * Adds to the inherited description instead of replacing it, so the base text stays in front
     * of the antialiasing note.
     */
    public String getDescription() {
        return super.getDescription() + " with Font Anitaliasing";
    }

    public String getDownloadUrl() {
        return "http://www.mustermann.example/javagpe/";
    }

    /**
     * For example, if the superclass ID is "Windows", this returns "Windows_FA", so both look and
     * feels can be registered without their IDs clashing.
     */
    public String getID() {
        return super.getID() + "_FA";
    }

    /**
     * Keeps the superclass name and adds a marker, so users can tell the two entries apart in a
     * chooser.
     */
    public String getName() {
        return super.getName() + " (with Font Antialiasing)";
    }

    protected void initClassDefaults(UIDefaults table) {
        // This must run before putDefaults below; if the order were reversed, the superclass
        // entries would overwrite the replacements.
        super.initClassDefaults(table);
        // Entries come in pairs of UI class key and delegate class name, and putDefaults reads
        // them in that order. A missing partner would shift every later pair. Each named class
        // must keep a public static createUI(JComponent), because Swing calls that method by
        // reflection.
        Object objs[] = {
            "ButtonUI", "de.melsatix.swing.plaf.windows.Windows_ButtonUI", 
            "CheckBoxMenuItemUI", "de.melsatix.swing.plaf.windows.Windows_CheckBoxMenuItemUI", 
            "CheckBoxUI", "de.melsatix.swing.plaf.windows.Windows_CheckBoxUI", 
            "ColorChooserUI", "de.melsatix.swing.plaf.windows.Windows_ColorChooserUI", 
            "ComboBoxUI", "de.melsatix.swing.plaf.windows.Windows_ComboBoxUI", 
            "DesktopIconUI", "de.melsatix.swing.plaf.windows.Windows_DesktopIconUI", 
            "DesktopPaneUI", "de.melsatix.swing.plaf.windows.Windows_DesktopPaneUI", 
            "EditorPaneUI", "de.melsatix.swing.plaf.windows.Windows_EditorPaneUI", 
            "FileChooserUI", "de.melsatix.swing.plaf.windows.Windows_FileChooserUI", 
            "FormattedTextFieldUI", "de.melsatix.swing.plaf.windows.Windows_FormattedTextFieldUI", 
            "InternalFrameUI", "de.melsatix.swing.plaf.windows.Windows_InternalFrameUI", 
            "LabelUI", "de.melsatix.swing.plaf.windows.Windows_LabelUI", 
            "ListUI", "de.melsatix.swing.plaf.windows.Windows_ListUI", 
            "MenuBarUI", "de.melsatix.swing.plaf.windows.Windows_MenuBarUI", 
            "MenuItemUI", "de.melsatix.swing.plaf.windows.Windows_MenuItemUI", 
            "MenuUI", "de.melsatix.swing.plaf.windows.Windows_MenuUI",  
            "OptionPaneUI", "de.melsatix.swing.plaf.windows.Windows_OptionPaneUI", 
            "PanelUI", "de.melsatix.swing.plaf.windows.Windows_PanelUI", 
            "PasswordFieldUI", "de.melsatix.swing.plaf.windows.Windows_PasswordFieldUI", 
            "PopupMenuSeparatorUI", "de.melsatix.swing.plaf.windows.Windows_PopupMenuSeparatorUI", 
            "PopupMenuUI", "de.melsatix.swing.plaf.windows.Windows_PopupMenuUI", 
            "ProgressBarUI", "de.melsatix.swing.plaf.windows.Windows_ProgressBarUI", 
            "RadioButtonMenuItemUI", "de.melsatix.swing.plaf.windows.Windows_RadioButtonMenuItemUI", 
            "RadioButtonUI", "de.melsatix.swing.plaf.windows.Windows_RadioButtonUI", 
            "RootPaneUI", "de.melsatix.swing.plaf.windows.Windows_RootPaneUI", 
            "ScrollBarUI", "de.melsatix.swing.plaf.windows.Windows_ScrollBarUI", 
            "ScrollPaneUI", "de.melsatix.swing.plaf.windows.Windows_ScrollPaneUI", 
            "SeparatorUI", "de.melsatix.swing.plaf.windows.Windows_SeparatorUI", 
            "SliderUI", "de.melsatix.swing.plaf.windows.Windows_SliderUI", 
            "SpinnerUI", "de.melsatix.swing.plaf.windows.Windows_SpinnerUI", 
            "SplitPaneUI", "de.melsatix.swing.plaf.windows.Windows_SplitPaneUI", 
            "TabbedPaneUI", "de.melsatix.swing.plaf.windows.Windows_TabbedPaneUI", 
            "TableHeaderUI", "de.melsatix.swing.plaf.windows.Windows_TableHeaderUI", 
            "TableUI", "de.melsatix.swing.plaf.windows.Windows_TableUI", 
            "TextAreaUI", "de.melsatix.swing.plaf.windows.Windows_TextAreaUI", 
            "TextFieldUI", "de.melsatix.swing.plaf.windows.Windows_TextFieldUI", 
            "TextPaneUI", "de.melsatix.swing.plaf.windows.Windows_TextPaneUI", 
            "ToggleButtonUI", "de.melsatix.swing.plaf.windows.Windows_ToggleButtonUI", 
            "ToolBarSeparatorUI", "de.melsatix.swing.plaf.windows.Windows_ToolBarSeparatorUI", 
            "ToolBarUI", "de.melsatix.swing.plaf.windows.Windows_ToolBarUI", 
            "ToolTipUI", "de.melsatix.swing.plaf.windows.Windows_ToolTipUI", 
            "TreeUI", "de.melsatix.swing.plaf.windows.Windows_TreeUI", 
            "ViewportUI", "de.melsatix.swing.plaf.windows.Windows_ViewportUI", 
        };
        // Keys that the superclass already set are replaced, and any key not listed here keeps its
        // inherited delegate.
        table.putDefaults(objs);
    }

    /**
     * main
     * @param args String[]
     */
    public static void main(String[] args) {
        // Prints the derived metadata strings, then builds each delegate directly, so a class that
        // fails to load or construct shows up at once.
        WindowsLookAndFeel look = new WindowsLookAndFeel();
        System.out.println("L&F-Name = " + look.getName());
        System.out.println("L&F-ID = " + look.getID());
        System.out.println("L&F-Description = " + look.getDescription());
        System.out.println("L&F-Copyright = " + look.getCopyright());
        new Windows_ButtonUI();
        new Windows_CheckBoxMenuItemUI();
        new Windows_CheckBoxUI();
        new Windows_ColorChooserUI();
        new Windows_ComboBoxUI();
        new Windows_DesktopIconUI();
        new Windows_DesktopPaneUI();
        new Windows_EditorPaneUI();
        // The file chooser, internal frame and slider delegates take their component in the
        // constructor, so null is passed because no component exists here.
        new Windows_FileChooserUI(null);
        new Windows_FormattedTextFieldUI();
        new Windows_InternalFrameUI(null);
        new Windows_LabelUI();
        new Windows_ListUI();
        new Windows_MenuBarUI();
        new Windows_MenuItemUI();
        new Windows_MenuUI();
        new Windows_OptionPaneUI();
        new Windows_PanelUI();
        new Windows_PasswordFieldUI();
        new Windows_PopupMenuSeparatorUI();
        new Windows_PopupMenuUI();
        new Windows_ProgressBarUI();
        new Windows_RadioButtonMenuItemUI();
        new Windows_RadioButtonUI();
        new Windows_RootPaneUI();
        new Windows_ScrollBarUI();
        new Windows_ScrollPaneUI();
        new Windows_SeparatorUI();
        new Windows_SliderUI(null);
        new Windows_SpinnerUI();
        new Windows_SplitPaneUI();
        new Windows_TabbedPaneUI();
        new Windows_TableHeaderUI();
        new Windows_TableUI();
        new Windows_TextAreaUI();
        new Windows_TextFieldUI();
        new Windows_TextPaneUI();
        new Windows_ToggleButtonUI();
        new Windows_ToolBarSeparatorUI();
        new Windows_ToolBarUI();
        new Windows_ToolTipUI();
        new Windows_TreeUI();
        new Windows_ViewportUI();
        // Exits the JVM explicitly once every constructor has run.
        System.exit(0);
    }

    /**
     * Swing calls this hook on invalid input such as a rejected keystroke; the feedback goes to
     * SwingUtils.beep instead of the inherited behaviour.
     */
    public void provideErrorFeedback(Component component) {
        SwingUtils.beep();
    }

}
