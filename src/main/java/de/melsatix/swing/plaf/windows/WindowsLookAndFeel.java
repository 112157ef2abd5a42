package de.melsatix.swing.plaf.windows;

import de.melsatix.swing.HLookAndFeelInformation;
import de.melsatix.swing.SwingUtils;

import java.awt.Component;

import javax.swing.UIDefaults;

/**
 * Look and feel that keeps the stock Windows delegates but swaps in the Windows_* subclasses
 * below, each of which sets rendering hints before the inherited painting runs.
 */
public class WindowsLookAndFeel extends com.sun.java.swing.plaf.windows.WindowsLookAndFeel implements HLookAndFeelInformation {

    public String getAuthor() {
        return "Sun Microsytems, Microsoft, Max Mustermann";
    }

    public String getCopyright() {
        return "(c) Sun Microsystems (L&F), Microsoft (Design) and Max Mustermann (Antialiasing)";
    }

    /**
     * Appends to the inherited description so the base text stays in step with the platform class.
     */
    public String getDescription() {
        return super.getDescription() + " with Font Anitaliasing";
    }

    public String getDownloadUrl() {
        return "http://www.mustermann.example/javagpe/";
    }

    /**
     * Must differ from the parent ID so both can be told apart, e.g. "Windows" becomes
     * "Windows_FA".
     */
    public String getID() {
        return super.getID() + "_FA";
    }

    /**
     * Display name is the parent name with a suffix, so both entries can appear side by side in a
     * chooser.
     */
    public String getName() {
        return super.getName() + " (with Font Antialiasing)";
    }

    /**
     * Maps each UI class ID to a delegate class whose static createUI(JComponent) Swing calls
     * reflectively.
     */
    protected void initClassDefaults(UIDefaults table) {
        // Runs first so the entries below overwrite the parent's; any ID not listed keeps the
        // parent's delegate.
        super.initClassDefaults(table);
        // Alternating key/value pairs, so the length must stay even. Every class named here must
        // exist and declare a static createUI, or lookup fails when that component type is first
        // built.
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
        // Writes all pairs into the table in one call.
        table.putDefaults(objs);
    }

