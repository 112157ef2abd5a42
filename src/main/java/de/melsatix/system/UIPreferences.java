package de.melsatix.system;

import com.jgoodies.looks.Options;
import com.l2fprod.gui.plaf.skin.SkinLookAndFeel;

import de.melsatix.jreqtools.JReqTools;
import de.melsatix.util.StringUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.LookAndFeel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.MetalTheme;

/**
 * This class allows you to set various settings used for the user interface of an application.
 * <p>When you first call {@link #init(String)} the corresponding settings for the given context are read and applied to <code>UIManager.getDefaults()</code>. After the first call additional calls of {@link #init(String)} have no effect.</p>
 */

public final class UIPreferences {

  private static final boolean     DEBUG            = false;
  private static final ApplicationPreferences prefs = new ApplicationPreferences("JavaUI");

  /**
   * Settings of the default context are stored under keys ending in ".<default>". registerContext
   * never records this context, isContextActive always treats it as active, and setContextActive
   * ignores it.
   */
  static final String DEFAULT_CONTEXT = "<default>";

  /**
   * Use this class name to set the Java Generic look and feel.
   */
  public static final String METAL_LOOK_AND_FEEL = "javax.swing.plaf.metal.MetalLookAndFeel";

  /**
   * Use this class name to set Java Generic look and feel but the one delivered with JavaGPE.
   */
  public static final String METAL_LOOK_AND_FEEL_JAVAGPE = "de.melsatix.swing.plaf.metal.MetalLookAndFeel";

  /**
   * Use this class name to set the SkinLF look and feel.
   */
  public static final String SKIN_LOOK_AND_FEEL = "com.l2fprod.gui.plaf.skin.SkinLookAndFeel";

  // init
  private static boolean doInit = true;
  /**
   * Read by every public getter, and assigned only by the first effective init.
   */
  private static String CONTEXT = "";

  static {

    // instantiate the Metouia L&F once, if available
    try {
      // Created once only for the side effects of loading and constructing the class. Any failure,
      // including its absence, is ignored.
      Class.forName("net.sourceforge.mlf.metouia.MetouiaLookAndFeel").newInstance();
    }
    catch (Exception e1) {
      // do nothing
    }

    // activate JGoodies' LookAndFeel features
    try {
      // The JGoodies settings must be in place before one of its look and feels is installed. If
      // the library is missing, the first use of Options throws NoClassDefFoundError, which is
      // swallowed. The UIManager entry above it is already set by then.
      UIManager.put("Application.useSystemFontSettings", Boolean.TRUE);
      Options.setDefaultIconSize(new Dimension(18, 18));
      Options.setUseSystemFonts(true);
      Options.setPopupDropShadowEnabled(true);
      Options.setTabIconsEnabled(true);
      Options.setUseNarrowButtons(false);
    }
    catch (NoClassDefFoundError e) {
      // do nothing
    }

    // These keys are put whether or not Synthetica is present. Other look and feels ignore them.
    UIManager.put("Synthetica.window.decoration", Boolean.FALSE);
    UIManager.put("Synthetica.text.antialias", Boolean.TRUE);

    // just activate all known L&F impl. so they are known by the UIManager
    String[] lafClasses = new String[] {

      "com.sun.java.swing.plaf.gtk.GTKLookAndFeel",
      "de.melsatix.swing.plaf.threeD.ThreeDLookAndFeel",
      METAL_LOOK_AND_FEEL,
      METAL_LOOK_AND_FEEL_JAVAGPE,
      "de.melsatix.swing.plaf.windows.WindowsLookAndFeel",
      "de.melsatix.swing.plaf.motif.MotifLookAndFeel",
      "de.melsatix.swing.plaf.kde3.KDE3LookAndFeel",
      "swing.addon.plaf.themelf.ThemeLookAndFeel",
      SKIN_LOOK_AND_FEEL,
      "com.jgoodies.looks.plastic.Plastic3DLookAndFeel",
      "com.jgoodies.looks.plastic.PlasticLookAndFeel",
      "com.jgoodies.looks.plastic.PlasticXPLookAndFeel",
      "com.jgoodies.looks.windows.WindowsLookAndFeel",
      "com.digitprop.tonic.TonicLookAndFeel",
      "de.javasoft.plaf.synthetica.SyntheticaStandardLookAndFeel"
    };

    Class cls = null;

    next:
    for (int i = 0; i < lafClasses.length; i++) {
      try {

        // Loading the class first makes look and feels that are not on the class path drop out
        // silently through ClassNotFoundException. Any other failure is printed and skips only
        // that entry.
        cls = Class.forName(lafClasses[i]);
        
        // look and feels already registered are skipped, so each is listed once
        UIManager.LookAndFeelInfo[] lafInfos = UIManager.getInstalledLookAndFeels();
        
        for (int j = 0; j < lafInfos.length; j++) {
          if (lafInfos[j].getClassName().equals(lafClasses[i])) {
            continue next;
          }
        }

        // The instance is needed only for its display name.
        LookAndFeel laf = (LookAndFeel)cls.newInstance();
        UIManager.installLookAndFeel(laf.getName(), lafClasses[i]);
      }
      catch (ClassNotFoundException e) {}
      catch (Exception e) { System.err.println(e); }
    }
  }

  private UIPreferences() {}

