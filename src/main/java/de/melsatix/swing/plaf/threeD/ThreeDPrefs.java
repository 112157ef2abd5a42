package de.melsatix.swing.plaf.threeD;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.basic.BasicBorders;

public class ThreeDPrefs
{
	private static final String FILENAME = System.getProperty("user.home") + File.separator + ".3dlf";
	private static Border marginBorder = new BasicBorders.MarginBorder();

	static Font normalFont = null;
	static Color backgroundColor = null;
	static boolean useAntiAliasing = false;
	static Color textColor = null;
	static Color highlightColor = null;
	static Color focusColor = null;
	static Color disableColor = null;
	static Color disabledTextColor = null;
	static Color lightEdgeColor = null;
	static Color darkEdgeColor = null;

	static Font titledBorderFont = null;
	static Color titledBorderTextColor = null;

	static int buttonBorderType1 = 0;
	static int buttonBorderType2 = 0;
	static int checkBoxBorderType1 = 0;
	static int checkBoxBorderType2 = 0;
	static int comboBoxBorderType = 0;
	static int listBorderType = 0;
	static int menuBorderType = 0;
	static int menuBarBorderType = 0;
	static int menuItemBorderType = 0;
	static int popupMenuBorderType = 0;
	static int progressBarBorderType = 0;
	static int radioButtonBorderType1 = 0;
	static int radioButtonBorderType2 = 0;
	static int scrollBarThumbBorderType = 0;
	static int scrollBarTrackBorderType = 0;
	static int sliderThumbBorderType = 0;
	static int sliderTrackBorderType = 0;
	static int tableBorderType = 0;
	static int tableHeaderBorderType = 0;
	static int toggleButtonBorderType1 = 0;
	static int toggleButtonBorderType2 = 0;
	static int textComponentBorderType1 = 0;
	static int textComponentBorderType2 = 0;
	static int treeBorderType = 0;

	static Color desktopColor = null;
	static Font internalFrameTitleFont = null;

	static Color menuBackgroundColor = null;
	static Color menuTextColor = null;
	static Color menuHighlightColor = null;
	static Color disabledMenuTextColor = null;

	static Font acceleratorFont = null;
	static Color acceleratorColor = null;

	static Color scrollBarTrackColor = null;
	static Color scrollBarThumbColor = null;

	static Color sliderTrackColor = null;
	static Color sliderThumbColor = null;

	static Color tabbedPaneBackgroundColor = null;

	static Color textFieldBackgroundColor = null;
	static Color caretColor = null;
	static int caretBlinkRate = 0;

	static Color toolTipBackgroundColor = null;

	static Icon checkBoxIcon = new ThreeDIcons.CheckBoxIcon();
	static Icon checkBoxMenuIcon = new ThreeDIcons.CheckBoxMenuIcon();
	static Icon radioButtonIcon = new ThreeDIcons.RadioButtonIcon();
	static Icon radioButtonMenuIcon = new ThreeDIcons.RadioButtonMenuIcon();
	static Icon menuArrowIcon = new ThreeDIcons.ArrowIcon(ThreeDIcons.RIGHT, 7);
	static Icon internalFrameCloseIcon = new ThreeDIcons.ArrowIcon(ThreeDIcons.LEFT, 7);
	static Icon internalFrameIconifyIcon = new ThreeDIcons.ArrowIcon(ThreeDIcons.DOWN, 7);
	static Icon internalFrameSizeIcon = new ThreeDIcons.ArrowIcon(ThreeDIcons.UP, 7);

