/*
 * Builds a demo window that shows a text area, editor pane, text field, editable combo box, toggle
 * button and editable list, with a File, Edit and Help menu bar above them. The constructor wires
 * the button, lays out the panel, adds the menu bar and sets the bounds, then registers the frame
 * and three of its text components with one static ApplicationPreferences under string keys. Both
 * the Quit item and the window-closing listener added in main go through exit, which saves those
 * preferences before ending the JVM. Most menu items only print their label.
 */
package de.melsatix.demo;

import de.melsatix.swing.HComboBox;
import de.melsatix.swing.HEditableList;
import de.melsatix.swing.HEditorPane;
import de.melsatix.swing.HFrame;
import de.melsatix.swing.HIconFactory;
import de.melsatix.swing.HMenuBar;
import de.melsatix.swing.HTextArea;
import de.melsatix.swing.HTextField;
import de.melsatix.system.ApplicationPreferences;
import de.melsatix.system.UIPreferences;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

public class ApplicationDemoFrame extends HFrame {

  /**
   * Static, so the static exit method can save it without a frame reference; every registration
   * made in the constructor lands in this one instance.
   */
  private final static ApplicationPreferences appPrefs = new ApplicationPreferences("JavaGPE");
  
  private final HTextField textfield = new HTextField("Test");
  private final HTextArea textarea = new HTextArea();
  private final HEditorPane editorpane = new HEditorPane();
  private final HComboBox combobox = new HComboBox();
  private final JButton button = new JButton("enable / disable editing");
  private final HEditableList editlist = new HEditableList();


  public ApplicationDemoFrame() {
    super("JavaGPE: Demo");

    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    
    // Set to editable here, so the button's first click turns it off along with the text
    // components.
    combobox.setEditable(true);

    // Each component's flag is inverted on its own, so they switch together only while they start
    // out equal; the editable list is not touched.
    button.addActionListener(new ActionListener () {
      public void actionPerformed(ActionEvent e) {
        textfield.setEditable(!textfield.isEditable());
        textarea.setEditable(!textarea.isEditable());
        editorpane.setEditable(!editorpane.isEditable());
        combobox.setEditable(!combobox.isEditable());
      }      
    });

    
    // The panel and menu bar are built here, after all the component fields have been initialized,
    // because both builders use those fields.
    setContentPane(createPanel());
    setJMenuBar(createJMenuBar());
    
    // Frame placed at 100,100 and sized 800 by 600 before it is registered with the preferences.
    setBounds(100, 100, 800, 600);
    // Preferences
    appPrefs.add("ApplicationDemoFrame", this);
    // Keys use the frame's key plus a suffix; the combo box and the editable list are not
    // registered.
    appPrefs.add("ApplicationDemoFrame.TextField", textfield);
    appPrefs.add("ApplicationDemoFrame.TextArea", textarea);
    appPrefs.add("ApplicationDemoFrame.EditorPane", editorpane);    
  }