  /**
   * Installs the look and feel of the current context, preparing a SkinLF skin or a Metal theme
   * first. Failures end in a dialog and are never thrown to init.
   */
  private static final void apply_LookAndFeel() {

    String lf = getLookAndFeel();

    // Any exception while loading a theme pack skips UIManager.setLookAndFeel entirely, so the
    // previous look and feel stays active. A malformed theme pack URL or a failed download ends in
    // the Exception handler below.
    try {

      // Only the exact class names of the constants trigger theme handling. Any other class name,
      // including a subclass, goes straight to setLookAndFeel.
      if (lf.equals(SKIN_LOOK_AND_FEEL)) {

        String themepack = getSkinLFThemePack();

        // An empty theme pack setting loads no skin at all. When nothing is stored, the default
        // from getSkinLFThemePack is a remote URL, so choosing SkinLF then loads the pack over the
        // network.
        if (themepack.length() > 0) {

          // A value without "://" is treated as a local file path. If that file does not exist, no
          // skin is loaded, but SkinLF is still installed.
          if (themepack.indexOf("://") == -1) {

            File file = new File(themepack);

            if (file.exists()) {
              SkinLookAndFeel.setSkin(SkinLookAndFeel.loadThemePack(file.toURI().toURL()));
            }
          }
          else {
            SkinLookAndFeel.setSkin(SkinLookAndFeel.loadThemePack(new URL(themepack)));
          }
        }
      }
      else if (lf.equals(METAL_LOOK_AND_FEEL) || lf.equals(METAL_LOOK_AND_FEEL_JAVAGPE)) {

        // The theme has to be set before UIManager.setLookAndFeel below, because MetalLookAndFeel
        // takes its colours and fonts from the current theme when it is installed.
        if (getSetMetalTheme()) {

          String metal_theme = getMetalTheme();

          try {
            MetalLookAndFeel.setCurrentTheme((MetalTheme)Class.forName(metal_theme).newInstance());
          }
          catch (Exception metalThemeException) {
            // A theme that cannot be loaded only produces a dialog. The Metal look and feel is
            // still installed with whatever theme was current before.
            JReqTools.showException((JFrame)null, metalThemeException);
          }
        }
      }

      UIManager.setLookAndFeel(lf);
    }
    catch (ClassNotFoundException e) {
      
      try {
        UIManager.setLookAndFeel(METAL_LOOK_AND_FEEL_JAVAGPE);
      }
      catch (Exception e2) { // just do nothing

      }

      JReqTools.showError((JFrame)null, Helper.GRS("Errors.SetLookAndFeel"), Helper.GRS("Errors.CantFindLookAndFeel", lf));
    }
    catch (Exception e){
      
      String msg = e.getLocalizedMessage();

      // A non-empty message goes into a plain error dialog. Otherwise the whole exception is
      // shown.
      if (msg != null && msg.length() > 0) {
        JReqTools.showError((JFrame)null, Helper.GRS("Errors.SetLookAndFeel"), StringUtils.insertNewline(msg, 60));
      }
      else {
        JReqTools.showException((JFrame)null, e);
      }
    }
    catch (Error e) {
      
      String msg = e.getLocalizedMessage();

      if (msg != null && msg.length() > 0) {
        JReqTools.showError((JFrame)null, Helper.GRS("Errors.SetLookAndFeel"), StringUtils.insertNewline(msg, 60));
      }
      else {
        JReqTools.showException((JFrame)null, e);
      }
    }
  }

  /**
   * Acces the accelerator font in the current context
   * @return the context specific accelerator font.
   * @see #init(String)
   * @see #setAcceleratorFont
   */
  public static final Font getAcceleratorFont() {
    return getAcceleratorFont(CONTEXT);
  }

  /**
   * Acces the accelerator font in the given context
   * @param context determines the context
   * @return the context specific accelerator font.
   * @see #init(String)
   * @see #setAcceleratorFont
   */
  static final Font getAcceleratorFont(String context) {

    Font f;

    // Lookup order shared by every getter in this class: the context-specific key, then the
    // unsuffixed key, then a hard-coded default. Setters write only the context-specific key, so
    // this class only ever reads the unsuffixed key.
    f = prefs.getFont("AcceleratorFont." + context, "font");

    if (f != null) {
      return f;
    }

    // else

    f = prefs.getFont("AcceleratorFont", "font");

    if (f != null) {
      return f;
    }

    // else

    return new Font("Verdana", Font.PLAIN, 10);
  }

  /**
   * Accesses the <code>caretBlinkRate</code> in the current context
   * @return the caret blink rate in ms.
   * @see #init(String)
   * @see #setCaretBlinkRate
   */
  public static int getCaretBlinkRate() {
    return UIPreferences.getCaretBlinkRate(CONTEXT);
  }

  /**
   * Accesses the <code>caretBlinkRate</code> in the given context
   * @param context determines the context
   * @return the caret blink rate in ms.
   * @see #init(String)
   * @see #setCaretBlinkRate
   */
  static int getCaretBlinkRate(String context) {

    Integer i;

    i = prefs.getInteger("CaretBlinkRate." + context, "value");

    if (i != null) {
      return i;
    }

    // else

    i = prefs.getInteger("CaretBlinkRate", "value");

    if (i != null) {
      return i;
    }

    // else

    return 500;
  }

  /**
   * Accesses the <code>caretColor</code> in the current context
   * @return the caret color.
   * @see #init(String)
   * @see #setCaretColor
   */
  public static Color getCaretColor() {
    return getCaretColor(CONTEXT);
  }