	static Border buttonBorder = new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.ButtonBorder(), marginBorder);
	static Border toggleButtonBorder =
			new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.ToggleButtonBorder(), marginBorder);
	static Border progressBarBorder =
			new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.ProgressBarBorder(), marginBorder);
	static Border titledBorder = new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.TitledBorder(), marginBorder);
	static Border toolBarBorder = new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.ToolBarBorder(), marginBorder);
	static Border menuBarBorder = new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.MenuBarBorder(), marginBorder);
	static Border menuBorder = new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.MenuBorder(), marginBorder);
	static Border menuItemBorder = new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.MenuItemBorder(), marginBorder);
	static Border popupMenuBorder = new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.PopupMenuBorder(), marginBorder);
	static Border textComponentBorder =
			new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.TextComponentBorder(), marginBorder);
	static Border scrollPaneBorder =
			new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.ScrollPaneBorder(), marginBorder);
	static Border scrollPaneViewportBorder =
			new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.ScrollPaneViewportBorder(), marginBorder);
	static Border splitPaneBorder =
			new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.SplitPaneBorder(), marginBorder);
	static Border listBorder = new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.ListBorder(), marginBorder);
	static Border listFocusCellHighlightBorder =
			new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.ListFocusCellHighlightBorder(), marginBorder);
	static Border tableBorder = new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.TableBorder(), marginBorder);
	static Border tableHeaderBorder =
			new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.TableHeaderBorder(), marginBorder);
	static Border desktopIconBorder =
			new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.DesktopIconBorder(), marginBorder);
	static Border internalFrameBorder =
			new BorderUIResource.CompoundBorderUIResource(new ThreeDBorders.InternalFrameBorder(), marginBorder);

	static
	{
		try
		{
			ThreeDPrefs.resetToLastSaved();
		}
		catch (IOException e)
		{
			ThreeDPrefs.resetToDefaultValues();
		}
	}

	static boolean decodeBoolean(String s, boolean failsafe)
	{
		boolean r;

		try
		{
			r = Boolean.valueOf(s);
		}
		catch (Exception e)
		{
			System.out.println(e);
			r = failsafe;
		}

		return r;
	}

	static ColorUIResource decodeColor(String s, Color failsafe)
	{
		ColorUIResource r;

		try
		{
			StringTokenizer t = new StringTokenizer(s, ", ");
			int red = Integer.parseInt(t.nextToken());
			int green = Integer.parseInt(t.nextToken());
			int blue = Integer.parseInt(t.nextToken());
			r = new ColorUIResource(red, green, blue);
		}
		catch (Exception e)
		{
			r = new ColorUIResource(failsafe);
		}

		return r;
	}

	static FontUIResource decodeFont(String s, Font failsafe)
	{
		FontUIResource r;

		try
		{
			// Split at commas alone: a font name may hold spaces.
			StringTokenizer t = new StringTokenizer(s, ",");
			String name = t.nextToken().trim();
			int size = Integer.parseInt(t.nextToken().trim());
			int style = Integer.parseInt(t.nextToken().trim());
			r = new FontUIResource(name, style, size);
		}
		catch (Exception e)
		{
			r = new FontUIResource(failsafe);
		}

		return r;
	}

	static int decodeInt(String s, int failsafe)
	{
		int r;

		try
		{
			r = Integer.parseInt(s);
		}
		catch (Exception e)
		{
			System.out.println(e);
			r = failsafe;
		}

		return r;
	}

	static String encodeBoolean(boolean b)
	{
		return b ? "true" : "false";
	}

	static String encodeColor(Color c)
	{
		return c.getRed() + "," + c.getGreen() + "," + c.getBlue();
	}

	static String encodeFont(Font f)
	{
		return f.getName() + "," + f.getSize() + "," + f.getStyle();
	}

	static void load() throws IOException
	{
		ThreeDPrefs.load(ThreeDPrefs.FILENAME);
	}

	static void load(String filename) throws IOException
	{
		FileInputStream stream = new FileInputStream(filename);
		Properties prop = new Properties();

		prop.load(stream);
		stream.close();

		resetToDefaultValues();

		normalFont = ThreeDPrefs.decodeFont(prop.getProperty("normalFont"), normalFont);
		useAntiAliasing = ThreeDPrefs.decodeBoolean(prop.getProperty("useAntiAliasing"), useAntiAliasing);
		backgroundColor = ThreeDPrefs.decodeColor(prop.getProperty("backgroundColor"), backgroundColor);
		textColor = ThreeDPrefs.decodeColor(prop.getProperty("textColor"), textColor);
		highlightColor = ThreeDPrefs.decodeColor(prop.getProperty("highlightColor"), highlightColor);
		focusColor = ThreeDPrefs.decodeColor(prop.getProperty("focusColor"), focusColor);
		disableColor = ThreeDPrefs.decodeColor(prop.getProperty("disableColor"), disableColor);
		disabledTextColor = ThreeDPrefs.decodeColor(prop.getProperty("disabledTextColor"), disabledTextColor);
		lightEdgeColor = ThreeDPrefs.decodeColor(prop.getProperty("lightEdgeColor"), lightEdgeColor);
		darkEdgeColor = ThreeDPrefs.decodeColor(prop.getProperty("darkEdgeColor"), darkEdgeColor);

		buttonBorderType1 = ThreeDPrefs.decodeInt(prop.getProperty("buttonBorderType1"), buttonBorderType1);
		buttonBorderType2 = ThreeDPrefs.decodeInt(prop.getProperty("buttonBorderType2"), buttonBorderType2);
		checkBoxBorderType1 = ThreeDPrefs.decodeInt(prop.getProperty("checkBoxBorderType1"), checkBoxBorderType1);
		checkBoxBorderType2 = ThreeDPrefs.decodeInt(prop.getProperty("checkBoxBorderType2"), checkBoxBorderType2);
		comboBoxBorderType = ThreeDPrefs.decodeInt(prop.getProperty("comboBoxBorderType"), comboBoxBorderType);
		listBorderType = ThreeDPrefs.decodeInt(prop.getProperty("listBorderType"), listBorderType);
		menuBorderType = ThreeDPrefs.decodeInt(prop.getProperty("menuBorderType"), menuBorderType);
		menuBarBorderType = ThreeDPrefs.decodeInt(prop.getProperty("menuBarBorderType"), menuBarBorderType);
		menuItemBorderType = ThreeDPrefs.decodeInt(prop.getProperty("menuItemBorderType"), menuItemBorderType);
		popupMenuBorderType = ThreeDPrefs.decodeInt(prop.getProperty("popupMenuBorderType"), popupMenuBorderType);
		progressBarBorderType = ThreeDPrefs.decodeInt(prop.getProperty("progressBarBorderType"), progressBarBorderType);
		radioButtonBorderType1 = ThreeDPrefs.decodeInt(prop.getProperty("radioButtonBorderType1"), radioButtonBorderType1);
		radioButtonBorderType2 = ThreeDPrefs.decodeInt(prop.getProperty("radioButtonBorderType2"), radioButtonBorderType2);
		scrollBarThumbBorderType = ThreeDPrefs.decodeInt(prop.getProperty("scrollBarThumbBorderType"), scrollBarThumbBorderType);
		scrollBarTrackBorderType = ThreeDPrefs.decodeInt(prop.getProperty("scrollBarTrackBorderType"), scrollBarTrackBorderType);
		sliderThumbBorderType = ThreeDPrefs.decodeInt(prop.getProperty("sliderThumbBorderType"), sliderThumbBorderType);
		sliderTrackBorderType = ThreeDPrefs.decodeInt(prop.getProperty("sliderTrackBorderType"), sliderTrackBorderType);
		tableBorderType = ThreeDPrefs.decodeInt(prop.getProperty("tableBorderType"), tableBorderType);
		tableHeaderBorderType = ThreeDPrefs.decodeInt(prop.getProperty("tableHeaderBorderType"), tableHeaderBorderType);
		textComponentBorderType1 = ThreeDPrefs.decodeInt(prop.getProperty("textComponentBorderType1"), textComponentBorderType1);
		textComponentBorderType2 = ThreeDPrefs.decodeInt(prop.getProperty("textComponentBorderType2"), textComponentBorderType2);
		toggleButtonBorderType1 = ThreeDPrefs.decodeInt(prop.getProperty("toggleButtonBorderType1"), toggleButtonBorderType1);
		toggleButtonBorderType2 = ThreeDPrefs.decodeInt(prop.getProperty("toggleButtonBorderType2"), toggleButtonBorderType2);
		treeBorderType = ThreeDPrefs.decodeInt(prop.getProperty("treeBorderType"), treeBorderType);

		desktopColor = ThreeDPrefs.decodeColor(prop.getProperty("desktopColor"), desktopColor);
		internalFrameTitleFont = ThreeDPrefs.decodeFont(prop.getProperty("internalFrameTitleFont"), internalFrameTitleFont);

		menuBackgroundColor = ThreeDPrefs.decodeColor(prop.getProperty("menuBackgroundColor"), menuBackgroundColor);
		menuTextColor = ThreeDPrefs.decodeColor(prop.getProperty("menuTextColor"), menuTextColor);
		menuHighlightColor = ThreeDPrefs.decodeColor(prop.getProperty("menuHighlightColor"), menuHighlightColor);
		disabledMenuTextColor = ThreeDPrefs.decodeColor(prop.getProperty("disabledMenuTextColor"), disabledMenuTextColor);

		acceleratorFont = ThreeDPrefs.decodeFont(prop.getProperty("acceleratorFont"), acceleratorFont);
		acceleratorColor = ThreeDPrefs.decodeColor(prop.getProperty("acceleratorColor"), acceleratorColor);

		scrollBarTrackColor = ThreeDPrefs.decodeColor(prop.getProperty("scrollBarTrackColor"), scrollBarTrackColor);
		scrollBarThumbColor = ThreeDPrefs.decodeColor(prop.getProperty("scrollBarThumbColor"), scrollBarThumbColor);

		sliderTrackColor = ThreeDPrefs.decodeColor(prop.getProperty("sliderTrackColor"), sliderTrackColor);
		sliderThumbColor = ThreeDPrefs.decodeColor(prop.getProperty("sliderThumbColor"), sliderThumbColor);

		tabbedPaneBackgroundColor =
			ThreeDPrefs.decodeColor(prop.getProperty("tabbedPaneBackgroundColor"), tabbedPaneBackgroundColor);

		textFieldBackgroundColor =
			ThreeDPrefs.decodeColor(prop.getProperty("textFieldBackgroundColor"), textFieldBackgroundColor);
		caretColor = ThreeDPrefs.decodeColor(prop.getProperty("caretColor"), caretColor);
		caretBlinkRate = ThreeDPrefs.decodeInt(prop.getProperty("caretBlinkRate"), caretBlinkRate);

		titledBorderFont = ThreeDPrefs.decodeFont(prop.getProperty("titledBorderFont"), titledBorderFont);
		titledBorderTextColor = ThreeDPrefs.decodeColor(prop.getProperty("titledBorderTextColor"), titledBorderTextColor);

		toolTipBackgroundColor = ThreeDPrefs.decodeColor(prop.getProperty("toolTipBackgroundColor"), toolTipBackgroundColor);
	}

	static void resetToDefaultValues()
	{
		normalFont = new FontUIResource("SansSerif", Font.PLAIN, 12);
		useAntiAliasing = false;
		backgroundColor = new ColorUIResource(170, 170, 170);
		textColor = new ColorUIResource(0, 0, 0);
		highlightColor = new ColorUIResource(102, 136, 187);
		focusColor = new ColorUIResource(238, 68, 68);
		disableColor = new ColorUIResource(0, 0, 0);
		disabledTextColor = new ColorUIResource(100, 100, 100);
		lightEdgeColor = new ColorUIResource(255, 255, 255);
		darkEdgeColor = new ColorUIResource(0, 0, 0);

		buttonBorderType1 = 2;
		buttonBorderType2 = 3;
		checkBoxBorderType1 = 2;
		checkBoxBorderType2 = 3;
		comboBoxBorderType = 2;
		listBorderType = 2;
		menuBorderType = 3;
		menuBarBorderType = 2;
		menuItemBorderType = 3;
		popupMenuBorderType = 2;
		progressBarBorderType = 3;
		radioButtonBorderType1 = 2;
		radioButtonBorderType2 = 3;
		scrollBarThumbBorderType = 2;
		scrollBarTrackBorderType = 6;
		sliderThumbBorderType = 2;
		sliderTrackBorderType = 3;
		tableBorderType = 2;
		tableHeaderBorderType = 2;
		textComponentBorderType1 = 6;
		textComponentBorderType2 = 3;
		toggleButtonBorderType1 = 2;
		toggleButtonBorderType2 = 3;
		treeBorderType = 2;

		desktopColor = new ColorUIResource(165, 165, 165);
		internalFrameTitleFont = new FontUIResource("SansSerif", Font.PLAIN, 10);

		menuBackgroundColor = new ColorUIResource(155, 155, 155);
		menuTextColor = new ColorUIResource(0, 0, 0);
		menuHighlightColor = new ColorUIResource(102, 136, 187);
		disabledMenuTextColor = new ColorUIResource(100, 100, 100);

		acceleratorFont = new FontUIResource("Dialog", Font.PLAIN, 10);
		acceleratorColor = new ColorUIResource(102, 102, 153);

		scrollBarTrackColor = new ColorUIResource(170, 170, 170);
		scrollBarThumbColor = new ColorUIResource(102, 136, 187);

		sliderTrackColor = new ColorUIResource(155, 155, 155);
		sliderThumbColor = new ColorUIResource(102, 136, 187);

		tabbedPaneBackgroundColor = new ColorUIResource(155, 155, 155);

		textFieldBackgroundColor = new ColorUIResource(200, 200, 200);
		caretColor = new ColorUIResource(200, 0, 0);
		caretBlinkRate = 250;

		titledBorderFont = new FontUIResource("SansSerif", Font.ITALIC, 12);
		titledBorderTextColor = new ColorUIResource(255, 255, 255);

		toolTipBackgroundColor = new ColorUIResource(220, 220, 220);
	}

	static void resetToLastSaved() throws IOException
	{
		ThreeDPrefs.load(ThreeDPrefs.FILENAME);
	}

	static void save()
	{
		ThreeDPrefs.save(ThreeDPrefs.FILENAME);
	}

	static void save(String filename)
	{
		Properties prop = new Properties();

		prop.put("version", "1");
		prop.put("normalFont", ThreeDPrefs.encodeFont(normalFont));
		prop.put("useAntiAliasing", ThreeDPrefs.encodeBoolean(useAntiAliasing));
		prop.put("backgroundColor", ThreeDPrefs.encodeColor(backgroundColor));
		prop.put("textColor", ThreeDPrefs.encodeColor(textColor));
		prop.put("highlightColor", ThreeDPrefs.encodeColor(highlightColor));
		prop.put("focusColor", ThreeDPrefs.encodeColor(focusColor));
		prop.put("disableColor", ThreeDPrefs.encodeColor(disableColor));
		prop.put("disabledTextColor", ThreeDPrefs.encodeColor(disabledTextColor));
		prop.put("lightEdgeColor", ThreeDPrefs.encodeColor(lightEdgeColor));
		prop.put("darkEdgeColor", ThreeDPrefs.encodeColor(darkEdgeColor));

		prop.put("buttonBorderType1", "" + buttonBorderType1);
		prop.put("buttonBorderType2", "" + buttonBorderType2);
		prop.put("checkBoxBorderType1", "" + checkBoxBorderType1);
		prop.put("checkBoxBorderType2", "" + checkBoxBorderType2);
		prop.put("comboBoxBorderType", "" + comboBoxBorderType);
		prop.put("listBorderType", "" + listBorderType);
		prop.put("menuBorderType", "" + menuBorderType);
		prop.put("menuBarBorderType", "" + menuBarBorderType);
		prop.put("menuItemBorderType", "" + menuItemBorderType);
		prop.put("popupMenuBorderType", "" + popupMenuBorderType);
		prop.put("progressBarBorderType", "" + progressBarBorderType);
		prop.put("radioButtonBorderType1", "" + radioButtonBorderType1);
		prop.put("radioButtonBorderType2", "" + radioButtonBorderType2);
		prop.put("scrollBarTrackBorderType", "" + scrollBarTrackBorderType);
		prop.put("scrollBarThumbBorderType", "" + scrollBarThumbBorderType);
		prop.put("sliderTrackBorderType", "" + sliderTrackBorderType);
		prop.put("sliderThumbBorderType", "" + sliderThumbBorderType);
		prop.put("tableBorderType", "" + tableBorderType);
		prop.put("tableHeaderBorderType", "" + tableHeaderBorderType);
		prop.put("textComponentBorderType1", "" + textComponentBorderType1);
		prop.put("textComponentBorderType2", "" + textComponentBorderType2);
		prop.put("toggleButtonBorderType1", "" + toggleButtonBorderType1);
		prop.put("toggleButtonBorderType2", "" + toggleButtonBorderType2);
		prop.put("treeBorderType", "" + treeBorderType);

		prop.put("desktopColor", ThreeDPrefs.encodeColor(desktopColor));
		prop.put("internalFrameTitleFont", ThreeDPrefs.encodeFont(internalFrameTitleFont));

		prop.put("menuBackgroundColor", ThreeDPrefs.encodeColor(menuBackgroundColor));
		prop.put("menuTextColor", ThreeDPrefs.encodeColor(menuTextColor));
		prop.put("menuHighlightColor", ThreeDPrefs.encodeColor(menuHighlightColor));
		prop.put("disabledMenuTextColor", ThreeDPrefs.encodeColor(disabledMenuTextColor));

		prop.put("acceleratorFont", ThreeDPrefs.encodeFont(acceleratorFont));
		prop.put("acceleratorColor", ThreeDPrefs.encodeColor(acceleratorColor));

		prop.put("scrollBarTrackColor", ThreeDPrefs.encodeColor(scrollBarTrackColor));
		prop.put("scrollBarThumbColor", ThreeDPrefs.encodeColor(scrollBarThumbColor));

		prop.put("sliderTrackColor", ThreeDPrefs.encodeColor(sliderTrackColor));
		prop.put("sliderThumbColor", ThreeDPrefs.encodeColor(sliderThumbColor));

		prop.put("tabbedPaneBackgroundColor", ThreeDPrefs.encodeColor(tabbedPaneBackgroundColor));

		prop.put("textFieldBackgroundColor", ThreeDPrefs.encodeColor(textFieldBackgroundColor));
		prop.put("caretColor", ThreeDPrefs.encodeColor(caretColor));
		prop.put("caretBlinkRate", "" + caretBlinkRate);

		prop.put("titledBorderFont", ThreeDPrefs.encodeFont(titledBorderFont));
		prop.put("titledBorderTextColor", ThreeDPrefs.encodeColor(titledBorderTextColor));

		prop.put("toolTipBackgroundColor", ThreeDPrefs.encodeColor(toolTipBackgroundColor));

		try
		{
			FileOutputStream stream = new FileOutputStream(filename);

			prop.store(stream, "Please do not edit manually!");
			stream.close();
		}
		catch (IOException e)
		{
			System.err.println(e);
		}
	}
}
