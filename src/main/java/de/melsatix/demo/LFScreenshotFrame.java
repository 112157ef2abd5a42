/*
 * A sample window with an editable text area in a scroll pane, a separator, and a row with Ok and
 * Cancel buttons, under a File/Edit/Help menu bar. The buttons have no listeners, and most menu
 * items only print their own name. Quit and closing the window both call System.exit(0) directly,
 * and no preferences are saved. Button captions come from JReqTools resource lookups, while the
 * menu labels are fixed English text.
 */
package de.melsatix.demo;

import de.melsatix.jreqtools.JReqTools;
import de.melsatix.swing.HFrame;
import de.melsatix.swing.HIconFactory;
import de.melsatix.swing.HMenuBar;
import de.melsatix.swing.HSeparator;
import de.melsatix.system.UIPreferences;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

public class LFScreenshotFrame extends HFrame
{
  /**
   * The captions are looked up with the keys Ok and Cancel, and the icons come from HIconFactory
   * by name; neither button gets an action listener.
   */
  final JButton ok = new JButton(JReqTools.getResourceString("Ok"),HIconFactory.getButtonIcon("ok"));
  final JButton cancel = new JButton(JReqTools.getResourceString("Cancel"),HIconFactory.getButtonIcon("cancel"));
  /**
   * A JEditorPane is editable by default; it is wrapped in a JScrollPane when it is added to the
   * panel.
   */
  final JEditorPane text = new JEditorPane();

  public LFScreenshotFrame()
  {
    super("JavaGPE");


    // Thirteen copies of the same sentence, used as filler.
    text.setText("This is a demonstration text. "+
                 "This is a demonstration text. "+
                 "This is a demonstration text. "+
                 "This is a demonstration text. "+
                 "This is a demonstration text. "+
                 "This is a demonstration text. "+
                 "This is a demonstration text. "+
                 "This is a demonstration text. "+
                 "This is a demonstration text. "+
                 "This is a demonstration text. "+
                 "This is a demonstration text. "+
                 "This is a demonstration text. "+
                 "This is a demonstration text. ");


    GridBagConstraints vc = UIPreferences.getGridBagConstraints();

    JPanel panel = new JPanel(new GridBagLayout());
    // The panel becomes the content pane before its children are added; they still appear, because
    // all of them are added before the frame is made visible.
    setContentPane(panel);

    // Row 0: the scroll pane spans both columns and is the only cell with weighty 1, so it alone
    // takes any extra vertical space when the window is resized.
    vc.gridx = 0;
    vc.gridy = 0;
    vc.gridwidth = 2;
    vc.gridheight = 1;
    vc.weightx = 1.0;
    vc.weighty = 1.0;
    vc.fill = GridBagConstraints.BOTH;
    panel.add(new JScrollPane(text),vc);

    // Row 1: the separator spans both columns and stretches only horizontally.
    vc.gridx = 0;
    vc.gridy = 1;
    vc.gridwidth = 2;
    vc.gridheight = 1;
    vc.weightx = 1.0;
    vc.weighty = 0.0;
    vc.fill = GridBagConstraints.HORIZONTAL;
    panel.add(new HSeparator(),vc);

    // Row 2: Ok and Cancel each take one column with equal weightx 1, so they share any extra
    // width equally.
    vc.gridx = 0;
    vc.gridy = 2;
    vc.gridwidth = 1;
    vc.gridheight = 1;
    vc.weightx = 1.0;
    vc.weighty = 0.0;
    vc.fill = GridBagConstraints.HORIZONTAL;
    panel.add(ok,vc);

    vc.gridx = 1;
    vc.gridy = 2;
    vc.gridwidth = 1;
    vc.gridheight = 1;
    vc.weightx = 1.0;
    vc.weighty = 0.0;
    vc.fill = GridBagConstraints.HORIZONTAL;
    panel.add(cancel,vc);

    setJMenuBar(createJMenuBar());
    // Fixed bounds of 360 by 175 instead of pack(), so the text area gets whatever height is left
    // after the menu bar, the separator and the buttons.
    setBounds(100,100,360,175);
  }


  /**
   * Same menu layout as the OkCancel demo, except that Quit calls System.exit(0) directly, with no
   * save step.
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
        System.exit(0);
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


  public static void main(String args[])
  {
    // UI setup and the English default locale are applied before the constructor runs; the field
    // initialisers look up the button captions during construction.
    UIPreferences.init();
    Locale.setDefault(Locale.ENGLISH);
    LFScreenshotFrame frame = new LFScreenshotFrame();

    // Closing the window exits with status 0 without saving anything.
    frame.addWindowListener(new WindowAdapter() { public void windowClosing(WindowEvent we)
      { System.exit(0); }});
    frame.setVisible(true);
  }
}
