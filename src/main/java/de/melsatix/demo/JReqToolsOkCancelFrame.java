/*
 * A demo window built on OkCancelFrame that supplies a user panel with a labelled red text field,
 * a File/Edit/Help menu bar, and ok and cancel actions. Most menu items only print their own name
 * to standard output. Quit, ok() and cancel() each end the program through the static exit(),
 * which first saves the shared preferences holding the frame and the text field. Closing the
 * window also reaches exit() through the listener that main adds.
 */
package de.melsatix.demo;

import de.melsatix.jreqtools.OkCancelFrame;
import de.melsatix.swing.HIconFactory;
import de.melsatix.swing.HMenuBar;
import de.melsatix.swing.HTextField;
import de.melsatix.system.ApplicationPreferences;
import de.melsatix.system.UIPreferences;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class JReqToolsOkCancelFrame extends OkCancelFrame
{
  /**
   * Static so that the static exit() can save it; the constructor registers the frame and the text
   * field under keys prefixed with the class name.
   */
  private static final ApplicationPreferences appPrefs = new ApplicationPreferences("JavaGPE");


  /**
   * Placed by getUserPanel and registered with appPrefs in the constructor.
   */
  protected final HTextField text = new HTextField();


  public JReqToolsOkCancelFrame()
  {
    super("JavaGPE: Demo","This is a demo of a JReqTools OkCancelFrame");
    // JFrame runs the window listeners before it acts on EXIT_ON_CLOSE, so the listener added in
    // main still gets the chance to save preferences.
    setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    text.setForeground(Color.red);

    setJMenuBar(createJMenuBar());
    // Fixed bounds of 640 by 480 at position 100,100; pack() is not called, so the frame keeps
    // this size.
    setBounds(100,100,640,480);

    appPrefs.add("JReqToolsOkCancelFrame",this);
    appPrefs.add("JReqToolsOkCancelFrame.TextField",text);    
  }


  /**
   * Exits with status 0 just as ok() does, so the two differ only in the word they print.
   */
  protected void cancel()
  {
    System.out.println("Cancel");
    exit(0);
  }
  
  
  /**
   * Each item is built in the same steps: listener, icon looked up by name from HIconFactory,
   * accelerator, then added to the menu. The single menuitem variable is reassigned for each new
   * item.
   */
  private JMenuBar createJMenuBar()
  {
    JMenuBar   menubar;
    JMenu      menu;
    JMenuItem  menuitem;
    
    menubar = new HMenuBar();
    
    menu = new JMenu("File");
    menubar.add(menu);
    
    menuitem = new JMenuItem("New");
    menuitem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        System.out.println("New");
      }
    });
    menuitem.setIcon(HIconFactory.getMenuIcon("filenew"));
    menuitem.setAccelerator(KeyStroke.getKeyStroke("control N"));
    menu.add(menuitem);
    
    menuitem = new JMenuItem("Open");
    menuitem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        System.out.println("Open");
      }
    });
    menuitem.setIcon(HIconFactory.getMenuIcon("fileopen"));
    menuitem.setAccelerator(KeyStroke.getKeyStroke("control O"));
    menu.add(menuitem);
    
    menuitem = new JMenuItem("Close");
    menuitem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        System.out.println("Close");
      }
    });
    menuitem.setIcon(HIconFactory.getMenuIcon("fileclose"));
    menuitem.setAccelerator(KeyStroke.getKeyStroke("control W"));
    menu.add(menuitem);
    
    menuitem = new JMenuItem("Quit");
    menuitem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Unlike the other items, Quit ends the program, and it saves preferences on the way
        // through exit().
        exit(0);
      }
    });
    menuitem.setIcon(HIconFactory.getMenuIcon("exit"));
    menuitem.setAccelerator(KeyStroke.getKeyStroke("control Q"));
    // The separator is added before Quit, so it sits between Close and Quit.
    menu.addSeparator();
    menu.add(menuitem);
    
    menu = new JMenu("Edit");
    menubar.add(menu);
    
    menuitem = new JMenuItem("Cut");
    menuitem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        System.out.println("Cut");
      }
    });
    menuitem.setIcon(HIconFactory.getMenuIcon("editcut"));
    menuitem.setAccelerator(KeyStroke.getKeyStroke("control X"));
    menu.add(menuitem);
    
    menuitem = new JMenuItem("Copy");
    menuitem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        System.out.println("Copy");
      }
    });
    menuitem.setIcon(HIconFactory.getMenuIcon("editcopy"));
    menuitem.setAccelerator(KeyStroke.getKeyStroke("control C"));
    menu.add(menuitem);
    
    menuitem = new JMenuItem("Paste");
    menuitem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        System.out.println("Paste");
      }
    });
    menuitem.setIcon(HIconFactory.getMenuIcon("editpaste"));
    menuitem.setAccelerator(KeyStroke.getKeyStroke("control V"));
    menu.add(menuitem);
    
    menu = new JMenu("Help");
    menubar.setHelpMenu(menu);
    
    menuitem = new JMenuItem("Help");
    menuitem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        System.out.println("Help");
      }
    });
    menuitem.setIcon(HIconFactory.getMenuIcon("help"));
    menu.add(menuitem);
    
    return menubar;
  }


  /**
   * Static, so main's window listener and the instance actions share one exit path; preferences
   * are saved first, since System.exit does not return.
   */
  public static void exit(int status)
  {
    appPrefs.save();
    System.exit(status);
  }


  /**
   * Row 0 has two cells. The label has weightx 0 and keeps its natural width, while the text field
   * has weightx 1 and takes all the extra horizontal space.
   */
  protected JPanel getUserPanel()
  {
    JPanel panel = new JPanel(new GridBagLayout());
    GridBagConstraints vc = UIPreferences.getGridBagConstraints();

    vc.gridx = 0;
    vc.gridy = 0;
    vc.gridwidth = 1;
    vc.gridheight = 1;
    vc.weightx = 0.0;
    vc.weighty = 0.0;
    vc.fill = GridBagConstraints.HORIZONTAL;
    panel.add(new JLabel("Text:", SwingConstants.LEFT),vc);

    vc.gridx = 1;
    vc.gridy = 0;
    vc.gridwidth = 1;
    vc.gridheight = 1;
    vc.weightx = 1.0;
    vc.weighty = 0.0;
    vc.fill = GridBagConstraints.HORIZONTAL;
    panel.add(text,vc);

    return panel;
  }


  public static void main(String args[])
  {
    UIPreferences.init();
    // Set before the frame is built, so any lookup that depends on the locale during construction
    // sees English.
    Locale.setDefault(Locale.ENGLISH);
    
    JReqToolsOkCancelFrame frame = new JReqToolsOkCancelFrame();
    frame.addWindowListener(new WindowAdapter() { public void windowClosing(WindowEvent we)
    { exit(0); }});
    frame.setVisible(true);
  }


  protected void ok()
  {
    System.out.println("Ok");
    exit(0);
  }
}