  /**
   * Accesses the <code>caretColor</code> in the given context
   * @param context determines the context
   * @return the caret color.
   * @see #init(String)
   * @see #setCaretColor
   */
  static Color getCaretColor(String context) {

    Color c;

    c = prefs.getColor("CaretColor." + context, "color");

    if (c != null) {
      return c;
    }

    // else

    c = prefs.getColor("CaretColor", "color");

    if (c != null) {
      return c;
    }

    // else

    return Color.red;
  }

  /**
   * Accesses the error sound in the current context
   * @return the URL or filename of the error sound
   * @see #init(String)
   * @see #setErrorSound
   */
  public static final String getErrorSound() {
    return getErrorSound(CONTEXT);
  }

  /**
   * Accesses the error sound in the given context
   * @param context determines the context
   * @return the URL or filename of the error sound
   * @see #init(String)
   * @see #setErrorSound
   */
  static final String getErrorSound(String context) {

    String filename;

    filename = prefs.getText("ErrorSound." + context, "filename");

    if (filename != null) {
      return filename;
    }

    // else

    filename = prefs.getText("ErrorSound", "filename");

    if (filename != null) {
      return filename;
    }

    // else

    return "";
  }

  /**
   * Acces the fixed width font in the current context
   * @return the context specific fixed width font.
   * @see #init(String)
   * @see #setFixedWidthFont
   */
  public static final Font getFixedWidthFont() {
    return getFixedWidthFont(CONTEXT);
  }

  /**
   * Acces the fixed width font in the given context
   * @param context determines the context
   * @return the context specific fixed width font.
   * @see #init(String)
   * @see #setFixedWidthFont
   */
  static final Font getFixedWidthFont(String context) {

    Font f;

    f = prefs.getFont("FixedWidthFont." + context, "font");

    if (f != null) {
      return f;
    }

    // else

    f = prefs.getFont("FixedWidthFont", "font");

    if (f != null) {
      return f;
    }

    // else

    return new Font("Courier", Font.PLAIN, 12);
  }

  /**
   * Acces the font in the current context
   * @return the context specific font.
   * @see #init(String)
   * @see #setFont
   */
  public static final Font getFont() {
    return getFont(CONTEXT);
  }

  /**
   * Acces the font in the given context
   * @param context determines the context
   * @return the context specific font.
   * @see #init(String)
   * @see #setFont
   */
  static final Font getFont(String context) {

    Font f;

    f = prefs.getFont("Font." + context, "font");

    if (f != null) {
      return f;
    }

    // else

    f = prefs.getFont("Font", "font");

    if (f != null) {
      return f;
    }

    // else

    return new Font("Verdana", Font.PLAIN, 12);
  }

  /**
   * Accesses the outer border used to seperate panels from the frame border
   * @return a Border you can use for infrastructure purposes
   */
  public static final Border getFrameBorder() {
    // A new border is built on every call.
    return BorderFactory.createEmptyBorder(8, 8, 8, 8);
  }

  /**
   * Accesses an instance of GridBagConstraints with global context specific settings pre-set
   * <p>They are: insets = new Insets(4, 4, 4, 4), fill = GridBagConstraints.BOTH</p>
   * @return used layout settings
   */
  public static final GridBagConstraints getGridBagConstraints() {

    // A fresh instance on every call, so callers may change it freely.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(4, 4, 4, 4);
    gbc.fill = GridBagConstraints.BOTH;

    return gbc;
  }

  /**
   * Accesses the outer border used to seperate panels by a JTabbedPane.
   * @return a Border you can use for infrastructure purposes
   */
  public static final Border getInnerTabbedPaneBorder() {
    return BorderFactory.createEmptyBorder(5, 5, 5, 5);
  }

  /**
   * Accesses the locale in the current context
   * @return the context specific locale name. If no locale is set it will return <code>Locale.getDefault().toString()</code>.
   * @see #init(String)
   * @see #setLocale
   */
  public static final String getLocale() {
    return getLocale(CONTEXT);
  }

  /**
   * Accesses the locale in the given context
   * @param context determines the context
   * @return the context specific locale name. If no locale is set it will return <code>Locale.getDefault().toString()</code>.
   * @see #init(String)
   * @see #setLocale
   */
  static final String getLocale(String context) {

    String name;

    name = prefs.getText("Locale." + context, "name");

    if (name != null) {
      return name;
    }

    // else

    name = prefs.getText("Locale", "name");

    if (name != null) {
      return name;
    }

    // else

    return Locale.getDefault().toString();
  }

  /**
   * Accesses the look and feel in the current context
   * @return the context specific look and feel class name.
   * @see #init(String)
   * @see #setLookAndFeel
   */
  public static final String getLookAndFeel() {
    return getLookAndFeel(CONTEXT);
  }

  /**
   * Accesses the look and feel in the given context
   * @param context determines the context
   * @return the context specific look and feel class name.
   * @see #init(String)
   * @see #setLookAndFeel
   */
  static final String getLookAndFeel(String context) {

    String className;

    className = prefs.getText("LookAndFeel." + context, "className");

    if (className != null) {
      return className;
    }

    // else

    className = prefs.getText("LookAndFeel", "className");

    if (className != null) {
      return className;
    }

    // else

    return UIManager.getSystemLookAndFeelClassName();
  }

  /**
   * Acces the message font in the current context
   * @return the context specific message font.
   * @see #init(String)
   * @see #setMessageFont
   */
  public static final Font getMessageFont() {
    return getMessageFont(CONTEXT);
  }

