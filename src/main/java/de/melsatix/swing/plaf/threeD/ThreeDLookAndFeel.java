/*
 * Builds a Swing look and feel on BasicLookAndFeel in which colours, fonts, icons and most borders
 * are the static fields of ThreeDPrefs. BasicLookAndFeel fills its defaults table by calling
 * initClassDefaults, then initSystemColorDefaults, then initComponentDefaults, so the basic
 * component values are derived from these system colours before the overrides below replace them.
 * ThreeDPrefs is read only while the table is built, so later changes to its fields reach
 * components only when the defaults are built again.
 */
package de.melsatix.swing.plaf.threeD;

import java.awt.Color;

import javax.swing.UIDefaults;
import javax.swing.plaf.basic.BasicLookAndFeel;

/**
 * The ThreeD look and feel: the ThreeD_* delegates, drawn with the fonts, colours, icons and
 * borders of ThreeDPrefs (read from ~/.3dlf, defaults otherwise).
 */
public class ThreeDLookAndFeel extends BasicLookAndFeel
{
	public String getDescription()
	{
		return "A three-dimensional look and feel";
	}

	public String getID()
	{
		return "ThreeD";
	}

	public String getName()
	{
		return "ThreeD";
	}

	public boolean isNativeLookAndFeel()
	{
		return false;
	}

	/**
	 * Answering true lets UIManager.setLookAndFeel install it on any platform; with false it would
	 * throw UnsupportedLookAndFeelException.
	 */
	public boolean isSupportedLookAndFeel()
	{
		return true;
	}

	/**
	 * The basic delegates are registered first and only the listed kinds are replaced, so every
	 * unlisted kind keeps its Basic delegate.
	 */
	protected void initClassDefaults(UIDefaults table)
	{
		super.initClassDefaults(table);
		String[] ids = { "Button", "ComboBox", "PopupMenuSeparator", "PopupMenu", "ProgressBar",
			"RadioButtonMenuItem", "RadioButton", "ScrollBar", "ScrollPane", "Separator", "Slider",
			"SplitPane", "TabbedPane", "TableHeader", "Table", "TextArea", "TextField", "TextPane",
			"ToggleButton", "ToolBarSeparator", "ToolBar", "ToolTip", "Tree", "Viewport" };
		// Each id gives both the key and the class: Button becomes ButtonUI mapped to
		// de.melsatix.swing.plaf.threeD.ThreeD_ButtonUI. The class is resolved only when a
		// component of that kind first asks for its delegate, so an id without a matching class
		// shows up then, not here.
		for (int i = 0; i < ids.length; i++)
			table.put(ids[i] + "UI", "de.melsatix.swing.plaf.threeD.ThreeD_" + ids[i] + "UI");
	}

