/*
 * Builds a data-entry dialog from an array of TypeConfig descriptors, one labelled input per
 * entry, and reads typed values back from it. getUserPanel calls createJComponent for each
 * descriptor and stores the result in components at the same index as types. Tab entries open a
 * new page in the shared tabbedPane. validateData checks the numeric text fields before the dialog
 * accepts. getResult converts each component's state into an object whose class follows the class
 * of the descriptor's initial value. Both need the components that only getUserPanel fills.
 */
package de.melsatix.jreqtools;

import com.toedter.calendar.JDateChooser;

import de.melsatix.swing.HComboBox;
import de.melsatix.swing.HEditableList;
import de.melsatix.swing.HFileString;
import de.melsatix.swing.HIconFactory;
import de.melsatix.swing.HPasswordField;
import de.melsatix.swing.HTextArea;
import de.melsatix.swing.HTextField;
import de.melsatix.swing.HTimeField;
import de.melsatix.system.UIPreferences;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;
import java.sql.Time;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * Constructs a dialog with text components to edit the given data. The
 * entered data is read with getResult.
 */
public class GenericOkCancelRequester extends OkCancelRequester {

  /**
   * debug
   */
  private static final boolean DEBUG = false;
  
  /**
   * Each type code is also an index into FILL and WEIGHTY, so the codes must stay 0..19 without
   * gaps. A new code needs a matching entry in both arrays, or getUserPanel throws
   * ArrayIndexOutOfBoundsException for it.
   */
  public static final int TYPE_STRING = 0;
  public static final int TYPE_SHORT = 1;
  public static final int TYPE_INTEGER = 2;
  public static final int TYPE_LONG = 3;
  public static final int TYPE_FLOAT = 4;
  public static final int TYPE_DOUBLE = 5;
  public static final int TYPE_PASSWORD = 6;
  public static final int TYPE_CHOICE = 7;
  public static final int TYPE_EDITABLE_CHOICE = 8;
  public static final int TYPE_TEXT = 9;
  public static final int TYPE_SINGLE_SELECTION = 10;
  public static final int TYPE_MULTI_SELECTION = 11;
  public static final int TYPE_EDITABLE_LIST = 12;
  public static final int TYPE_BYTE = 13;
  public static final int TYPE_DATE=14;
  public static final int TYPE_FILE=15;
  public static final int TYPE_DIRECTORY=16;
  public static final int TYPE_TIME_HHMM=17;
  public static final int TYPE_TIME_HHMMSS=18;
  public static final int TYPE_TIME_HHMMSSmmm=19;
  /**
   * Horizontal fill by default. BOTH for the four multi-line components (text area, two JLists,
   * editable list), so they also grow vertically, e.g. FILL[TYPE_TEXT] = FILL[9] = BOTH.
   */
  private static final int [] FILL = { 
    GridBagConstraints.HORIZONTAL, 
    GridBagConstraints.HORIZONTAL,   
    GridBagConstraints.HORIZONTAL,   
    GridBagConstraints.HORIZONTAL,   
    GridBagConstraints.HORIZONTAL,   
    GridBagConstraints.HORIZONTAL,   
    GridBagConstraints.HORIZONTAL,   
    GridBagConstraints.HORIZONTAL,   
    GridBagConstraints.HORIZONTAL,   
    GridBagConstraints.BOTH,   
    GridBagConstraints.BOTH,   
    GridBagConstraints.BOTH,   
    GridBagConstraints.BOTH,
    GridBagConstraints.HORIZONTAL,
    GridBagConstraints.HORIZONTAL,
    GridBagConstraints.HORIZONTAL,
    GridBagConstraints.HORIZONTAL,
    GridBagConstraints.HORIZONTAL,
    GridBagConstraints.HORIZONTAL,
    GridBagConstraints.HORIZONTAL
};
  /**
   * Only rows whose weight is 1.0 take extra vertical space. With several such rows, GridBagLayout
   * shares the surplus among them.
   */
  private static final float [] WEIGHTY = { 
    0.0f, // TYPE_STRING
    0.0f, // TYPE_SHORT
    0.0f, // TYPE_INTEGER
    0.0f, // TYPE_LONG
    0.0f, // TYPE_FLOAT
    0.0f, // TYPE_DOUBLE
    0.0f, // TYPE_PASSWORD
    0.0f, // TYPE_CHOICE
    0.0f, // TYPE_EDITABLE_CHOICE
    1.0f, // TYPE_TEXT
    1.0f, // TYPE_SINGLE_SELECTION
    1.0f, // TYPE_MULTI_SELECTION
    1.0f, // TYPE_EDITABLE_LIST
    0.0f, // TYPE_BYTE
    0.0f, // TYPE_DATE
    0.0f, // TYPE_FILE
    0.0f, // TYPE_DIR
    0.0f, // TYPE_TIME_HHMM
    0.0f, // TYPE_TIME_HHMMSS
    0.0f, // TYPE_TIME_HHMMSSmmm
};
  