  /**
   * Acces the message font in the given context
   * @param context determines the context
   * @return the context specific message font.
   * @see #init(String)
   * @see #setMessageFont
   */
  static final Font getMessageFont(String context) {

    Font f;

    f = prefs.getFont("MessageFont." + context, "font");

    if (f != null) {
      return f;
    }

    // else

    f = prefs.getFont("MessageFont", "font");

    if (f != null) {
      return f;
    }

    // else

    return new Font("Verdana", Font.PLAIN, 16);
  }

  /**
   * Accesses the meta lite theme in the current context
   * @return the context specific meta lite theme class name.
   * @see #init(String)
   * @see #setMetalTheme
   */
  public static final String getMetalTheme() {
    return getMetalTheme(CONTEXT);
  }

  /**
   * Accesses the meta lite theme in the given context
   * @param context determines the context
   * @return the context specific meta lite theme class name.
   * @see #init(String)
   * @see #setMetalTheme
   */
  static final String getMetalTheme(String context) {

    String className;

    className = prefs.getText("MetalTheme." + context, "class");

    if (className != null) {
      return className;
    }

    // else

    className = prefs.getText("MetalTheme", "class");

    if (className != null) {
      return className;
    }

    // else

    return javax.swing.plaf.metal.OceanTheme.class.getName();
  }

  /**
   * Fetch a boolean indicating whether accelerator font should be used in the current context
   * @return the context specific boolean indicating whether accelerator font should be used.
   * @see #init(String)
   * @see #setSetAcceleratorFont
   */
  public static final boolean getSetAcceleratorFont() {
    return getSetAcceleratorFont(CONTEXT);
  }

  /**
   * Fetch a boolean indicating whether accelerator font should be used in the given context
   * @param context determines the context
   * @return the context specific boolean indicating whether accelerator font should be used.
   * @see #init(String)
   * @see #setSetAcceleratorFont
   */
  static final boolean getSetAcceleratorFont(String context) {

    Boolean b;

    b = prefs.getBoolean("AcceleratorFont." + context, "set");

    if (b != null) {
      return b;
    }

    // else

    b = prefs.getBoolean("AcceleratorFont", "set");

    if (b != null) {
      return b;
    }

    // else

    return true;
  }

  /**
   * Fetch a boolean indicating whether a custom caret blink rate should be used in the current context
   * @return the context specific boolean indicating whether a custom caret blink rate should be used.
   * @see #init(String)
   * @see #setSetCaretBlinkRate
   */
  public static final boolean getSetCaretBlinkRate() {
    return getSetCaretBlinkRate(CONTEXT);
  }

  /**
   * Fetch a boolean indicating whether a custom caret blink rate should be used in the given context
   * @param context determines the context
   * @return the context specific boolean indicating whether a custom caret blink rate should be used.
   * @see #init(String)
   * @see #setSetCaretBlinkRate
   */
  static final boolean getSetCaretBlinkRate(String context) {

    Boolean b;

    b = prefs.getBoolean("CaretBlinkRate." + context, "set");

    if (b != null) {
      return b;
    }

    // else

    b = prefs.getBoolean("CaretBlinkRate", "set");

    if (b != null) {
      return b;
    }

    // else

    return false;
  }

  /**
   * Fetch a boolean indicating whether a custom caret color should be used in the current context
   * @return the context specific boolean indicating whether a custom caret color should be used.
   * @see #init(String)
   * @see #setSetCaretColor
   */
  public static final boolean getSetCaretColor() {
    return getSetCaretColor(CONTEXT);
  }

  /**
   * Fetch a boolean indicating whether a custom caret color should be used in the given context
   * @param context determines the context
   * @return the context specific boolean indicating whether a custom caret color should be used.
   * @see #init(String)
   * @see #setSetCaretColor
   */
  static final boolean getSetCaretColor(String context) {

    Boolean b;

    b = prefs.getBoolean("CaretColor." + context, "set");

    if (b != null) {
      return b;
    }

    // else

    b = prefs.getBoolean("CaretColor", "set");

    if (b != null) {
      return b;
    }

    // else

    return false;
  }

  /**
   * Fetch a boolean indicating whether a custom font should be used in the current context
   * @return the context specific boolean indicating whether a custom font should be used.
   * @see #init(String)
   * @see #setSetFont
   */
  public static final boolean getSetFont() {
    return getSetFont(CONTEXT);
  }

  /**
   * Fetch a boolean indicating whether a custom font should be used in the given context
   * @param context determines the context
   * @return the context specific boolean indicating whether a custom font should be used.
   * @see #init(String)
   * @see #setSetFont
   */
  static final boolean getSetFont(String context) {

    Boolean b;

    b = prefs.getBoolean("Font." + context, "set");

    if (b != null) {
      return b;
    }

    // else

    b = prefs.getBoolean("Font", "set");

    if (b != null) {
      return b;
    }

    // else

    // default is true
    return true;
  }

  /**
   * Fetch a boolean indicating whether a custom locale should be used in the current context
   * @return the context specific boolean indicating whether a custom locale should be used.
   * @see #init(String)
   * @see #setSetLocale
   */
  public static final boolean getSetLocale() {
    return getSetLocale(CONTEXT);
  }

  /**
   * Fetch a boolean indicating whether a custom locale should be used in the given context
   * @param context determines the context
   * @return the context specific boolean indicating whether a custom locale should be used.
   * @see #init(String)
   * @see #setSetLocale
   */
  static final boolean getSetLocale(String context) {

    Boolean b;

    b = prefs.getBoolean("Locale." + context, "set");

    if (b != null) {
      return b;
    }

    // else

    b = prefs.getBoolean("Locale", "set");

    if (b != null) {
      return b;
    }

    // else

    return false;
  }