	/**
	 * The system colours from which the basic look and feel derives the colours of its components.
	 */
	protected void initSystemColorDefaults(UIDefaults table)
	{
		// Name and colour pairs; several names share one preference, for instance inactiveCaption,
		// window and control all take backgroundColor.
		Object[][] colors = {
			{ "desktop", ThreeDPrefs.desktopColor },
			{ "activeCaption", ThreeDPrefs.highlightColor },
			{ "inactiveCaption", ThreeDPrefs.backgroundColor },
			{ "window", ThreeDPrefs.backgroundColor },
			{ "windowText", ThreeDPrefs.textColor },
			{ "menu", ThreeDPrefs.menuBackgroundColor },
			{ "menuText", ThreeDPrefs.menuTextColor },
			{ "text", ThreeDPrefs.textFieldBackgroundColor },
			{ "textText", ThreeDPrefs.textColor },
			{ "textHighlight", ThreeDPrefs.highlightColor },
			{ "textHighlightText", ThreeDPrefs.textColor },
			{ "textInactiveText", ThreeDPrefs.disabledTextColor },
			{ "control", ThreeDPrefs.backgroundColor },
			{ "controlText", ThreeDPrefs.textColor },
			{ "controlHighlight", ThreeDPrefs.lightEdgeColor },
			{ "controlLtHighlight", ThreeDPrefs.lightEdgeColor },
			{ "controlShadow", ThreeDPrefs.darkEdgeColor },
			{ "controlDkShadow", ThreeDPrefs.darkEdgeColor },
			{ "scrollbar", ThreeDPrefs.scrollBarTrackColor },
			{ "info", ThreeDPrefs.toolTipBackgroundColor },
			{ "infoText", ThreeDPrefs.textColor } };
		// loadSystemColors takes a single flat array alternating name and value, so entry i fills
		// slots 2i and 2i+1.
		String[] systemColors = new String[colors.length * 2];
		for (int i = 0; i < colors.length; i++)
		{
			systemColors[2*i] = (String) colors[i][0];
			// Makes a six digit hex string with leading zeros: the mask drops alpha, and bit
			// 0x1000000 forces a seventh digit that substring removes. For RGB (0, 16, 255),
			// getRGB gives 0xFF0010FF, masked 0x0010FF, plus the bit 0x10010FF, hex 10010ff,
			// giving #0010ff; without the bit the result would be only 10ff.
			systemColors[2*i+1] = "#" + Integer.toHexString(((Color) colors[i][1]).getRGB() & 0xFFFFFF | 0x1000000).substring(1);
		}
		// Because isNativeLookAndFeel is false, these strings are decoded into the table instead
		// of being replaced by the platform's SystemColor values.
		loadSystemColors(table, systemColors, isNativeLookAndFeel());
	}