  /**
   * Builds the File and Edit menus, each item with an icon name and a control-key accelerator,
   * plus a Help menu set through HMenuBar.
   */
  private JMenuBar createJMenuBar() {
    JMenuBar jmb = null;
    
    // Created as an HMenuBar even though the variable is typed JMenuBar, because the cast used for
    // setHelpMenu below depends on it.
    jmb = new HMenuBar();
    
    JMenu menu = new JMenu("File");
    jmb.add(menu);
    JMenuItem mi = new JMenuItem("New");
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        System.out.println("New");
      }
    });
    mi.setIcon( HIconFactory.getMenuIcon("filenew"));
    mi.setAccelerator(KeyStroke.getKeyStroke("control N"));
    menu.add(mi);
    mi = new JMenuItem("Open");
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        System.out.println("Open");
      }
    });
    mi.setIcon( HIconFactory.getMenuIcon("fileopen"));
    mi.setAccelerator(KeyStroke.getKeyStroke("control O"));
    menu.add(mi);
    mi = new JMenuItem("Close");
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        System.out.println("Close");
      }
    });
    mi.setIcon( HIconFactory.getMenuIcon("fileclose"));
    mi.setAccelerator(KeyStroke.getKeyStroke("control W"));
    menu.add(mi);
    
    // Quit
    mi = new JMenuItem("Quit");
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Goes through exit rather than System.exit so the preferences are saved first.
        ApplicationDemoFrame.exit(0);
      }
    });
    mi.setIcon( HIconFactory.getMenuIcon("exit"));
    mi.setAccelerator(KeyStroke.getKeyStroke("control Q"));
    // The separator is added before Quit, keeping Quit apart from New, Open and Close.
    menu.addSeparator();
    menu.add(mi);
    
    
    menu = new JMenu("Edit");
    jmb.add(menu);
    mi = new JMenuItem("Cut");
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        System.out.println("Cut");
      }
    });
    mi.setIcon( HIconFactory.getMenuIcon("editcut"));
    mi.setAccelerator(KeyStroke.getKeyStroke("control X"));
    menu.add(mi);
    mi = new JMenuItem("Copy");
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        System.out.println("Copy");
      }
    });
    mi.setIcon( HIconFactory.getMenuIcon("editcopy"));
    mi.setAccelerator(KeyStroke.getKeyStroke("control C"));
    menu.add(mi);
    mi = new JMenuItem("Paste");
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        System.out.println("Paste");
      }
    });
    mi.setIcon( HIconFactory.getMenuIcon("editpaste"));
    mi.setAccelerator(KeyStroke.getKeyStroke("control V"));
    menu.add(mi);

    // This menu is not added with jmb.add; it reaches the bar only through HMenuBar.setHelpMenu,
    // and its item has no accelerator.
    menu = new JMenu("Help");
    ((HMenuBar)jmb).setHelpMenu(menu);
    mi = new JMenuItem("Help");
    mi.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        System.out.println("Help");
      }
    });
    mi.setIcon( HIconFactory.getMenuIcon("help"));
    menu.add(mi);
    

    return jmb;
  }


  /**
   * Lays out the demo as a grid: row 0 holds the text area and editor pane side by side, rows 1 to
   * 3 span both columns at fixed height, and row 4 holds the editable list.
   */
  private JPanel createPanel() {
    JPanel panel = new JPanel();
    panel.setBorder(UIPreferences.getFrameBorder());
    panel.setLayout(new GridBagLayout());
    // One constraints object is reused for every add, with each field reset each time.
    // GridBagLayout copies the constraints on add, so the changes that follow do not affect
    // components already placed.
    GridBagConstraints gbc = UIPreferences.getGridBagConstraints();

    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    // Row 0 and row 4 both have weighty 1.0, so 200 spare pixels of height split 100 and 100
    // between them, while rows 1 to 3 keep their preferred height.
    panel.add(new JScrollPane(textarea), gbc);

    gbc.gridx = 1;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    panel.add(new JScrollPane(editorpane), gbc);

    gbc.gridx = 0;
    gbc.gridy = 1;
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    panel.add(textfield, gbc);
    
    gbc.gridx = 0;
    gbc.gridy = 2;
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    panel.add(combobox, gbc);
    
    gbc.gridx = 0;
    gbc.gridy = 3;
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    panel.add(button, gbc);

    gbc.gridx = 0;
    gbc.gridy = 4;
    gbc.gridwidth = 2;
    gbc.gridheight = 1;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    panel.add(editlist, gbc);
    
    return panel;
  }

  
  /**
   * Static so the menu item and the window listener can both call it; the save must happen before
   * System.exit because nothing runs after it.
   */
  public static void exit(int status) {
    appPrefs.save();
    System.exit(status);
  }
  
  
  public static void main(String[] args) {
    // Runs before the frame is built, because createPanel reads its border and grid constraints
    // from UIPreferences.
    UIPreferences.init();
    ApplicationDemoFrame frame = new ApplicationDemoFrame();
    // This listener calls exit, so the preferences are saved when the window is closed as well as
    // through Quit.
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        ApplicationDemoFrame.exit(0);
      }
    });
    frame.setVisible(true);
  }

}