  /**
   * Fetch a boolean indicating whether a custom metal theme should be used in the current context
   * @return the context specific boolean indicating whether a custom metal theme should be used.
   * @see #init(String)
   * @see #setSetMetalTheme
   */
  public static final boolean getSetMetalTheme() {
    return getSetMetalTheme(CONTEXT);
  }

  /**
   * Fetch a boolean indicating whether a custom metal theme should be used in the given context
   * @param context determines the context
   * @return the context specific boolean indicating whether a custom metal theme should be used.
   * @see #init(String)
   * @see #setSetMetalTheme
   */
  static final boolean getSetMetalTheme(String context) {

    Boolean b;

    b = prefs.getBoolean("MetalTheme." + context, "set");

    if (b != null) {
      return b;
    }

    // else

    b = prefs.getBoolean("MetalTheme", "set");

    if (b != null) {
      return b;
    }

    // else

    return false;
  }

  /**
   * Fetch a boolean indicating whether tab font should be used in the current context
   * @return the context specific boolean indicating whether tab font should be used.
   * @see #init(String)
   * @see #setSetTabFont
   */
  public static final boolean getSetTabFont() {
    return getSetTabFont(CONTEXT);
  }

  /**
   * Fetch a boolean indicating whether tab font should be used in the given context
   * @param context determines the context
   * @return the context specific boolean indicating whether tab font should be used.
   * @see #init(String)
   * @see #setSetTabFont
   */
  static final boolean getSetTabFont(String context) {

    Boolean b;

    b = prefs.getBoolean("TabFont." + context, "set");

    if (b != null) {
      return b;
    }

    // else

    b = prefs.getBoolean("TabFont", "set");

    if (b != null) {
      return b;
    }

    // else

    // default is true;
    return true;
  }

  /**
   * Fetch a boolean indicating whether a custom text selection color should be used in the current context
   * @return the context specific boolean indicating whether a custom text selection color should be used.
   * @see #init(String)
   * @see #setSetTextSelectionColor
   */
  public static final boolean getSetTextSelectionColor() {
    return getSetTextSelectionColor(CONTEXT);
  }

  /**
   * Fetch a boolean indicating whether a custom text selection color should be used in the given context
   * @param context determines the context
   * @return the context specific boolean indicating whether a custom text selection color should be used.
   * @see #init(String)
   * @see #setSetTextSelectionColor
   */
  static final boolean getSetTextSelectionColor(String context) {

    Boolean b;

    b = prefs.getBoolean("TextSelectionColor." + context, "set");

    if (b != null) {
      return b;
    }

    // else

    b = prefs.getBoolean("TextSelectionColor", "set");

    if (b != null) {
      return b;
    }

    // else

    return false;
  }

  /**
   * Fetch the URL of the desired SkinLF theme pack file in the current context
   * @return the context specific URL string
   * @see #init(String)
   * @see #setSkinLFThemePack
   */
  public static final String getSkinLFThemePack() {
    return getSkinLFThemePack(CONTEXT);
  }

  /**
   * Fetch the URL of the desired SkinLF theme pack file in the given context
   * @param context determines the context
   * @return the context specific URL string
   * @see #init(String)
   * @see #setSkinLFThemePack
   */
  static final String getSkinLFThemePack(String context) {

    String zipFile;

    zipFile = prefs.getText("SkinLF." + context, "ThemePack");

    if (zipFile != null) {
      return zipFile;
    }

    // else

    zipFile = prefs.getText("SkinLF", "ThemePack");

    if (zipFile != null) {
      return zipFile;
    }

    // else

    return "http://www.l2fprod.com/javootoo.com/plaf/skinlf/themepacks/aquathemepack.zip";
  }

  /**
   * Accesses the font used for tabs in the current context
   * @return the context specific font used for tabs.
   * @see #init(String)
   * @see #setTabFont
   */
  public static final Font getTabFont() {
    return getTabFont(CONTEXT);
  }

  /**
   * Accesses the font used for tabs in the given context
   * @param context determines the context
   * @return the context specific font used for tabs.
   * @see #init(String)
   * @see #setTabFont
   */
  static final Font getTabFont(String context) {

    Font f;

    f = prefs.getFont("TabFont." + context, "font");

    if (f != null) {
      return f;
    }

    // else

    f = prefs.getFont("TabFont", "font");

    if (f != null) {
      return f;
    }

    // else

    return new Font("Verdana", Font.PLAIN, 13);
  }

  /**
   * Accesses the <code>textSelectionColor</code> in the current context
   * @return the text selection color.
   * @see #init(String)
   * @see #setTextSelectionColor
   */
  public static Color getTextSelectionColor() {
    return getTextSelectionColor(CONTEXT);
  }

  /**
   * Accesses the <code>textSelectionColor</code> in the given context
   * @param context determines the context
   * @return the text selection color.
   * @see #init(String)
   * @see #setTextSelectionColor
   */
  static Color getTextSelectionColor(String context) {

    Color c;

    c = prefs.getColor("TextSelectionColor." + context, "color");

    if (c != null) {
      return c;
    }

    // else

    c = prefs.getColor("TextSelectionColor", "color");

    if (c != null) {
      return c;
    }

    // else

    return new Color(255, 220, 0);
  }

