/*
 * Builds a Metal look and feel that swaps every listed Swing UI delegate for a subclass in this
 * package and replaces several file chooser, option pane, tree and file view icons with bundled
 * images. Swing calls initClassDefaults and initComponentDefaults while it builds the defaults
 * table, and each one lets the superclass fill the table before overwriting entries. The name, ID
 * and description take the Metal values and add a suffix. The delegates are created one at a time
 * by UIManager through their static createUI methods.
 */
package de.melsatix.swing.plaf.metal;

import de.melsatix.swing.HLookAndFeelInformation;
import de.melsatix.swing.SwingUtils;

import java.awt.Component;

import javax.swing.UIDefaults;

public class MetalLookAndFeel extends javax.swing.plaf.metal.MetalLookAndFeel implements HLookAndFeelInformation {

	public String getAuthor() {
		return "Sun Microsytems, Jan Beispiel";
	}

	public String getCopyright() {
		return "(c) Sun Microsystems (L&F) and Jan Beispiel (Antialiasing)";
	}

	/**
	 * Adds a suffix to the superclass description, so the Metal text stays at the front.
	 */
	public String getDescription() {
		return super.getDescription() + " with Font Anitaliasing";
	}

	public String getDownloadUrl() {
		return "http://www.lafauthor.example/javagpe/";
	}

	/**
	 * Appends a suffix to the Metal ID, so "Metal" becomes "Metal_FA" and the result can't be
	 * taken for the stock Metal look and feel.
	 */
	public String getID() {
		return super.getID() + "_FA";
	}

	/**
	 * Appends a suffix to the superclass name: "Metal" becomes "Metal (with Font Antialiasing)".
	 */
	public String getName() {
		return super.getName() + " (with Font Antialiasing)";
	}