    /**
     * main
     * @param args String[]
     */
    public static void main(String[] args) {
        // Prints the derived metadata so the suffixes can be checked without starting a GUI.
        WindowsLookAndFeel look = new WindowsLookAndFeel();
        System.out.println("L&F-Name = " + look.getName());
        System.out.println("L&F-ID = " + look.getID());
        System.out.println("L&F-Description = " + look.getDescription());
        System.out.println("L&F-Copyright = " + look.getCopyright());
        // Builds every delegate once, so a missing class or a throwing constructor fails here
        // rather than on first use of that component.
        Windows_ButtonUI wbUI = null;
        wbUI = new Windows_ButtonUI();
        Windows_CheckBoxMenuItemUI wcmiUI = null;
        wcmiUI = new Windows_CheckBoxMenuItemUI();
        Windows_CheckBoxUI wcUI = null;
        wcUI = new Windows_CheckBoxUI();
        Windows_ColorChooserUI wccUI = null;
        wccUI = new Windows_ColorChooserUI();
        Windows_ComboBoxUI wcbUI = null;
        wcbUI = new Windows_ComboBoxUI();
        Windows_DesktopIconUI wdiUI = null;
        wdiUI = new Windows_DesktopIconUI();
        Windows_DesktopPaneUI wdpUI = null;
        wdpUI = new Windows_DesktopPaneUI();
        Windows_EditorPaneUI wepUI = null;
        wepUI = new Windows_EditorPaneUI();
        Windows_FileChooserUI wfcUI = null;
        // null is passed because no chooser exists; createUI passes the real component.
        wfcUI = new Windows_FileChooserUI(null);
        Windows_FormattedTextFieldUI wftfUI = null;
        wftfUI = new Windows_FormattedTextFieldUI();
        Windows_InternalFrameUI wifUI = null;
        // Same as above: the frame argument is null here, but the real frame is supplied through
        // createUI.
        wifUI = new Windows_InternalFrameUI(null);
        Windows_LabelUI wlUI = null;
        wlUI = new Windows_LabelUI();
        Windows_ListUI wlUI2 = null;
        wlUI2 = new Windows_ListUI();
        Windows_MenuBarUI wmbUI = null;
        wmbUI = new Windows_MenuBarUI();
        Windows_MenuItemUI wmiUI = null;
        wmiUI = new Windows_MenuItemUI();
        Windows_MenuUI wUI = null;
        wUI = new Windows_MenuUI();
        Windows_OptionPaneUI woUI = null;
        woUI = new Windows_OptionPaneUI();
        Windows_PanelUI wpUI = null;
        wpUI = new Windows_PanelUI();
        Windows_PasswordFieldUI wpwfUI = null;
        wpwfUI = new Windows_PasswordFieldUI();
        Windows_PopupMenuSeparatorUI wUI2 = null;
        wUI2 = new Windows_PopupMenuSeparatorUI();
        Windows_PopupMenuUI wpmUI = null;
        wpmUI = new Windows_PopupMenuUI();
        Windows_ProgressBarUI wpbUI = null;
        wpbUI = new Windows_ProgressBarUI();
        Windows_RadioButtonMenuItemUI wUI3 = null;
        wUI3 = new Windows_RadioButtonMenuItemUI();
        Windows_RadioButtonUI wrbUI = null;
        wrbUI = new Windows_RadioButtonUI();
        Windows_RootPaneUI wrpUI = null;
        wrpUI = new Windows_RootPaneUI();
        Windows_ScrollBarUI wsbUI = null;
        wsbUI = new Windows_ScrollBarUI();
        Windows_ScrollPaneUI wsUI = null;
        wsUI = new Windows_ScrollPaneUI();
        Windows_SeparatorUI wsUI2 = null;
        wsUI2 = new Windows_SeparatorUI();
        Windows_SliderUI wsUI3 = null;
        // The constructor takes a component, so null is passed here as well.
        wsUI3 = new Windows_SliderUI(null);
        Windows_SpinnerUI wsUI4 = null;
        wsUI4 = new Windows_SpinnerUI();
        Windows_SplitPaneUI wsUI5 = null;
        wsUI5 = new Windows_SplitPaneUI();
        Windows_TabbedPaneUI wtUI = null;
        wtUI = new Windows_TabbedPaneUI();
        Windows_TableHeaderUI wtUI2 = null;
        wtUI2 = new Windows_TableHeaderUI();
        Windows_TableUI wtUI3 = null;
        wtUI3 = new Windows_TableUI();
        Windows_TextAreaUI wtUI4 = null;
        wtUI4 = new Windows_TextAreaUI();
        Windows_TextFieldUI wtUI5 = null;
        wtUI5 = new Windows_TextFieldUI();
        Windows_TextPaneUI wpUI2 = null;
        wpUI2 = new Windows_TextPaneUI();
        Windows_ToggleButtonUI wtUI6 = null;
        wtUI6 = new Windows_ToggleButtonUI();
        Windows_ToolBarSeparatorUI wsUI6 = null;
        wsUI6 = new Windows_ToolBarSeparatorUI();
        Windows_ToolBarUI wtUI7 = null;
        wtUI7 = new Windows_ToolBarUI();
        Windows_ToolTipUI wUI4 = null;
        wUI4 = new Windows_ToolTipUI();
        Windows_TreeUI wUI5 = null;
        wUI5 = new Windows_TreeUI();
        Windows_ViewportUI wvUI = null;
        wvUI = new Windows_ViewportUI();
        // Ends the JVM explicitly, in case creating Swing objects started threads that would
        // otherwise keep it running.
        System.exit(0);
    }

    /**
     * Replaces the default error feedback with SwingUtils.beep for every component; the component
     * argument is ignored.
     */
    public void provideErrorFeedback(Component component) {
        SwingUtils.beep();
    }

}