  /**
   * Marks the start of a new tab with the given label
   */
  public static class Tab extends TypeConfig {
    /**
     * The type is set only because the constructor needs one. getUserPanel and getResult test
     * instanceof Tab before reading it, and validateData skips TYPE_STRING.
     */
    public Tab(String label) {
      super(label, TYPE_STRING);
    }
  }

  /**
   * Type configuration with label, type, value, options and renderer.
   */
  public static class TypeConfig {
    /**
     * The meaning of value and options depends on type. options is an Integer index for the combo
     * and single-selection types, an Integer[] for multi selection, and a String or String[] for
     * file filters or the editable list popup. renderer is applied only when it is a
     * ListCellRenderer.
     */
    protected String  label = "Label"; 
    protected int     type  = TYPE_STRING;
    protected Object  value = null;
    protected Object  options = null;
    protected Object  renderer = null;
    public TypeConfig(String label, int type) {
      this.label = label; this.type = type;
    }
    public TypeConfig(String label, int type, Object value) {
      this.label = label; this.type = type; this.value = value;
    }
    public TypeConfig(String label, int type, Object value, Object options) {
      this.label = label; this.type = type; this.value = value; this.options = options;
    }
    public TypeConfig(String label, int type, Object value, Object options, Object renderer) {
      this.label = label; this.type = type; this.value = value; this.options = options; this.renderer = renderer;
    }
    public String getLabel() { return label; }
    public Object getOptions() { return options; }
    public Object getRenderer() { return renderer; }
    public int getType() { return type; }
    public Object getValue() { return value; }
    public void setLabel(String label) { this.label = label; }
    public void setOptions(Object options) { this.options = options; }
    public void setRenderer(Object renderer) { this.renderer = renderer; }
    public void setType(int type) { this.type = type; }
    public void setValue(Object value) { this.value = value; }
  }
  
  /**
   * components is parallel to types by index. Entries for Tab descriptors stay null.
   */
  private final TypeConfig []     types;
  private final JComponent []     components;
  private final JTabbedPane       tabbedPane = new JTabbedPane();
  
  // detect axis
  private static final boolean AXIS_TIME_AVAILABLE = checkForClass("org.apache.axis.types.Time");
  
	/**
	 * Constructor
	 *
   * @param   message     message
	 */
	public GenericOkCancelRequester(final String message, final TypeConfig [] types) {
	  // Uses a fixed default window title.
	  this("JReqTools: Generic Requester", message, types);
	}
	
  /**
   * Constructor
   *
   * @param   title       title
   * @param   message     message
   */
  public GenericOkCancelRequester(
      final String      title, 
      final String      message, 
      final TypeConfig [] types) {
    super (title, message, HIconFactory.getIcon("enterdata"));
    this.types      = types;
    // Created empty. getUserPanel puts a component at each non-Tab index.
    components      = new JComponent [types.length];
    this.setSize(640, 480);
  }

