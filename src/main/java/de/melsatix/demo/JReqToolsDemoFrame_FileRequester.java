/*
 * A demo window with five buttons, each of which sets up one shared FileRequester (single or
 * multiple selection, load or save mode, files or directories only) and then calls request().
 * request() shows the chosen file or files in a message dialog. Each handler sets all three
 * options before calling request(), so settings from an earlier button never carry over. The frame
 * and the requester are both registered with a static preferences object, and main's window
 * listener saves it before exiting.
 */
package de.melsatix.demo;

import de.melsatix.jreqtools.AbstractRequester;
import de.melsatix.jreqtools.FileRequester;
import de.melsatix.jreqtools.JReqTools;
import de.melsatix.swing.HFrame;
import de.melsatix.system.ApplicationPreferences;
import de.melsatix.system.UIPreferences;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JPanel;

public class JReqToolsDemoFrame_FileRequester extends HFrame
{
  /**
   * Static, so main's window listener can save it; the constructor registers this frame and the
   * requester under keys prefixed with the class name.
   */
  private static final ApplicationPreferences prefs = new ApplicationPreferences("JavaGPE");


  /**
   * One requester is reused by all five buttons, and its mode flags persist between requests,
   * which is why every handler resets all three.
   */
  private final FileRequester fileRequester = new FileRequester();
  /**
   * The order matters: the constructor attaches listeners by index 0 to 4, and createPanel stacks
   * the buttons top to bottom in this same order.
   */
  private final JButton buttons[] = new JButton[] {
    new JButton("request file or directory (load mode)"),
    new JButton("request file or directory (save mode)"),
    new JButton("request multiple files (load mode)"),
    new JButton("request directories only (load mode)"),
    new JButton("request directories only (save mode)"),
  };

  public JReqToolsDemoFrame_FileRequester()
  {
    super("JavaGPE: FileRequester Demo");
    
    // createPanel reads the buttons array, which the field initialisers have already filled before
    // the constructor body runs.
    setContentPane(createPanel());

    buttons[0].addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ev)
      {
        fileRequester.setMultiSelection(false);
        fileRequester.setLoadMode();
        fileRequester.setDirectoriesOnly(false);
        request();
      }
    });

    buttons[1].addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ev)
      {
        fileRequester.setMultiSelection(false);
        fileRequester.setSaveMode();
        fileRequester.setDirectoriesOnly(false);
        request();
      }
    });

    buttons[2].addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ev)
      {
        fileRequester.setMultiSelection(true);
        fileRequester.setLoadMode();
        fileRequester.setDirectoriesOnly(false);
        request();
      }
    });

    buttons[3].addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ev)
      {
        fileRequester.setMultiSelection(false);
        fileRequester.setLoadMode();
        fileRequester.setDirectoriesOnly(true);
        request();
      }
    });

    buttons[4].addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ev)
      {
        fileRequester.setMultiSelection(false);
        fileRequester.setSaveMode();
        fileRequester.setDirectoriesOnly(true);
        request();
      }
    });


    // pack() sizes the frame to fit the column of buttons; setLocation only fixes the top-left
    // corner.
    setLocation(100,100);
    pack();
    prefs.add("JReqToolsDemoFrame_FileRequester",this);
    prefs.add("JReqToolsDemoFrame_FileRequester.FileRequester",fileRequester);
  }


  private JPanel createPanel()
  {
    JPanel panel = new JPanel();
    panel.setBorder(UIPreferences.getFrameBorder());
    panel.setLayout(new GridBagLayout());
    // One constraints object is reused for every button, and only gridy changes from one pass to
    // the next, so each button gets its own row in column 0 and stretches across the full width.
    GridBagConstraints vc = UIPreferences.getGridBagConstraints();

    for (int i = 0; i < buttons.length; i++)
    {
      vc.gridx = 0;
      vc.gridy = i;
      vc.gridwidth = 1;
      vc.gridheight = 1;
      vc.weightx = 1.0;
      vc.weighty = 0.0;
      vc.fill = GridBagConstraints.HORIZONTAL;
      panel.add(buttons[i],vc);
    }

    return panel;
  }


  public static void main(String args[])
  {
    // Runs before the constructor, which reads UIPreferences for the border and the grid
    // constraints.
    UIPreferences.init();
    
    JReqToolsDemoFrame_FileRequester frame = new JReqToolsDemoFrame_FileRequester();
    // Closing the window saves the preferences first and then ends the JVM.
    frame.addWindowListener(new WindowAdapter() { public void windowClosing(WindowEvent we)
      { prefs.save(); System.exit(0); }
    });
    frame.setVisible(true);
  }


  /**
   * Any result other than OK, such as a cancelled dialog, returns without showing a
   * message.
   */
  private void request()
  {
    int result = fileRequester.request(this);
    if (result != AbstractRequester.OK) return;

    // With multiple selection, getFiles() gives one path per line; otherwise getFile() gives the
    // single choice. For example, files a and b produce "You have selected:", a blank line, then a
    // and b on separate lines.
    if (fileRequester.isMultiSelection())
    {
      File files[] = fileRequester.getFiles();
      String str = "You have selected:\n\n";
      for (int i = 0; i < files.length; i++)
      {
        // Each File is appended through its toString(), which is its path.
        str += files[i]+"\n";
      }
      JReqTools.showMessage(this,str);
    }
    else
    {
      JReqTools.showMessage(this,"You have selected:\n"+fileRequester.getFile());
    }
  }
}
