/*
 * Keeps Swing component state and small collections across runs of an application, in a properties
 * file inside a dot-directory named after the application in the user's home directory. The
 * constructor loads that file. add() registers an object under an ID and at once copies any saved
 * values into it from keys of the form "<id>.<key>". Later, snapshot() or save() walks every
 * registered object and copies its current state back into the properties, and save() then writes
 * the file. Hashtable and Vector contents bypass the properties and are serialized to their own
 * "<id>.serialized" files during that walk, so snapshot() writes them to disk too.
 */
package de.melsatix.system;

import de.melsatix.jreqtools.AbstractRequester;
import de.melsatix.jreqtools.FileRequester;
import de.melsatix.jreqtools.TipOfTheDay;
import de.melsatix.swing.HFileChooser;
import de.melsatix.swing.HFileString;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.text.JTextComponent;

public final class ApplicationPreferences {
  private static final boolean DEBUG = false;
  private String applicationName;
  /**
   * Holds every stored value as a string; the typed getters parse it and the typed setters format
   * it. Raw keys set through setProperty() share this namespace with the "<id>.<key>" entries.
   */
  private final Properties properties;
  /**
   * Registered objects by ID. storeData() iterates this table, so only objects passed to add() are
   * saved, including unsupported types, which only produce a message on stderr.
   */
  private final Hashtable<String,Object> id2object;
  
  
  /**
   * Loading here makes saved values available to the first add() call; a missing file leaves the
   * properties empty.
   */
  public ApplicationPreferences(final String applicationName) {
    super();
    properties = new Properties();
    id2object = new Hashtable<String,Object>();
    this.applicationName = applicationName;
    load();
  }
  
  
  /**
   * Adds an object to the preferences list. Depending on the object type,
   * data will be restored into the object. The object type will determine
   * which kind of data will be stored in addition to the object ID and
   * name.
   * 
   * Supported object types:
   * - JFrame
   * - TipOfTheDay: showNextTime, tipNumber
   * - JInternalFrame
   * - JDialog
   * - JTextComponent
   * - JCheckBox
   * - JCheckBoxMenuItem
   * - JToggleButton
   * - HFileChooser
   * - HFileString
   * - JFileChooser
   * - JSplitPane
   * - JSlider
   * - JTabbedPane
   * - JComboBox
   * - JList
   * - FileRequester (see de.melsatix.jreqtools)
   * - AbstractRequester (see de.melsatix.jreqtools)
   * - Hashtable
   * - Vector
   */
  public void add(final String id, final Object obj) {
    // A null ID or object is ignored without registering anything. The object is registered before
    // its values are restored, so it is saved later even if nothing was stored for it yet. The
    // branches are tested in order and stop at the first match, so a type that matches two
    // branches gets only the earlier handling.
    if (obj != null && id != null) {
      id2object.put(id, obj);
      if (obj instanceof JFrame) {
        // A missing key leaves the current bounds in place, while a malformed value makes
        // getBounds() throw, and that exception leaves add().
        final Rectangle rectangle = this.getBounds(id, "bounds");
        if (rectangle != null) {
          ((JFrame)obj).setBounds(rectangle);
        }
        
        // Tip values are restored only for tip windows that are also JFrames, since this check
        // sits inside the JFrame branch.
        if (obj instanceof TipOfTheDay) {
          Boolean showNextTime = this.getBoolean(id, "showNextTime");
          if (showNextTime != null) {
            ((TipOfTheDay)obj).setShowNextTime(showNextTime.booleanValue());
          }
          
          final Integer integer = this.getInteger(id, "tipNumber");
          if (integer != null) {
            ((TipOfTheDay)obj).setTip(integer.intValue());
          }
        }
      }
      else if (obj instanceof JInternalFrame) {
        final Rectangle rectangle = this.getBounds(id, "bounds");
        if (rectangle != null) {
          ((JInternalFrame)obj).setBounds(rectangle);
        }
      }
      else if (obj instanceof JDialog) {
        final Rectangle rectangle = this.getBounds(id, "bounds");
        if (rectangle != null) {
          ((JDialog)obj).setBounds(rectangle);
        }
      }
      else if (obj instanceof JTextComponent) {
        final String string = this.getText(id, "text");
        if (string != null) {
          ((JTextComponent)obj).setText(string);
        }
      }
      else if (obj instanceof JCheckBox) {
        // JCheckBox is tested ahead of its superclass JToggleButton; both branches read the same
        // "selected" key.
        final Boolean selected = this.getBoolean(id, "selected");
        if (selected != null) {
          ((JCheckBox)obj).setSelected(selected.booleanValue());
        }
      }
      else if (obj instanceof JCheckBoxMenuItem) {
        final Boolean selected = this.getBoolean(id, "selected");
        if (selected != null) {
          ((JCheckBoxMenuItem)obj).setSelected(selected.booleanValue());
        }
      }
      else if (obj instanceof JToggleButton) {
        final Boolean selected = this.getBoolean(id, "selected");
        if (selected != null) {
          ((JToggleButton)obj).setSelected(selected.booleanValue());
        }
      }
      else if (obj instanceof HFileChooser) {
        final Rectangle rectangle = this.getBounds(id, "bounds");
        if (rectangle != null) {
          ((HFileChooser)obj).setDialogBounds(rectangle);
        }
        final File file = this.getFile(id, "file");
        if (file != null) {
          ((HFileChooser)obj).setSelectedFile(file);
        }
      }
      else if (obj instanceof HFileString) {
        final File file = this.getFile(id, "file");
        if (file != null) {
          ((HFileString)obj).setFile(file);
        }
        // The nested requester is registered under its own ID, "<id>.FileRequester", so this same
        // method restores it through whichever branch matches its type; a null requester is
        // dropped by the check at the top.
        this.add(id + ".FileRequester", ((HFileString)obj).getFileRequester());
      }
      else if (obj instanceof JFileChooser) {
        final Rectangle rectangle = this.getBounds(id, "bounds");
        if (rectangle != null) {
          ((JFileChooser)obj).setBounds(rectangle);
        }
        final File file = this.getFile(id, "file");
        if (file != null) {
          ((JFileChooser)obj).setSelectedFile(file);
        }
      }
      else if (obj instanceof JSplitPane) {
        // Reads the key "deviderLocation" with the spelling storeData() writes, so the two must
        // change together.
        final Integer integer = this.getInteger(id, "deviderLocation");
        if (integer != null) {
          ((JSplitPane)obj).setDividerLocation(integer.intValue());
        }
      }
      else if (obj instanceof JSlider) {
        final Integer integer = this.getInteger(id, "value");
        if (integer != null) {
          ((JSlider)obj).setValue(integer.intValue());
        }
      }
      else if (obj instanceof JTabbedPane) {
        final Integer integer = this.getInteger(id, "selectedTab");
        if (integer != null) {
          // The saved index must be below the current tab count, e.g. a saved 3 with three tabs is
          // skipped. The value -1, which storeData() writes when no tab is selected, passes this
          // check.
          if (((JTabbedPane)obj).getTabCount() > integer.intValue()) {
            ((JTabbedPane)obj).setSelectedIndex(integer.intValue());
          }
        }
      }
      else if (obj instanceof JComboBox) {
        // Saved item text wins over the saved index. For a non-editable combo box, Swing leaves
        // the selection unchanged when the text is not in the list.
        final String string = this.getText(id, "selectedItem");
        if (string == null) {
          final Integer integer = this.getInteger(id, "selectedIndex");
          if (integer != null) {
            // An index outside the list makes setSelectedIndex throw; the exception is swallowed
            // and the selection stays as it was.
            try {
              ((JComboBox)obj).setSelectedIndex(integer.intValue());
            }
            catch (final Exception exception) {
              // ignore
            }
          }
        }
        else {
          ((JComboBox)obj).setSelectedItem(string);
        }
      }
      else if (obj instanceof JList) {
        // Unlike the other branches, a missing key is not skipped: it yields an empty array, which
        // clears any existing selection. Saved indices at or beyond the list size are ignored by
        // Swing.
        final int[] selectedIndices = this.getIntArray(id + ".selectedIndices");
        ((JList)obj).setSelectedIndices(selectedIndices);
      }
      else if (obj instanceof FileRequester) {
        final Rectangle rectangle = this.getBounds(id, "bounds");
        if (rectangle != null) {
          ((FileRequester)obj).setBounds(rectangle);
        }
        final File file = this.getFile(id, "file");
        if (file != null) {
          ((FileRequester)obj).setFile(file);
        }
        final Boolean fileHidingEnabled = this.getBoolean(id, "fileHidingEnabled");
        if (fileHidingEnabled != null) {
          ((FileRequester)obj).setFileHidingEnabled(fileHidingEnabled.booleanValue());
        }
      }
      else if (obj instanceof AbstractRequester) {
        final Rectangle rectangle = this.getBounds(id, "bounds");
        if (rectangle != null) {
          ((AbstractRequester)obj).setBounds(rectangle);
        }
      }
      else if (obj instanceof Hashtable) {
        // Entries come from "<id>.serialized", not from the properties. The target is cleared and
        // refilled rather than replaced, so callers that already hold it see the saved contents; a
        // missing or unreadable file leaves it untouched.
        final Hashtable<?, ?> hashtable = this.getHashtable(id);
        if (hashtable != null) {
          ((Hashtable<?, ?>)obj).clear();
          Object key;
          // The put runs in the loop's update clause, after the body has read the next key.
          for (final Enumeration<?> enumeration = hashtable.keys(); enumeration.hasMoreElements(); ((Hashtable)obj).put(key, hashtable.get(key))) {
            key = enumeration.nextElement();
          }
        }
      }
      else if (obj instanceof Vector) {
        // Same clear-and-refill as the Hashtable branch, keeping the saved element order.
        final Vector<?> vector = this.getVector(id);
        if (vector != null) {
          ((Vector<?>)obj).clear();
          for (int i = 0; i < vector.size(); i += 1) {
            ((Vector)obj).addElement(vector.elementAt(i));
          }
        }
      }
      else {
        // The object stays registered, so storeData() reports it again on every snapshot or save.
        System.err.println("ApplicationPreferences.add(): not supported: " + obj.getClass().getName());
      }
    }
  }
  
  
  /**
   * Gives one file per serialized ID, e.g. application "editor" and ID "recent" give
   * "<user.home>/.editor/recent.serialized".
   */
  private String createBinaryPrefsFilename(final String id) {
    final String appfilesdir = System.getProperty("user.home") + File.separator + "." + applicationName;
    final String filename = appfilesdir + File.separator + id + ".serialized";
    /*
     First check if the directory exists and is a file. If so, then delete
     it. Otherwise it is a directory and nothing will happen. Then create all
     the needed directories.
     */
    final File file = new File(appfilesdir);
    // mkdirs() cannot create a directory where a plain file of that name exists. Its result is not
    // checked, so a directory that cannot be made surfaces later as an IOException from the
    // stream.
    if (file.isFile()) {
      file.delete();
    }
    file.mkdirs();
    return filename;
  }
  
  
  /**
   * Uses the same directory as the serialized files, always with the fixed name prefs.properties.
   * It runs on each load() and save(), so the directory is re-created if it was removed in
   * between.
   */
  private String createPrefsFilename() {
    final String appfilesdir = System.getProperty("user.home") + File.separator + "." + applicationName;
    final String filename = appfilesdir + File.separator + "prefs.properties";
    /*
     First check if the directory exists and is a file. If so, then delete
     it. Otherwise it is a directory and nothing will happen. Then create all
     the needed directories.
     */
    final File file = new File(appfilesdir);
    if (file.isFile()) {
      file.delete();
    }
    file.mkdirs();
    return filename;
  }
  
  
  /**
   * A missing file silently yields null, for example on the first run. Class or I/O errors are
   * printed and also yield null, so callers cannot tell the cases apart.
   */
  private Object deserializeObject(final String id) {
    Object object = null;
    try {
      final String filename = createBinaryPrefsFilename(id);
      // Both streams are closed even when reading fails.
      try (final FileInputStream in = new FileInputStream(filename);
           final ObjectInputStream ois = new ObjectInputStream(in)) {
        object = ois.readObject();
      }
    }
    catch (final java.io.FileNotFoundException exception) {
      // ignore
    }
    catch (final ClassNotFoundException exception) {
      System.err.println(exception);
    }
    catch (final java.io.IOException exception) {
      System.err.println(exception);
    }
    return object;
  }
  
  
  public String getApplicationName() {
    return applicationName;
  }
  
  
  Boolean getBoolean(final String id, final String key) {
    Boolean value = null;
    final String valueString = properties.getProperty(id + "." + key);
    if (valueString != null) {
      // Any text other than "true" in any letter case parses as false, e.g. "yes" gives FALSE.
      value = new Boolean(valueString);
    }
    return value;
  }
  
  
  /**
   * Expects "x,y,width,height" as setBounds() writes it, e.g. "10,20,640,480".
   */
  Rectangle getBounds(final String id, final String key) {
    int x;
    int y;
    int width;
    int height;
    Rectangle rectangle = null;
    final String valueString = properties.getProperty(id + "." + key);
    if (valueString != null) {
      final StringTokenizer stringTokenizer = new StringTokenizer(valueString, ",");
      // Fewer than four parts makes nextToken() throw NoSuchElementException, and a non-number
      // makes parseInt throw NumberFormatException; neither is caught here.
      x = Integer.parseInt(stringTokenizer.nextToken());
      y = Integer.parseInt(stringTokenizer.nextToken());
      width = Integer.parseInt(stringTokenizer.nextToken());
      height = Integer.parseInt(stringTokenizer.nextToken());
      // When java.fullversion starts with either of these two build strings, the restored position
      // is shifted by 5 left and 44 up. Width and height stay as stored, and setBounds() writes
      // values without any shift.
      if (System.getProperty("java.fullversion") != null && System.getProperty("java.fullversion").startsWith("J2RE 1.3.0 IBM build cx130-20010207")) {
        x -= 5;
        y -= 44;
        
      }
      else if (System.getProperty("java.fullversion") != null && System.getProperty("java.fullversion").startsWith("J2RE 1.3.0 IBM build cx130-20010626")) {
        x -= 5;
        y -= 44;
      }
      rectangle = new Rectangle(x, y, width, height);
    }
    return rectangle;
  }
  
  
  Color getColor(final String id, final String key) {
    Color color = null;
    final String valueString = properties.getProperty(id + "." + key);
    if (valueString != null) {
      final StringTokenizer stringTokenizer = new StringTokenizer(valueString, ",");
      final int r = Integer.parseInt(stringTokenizer.nextToken());
      final int g = Integer.parseInt(stringTokenizer.nextToken());
      final int b = Integer.parseInt(stringTokenizer.nextToken());
      // Expects "r,g,b", e.g. "255,128,0"; a component outside 0 to 255 makes the Color
      // constructor throw IllegalArgumentException.
      color = new Color(r, g, b);
    }
    return color;
  }
  
  
  File getFile(final String id, final String key) {
    File file = null;
    final String valueString = properties.getProperty(id + "." + key);
    if (valueString != null) {
      file = new File(valueString);
    }
    return file;
  }
  
  
  /**
   * Expects "name,size" with an optional style token, the format setFont() writes.
   */
  Font getFont(final String id, final String key) {
    Font font = null;
    final String valueString = properties.getProperty(id + "." + key);
    if (valueString != null) {
      final StringTokenizer stringTokenizer = new StringTokenizer(valueString, ",");
      final String name = stringTokenizer.nextToken();
      final int size = Integer.parseInt(stringTokenizer.nextToken());
      int style = 0;
      if (stringTokenizer.hasMoreTokens()) {
        final String styleString = stringTokenizer.nextToken();
        // Only the exact tokens "bi", "b" and "i" set a style. Any other third token, or none,
        // gives a plain font, e.g. "Serif,14" and "Serif,14,x" both yield plain 14-point Serif.
        if (styleString.equals("bi")) {
          style = Font.BOLD+Font.ITALIC;
        }
        else if (styleString.equals("b")) {
          style = Font.BOLD;
        }
        else if (styleString.equals("i")) {
          style = Font.ITALIC;
        }
      }
      font = new Font(name, style, size);
    }
    return font;
  }
  
  
  /**
   * Returns null when no file exists or reading fails; a file holding another type makes this cast
   * throw ClassCastException.
   */
  Hashtable<?, ?> getHashtable(final String id) {
    return (Hashtable)deserializeObject(id);
  }
  
  
  /**
   * Takes the full key with no ID prefix. An absent key gives an empty array, never null.
   */
  public int[] getIntArray(final String key) {
    final String valueString = properties.getProperty(key);
    if (valueString == null) {
      return new int[0];
    }
    // Accepts both comma and bar as separators, e.g. "1,3|5" gives {1, 3, 5}; setIntArray() writes
    // only commas.
    final StringTokenizer tokenizer = new StringTokenizer(valueString, ",|");
    final int[] ret = new int[tokenizer.countTokens()];
    for (int i = 0; i < ret.length; i += 1) {
      ret[i] = Integer.parseInt(tokenizer.nextToken());
    }
    return ret;
  }
  
  
  Integer getInteger(final String id, final String key) {
    Integer integer = null;
    final String valueString = properties.getProperty(id + "." + key);
    if (valueString != null) {
      // A non-numeric value throws NumberFormatException, which passes out through add().
      integer = new Integer(valueString);
    }
    return integer;
  }
  
  
  /**
   * Uses the key as given, without the "<id>." prefix the typed accessors add.
   */
  public String getProperty(final String key, final String defaultValue) {
    return properties.getProperty(key, defaultValue);
  }
  
  
  Rectangle getRectangle(final String id, final String key) {
    return getBounds(id, key);
  }
  
  
  String getText(final String id, final String key) {
    return properties.getProperty(id + "." + key);
  }
  
  
  Vector<?> getVector(final String id) {
    return (Vector)deserializeObject(id);
  }
  
  
  /**
   * A missing file is not an error, so the first run simply starts with no saved values.
   */
  private void load() {
    try {
      final String filename = createPrefsFilename();
      try (final InputStream inputStream = new FileInputStream(filename)) {
        properties.load(inputStream);
      }
    }
    catch (final FileNotFoundException exception) {
      // ignore
    }
    catch (final IOException exception) {
      System.err.println(exception);
    }
  }
  
  
  /**
   * storeData() runs first so the file reflects the components' current state, not the state from
   * load time.
   */
  public void save() {
    storeData();
    try {
      final String filename = createPrefsFilename();
      try (final OutputStream outputStream = new FileOutputStream(filename)) {
        // Rewrites the whole file from the in-memory properties, so keys loaded at startup for
        // objects not registered in this run are kept.
        properties.store(outputStream, "");
      }
    }
    catch (final IOException exception) {
      System.err.println(exception);
    }
  }
  
  
  /**
   * Overwrites any earlier file for the ID. Contents that are not Serializable make writeObject
   * throw NotSerializableException, an IOException that is only printed.
   */
  private void serializeObject(final String id, final Object object) {
    try {
      final String filename = createBinaryPrefsFilename(id);
      try (final FileOutputStream out = new FileOutputStream(filename);
           final ObjectOutputStream oos = new ObjectOutputStream(out)) {
        oos.writeObject(object);
      }
    }
    catch (final java.io.IOException exception) {
      System.err.println(exception);
    }
  }
  
  
  void setBoolean(final String id, final String prop, final boolean bool) {
    setBoolean(id, prop, bool ? Boolean.TRUE : Boolean.FALSE);
  }
  
  
  /**
   * Every typed setter removes its key for null, so the next add() leaves that component property
   * unchanged.
   */
  void setBoolean(final String id, final String key, final Boolean value) {
    if (value == null) {
      properties.remove(id + "." + key);
    }
    else {
      properties.put(id + "." + key, value.toString());
    }
  }
  
  
  void setBounds(final String id, final String key, final Rectangle rectangle) {
    if (rectangle == null) {
      properties.remove(id + "." + key);
    }
    else {
      // Produces "x,y,width,height", e.g. "10,20,640,480", the format getBounds() parses.
      properties.put(id + "." + key, rectangle.x + "," + rectangle.y + "," + rectangle.width + "," + rectangle.height);
    }
  }
  
  
  void setColor(final String id, final String key, final Color color) {
    if (color == null) {
      properties.remove(id + "." + key);
    }
    else {
      // Only red, green and blue are written, so any alpha is lost and getColor() rebuilds an
      // opaque color.
      properties.put(id + "." + key, color.getRed() + "," + color.getGreen() + "," + color.getBlue());
    }
  }
  
  
  void setFile(final String id, final String key, final File file) {
    if (file == null) {
      properties.remove(id + "." + key);
    }
    else {
      // Stores the absolute path, so a relative file is resolved against the working directory at
      // save time.
      properties.put(id + "." + key, file.getAbsolutePath());
    }
  }
  
  
  void setFont(final String id, final String key, final Font font) {
    if (font == null) {
      properties.remove(id + "." + key);
    }
    else {
      String styleString = "";
      // Font.BOLD+Font.ITALIC is the combined bold-italic style value; a plain font gets no style
      // token.
      if (font.getStyle() == Font.BOLD+Font.ITALIC) {
        styleString = ",bi";
      }
      else if (font.getStyle() == Font.BOLD) {
        styleString = ",b";
      }
      else if (font.getStyle() == Font.ITALIC) {
        styleString = ",i";
      }
      // Writes the font name, e.g. a bold 12-point "Dialog" font becomes "Dialog,12,b".
      properties.put(id + "." + key, font.getName() + "," + font.getSize() + styleString);
    }
  }
  
  
  /**
   * Goes to disk at once rather than waiting for save(), replacing any earlier "<id>.serialized".
   */
  void setHashtable(final String id, final Hashtable hashtable) {
    serializeObject(id, hashtable);
  }
  
  
  public void setIntArray(final String key, final int[] ints) {
    // Null and empty arrays both remove the key, and getIntArray() reads either back as an empty
    // array.
    if (ints == null || ints.length == 0) {
      properties.remove(key);
    }
    else {
      String allIntegers = "";
      for (int i = 0; i < ints.length; i += 1) {
        if (i > 0) {
          allIntegers += ",";
        }
        // E.g. {1, 3, 5} builds "1,3,5".
        allIntegers += ints[i];
      }
      properties.put(key, allIntegers);
    }
  }
  
  
  void setInteger(final String id, final String key, final Integer integer) {
    if (integer == null) {
      properties.remove(id + "." + key);
    }
    else {
      properties.put(id + "." + key, integer.toString());
    }
  }
  
  
  /**
   * Writes a raw key that a registered object can overwrite on the next storeData(), e.g.
   * "main.bounds" if an object is registered as "main".
   */
  public void setProperty(final String key, final String value) {
    properties.setProperty(key, value);
  }
  
  
  void setRectangle(final String id, final String key, final Rectangle rectangle) {
    setBounds(id, key, rectangle);
  }
  
  
  void setText(final String id, final String key, final String string) {
    if (string == null) {
      properties.remove(id + "." + key);
    }
    else {
      properties.put(id + "." + key, string);
    }
  }
  
  
  /**
   * Like setHashtable(), this writes the serialized file immediately.
   */
  void setVector(final String id, final Vector vector) {
    serializeObject(id, vector);
  }
  
  
  /**
   * Refreshes the in-memory properties and rewrites the serialized collection files, but does not
   * write prefs.properties; that needs save().
   */
  public void snapshot() {
    storeData();
  }
  
  
  private void storeData() {
    // The body is empty; each registered ID is stored in the loop's update clause.
    for (final Enumeration<String> enumeration = id2object.keys(); enumeration.hasMoreElements(); storeData(enumeration.nextElement())) {
    }
  }
  
  
  private void storeData(final String id) {
    final Object obj = id2object.get(id);
    // A "visible" flag is written besides the bounds; add() reads back the bounds and, for tip
    // windows, the tip values.
    if (obj instanceof JFrame) {
      this.setBounds(id, "bounds", ((JFrame)obj).getBounds());
      final boolean isVisible = ((JFrame)obj).isVisible();
      this.setBoolean(id, "visible", new Boolean(isVisible));
      if (obj instanceof TipOfTheDay) {
        this.setBoolean(id, "showNextTime", new Boolean(((TipOfTheDay)obj).getShowNextTime()));
        this.setInteger(id, "tipNumber", new Integer(((TipOfTheDay)obj).getTip()));
      }
      
    }
    else if (obj instanceof JInternalFrame) {
      this.setBounds(id, "bounds", ((JInternalFrame)obj).getBounds());
      final boolean isVisible = ((JInternalFrame)obj).isVisible();
      this.setBoolean(id, "visible", new Boolean(isVisible));
      
    }
    else if (obj instanceof JDialog) {
      this.setBounds(id, "bounds", ((JDialog)obj).getBounds());
      
    }
    else if (obj instanceof JTextComponent) {
      this.setText(id, "text", ((JTextComponent)obj).getText());
    }
    else if (obj instanceof JCheckBox) {
      final boolean isSelected = ((JCheckBox)obj).isSelected();
      this.setBoolean(id, "selected", new Boolean(isSelected));
      
    }
    else if (obj instanceof JCheckBoxMenuItem) {
      final boolean isSelected = ((JCheckBoxMenuItem)obj).isSelected();
      this.setBoolean(id, "selected", new Boolean(isSelected));
    }
    else if (obj instanceof JToggleButton) {
      final boolean isSelected = ((JToggleButton)obj).isSelected();
      this.setBoolean(id, "selected", new Boolean(isSelected));
      
    }
    else if (obj instanceof HFileChooser) {
      this.setBounds(id, "bounds", ((HFileChooser)obj).getDialogBounds());
      this.setFile(id, "file", ((HFileChooser)obj).getSelectedFile());
      
    }
    else if (obj instanceof HFileString) {
      this.setFile(id, "file", ((HFileString)obj).getFile());
      // Stores the nested requester that add() registered. It is also in id2object, so the outer
      // loop stores it again, and both writes set the same keys.
      this.storeData(id + ".FileRequester");
      
    }
    else if (obj instanceof JFileChooser) {
      this.setFile(id, "file", ((JFileChooser)obj).getSelectedFile());
    }
    else if (obj instanceof JSplitPane) {
      final int dividerLocation = ((JSplitPane)obj).getDividerLocation();
      this.setInteger(id, "deviderLocation", new Integer(dividerLocation));
      
    }
    else if (obj instanceof JSlider) {
      final int value = ((JSlider)obj).getValue();
      this.setInteger(id, "value", new Integer(value));
      
    }
    else if (obj instanceof JTabbedPane) {
      final int selectedIndex = ((JTabbedPane)obj).getSelectedIndex();
      // Swing returns -1 when no tab is selected, and that value is stored as is.
      this.setInteger(id, "selectedTab", new Integer(selectedIndex));
      
    }
    else if (obj instanceof JComboBox) {
      final int selectedIndex = ((JComboBox)obj).getSelectedIndex();
      // Swing returns -1 for no selection; restoring -1 later clears the selection.
      this.setInteger(id, "selectedIndex", new Integer(selectedIndex));
      final Object selectedItem = ((JComboBox)obj).getSelectedItem();
      // Only String items are stored as text; for other items only the index is stored, and an
      // earlier text is dropped so that it does not win over the index on restore.
      if (selectedItem instanceof String) {
        this.setText(id, "selectedItem", (String)selectedItem);
      }
      else {
        this.setText(id, "selectedItem", null);
      }
      
    }
    else if (obj instanceof JList) {
      final int[] selectedIndices = ((JList)obj).getSelectedIndices();
      // An empty selection removes the key, which add() reads back as an empty array.
      this.setIntArray(id + ".selectedIndices", selectedIndices);
      
    }
    else if (obj instanceof FileRequester) {
      this.setBounds(id, "bounds", ((FileRequester)obj).getBounds());
      this.setFile(id, "file", ((FileRequester)obj).getFile());
      this.setBoolean(id, "fileHidingEnabled", ((FileRequester)obj).isFileHidingEnabled());
      
    }
    else if (obj instanceof AbstractRequester) {
      this.setBounds(id, "bounds", ((AbstractRequester)obj).getBounds());
      
    }
    else if (obj instanceof Hashtable) {
      this.setHashtable(id, (Hashtable)obj);
      
    }
    else if (obj instanceof Vector) {
      this.setVector(id, (Vector)obj);
    }
    else {
      // Only the class name is reported; nothing is stored for this ID.
      System.err.println("ApplicationPreferences.storeData(): not supported: " + obj.getClass().getName());
    }
  }
  
}
