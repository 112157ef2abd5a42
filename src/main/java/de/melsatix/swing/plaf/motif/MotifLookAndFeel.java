/*
 * Extends the Motif look and feel so that the Swing delegate keys registered in initClassDefaults
 * resolve to the Motif_ subclasses in this package instead of the stock Motif or Basic delegates.
 * Delegates such as Motif_ButtonUI call MotifUtils.setRenderingHints on the Graphics and then hand
 * painting to their superclass. The ID, name and description getters take the superclass value and
 * add a suffix, so this look and feel stays distinguishable from plain Motif. main prints the
 * metadata and builds every delegate once, and error feedback goes through SwingUtils.beep.
 */
package de.melsatix.swing.plaf.motif;

import de.melsatix.swing.HLookAndFeelInformation;
import de.melsatix.swing.SwingUtils;

import java.awt.Component;

import javax.swing.UIDefaults;

//------------------------------------------------------------------------------

/**
 * Erweiterungsklasse zum MotifLookAndFeel, welches durch Sun
 * bereitgestellt wird.
 *
 * @see com.sun.java.swing.plaf.motif.MotifLookAndFeel
 */

public class MotifLookAndFeel
        extends com.sun.java.swing.plaf.motif.MotifLookAndFeel
        implements HLookAndFeelInformation
{
    @Override
    public String getAuthor()
    {
        return "Sun Microsytems, Jane Doe";
    } // getAuthor()

//------------------------------------------------------------------------------

    @Override
    public String getCopyright()
    {
        return "(c) Sun Microsystems (L&F) and Jane Doe (Antialiasing)";
    } // getCopyright()

//------------------------------------------------------------------------------

    @Override
    public String getDescription()
    {
        // Builds on the superclass description rather than replacing it, so the base Motif text
        // stays at the front of the result.
        return super.getDescription() + " with Font Anitaliasing";
    } // getDescription()

//------------------------------------------------------------------------------

    @Override
    public String getDownloadUrl()
    {
        return "http://www.jane-doe.example/javagpe/";
    } // getDownloadUrl()

//------------------------------------------------------------------------------

    @Override
    public String getID()
    {
        // Appends a suffix to the base ID so it never collides with the stock Motif look and feel;
        // for example, a base ID of "Motif" yields "Motif_FA".
        return super.getID() + "_FA";
    } // getID()

//------------------------------------------------------------------------------

    @Override
    public String getName()
    {
        // Like the ID and description, the display name is derived from the superclass value with
        // a suffix appended.
        return super.getName() + " (with Font Antialiasing)";
    } // getName()

//------------------------------------------------------------------------------

    @Override
    protected void initClassDefaults(UIDefaults table)
    {
        // The superclass call must come first: it fills the table with the standard Motif delegate
        // names, and the putDefaults call below then overwrites those same keys. Reversing the
        // order would let the stock names win.
        super.initClassDefaults(table);

        // Prefix for class names, so "ButtonUI" maps to
        // "de.melsatix.swing.plaf.motif.Motif_ButtonUI". A renamed class is not caught at
        // compile time; it fails only when Swing looks the delegate up.
        final String motifPackageName = "de.melsatix.swing.plaf.motif.Motif_";

        // Entries alternate between a key and its class name, and putDefaults reads them two at a
        // time. Dropping or adding a single element shifts every later pair and mismatches keys
        // with class names. Each named class must provide the public static createUI(JComponent)
        // factory that Swing calls reflectively.
        Object[] uiDefaults =
        {
        "ButtonUI",
            motifPackageName + "ButtonUI",
        "CheckBoxMenuItemUI",
            motifPackageName + "CheckBoxMenuItemUI",
        "CheckBoxUI",
            motifPackageName + "CheckBoxUI",
        "ColorChooserUI",
            motifPackageName + "ColorChooserUI",
        "ComboBoxUI",
            motifPackageName + "ComboBoxUI",
        "DesktopIconUI",
            motifPackageName + "DesktopIconUI",
        "DesktopPaneUI",
            motifPackageName + "DesktopPaneUI",
        "EditorPaneUI",
            motifPackageName + "EditorPaneUI",
        "FileChooserUI",
            motifPackageName + "FileChooserUI",
        "FormattedTextFieldUI",
            motifPackageName + "FormattedTextFieldUI",
        "InternalFrameUI",
            motifPackageName + "InternalFrameUI",
        "LabelUI",
            motifPackageName + "LabelUI",
        "ListUI",
            motifPackageName + "ListUI",
        "MenuBarUI",
            motifPackageName + "MenuBarUI",
        "MenuItemUI",
            motifPackageName + "MenuItemUI",
        "MenuUI",
            motifPackageName + "MenuUI",
        "OptionPaneUI",
            motifPackageName + "OptionPaneUI",
        "PanelUI",
            motifPackageName + "PanelUI",
        "PasswordFieldUI",
            motifPackageName + "PasswordFieldUI",
        "PopupMenuSeparatorUI",
            motifPackageName + "PopupMenuSeparatorUI",
        "PopupMenuUI",
            motifPackageName + "PopupMenuUI",
        "ProgressBarUI",
            motifPackageName + "ProgressBarUI",
        "RadioButtonMenuItemUI",
            motifPackageName + "RadioButtonMenuItemUI",
        "RadioButtonUI",
            motifPackageName + "RadioButtonUI",
        "RootPaneUI",
            motifPackageName + "RootPaneUI",
        "ScrollBarUI",
            motifPackageName + "ScrollBarUI",
        "ScrollPaneUI",
            motifPackageName + "ScrollPaneUI",
        "SeparatorUI",
            motifPackageName + "SeparatorUI",
        "SliderUI",
            motifPackageName + "SliderUI",
        "SpinnerUI",
            motifPackageName + "SpinnerUI",
        "SplitPaneUI",
            motifPackageName + "SplitPaneUI",
        "TabbedPaneUI",
            motifPackageName + "TabbedPaneUI",
        "TableHeaderUI",
            motifPackageName + "TableHeaderUI",
        "TableUI",
            motifPackageName + "TableUI",
        "TextAreaUI",
            motifPackageName + "TextAreaUI",
        "TextFieldUI",
            motifPackageName + "TextFieldUI",
        "TextPaneUI",
            motifPackageName + "TextPaneUI",
        "ToggleButtonUI",
            motifPackageName + "ToggleButtonUI",
        "ToolBarSeparatorUI",
            motifPackageName + "ToolBarSeparatorUI",
        "ToolBarUI",
            motifPackageName + "ToolBarUI",
        "ToolTipUI",
            motifPackageName + "ToolTipUI",
        "TreeUI",
            motifPackageName + "TreeUI",
        "ViewportUI",
            motifPackageName + "ViewportUI"
        }; // uiDefaults

        // Writes all pairs in one call. A key already present from the superclass is replaced, and
        // keys the superclass never set are added.
        table.putDefaults(uiDefaults);
    } // initClassDefaults(UIDefaults)

//------------------------------------------------------------------------------

    public static void main(String[] args)
    {
        // Manual check run: prints the derived metadata, then instantiates each delegate class
        // directly.
        MotifLookAndFeel lookAndFeel = new MotifLookAndFeel();
        System.out.println("L&F-Name = " + lookAndFeel.getName());
        System.out.println("L&F-ID = " + lookAndFeel.getID());
        System.out.println("L&F-Description = " + lookAndFeel.getDescription());
        System.out.println("L&F-Copyright = " + lookAndFeel.getCopyright());

        // Each delegate class is named here in code, so a renamed or missing class fails at
        // compile time. The string names in initClassDefaults would only fail once Swing looks
        // them up.
        new Motif_ButtonUI();
        new Motif_CheckBoxMenuItemUI();
        new Motif_CheckBoxUI();
        new Motif_ColorChooserUI();
        new Motif_ComboBoxUI();
        new Motif_DesktopIconUI();
        new Motif_DesktopPaneUI();
        new Motif_EditorPaneUI();
        // The file chooser, internal frame and slider delegates only have constructors that take
        // their component, and null is passed because no component exists in this run.
        new Motif_FileChooserUI(null);
        new Motif_FormattedTextFieldUI();
        new Motif_InternalFrameUI(null);
        new Motif_LabelUI();
        new Motif_ListUI();
        new Motif_MenuBarUI();
        new Motif_MenuItemUI();
        new Motif_MenuUI();
        new Motif_OptionPaneUI();
        new Motif_PanelUI();
        new Motif_PasswordFieldUI();
        new Motif_PopupMenuSeparatorUI();
        new Motif_PopupMenuUI();
        new Motif_ProgressBarUI();
        new Motif_RadioButtonMenuItemUI();
        new Motif_RadioButtonUI();
        new Motif_RootPaneUI();
        new Motif_ScrollBarUI();
        new Motif_ScrollPaneUI();
        new Motif_SeparatorUI();
        new Motif_SliderUI(null);
        new Motif_SpinnerUI();
        new Motif_SplitPaneUI();
        new Motif_TabbedPaneUI();
        new Motif_TableHeaderUI();
        new Motif_TableUI();
        new Motif_TextAreaUI();
        new Motif_TextFieldUI();
        new Motif_TextPaneUI();
        new Motif_ToggleButtonUI();
        new Motif_ToolBarSeparatorUI();
        new Motif_ToolBarUI();
        new Motif_ToolTipUI();
        new Motif_TreeUI();
        new Motif_ViewportUI();
        // Ends the process with status 0 right after the last delegate has been constructed.
        System.exit(0);
    } // main(String[])

//------------------------------------------------------------------------------

    public void provideErrorFeedback(Component component)
    {
        // The component argument is ignored; every error feedback request triggers the same
        // SwingUtils.beep call.
        SwingUtils.beep();
    } // provideErrorFeedback(Component)

//------------------------------------------------------------------------------

} // class MotifLookAndFeel