	/* (non-Javadoc)
	 * @see javax.swing.plaf.metal.MetalLookAndFeel#initClassDefaults(javax.swing.UIDefaults)
	 */
	protected void initClassDefaults(UIDefaults table) {
		// The superclass runs first so that the entries below replace its entries for the same
		// keys; if the order were swapped, the stock Metal delegates would win.
		super.initClassDefaults(table);

		// Pairs of a UI class key and a delegate class name. UIManager loads the named class and
		// calls its static createUI(JComponent) by reflection, so each class listed here needs
		// that method; a name that fails to load only shows up when a component of that kind first
		// gets its UI.
		Object[] uiDefaults = {

			"ButtonUI",               "de.melsatix.swing.plaf.metal.Metal_ButtonUI",
			"CheckBoxMenuItemUI",     "de.melsatix.swing.plaf.metal.Metal_CheckBoxMenuItemUI",
			"CheckBoxUI",             "de.melsatix.swing.plaf.metal.Metal_CheckBoxUI",
			"ColorChooserUI",         "de.melsatix.swing.plaf.metal.Metal_ColorChooserUI",
			"ComboBoxUI",             "de.melsatix.swing.plaf.metal.Metal_ComboBoxUI",
			"DesktopIconUI",          "de.melsatix.swing.plaf.metal.Metal_DesktopIconUI",
			"DesktopPaneUI",          "de.melsatix.swing.plaf.metal.Metal_DesktopPaneUI",

			"EditorPaneUI",           "de.melsatix.swing.plaf.metal.Metal_EditorPaneUI",
			"FileChooserUI",          "de.melsatix.swing.plaf.metal.Metal_FileChooserUI",
			"FormattedTextFieldUI",   "de.melsatix.swing.plaf.metal.Metal_FormattedTextFieldUI",
			"InternalFrameUI",        "de.melsatix.swing.plaf.metal.Metal_InternalFrameUI",
			"LabelUI",                "de.melsatix.swing.plaf.metal.Metal_LabelUI",
			"ListUI",                 "de.melsatix.swing.plaf.metal.Metal_ListUI",

			"MenuBarUI",              "de.melsatix.swing.plaf.metal.Metal_MenuBarUI",
			"MenuItemUI",             "de.melsatix.swing.plaf.metal.Metal_MenuItemUI",
			"MenuUI",                 "de.melsatix.swing.plaf.metal.Metal_MenuUI",
			"OptionPaneUI",           "de.melsatix.swing.plaf.metal.Metal_OptionPaneUI",
			"PanelUI",                "de.melsatix.swing.plaf.metal.Metal_PanelUI",
			"PasswordFieldUI",        "de.melsatix.swing.plaf.metal.Metal_PasswordFieldUI",

			"PopupMenuSeparatorUI",   "de.melsatix.swing.plaf.metal.Metal_PopupMenuSeparatorUI",
			"PopupMenuUI",            "de.melsatix.swing.plaf.metal.Metal_PopupMenuUI",
			"ProgressBarUI",          "de.melsatix.swing.plaf.metal.Metal_ProgressBarUI",
			"RadioButtonMenuItemUI",  "de.melsatix.swing.plaf.metal.Metal_RadioButtonMenuItemUI",
			"RadioButtonUI",          "de.melsatix.swing.plaf.metal.Metal_RadioButtonUI",
			"RootPaneUI",             "de.melsatix.swing.plaf.metal.Metal_RootPaneUI",

			"ScrollBarUI",            "de.melsatix.swing.plaf.metal.Metal_ScrollBarUI",
			"ScrollPaneUI",           "de.melsatix.swing.plaf.metal.Metal_ScrollPaneUI",
			"SeparatorUI",            "de.melsatix.swing.plaf.metal.Metal_SeparatorUI",
			"SliderUI",               "de.melsatix.swing.plaf.metal.Metal_SliderUI",
			"SpinnerUI",              "de.melsatix.swing.plaf.metal.Metal_SpinnerUI",

			"SplitPaneUI",            "de.melsatix.swing.plaf.metal.Metal_SplitPaneUI",
			"TabbedPaneUI",           "de.melsatix.swing.plaf.metal.Metal_TabbedPaneUI",
			"TableHeaderUI",          "de.melsatix.swing.plaf.metal.Metal_TableHeaderUI",
			"TableUI",                "de.melsatix.swing.plaf.metal.Metal_TableUI",
			"TextAreaUI",             "de.melsatix.swing.plaf.metal.Metal_TextAreaUI",
			"TextFieldUI",            "de.melsatix.swing.plaf.metal.Metal_TextFieldUI",

			"TextPaneUI",             "de.melsatix.swing.plaf.metal.Metal_TextPaneUI",
			"ToggleButtonUI",         "de.melsatix.swing.plaf.metal.Metal_ToggleButtonUI",
			"ToolBarSeparatorUI",     "de.melsatix.swing.plaf.metal.Metal_ToolBarSeparatorUI",
			"ToolBarUI",              "de.melsatix.swing.plaf.metal.Metal_ToolBarUI",
			"ToolTipUI",              "de.melsatix.swing.plaf.metal.Metal_ToolTipUI",
			"TreeUI",                 "de.melsatix.swing.plaf.metal.Metal_TreeUI",
			"ViewportUI",             "de.melsatix.swing.plaf.metal.Metal_ViewportUI"

		};

		// Stores every pair in one call, replacing any value already held under the same key.
		table.putDefaults(uiDefaults);
	}