  /**
   * Check the string and return either null if ok or the fail message.
   */
  protected String check(final String s, final StringChecker checker) {
    // A null return means the string is valid. validateData treats any non-null text as the error
    // to show.
    if(checker.accept(s))
      return null;
    return checker.getFailMessage();
  }
  
  /**
   * options must be an Integer[], e.g. {1, 3} gives int[]{1, 3}. Any other class throws
   * ClassCastException, and a null element throws NullPointerException. createJComponent catches
   * both and falls back to its label.
   */
  protected static final int [] convertToIntArray(final Object o) {
    Integer [] a = (Integer [])o;
    int [] b = new int [a.length];
    for(int i=0; i<a.length; i++)
      b[i] = a[i].intValue();
    return b;
  }
  
  /**
   * Create a jcomponent with the given data.
   */
  protected JComponent createJComponent(final TypeConfig t) {
    // Any exception from a wrong cast, a bad index or the date branch is printed and ends in the
    // placeholder label below. A value of an unexpected class breaks out of the switch and gets
    // the same label.
    try {
      final Object    value     = t.getValue();
      final Object    options   = t.getOptions();
      final Object    renderer  = t.getRenderer();
      switch(t.getType()) {
        case TYPE_STRING: 
          // A null value fails every instanceof test here and leads to the placeholder label.
          if(value instanceof String) 
            return new HTextField((String)value);
          break;
        // The numeric types accept either the boxed number or a String. The String is not checked
        // here; validateData checks it later.
        case TYPE_SHORT:
          if(value instanceof Short) 
            return new HTextField(""+((Short)value).shortValue());
          else if(value instanceof String) 
            return new HTextField((String)value);
          break;
        case TYPE_INTEGER:
          if(value instanceof Integer) 
            return new HTextField(""+((Integer)value).intValue());
          else if(value instanceof String) 
            return new HTextField((String)value);
          break;
        case TYPE_LONG:
          if(value instanceof Long) 
            return new HTextField(""+((Long)value).longValue());
          else if(value instanceof String) 
            return new HTextField((String)value);
          break;
        case TYPE_FLOAT:
          if(value instanceof Float) 
            return new HTextField(""+((Float)value).floatValue());
          else if(value instanceof String) 
            return new HTextField((String)value);
          break;
        case TYPE_DOUBLE:
          if(value instanceof Double) 
            return new HTextField(""+((Double)value).doubleValue());
          else if(value instanceof String) 
            return new HTextField((String)value);
          break;
        case TYPE_PASSWORD:
          // A char[] value is turned into a String for the field. getResult always returns the
          // password as char[].
          if(value instanceof char[]) 
            return new HPasswordField(new String((char[])value));
          else if(value instanceof String) 
            return new HPasswordField((String)value);
          break;
        case TYPE_CHOICE:
          // A non-Integer options value throws ClassCastException, which the outer catch handles.
          if(value instanceof Object[]) {
            final HComboBox c = new HComboBox((Object []) value);
            if(options != null)
              c.setSelectedIndex(((Integer)options).intValue());
            // A renderer of any other class is silently ignored.
            if(renderer != null && (renderer instanceof ListCellRenderer))
              c.setRenderer((ListCellRenderer)renderer);
            return c;
          }
          break;
        case TYPE_EDITABLE_CHOICE:
          if(value instanceof Object[]) {
            final HComboBox c = new HComboBox((Object []) value);
            if(options != null)
              c.setSelectedIndex(((Integer)options).intValue());
            if(renderer != null && (renderer instanceof ListCellRenderer))
              c.setRenderer((ListCellRenderer)renderer);
            c.setEditable(true);
            return c;
          }
          break;
        case TYPE_TEXT: 
          // The text area is wrapped in a scroll pane. getResult unwraps it again through the
          // viewport.
          if(value instanceof String) 
            return new JScrollPane(new HTextArea((String)value));
          break;
        case TYPE_SINGLE_SELECTION:
          if(value instanceof Object[]) {
            final JList l = new JList((Object []) value);
            // The selection mode decides the reader: getResult calls getSelectedValue here and
            // getSelectedValues for the multi-selection type.
            l.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            if(options != null)
              l.setSelectedIndex(((Integer)options).intValue());
            if(renderer != null && (renderer instanceof ListCellRenderer))
              l.setCellRenderer((ListCellRenderer)renderer);
            return new JScrollPane(l);
          }
          break;
        case TYPE_MULTI_SELECTION:
          if(value instanceof Object[]) {
            final JList l = new JList((Object []) value);
            l.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            if(options != null)
              l.setSelectedIndices(convertToIntArray(options));
            if(renderer != null && (renderer instanceof ListCellRenderer))
              l.setCellRenderer((ListCellRenderer)renderer);
            return new JScrollPane(l);
          }
          break;
        case TYPE_EDITABLE_LIST:
          // options is used only when it is a String[]. Any other class is ignored, not rejected.
          if(value instanceof String[]) {
            final HEditableList l = new HEditableList((String []) value);
            if(options != null && options instanceof String[])
              l.createPopupMenuFromStringArray((String [])options, "hotlistadd");
            return l;
          }
          break;
        case TYPE_BYTE:
          if(value instanceof Byte) 
            return new HTextField(""+((Byte)value).byteValue());
          else if(value instanceof String) 
            return new HTextField((String)value);
          break;
        case TYPE_DATE:
          // Create a component
          final JDateChooser dateChooser = new JDateChooser();
          
          // set a date
          if(value instanceof Date) {
            // The chooser always receives a java.util.Date. getResult later rebuilds a Calendar or
            // java.sql.Date from the class of the original value.
            dateChooser.setDate((Date)value);
            return dateChooser; 
          } else if(value instanceof Calendar) {
            dateChooser.setDate(((Calendar)value).getTime());
            return dateChooser;    
          } else {
            // Thrown inside the try, so it is printed and the row shows the placeholder label
            // instead of failing the dialog.
            throw new RuntimeException("Wrong type for type config. Must be Date or Calendar");
          }
        case TYPE_FILE: {
          // Any value that is not a File is cast to String; another class throws
          // ClassCastException and ends in the placeholder label. The second argument,
          // FILES_AND_DIRECTORIES here and DIRECTORIES_ONLY for TYPE_DIRECTORY, is the only
          // difference between the two types.
          final HFileString fileString =
            (value instanceof File
                ? new HFileString((File)value, HFileString.FILES_AND_DIRECTORIES)
                : new HFileString((String)value, HFileString.FILES_AND_DIRECTORIES));
          
          // A single String is used as both filter arguments. The early return leads to the same
          // result as falling through.
          if (options instanceof String) {
            fileString.addChoosableFileFilter(new FileFilter.SuffixFileFilter((String)options, (String)options));
            return fileString;
          } else if (options instanceof String[]) {
            // Each array element adds its own filter, with the element passed as both arguments.
            final String [] toks = (String [])options;
            for(int i=0; i<toks.length; i++)
              fileString.addChoosableFileFilter(new FileFilter.SuffixFileFilter(toks[i], toks[i]));
          }
          
          return fileString;
        }
        // Unlike TYPE_FILE, only File or String is accepted. Anything else, including null, gets
        // the placeholder label.
        case TYPE_DIRECTORY:
          if(value instanceof File)
            return new HFileString((File)value, HFileString.DIRECTORIES_ONLY);
          else if(value instanceof String)
            return new HFileString((String)value, HFileString.DIRECTORIES_ONLY);
          break;
        // java.sql.Time.toString gives hh:mm:ss, so substring(0, 5) keeps hh:mm, e.g. "09:30:15"
        // becomes "09:30". The flag is tested first so the instanceof against the axis class is
        // evaluated only when checkForClass found it.
        case TYPE_TIME_HHMM:
          if(value instanceof String) 
            return new HTimeField(HTimeField.TimeFormat.HHMM, (String)value);
          else if(value instanceof Time) 
            return new HTimeField(HTimeField.TimeFormat.HHMM, value.toString().substring(0, 5));
          else if(AXIS_TIME_AVAILABLE && value instanceof org.apache.axis.types.Time)
            return new HTimeField(HTimeField.TimeFormat.HHMM, value.toString().substring(0, 5));
          break;
        // A Time string is already hh:mm:ss. The axis value is cut to its first 8 characters.
        case TYPE_TIME_HHMMSS:
          if(value instanceof String)
            return new HTimeField(HTimeField.TimeFormat.HHMMSS, (String)value);
          else if(value instanceof Time)
            return new HTimeField(HTimeField.TimeFormat.HHMMSS, value.toString());
          else if(AXIS_TIME_AVAILABLE && value instanceof org.apache.axis.types.Time)
            return new HTimeField(HTimeField.TimeFormat.HHMMSS, value.toString().substring(0, 8));
          break;
          // java.sql.Time carries no milliseconds in toString, so ":000" is appended, e.g.
          // "09:30:15" becomes "09:30:15:000". For the axis value the first 12 characters are kept
          // and '.' becomes ':', so "09:30:15.250" becomes "09:30:15:250".
          case TYPE_TIME_HHMMSSmmm:
            if(value instanceof String)
              return new HTimeField(HTimeField.TimeFormat.HHMMSSmmm, (String)value);
            else if(value instanceof Time) {
              return new HTimeField(HTimeField.TimeFormat.HHMMSSmmm, value.toString()+":000");    
            } else if(AXIS_TIME_AVAILABLE && value instanceof org.apache.axis.types.Time) {
              return new HTimeField(HTimeField.TimeFormat.HHMMSSmmm, value.toString().substring(0,12).replace('.',':') );
            }
          break;
        default:
          break;
      }
    } catch(Exception ex) {
      System.err.println(ex);
    }
    // The text shows the numeric code, e.g. "Cannot create component for type 14" when a date
    // value was neither Date nor Calendar.
    return new JLabel("Cannot create component for type "+t.getType());
  }
  