  /**
   * Sets some global UIDefaults if init() has not yet been called, otherwise does nothing. This method selects the default context.
   *
   * @see #init(String)
   */
  public static final synchronized void init() {
    // Uses the default context. Like init(String), it does nothing after the first effective call.
    init(DEFAULT_CONTEXT);
  }

  /**
   * Registers the given context and sets some global UIDefaults if init() has not yet been called, otherwise does nothing.
   * If the given context is not active, the default context is used.
   * <p>If you are supporting other contexts, always call <code>init()</code> before calling any getter methods!</p>
   *
   * @param context determines the context, must not be <code>null</code>
   * @see #init()
   */
  public static final synchronized void init(String context) {

    // Rejected up front because isContextActive calls equals on the context.
    if (context == null) {
      throw new IllegalArgumentException("Context can't be null.");
    }
    
    // register context
    registerContext(context);

    // registerContext runs before this check. Every context passed to init is recorded in the
    // contexts file, even on repeated calls where no settings are applied.
    if (!doInit)
      return;

    // CONTEXT is assigned only here, on the first effective init. An inactive or unknown context
    // falls back to the default context. Until then CONTEXT is empty, so the public getters first
    // try a key made of just the prefix and a trailing dot.
    CONTEXT = isContextActive(context) ? context : DEFAULT_CONTEXT;

    // This sets the JVM-wide default locale, and it happens before the look and feel is applied.
    // Objects created from then on, including the error dialogs in apply_LookAndFeel, see the new
    // default. The stored text is the Locale.toString() of one of the available locales.
    if (UIPreferences.getSetLocale()) {
      for (Locale locale : Locale.getAvailableLocales()) {
        if (locale.toString().equals(UIPreferences.getLocale())) {
          Locale.setDefault(locale);
        }
      }
    }

    // The look and feel is installed before any UIDefaults are read or changed. The tab insets
    // below are read from the defaults of the newly installed look and feel and changed in place,
    // so moving this call later would adjust the previous look and feel's insets instead.
    apply_LookAndFeel();

    UIDefaults def = UIManager.getDefaults();

    // font

    if (getSetFont()) {

      // One Font instance is shared by all component keys.
      Font f = getFont();

      def.put("Button.font", f);
      def.put("CheckBox.font", f);
      def.put("CheckBoxMenuItem.font", f);
      def.put("ColorChooser.font", f);
      def.put("ComboBox.font", f);
      def.put("EditorPane.font", f);
      def.put("InternalFrame.titleFont", f);
      def.put("Label.font", f);
      def.put("List.font", f);
      def.put("Menu.font", f);
      def.put("MenuBar.font", f);
      def.put("MenuItem.font", f);
      def.put("OptionPane.font", f);
      def.put("Panel.font", f);
      def.put("PasswordField.font", f);
      def.put("PopupMenu.font", f);
      def.put("ProgressBar.font", f);
      def.put("RadioButton.font", f);
      def.put("RadioButtonMenuItem.font", f);
      def.put("ScrollPane.font", f);
      def.put("Table.font", f);
      def.put("TableHeader.font", f);
      def.put("TextArea.font", f);
      def.put("TextField.font", f);
      def.put("TextPane.font", f);
      def.put("TitledBorder.font", f);
      def.put("ToggleButton.font", f);
      def.put("ToolBar.font", f);
      def.put("ToolTip.font", f);
      def.put("Tree.font", f);
      def.put("Viewport.font", f);
    }

    // accelerator font

    if (getSetAcceleratorFont()) {

      // Only menu-type components use an accelerator font.
      Font f = getAcceleratorFont();

      def.put("CheckBoxMenuItem.acceleratorFont", f);
      def.put("Menu.acceleratorFont", f);
      def.put("MenuItem.acceleratorFont", f);
      def.put("RadioButtonMenuItem.acceleratorFont", f);
    }

    // tab font

    if (getSetTabFont()) {

      Font f = getTabFont();

      def.put("TabbedPane.font", f);
      def.put("TabbedPane.selectedFont", f);

      // enforce minimal tab insets of 2 on every side
      Insets i = (Insets)def.get("TabbedPane.tabInsets");

      if (i != null) {
        
        if (i.top < 2) {
          i.top = 2;
        }
        if (i.right < 2) {
          i.right = 2;
        }
        if (i.bottom < 2) {
          i.bottom = 2;
        }
        if (i.left < 2) {
          i.left = 2;
        }
      }
    }

    // caret blink rate

    if (getSetCaretBlinkRate()) {

      Integer i = new Integer(getCaretBlinkRate());

      def.put("TextField.caretBlinkRate", i);
      def.put("FormattedTextField.caretBlinkRate", i);
      def.put("PasswordField.caretBlinkRate", i);
      def.put("TextArea.caretBlinkRate", i);
      def.put("TextPane.caretBlinkRate", i);
      def.put("EditorPane.caretBlinkRate", i);
    }

    // caret color

    if (getSetCaretColor()) {

      Color c = getCaretColor();

      def.put("EditorPane.caretForeground", c);
      def.put("FormattedTextField.caretForeground", c);
      def.put("PasswordField.caretForeground", c);
      def.put("TextArea.caretForeground", c);
      def.put("TextField.caretForeground", c);
      def.put("TextPane.caretForeground", c);
    }

    // default text selection color

    if (getSetTextSelectionColor()) {

      Color c = getTextSelectionColor();

      def.put("EditorPane.selectionBackground", c);
      def.put("FormattedTextField.selectionBackground", c);
      def.put("PasswordField.selectionBackground", c);
      def.put("TextArea.selectionBackground", c);
      def.put("TextField.selectionBackground", c);
      def.put("TextPane.selectionBackground", c);
    }

    // Cleared only after all settings are applied. Nothing in this class sets it back, so init
    // applies settings at most once per process. Both init methods are synchronized, so a
    // concurrent second caller waits and then returns here.
    doInit = false;
  }

