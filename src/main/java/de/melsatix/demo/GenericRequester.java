/*
 * Demo that fills a GenericOkCancelRequester with one entry per value type, grouped into tabs by
 * Tab markers, and prints every result once the dialog ends with OK. MyRenderer draws a fixed icon
 * beside each list entry in the choice and selection fields. Results are read back by their
 * position in the config array, Tab entries included. An Error thrown while the dialog is shown is
 * printed, and main returns.
 */
package de.melsatix.demo;

import de.melsatix.jreqtools.AbstractRequester;
import de.melsatix.jreqtools.GenericOkCancelRequester;
import de.melsatix.jreqtools.GenericOkCancelRequester.Tab;
import de.melsatix.jreqtools.GenericOkCancelRequester.TypeConfig;
import de.melsatix.swing.HFrame;
import de.melsatix.swing.HIconFactory;
import de.melsatix.system.UIPreferences;

import java.awt.Component;
import java.io.File;
import java.sql.Time;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JList;

public class GenericRequester  {

  /**
   * DefaultListCellRenderer returns itself and sets its own icon during the super call, so calling
   * setIcon afterwards overrides that icon on the same component that is returned.
   */
  static class MyRenderer extends DefaultListCellRenderer {
    private final Icon icon; 
    
    public MyRenderer() {
      // The no-argument form always uses the "endturn" menu icon.
      icon = HIconFactory.getMenuIcon("endturn");
    }
    
    public MyRenderer(Icon icon) {
      this.icon = icon;
    }
    
    public Component getListCellRendererComponent(
        JList list,
        Object value,
        int index,
        boolean isSelected,
        boolean cellHasFocus)
    {
        Component c = super.getListCellRendererComponent(list,value,index,isSelected,cellHasFocus);
        setIcon(icon);
        return c;
    }
  }
  
  
  public static void main(String[] args) {
    UIPreferences.init();
    
    // One array supplies the entries for all four choice and selection fields and the editable
    // list. Their selections are given as indices into it, so the multi selection of 1, 3 and 4
    // preselects "Two", "Four" and "Five".
    String[] data = new String[] { "One", "Two", "Three", "Four", "Five"};

    // The long suffix on 1000l makes Integer.MAX_VALUE * 1000 a long product, 2147483647000 ms. In
    // int arithmetic it would overflow. File entries take either a File or a path string as the
    // default, and either one extension or an array of them.
    TypeConfig[] config = new TypeConfig[] {
      new Tab("Strings & Text"),
      new TypeConfig("String:", GenericOkCancelRequester.TYPE_STRING, "This is a default string."),
      new TypeConfig("Password:", GenericOkCancelRequester.TYPE_PASSWORD, new char[] {'s', 'e', 'c', 'r', 'e', 't' }),
      new TypeConfig("Text:", GenericOkCancelRequester.TYPE_TEXT, "This is a text.\nIt has multiple lines."),
      new Tab("Date & Time"),
      new TypeConfig("Date:", GenericOkCancelRequester.TYPE_DATE, Calendar.getInstance()),
      new TypeConfig("Date:", GenericOkCancelRequester.TYPE_DATE, new Date(0)),
      new TypeConfig("Date:", GenericOkCancelRequester.TYPE_DATE, new java.sql.Date(Integer.MAX_VALUE * 1000l)),
      new TypeConfig("Time:", GenericOkCancelRequester.TYPE_TIME_HHMM, "13:30"),
      new TypeConfig("Time:", GenericOkCancelRequester.TYPE_TIME_HHMMSS, "14:30:23"),
      new TypeConfig("Time:", GenericOkCancelRequester.TYPE_TIME_HHMMSSmmm, "23:14:30:120"),
      new TypeConfig("Time:", GenericOkCancelRequester.TYPE_TIME_HHMM, new Time(System.currentTimeMillis())),
      new TypeConfig("Time:", GenericOkCancelRequester.TYPE_TIME_HHMMSS, new Time(System.currentTimeMillis())),
      new TypeConfig("Time:", GenericOkCancelRequester.TYPE_TIME_HHMMSSmmm, new Time(System.currentTimeMillis())),
      new Tab("Files & Directories"),
      new TypeConfig("Text File:", GenericOkCancelRequester.TYPE_FILE, new File("/tmp/1.txt"), ".txt"),
      new TypeConfig("Image File:", GenericOkCancelRequester.TYPE_FILE, "/tmp/1.jpg", new String[] { ".jpg", ".gif" }),
      new TypeConfig("Directory:", GenericOkCancelRequester.TYPE_DIRECTORY, System.getProperty("user.home")),
      new Tab("Numbers"),
      new TypeConfig("Byte:", GenericOkCancelRequester.TYPE_BYTE, new Byte(Byte.MAX_VALUE)),
      new TypeConfig("Short:", GenericOkCancelRequester.TYPE_SHORT, new Short(Short.MAX_VALUE)),
      new TypeConfig("Integer:", GenericOkCancelRequester.TYPE_INTEGER, new Integer(Integer.MAX_VALUE)),
      new TypeConfig("Long:", GenericOkCancelRequester.TYPE_LONG, new Long(Long.MAX_VALUE)),
      new TypeConfig("Float:", GenericOkCancelRequester.TYPE_FLOAT, new Float(Float.MAX_VALUE)),
      new TypeConfig("Double:", GenericOkCancelRequester.TYPE_DOUBLE, new Double(Double.MAX_VALUE)),
      new Tab("Choices & Lists"),
      new TypeConfig("Choice:", GenericOkCancelRequester.TYPE_CHOICE, data, Integer.valueOf(0), new MyRenderer(HIconFactory.getMenuIcon("attach"))),
      new TypeConfig("Editable Choice:", GenericOkCancelRequester.TYPE_EDITABLE_CHOICE, data, Integer.valueOf(1), new MyRenderer(HIconFactory.getMenuIcon("2rightarrow"))),
      new TypeConfig("Single Selection:", GenericOkCancelRequester.TYPE_SINGLE_SELECTION, data, Integer.valueOf(2), new MyRenderer()),
      new TypeConfig("Multi Selection:", GenericOkCancelRequester.TYPE_MULTI_SELECTION, data, new Integer[] { new Integer(1), new Integer(3), new Integer(4)}, new MyRenderer(HIconFactory.getMenuIcon("bookmark"))),
      new Tab("Editable List"),
      new TypeConfig("Editable List:", GenericOkCancelRequester.TYPE_EDITABLE_LIST, data)
    };
    
    try {
      // Ask again until the user confirms with OK
      while (true) {
        // A new requester is built on every pass, while the same config array is reused as the
        // defaults each time.
        GenericOkCancelRequester gocr = new GenericOkCancelRequester("Title", "Please enter all data:", config);
        // Any result other than OK reopens the dialog; only OK ends the loop.
        if (gocr.request((HFrame)null) == AbstractRequester.OK) {
          // Loops over the full length of config, so each index matches its array entry, Tab
          // markers included.
          for (int i = 0; i < config.length; i++) {
            Object result = gocr.getResult(i);
            // A password is printed as its text, a list as its entries.
            if (result instanceof char[]) result = new String((char[]) result);
            if (result instanceof Object[]) result = Arrays.asList((Object[]) result);
            System.out.println("Result["+i+"]" + "="+result);
          }
          // Ends the JVM after printing, which is the only way out of the loop.
          System.exit(0);
        }
      }
    } catch (Error e) {
      // Only Errors are caught here; exceptions thrown by the requester are not handled.
      System.err.println(e);
      e.printStackTrace();
      return;
    }
  }
  
}
