/*
 * A console demo that opens a SelectRequester over five TestData items, three of them passed as
 * the initial selection, then prints what the user confirmed and exits. A custom renderer shows
 * each item's name as its title and its id under a single ID label, and the requester is given a
 * comparator that orders items by descending id. Passing a null HFrame opens the dialog without an
 * owner frame.
 */
package de.melsatix.demo;

import de.melsatix.jreqtools.AbstractRequester;
import de.melsatix.jreqtools.SelectRequester;
import de.melsatix.swing.HFrame;
import de.melsatix.swing.HIconFactory;
import de.melsatix.swing.renderer.MultiLineListCellRenderer;
import de.melsatix.system.UIPreferences;

import java.util.Comparator;

public class SelectRequesterDemo
{
  public static void main(String args[])
  {
    UIPreferences.init();
    
    SelectRequester dialog;
    TestData allData[] =
    {
      new TestData(1,"Peter"),
      new TestData(2,"Mary"),
      new TestData(3,"James"),
      new TestData(4,"Steven"),
      new TestData(5,"Rachel")
    };
    TestData selectedData[] =
    {
      new TestData(1,"Peter"),
      new TestData(4,"Steven"),
      new TestData(5,"Rachel")
    };
    Comparator comparator = new Comparator<TestData>()
    {
      public int compare(TestData o1, TestData o2)
      {
        // Orders by descending id: comparing id 1 with id 4 gives 4 - 1 = 3, which is positive, so
        // 4 sorts before 1.
        return o2.id-o1.id;
      }
    };


    dialog = new SelectRequester("Title","Message:",allData,selectedData);
    dialog.setListCellRenderer(new TestDataCellRenderer());
    dialog.setComparator(comparator);

    // A return of OK means the selection was confirmed. Any other result ends the program without
    // printing a selection.
    if (dialog.request((HFrame)null) != AbstractRequester.OK)
    {
      System.out.println("Selection canceled.");
      System.exit(0);
    }

    System.out.println("Selection:");
    // Each element is printed through its toString, for example "-> 4 (Steven)".
    Object selected[] = dialog.getSelectedValues();
    for (int i = 0; i < selected.length; i++) System.out.println("-> "+selected[i]);
    System.exit(0);
  }


  private static final class TestData
  {
    protected int id;
    protected String name;

    public TestData(int id, String name)
    {
      this.id = id;
      this.name = name;
    }
    
    public int getId() { return id; }
    public String getName() { return name; }
    
    public void setId(int id) { this.id = id; }
    public void setName(String name) { this.name = name; }
    
    /**
     * Gives the id, a space, then the name in parentheses, so id 1 with Peter becomes "1 (Peter)".
     */
    public String toString()
    {
      return id+" ("+name+")";
    }
  }
  
  /**
   * Casts every value to TestData, so the list must hold only TestData objects; the one label,
   * ID:, goes with the single value that getValue returns.
   */
  private static final class TestDataCellRenderer extends MultiLineListCellRenderer
  {
    public TestDataCellRenderer()
    {
      super(HIconFactory.getMenuIcon("attach"),new String[] { "ID:" });
    }
    
    public String getTitle(Object value)
    {
      TestData data = (TestData)value;
      return data.name;
    }
    
    /**
     * Ignores column, since only one label is given, and returns the id as text, so 5 becomes "5".
     */
    public String getValue(int column, Object value)
    {
      TestData data = (TestData)value;
      return data.id+"";
    }
  }  
}