  /**
   * Return the i-th value of this requester, null for a tab, or throw runtime exception 
   */
  public Object getResult(final int i) { 
    // The catch turns parse errors (NumberFormatException), cast errors and an index out of range
    // into the single RuntimeException at the end. Unknown type codes also fall through to it.
    try {
      // temp for time
      String tmp;
      // Tab entries answer null before their type is read, since they have no component.
      if (types[i] instanceof Tab)
        return null;
      switch(types[i].getType()) {
        case TYPE_STRING:
          return ((HTextField)components[i]).getText();
        case TYPE_SHORT: 
          // The text is parsed again here. validateData has already checked it against the same
          // number class before the dialog accepted.
          return new Short(((HTextField)components[i]).getText());
        case TYPE_INTEGER:
          return new Integer(((HTextField)components[i]).getText());
        case TYPE_LONG:
          return new Long(((HTextField)components[i]).getText());
        case TYPE_FLOAT:
          return new Float(((HTextField)components[i]).getText());
        case TYPE_DOUBLE:
          return new Double(((HTextField)components[i]).getText());
        case TYPE_PASSWORD:
          return ((HPasswordField)components[i]).getPassword();
        case TYPE_CHOICE:
        case TYPE_EDITABLE_CHOICE:
          // Returns the selected item object, not its index.
          return ((HComboBox)components[i]).getSelectedItem();
        case TYPE_TEXT:
          return ((JTextArea)
              ((JScrollPane)components[i]).getViewport().getView()
          ).getText();
        case TYPE_SINGLE_SELECTION:
          return ((JList)((JScrollPane)components[i]).getViewport().getView()).getSelectedValue();
        case TYPE_MULTI_SELECTION:
          // Returns an Object[] of every selected element, in list order.
          return ((JList)((JScrollPane)components[i]).getViewport().getView()).getSelectedValues();
        case TYPE_EDITABLE_LIST:
          return ((HEditableList)components[i]).get();
        case TYPE_BYTE: 
          return new Byte(((HTextField)components[i]).getText());
        case TYPE_DATE:
           // The returned class mirrors the class of the initial value. Calendar is tested first.
           // java.sql.Date is tested before the fallback because it is itself a java.util.Date.
           Date d = ((JDateChooser)components[i]).getDate();
          if(types[i].value instanceof Calendar) {
            Calendar c = Calendar.getInstance();
            c.setTime(d);
            return c;
          } else if(types[i].value instanceof java.sql.Date) {
            return new java.sql.Date(d.getTime());
          } else {
            // we assume it is a util date
            return d;
          }
        case TYPE_FILE:
        case TYPE_DIRECTORY:
          // An initial String value gets back the path as a String. A File value gets the File
          // itself.
          final File file = ((HFileString)components[i]).getFile();
          if (types[i].value instanceof String) {
            return file.toString();
          }
          return file;
        case TYPE_TIME_HHMM:
          tmp = ((HTimeField)components[i]).getText();
          // Time.valueOf needs hh:mm:ss, so seconds are appended, e.g. "09:30" becomes "09:30:00".
          // With any other initial class the raw text is returned.
          if(types[i].value instanceof Time)
            return Time.valueOf(tmp+":00");
          else if(AXIS_TIME_AVAILABLE && types[i].value instanceof org.apache.axis.types.Time)
            return new org.apache.axis.types.Time(tmp+":00"); 
          else
            return tmp;
        case TYPE_TIME_HHMMSS:
          tmp = ((HTimeField)components[i]).getText();
          if(types[i].value instanceof Time)
            return Time.valueOf(tmp);
          else if(AXIS_TIME_AVAILABLE && types[i].value instanceof org.apache.axis.types.Time)
            return new org.apache.axis.types.Time(tmp);
          else
            return tmp;
        case TYPE_TIME_HHMMSSmmm:
          tmp = ((HTimeField)components[i]).getText();
          // Milliseconds are dropped for java.sql.Time, e.g. "09:30:15:250" becomes "09:30:15".
          // For axis, index 8 (the colon) is skipped and the result is "09:30:15.250".
          if(types[i].value instanceof Time)
            return Time.valueOf(tmp.substring(0, 8));             
          else if(AXIS_TIME_AVAILABLE && types[i].value instanceof org.apache.axis.types.Time) {
            return new org.apache.axis.types.Time(tmp.substring(0, 8) + "." + tmp.substring(9, 12));
          } else {
            return tmp;
          }
      }
    } catch(Exception ex) {
      System.err.println(ex);
    }
    // Reached after a caught exception or a type code with no case.
    throw new RuntimeException("Wrong index or type.");
  }
  