	protected void initComponentDefaults(UIDefaults table)
	{
		// This call must come first: its values are overwritten key by key below, and had these
		// puts come before it, super would replace them.
		super.initComponentDefaults(table);

		String[] fonts = { "Button", "CheckBox", "CheckBoxMenuItem", "ColorChooser", "ComboBox",
			"EditorPane", "FormattedTextField", "Label", "List", "Menu", "MenuBar", "MenuItem",
			"OptionPane", "Panel", "PasswordField", "PopupMenu", "ProgressBar", "RadioButton",
			"RadioButtonMenuItem", "ScrollPane", "Spinner", "TabbedPane", "Table", "TableHeader",
			"TextArea", "TextField", "TextPane", "ToggleButton", "ToolBar", "ToolTip", "Tree", "Viewport" };
		// Every listed kind gets the same normalFont under a key such as Button.font; kinds not
		// listed keep the basic font.
		for (int i = 0; i < fonts.length; i++)
			table.put(fonts[i] + ".font", ThreeDPrefs.normalFont);

		String[] menus = { "Menu", "MenuBar", "MenuItem", "PopupMenu", "CheckBoxMenuItem", "RadioButtonMenuItem" };
		for (int i = 0; i < menus.length; i++)
		{
			table.put(menus[i] + ".background", ThreeDPrefs.menuBackgroundColor);
			table.put(menus[i] + ".foreground", ThreeDPrefs.menuTextColor);
			table.put(menus[i] + ".selectionBackground", ThreeDPrefs.menuHighlightColor);
			table.put(menus[i] + ".disabledForeground", ThreeDPrefs.disabledMenuTextColor);
			table.put(menus[i] + ".acceleratorFont", ThreeDPrefs.acceleratorFont);
			table.put(menus[i] + ".acceleratorForeground", ThreeDPrefs.acceleratorColor);
		}

		String[] texts = { "EditorPane", "FormattedTextField", "PasswordField", "TextArea", "TextField", "TextPane" };
		for (int i = 0; i < texts.length; i++)
		{
			table.put(texts[i] + ".background", ThreeDPrefs.textFieldBackgroundColor);
			table.put(texts[i] + ".caretForeground", ThreeDPrefs.caretColor);
			// Boxed because the table holds objects; it is read as the caret's blink interval in
			// milliseconds.
			table.put(texts[i] + ".caretBlinkRate", Integer.valueOf(ThreeDPrefs.caretBlinkRate));
			table.put(texts[i] + ".border", ThreeDPrefs.textComponentBorder);
		}

		String[] focused = { "Button", "CheckBox", "RadioButton", "Slider", "TabbedPane", "ToggleButton" };
		for (int i = 0; i < focused.length; i++)
			table.put(focused[i] + ".focus", ThreeDPrefs.focusColor);

		// Keys alternate with values, so the count must stay even or every later key shifts onto a
		// value. ComboBox.border is the only value made here, a new ThreeDBorders.ComboBoxBorder
		// each time the defaults are built.
		Object[] defaults = {
			"TitledBorder.font", ThreeDPrefs.titledBorderFont,
			"TitledBorder.titleColor", ThreeDPrefs.titledBorderTextColor,
			"InternalFrame.titleFont", ThreeDPrefs.internalFrameTitleFont,
			"TabbedPane.background", ThreeDPrefs.tabbedPaneBackgroundColor,
			"ScrollBar.track", ThreeDPrefs.scrollBarTrackColor,
			"ScrollBar.thumb", ThreeDPrefs.scrollBarThumbColor,
			"Slider.background", ThreeDPrefs.sliderTrackColor,
			"Slider.foreground", ThreeDPrefs.sliderThumbColor,

			"CheckBox.icon", ThreeDPrefs.checkBoxIcon,
			"CheckBoxMenuItem.checkIcon", ThreeDPrefs.checkBoxMenuIcon,
			"RadioButton.icon", ThreeDPrefs.radioButtonIcon,
			"RadioButtonMenuItem.checkIcon", ThreeDPrefs.radioButtonMenuIcon,
			"Menu.arrowIcon", ThreeDPrefs.menuArrowIcon,
			"InternalFrame.closeIcon", ThreeDPrefs.internalFrameCloseIcon,
			"InternalFrame.iconifyIcon", ThreeDPrefs.internalFrameIconifyIcon,
			"InternalFrame.maximizeIcon", ThreeDPrefs.internalFrameSizeIcon,

			"Button.border", ThreeDPrefs.buttonBorder,
			"ToggleButton.border", ThreeDPrefs.toggleButtonBorder,
			"ComboBox.border", new ThreeDBorders.ComboBoxBorder(),
			"ProgressBar.border", ThreeDPrefs.progressBarBorder,
			"TitledBorder.border", ThreeDPrefs.titledBorder,
			"ToolBar.border", ThreeDPrefs.toolBarBorder,
			"MenuBar.border", ThreeDPrefs.menuBarBorder,
			"Menu.border", ThreeDPrefs.menuBorder,
			"MenuItem.border", ThreeDPrefs.menuItemBorder,
			"CheckBoxMenuItem.border", ThreeDPrefs.menuItemBorder,
			"RadioButtonMenuItem.border", ThreeDPrefs.menuItemBorder,
			"PopupMenu.border", ThreeDPrefs.popupMenuBorder,
			"ScrollPane.border", ThreeDPrefs.scrollPaneBorder,
			"ScrollPane.viewportBorder", ThreeDPrefs.scrollPaneViewportBorder,
			"SplitPane.border", ThreeDPrefs.splitPaneBorder,
			"List.border", ThreeDPrefs.listBorder,
			"List.focusCellHighlightBorder", ThreeDPrefs.listFocusCellHighlightBorder,
			"Table.scrollPaneBorder", ThreeDPrefs.tableBorder,
			"TableHeader.cellBorder", ThreeDPrefs.tableHeaderBorder,
			"DesktopIcon.border", ThreeDPrefs.desktopIconBorder,
			"InternalFrame.border", ThreeDPrefs.internalFrameBorder };
		// Adds all the pairs at once, replacing the basic value under any key that is already set.
		table.putDefaults(defaults);
	}
}