	/**
	 * Load the file chooser, option pane, tree and file view icons
	 */
	protected void initComponentDefaults(UIDefaults table) {
		// Called after the superclass for the same reason as in initClassDefaults: the icons and
		// flags below must override the Metal component defaults.
		super.initComponentDefaults(table);

		Object[] uiDefaults = {

			"FileChooser.detailsViewIcon",   makeIcon(getClass(), "icons/view_detailed.png"),
			"FileChooser.homeFolderIcon", 	 makeIcon(getClass(), "icons/gohome.png"),
			"FileChooser.listViewIcon",    	 makeIcon(getClass(), "icons/view_icon.png"),
			"FileChooser.newFolderIcon",	 makeIcon(getClass(), "icons/folder_new.png"),
			"FileChooser.upFolderIcon", 	 makeIcon(getClass(), "icons/up.png"),
		
			"OptionPane.errorIcon",       	 makeIcon(getClass(), "icons/button_cancel.png"),
			"OptionPane.informationIcon", 	 makeIcon(getClass(), "icons/edit.png"),
			"OptionPane.questionIcon", 		 makeIcon(getClass(), "icons/help.png"),
			"OptionPane.warningIcon", 	   	 makeIcon(getClass(), "icons/bookmark.png"),
		
			"Tree.openIcon",				 null,
			"Tree.closedIcon",				 null,
			"Tree.leafIcon",          		 makeIcon(getClass(), "icons/view_text.png"),
			"Tree.expandedIcon",			 makeIcon(getClass(), "icons/treeExpanded.gif"),
			"Tree.collapsedIcon",			 makeIcon(getClass(), "icons/treeCollapsed.gif"),
		 	"Tree.scrollsOnExpand", 		 Boolean.TRUE,

			"FileView.computerIcon", 		 makeIcon(getClass(), "icons/folder_home.png"), 
			"FileView.directoryIcon",        makeIcon(getClass(), "icons/folder.png"),
			"FileView.fileIcon", 			 makeIcon(getClass(), "icons/ascii.png"), 
			"FileView.floppyDriveIcon",      makeIcon(getClass(), "icons/3floppy_unmount.png"), 
			"FileView.hardDriveIcon",        makeIcon(getClass(), "icons/hdd_unmount.png")
			
		};
		
		table.putDefaults(uiDefaults);
	}

	/**
	 * Prints the look and feel metadata, then creates one instance of each delegate class, so that
	 * a class that can't be loaded or built throws before the program exits.
	 */
	public static void main(String[] args) {
		
		MetalLookAndFeel lookAndFeel = new MetalLookAndFeel();
		System.out.println("L&F-Name = " + lookAndFeel.getName());
		System.out.println("L&F-ID = " + lookAndFeel.getID());
		System.out.println("L&F-Description = " + lookAndFeel.getDescription());
		System.out.println("L&F-Copyright = " + lookAndFeel.getCopyright());

		new Metal_ButtonUI();
		new Metal_CheckBoxMenuItemUI();
		new Metal_CheckBoxUI();
		new Metal_ColorChooserUI();
		new Metal_ComboBoxUI();
		new Metal_DesktopIconUI();
		new Metal_DesktopPaneUI();
		new Metal_EditorPaneUI();
		// These two delegates take their component in the constructor, and null is passed because
		// no component exists here.
		new Metal_FileChooserUI(null);
		new Metal_FormattedTextFieldUI();
		new Metal_InternalFrameUI(null);
		new Metal_LabelUI();
		new Metal_ListUI();
		new Metal_MenuBarUI();
		new Metal_MenuItemUI();
		new Metal_MenuUI();
		new Metal_OptionPaneUI();
		new Metal_PanelUI();
		new Metal_PasswordFieldUI();
		new Metal_PopupMenuSeparatorUI();
		new Metal_PopupMenuUI();
		new Metal_ProgressBarUI();
		new Metal_RadioButtonMenuItemUI();
		new Metal_RadioButtonUI();
		new Metal_RootPaneUI();
		new Metal_ScrollBarUI();
		new Metal_ScrollPaneUI();
		new Metal_SeparatorUI();
		new Metal_SliderUI();
		new Metal_SpinnerUI();
		new Metal_SplitPaneUI();
		new Metal_TabbedPaneUI();
		new Metal_TableHeaderUI();
		new Metal_TableUI();
		new Metal_TextAreaUI();
		new Metal_TextFieldUI();
		new Metal_TextPaneUI();
		new Metal_ToggleButtonUI();
		new Metal_ToolBarSeparatorUI();
		new Metal_ToolBarUI();
		new Metal_ToolTipUI();
		new Metal_TreeUI();
		new Metal_ViewportUI();

		// Ends the JVM on purpose once every delegate has been built without error.
		System.exit(0);
	}

	/**
	 * Swing calls this for a disallowed action, such as a wrong key in a text field. It ignores
	 * the component and always calls SwingUtils.beep.
	 */
	public void provideErrorFeedback(Component component) {
		SwingUtils.beep();
	}

}