  /* (non-Javadoc)
   * @see de.melsatix.jreqtools.OkCancelRequester#getUserPanel()
   */
  @Override
  protected JPanel getUserPanel() {
    // tab detection
    boolean hasTabs = false;
    
    // prepare panel
    JPanel                  p         = new JPanel(new GridBagLayout());
    // One constraints object is reused for every row. Every field is reassigned before each add,
    // so nothing carries over between rows.
    final GridBagConstraints c         = UIPreferences.getGridBagConstraints();

    // iterate over types
    for(int i=0; i<types.length; i++) {
      // Every Tab creates a new page panel, and later rows are added to it. Rows placed before the
      // first Tab go into the initial panel, which is replaced at the end whenever any Tab exists.
      if (types[i] instanceof Tab) {
        hasTabs = true;
        p = new JPanel(new GridBagLayout());
        p.setBorder(UIPreferences.getFrameBorder());
        tabbedPane.addTab(types[i].getLabel(), p); 
      } else {
        // create component
        components[i] = createJComponent(types[i]);
        
        // set constraints for label
        c.gridx       = 0;
        // gridy is the global descriptor index, so rows inside a tab page leave gaps.
        // GridBagLayout gives the empty rows no height.
        c.gridy       = i;
        c.gridwidth   = 1;
        c.gridheight  = 1;
        c.weightx     = 0;
        c.weighty     = 0;
        c.fill        = GridBagConstraints.HORIZONTAL;
        p.add(new JLabel(types[i].getLabel(), SwingConstants.LEFT), c);
        
        // set constraints for component
        c.gridx       = 1;
        c.gridy       = i;
        c.gridwidth   = 1;
        c.gridheight  = 1;
        c.weightx     = 1;
        // Weight and fill come from the per-type tables. A type code outside 0..19 throws here,
        // even though createJComponent gave it a label.
        c.weighty     = WEIGHTY [ types[i].getType() ];
        c.fill        = FILL [ types[i].getType() ];
        p.add(components[i], c);
      }
    }
   
    // finally create panel
    if(hasTabs) { 
      // The returned panel then holds only the tabbed pane, stretched in both directions.
      p = new JPanel(new GridBagLayout());
      c.gridx       = 0;
      c.gridy       = 0;
      c.gridwidth   = 1;
      c.gridheight  = 1;
      c.weightx     = 1;
      c.weighty     = 1;
      c.fill        = GridBagConstraints.BOTH;
      p.add(tabbedPane, c);
    }
    return p;
  }
  