  /**
   * The context must not be null. A context without a stored isActive flag counts as inactive.
   */
  static final boolean isContextActive(String context) {
    // default context is active
    if (context.equals(DEFAULT_CONTEXT))
      return true;

    Boolean b = prefs.getBoolean("Context." + context, "isActive");
    if (b != null) {
      return b.booleanValue();
    }
    // else
    // non-existing context is not active
    return false;
  }

  /**
   * Keeps a list of every context ever requested, one per line, in the file contexts inside
   * .JavaUI in the user's home directory. An empty context or the default context is never
   * recorded. A null context is ignored here.
   */
  private static final synchronized void registerContext(String context) {
    if (context == null || context.equals("") || context.equals(DEFAULT_CONTEXT))
      return;

    // write context into ~/.JavaUI/contexts

    File baseDir = new File(System.getProperty("user.home"), ".JavaUI");
    // The result is ignored. If the directory cannot be created, reading falls into the first-use
    // case and the write fails with a printed message.
    baseDir.mkdirs();
    File contexts = new File(baseDir, "contexts");

    String line;

    TreeSet<String> c = new TreeSet<String>();

    try {
      BufferedReader in = new BufferedReader(new FileReader(contexts));

      while ((line = in.readLine()) != null) {
        // Exact, case-sensitive match. When the context is already listed, the file is left
        // untouched.
        if (line.equals(context)) {
          in.close();
          return;
        }

        c.add(line);
      }

      in.close();
    }
    catch (FileNotFoundException foe) { // first use case
    }
    catch (IOException ioe) {
      System.err.println("Could not read registered contexts: " + ioe);
    }

    // Collected in a TreeSet, so the file is rewritten sorted and without duplicates. Example:
    // lines "b" and "a" plus the new context "c" are written as "a", "b", "c".
    c.add(context);

    PrintWriter out = null;

    try {
      // FileWriter truncates the file, so the whole set is written again. A failure is only
      // printed and never thrown.
      out = new PrintWriter(new FileWriter(contexts));

      Iterator<String> i = c.iterator();

      while (i.hasNext()) {
        out.println(i.next());
      }
    }
    catch (Exception ioe) {
      System.err.println("Could not register context: " + ioe);
    }
    finally {
      if (out != null) {
        out.close();
      }
    }
  }

  static void save() {
    prefs.save();
  }

  /**
   * Set the accelerator font in the given context
   * @param context determines the context
   * @param f the font to use
   * @see #init(String)
   * @see #getAcceleratorFont()
   */
  static final void setAcceleratorFont(String context, Font f) {
    // Setters only write to prefs. Because init applies settings once per process, a change
    // reaches UIDefaults only in a process where init has not yet run.
    prefs.setFont("AcceleratorFont." + context, "font", f);
  }

  /**
   * Set the <code>caretBlinkRate</code> in the given context
   * @param context determines the context
   * @param ms caret blink rate in ms.
   * @see #init(String)
   * @see #getCaretBlinkRate()
   */
  static final void setCaretBlinkRate(String context, int ms) {
    prefs.setInteger("CaretBlinkRate." + context, "value", ms);
  }

  /**
   * Set the <code>caretColor</code> in the given context
   * @param context determines the context
   * @param c the caret color to set
   * @see #init(String)
   * @see #getCaretColor()
   */
  static final void setCaretColor(String context, Color c) {
    prefs.setColor("CaretColor." + context, "color", c);
  }

  /**
   * Set the context active status
   * @param context determines the context
   * @param active if set to true the context is used, else the default context applies
   * @see #isContextActive
   */
  static final void setContextActive(String context, boolean active) {
    // cannot switch the default context
    if (context.equals(DEFAULT_CONTEXT))
      return;

    // Only non-default contexts carry an isActive flag, which isContextActive reads.
    prefs.setBoolean("Context." + context, "isActive", active);
  }

  /**
   * Set the error sound in the given context
   * @param context determines the context
   * @param filename the URL or filename of the error sound
   * @see #init(String)
   * @see #getErrorSound()
   */
  static final void setErrorSound(String context, String filename) {
    prefs.setText("ErrorSound." + context, "filename", filename);
  }

  /**
   * Set the fixed width font in the given context
   * @param context determines the context
   * @param f the font to use
   * @see #init(String)
   * @see #getFixedWidthFont()
   */
  static final void setFixedWidthFont(String context, Font f) {
    prefs.setFont("FixedWidthFont." + context, "font", f);
  }

  /**
   * Set the font set in the given context
   * @param context determines the context
   * @param f the font to use
   * @see #init(String)
   * @see #getFont()
   */
  static final void setFont(String context, Font f) {
    prefs.setFont("Font." + context, "font", f);
  }

  /**
   * Set the locale in the given context.
   * <P>The name of the locale should be of the form <code>language_country_variant</code> (see <code>Locale.toString()</code>).</P>
   * @param context determines the context
   * @param localeString a string identifying the locale
   * @see #init(String)
   * @see #getLocale()
   */
  static final void setLocale(String context, String localeString) {
    prefs.setText("Locale." + context, "name", localeString);
  }