  /* (non-Javadoc)
   * @see de.melsatix.jreqtools.OkCancelRequester#ok()
   */
  @Override
  protected void ok() {
  }
  
  /* (non-Javadoc)
   * @see de.melsatix.jreqtools.OkCancelRequester#prepareForRequest()
   */
  @Override
  protected void prepareForRequest() {
  }
  
  /**
   * Override default renderer for lists (CHOICE, EDITABLE_CHOICE, SINGLE_SELECTION, MULTI_SELECTION only)
   */
  public void setRenderer(final int i, final Object renderer) { 
    // Takes effect only when getUserPanel next creates the components, because createJComponent
    // reads the renderer from the descriptor.
    types[i].setRenderer(renderer);
  }
  
  /**
   * Set tab font
   */
  public void setTabFont(final Font font) { 
    // Applies to the shared tabbedPane, so it can be called before or after the panel is built.
    tabbedPane.setFont(font);
  }
  
  /**
   * Set tab layout
   * @see javax.swing.JTabbedPane
   */
  public void setTabLayoutPolicy(final int layout) { 
    tabbedPane.setTabLayoutPolicy(layout);
  }
  
  /**
   * Set tab placement
   * @see javax.swing.JTabbedPane 
   */
  public void setTabPlacement(final int placement) { 
    tabbedPane.setTabPlacement(placement);
  }
  
  /**
   * Set the value for the i-th component.
   */
  public void setValue(final int i, final Object value) {
    // Only the descriptor changes. The component shows the value after the panel is next built.
    // For dates, times and files the new value's class also changes the class getResult returns.
    types[i].setValue(value);
  }
   
  /* (non-Javadoc)
   * @see de.melsatix.jreqtools.OkCancelRequester#validateData()
   */
  @Override
  protected String validateData() {
    // Only the six numeric text types are checked, and the first failure message is returned.
    // Other types, including Tab entries, pass without a check.
    for(int i=0; i<types.length; i++) {
      String message = null;
      switch(types[i].getType()) {
        case TYPE_SHORT: 
          message = check(((HTextField)components[i]).getText(), StringCheckers.getShortChecker());
          break;
        case TYPE_INTEGER:
          message = check(((HTextField)components[i]).getText(), StringCheckers.getIntegerChecker());
          break;
        case TYPE_LONG:
          message = check(((HTextField)components[i]).getText(), StringCheckers.getLongChecker());
          break;
        case TYPE_FLOAT:
          message = check(((HTextField)components[i]).getText(), StringCheckers.getFloatChecker());
          break;
        case TYPE_DOUBLE:
          message = check(((HTextField)components[i]).getText(), StringCheckers.getDoubleChecker());
          break;
        case TYPE_BYTE: 
          message = check(((HTextField)components[i]).getText(), StringCheckers.getByteChecker());
          break;
      }
      // stop at the first invalid field
      if(message != null)
        return message;
    }
    
    // null tells the caller that every field was accepted.
    return null;
  }
}