  /**
   * Set the look and feel <b>CLASS NAME</b> in the given context.
   * <P>It may therefore not correspond to the localized name of the look and feel. To enforce to use an internal look and feel use the constants <code>METAL_LOOK_AND_FEEL</code> or <code>SKIN_LOOK_AND_FEEL</code>.</p>
   * @param context determines the context
   * @param className the class name, you may use one of the constants <code>METAL_LOOK_AND_FEEL</code> or <code>SKIN_LOOK_AND_FEEL</code>
   * @see #init(String)
   * @see #getLookAndFeel()
   */
  static final void setLookAndFeel(String context, String className) {
    prefs.setText("LookAndFeel." + context, "className", className);
  }

  /**
   * Set the message font in the given context
   * @param context determines the context
   * @param f the font to use
   * @see #init(String)
   * @see #getMessageFont()
   */
  static final void setMessageFont(String context, Font f) {
    prefs.setFont("MessageFont." + context, "font", f);
  }

  /**
   * Set the meta lite theme class name in the given context
   * @param context determines the context
   * @param className the class name of the theme
   * @see #init(String)
   * @see #getMetalTheme()
   */
  static final void setMetalTheme(String context, String className) {
    prefs.setText("MetalTheme." + context, "class", className);
  }

  /**
   * Set a boolean indicating whether accelerator font should be used in the given context
   * @param context determines the context
   * @param set is <code>true</code> if custom accelerator font should be used.
   * @see #init(String)
   * @see #getSetAcceleratorFont()
   */
  static final void setSetAcceleratorFont(String context, boolean set) {
    prefs.setBoolean("AcceleratorFont." + context, "set", set);
  }

  /**
   * Set a boolean indicating whether a custom caret blink rate should be used in the given context
   * @param context determines the context
   * @param set is <code>true</code> if custom caret blink rate should be used.
   * @see #init(String)
   * @see #getSetCaretBlinkRate()
   */
  static final void setSetCaretBlinkRate(String context, boolean set) {
    prefs.setBoolean("CaretBlinkRate." + context, "set", set);
  }

  /**
   * Set a boolean indicating whether a custom caret color should be used in the given context
   * @param context determines the context
   * @param set is <code>true</code> if custom caret color should be used.
   * @see #init(String)
   * @see #getSetCaretColor()
   */
  static final void setSetCaretColor(String context, boolean set) {
    prefs.setBoolean("CaretColor." + context, "set", set);
  }

  /**
   * Set a boolean indicating whether a custom font should be used in the given context
   * @param context determines the context
   * @param set is <code>true</code> if custom font should be used.
   * @see #init(String)
   * @see #setFont(String, Font)
   * @see #getFont()
   */
  static final void setSetFont(String context, boolean set) {
    prefs.setBoolean("Font." + context, "set", set);
  }

  /**
   * Set a boolean indicating whether a custom locale should be used in the given context
   * @param context determines the context
   * @param set is <code>true</code> if custom locale should be used.
   * @see #init(String)
   * @see #getSetLocale()
   */
  static final void setSetLocale(String context, boolean set) {
    prefs.setBoolean("Locale." + context, "set", set);
  }

  /**
   * Set a boolean indicating whether a custom metal theme should be used in the given context
   * @param context determines the context
   * @param set is <code>true</code> if custom metal theme should be used.
   * @see #init(String)
   * @see #getSetMetalTheme()
   */
  static final void setSetMetalTheme(String context, boolean set) {
    prefs.setBoolean("MetalTheme." + context, "set", set);
  }

  /**
   * Set a boolean indicating whether tab font should be used in the given context
   * @param context determines the context
   * @param set is <code>true</code> if custom tab font should be used.
   * @see #init(String)
   * @see #getSetTabFont()
   */
  static final void setSetTabFont(String context, boolean set) {
    prefs.setBoolean("TabFont." + context, "set", set);
  }

  /**
   * Set a boolean indicating whether a custom color for text selection should be used in the given context
   * @param context determines the context
   * @param set is <code>true</code> if custom text selection color should be used.
   * @see #init(String)
   * @see #getSetTextSelectionColor()
   */
  static final void setSetTextSelectionColor(String context, boolean set) {
    prefs.setBoolean("TextSelectionColor." + context, "set", set);
  }

  /**
   * Set the URL of the SkinLF theme pack to use in the given context. Use this method only if the look and feel class is set to SKIN_LOOK_AND_FEEL.
   * This URL string is used later as parameter of <code>SkinLookAndFeel.loadThemePack()</code>.
   * @param context determines the context
   * @param zipFile the URL of the theme pack file to use
   * @see #init(String)
   * @see #setLookAndFeel
   * @see #getSkinLFThemePack()
   * @see #SKIN_LOOK_AND_FEEL
   */
  static final void setSkinLFThemePack(String context, String zipFile) {
    prefs.setText("SkinLF." + context, "ThemePack", zipFile);
  }

  /**
   * Set the tab font in the given context
   * @param context determines the context
   * @param f the font to use
   * @see #init(String)
   * @see #getTabFont()
   */
  static final void setTabFont(String context, Font f) {
    prefs.setFont("TabFont." + context, "font", f);
  }

  /**
   * Set the <code>textSelectionColor</code> in the given context
   * @param context determines the context
   * @param c the text selection color to set
   * @see #init(String)
   * @see #getTextSelectionColor()
   */
  static final void setTextSelectionColor(String context, Color c) {
    prefs.setColor("TextSelectionColor." + context, "color", c);
  }

}
