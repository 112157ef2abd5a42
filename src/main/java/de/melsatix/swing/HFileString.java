package de.melsatix.swing;

import de.melsatix.jreqtools.AbstractRequester;
import de.melsatix.jreqtools.FileFilter.SuffixFileFilter;
import de.melsatix.jreqtools.FileRequester;
import de.melsatix.jreqtools.JReqTools;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.filechooser.FileFilter;

/**
  * This component is a combination of a text field and a button.
  * It is used to hold filename and select or change it using a file requester.
  * A file requester is opened and updates the textfield.
  */


public class HFileString extends Box
{
  // Debugging (HDEBUG is user code debugging):
  private final static boolean DEBUG=false;

  /** Policy which accepts files and directories. */
  public  static final int FILES_AND_DIRECTORIES=0;
  /** Policy which accepts directories only. */
  public  static final int DIRECTORIES_ONLY     =1;
  
  /**
    * Policy FILES_AND_DIRECTORIES, DIRECTORIES_ONLY.
    * @see #FILES_AND_DIRECTORIES
    * @see #DIRECTORIES_ONLY
    */
  private int policy=FILES_AND_DIRECTORIES;
  
  /** The ActionListeners that will be notified when an action occurs */
  private final Vector<ActionListener> listeners=new Vector<ActionListener>();
   
  /**
   * One requester is reused for every request, so filters, title and load or save mode persist
   * between openings.
   */
  private final FileRequester fileRequester=new FileRequester();
  private final HTextField    textfield=new HTextField();
  private final JButton       button   =new JButton(HIconFactory.getIcon("filestring_open"));


  /** Creates a filestring component, using the user's home directory as the default name. */
  public HFileString()
  {
    // The no-argument form starts at the user's home directory.
    this(new File(System.getProperty("user.home")),FILES_AND_DIRECTORIES);
  }

  /** Creates a filestring component, using the supplied file as the default name. */
  public HFileString(File file)
  {
    // file must not be null.
    this(file.toString(),FILES_AND_DIRECTORIES);
  }

  /** Creates a filestring component, using the supplied file as the default name. */
  public HFileString(String text)
  {
    this(text,FILES_AND_DIRECTORIES);
  }

  /** Creates a filestring component, using the supplied file as the default name. */
  public HFileString(File file,int policy)
  {
    this(file.toString(),policy);
  }

  /** Creates a filestring component, using the supplied file as the default name. */
  public HFileString(String text,int policy)
  {
    super(BoxLayout.X_AXIS);

    // Only DIRECTORIES_ONLY is tested anywhere, so any other value behaves like
    // FILES_AND_DIRECTORIES. The policy cannot be changed after construction.
    this.policy=policy;

    textfield.setText(text);

    button.setMargin(new Insets(0,0,0,0));
    // Clicking the button does not pull keyboard focus away from the text field.
    button.setRequestFocusEnabled(false);

    fileRequester.setTitle(Helper.GRS("HFileString.Title"));
    fileRequester.setDirectoriesOnly(policy==DIRECTORIES_ONLY);
    textfield.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        textEntered();
      }
    });

    button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        request();
      }
    });

    add(textfield);
    add(button);
  }


  /** Add a listener to recieve action events fired by a FileString. */
  public void addActionListener(ActionListener al)
  {
    // Listeners are called in the order added; adding the same one twice notifies it twice.
    listeners.addElement(al);
  }

  /** Add a filter for choosing files. */
  public void addChoosableFileFilter(FileFilter ff)
  {
    fileRequester.addChoosableFileFilter(ff);
  }

  /** Returns the selected file. */
  public File getFile()
  {
    String s=textfield.getText();
    // Empty text yields null, not a File, so callers must handle null.
    return s.length()==0?null:new File(s);
  }
  
  /**
    * This allows access to the FileRequester component embedded in this component.
    * This gives access to lots of options, but does not require them
    * (the most common option is setSaveMode()).
    */
  public FileRequester getFileRequester()
  {
    return fileRequester;
  }

  /** Returns the text shown in the textfield. */
  public String getText()
  {
    return textfield.getText();
  }

  /** Opens a dialog to select a file or directory. */
  void request()
  {
    String s=textfield.getText();
    // Empty text opens the requester in the user's home directory.
    if (s.length()==0) s=System.getProperty("user.home");

    File file=new File(s);

    if (policy==DIRECTORIES_ONLY)
    {
      if (file.isFile()) file=file.getAbsoluteFile().getParentFile();
      // A missing directory is created only if the user agrees; the result of mkdirs is not
      // checked, and the requester opens on the path either way.
      if (!file.exists())
        if (JReqTools.showQuestion(new JFrame(),Helper.GRS("HFileString.CreateDirectory",file.toString())))
          file.mkdirs();
      fileRequester.setFile(file,"");
    }
    else
    {
      // For "/home/u/notes.txt" the requester opens "/home/u" with name "notes.txt". A bare
      // "notes.txt" has no parent, so it opens in user.home.
      File dir =file.isDirectory()?file:new File(file.getParent()==null?System.getProperty("user.home"):file.getParent());
      String fname=file.isDirectory()?"":file.getName();
      fileRequester.setFile(dir,fname);
    }

    // Only a result of OK takes over the chosen file and notifies listeners; any other result
    // leaves the text unchanged.
    if (fileRequester.request(SwingUtils.getJFrame(this))==AbstractRequester.OK)
    {
      textfield.setText(fileRequester.getFile().toString());
      textEntered();
    }
  }

  /** Sets the editable property of the textfield. */
  public void setEditable(boolean b)
  {
    textfield.setEditable(b);
  }

  /** Sets the enable property of this component. */
  @Override
  public void setEnabled(boolean b)
  {
    // Only the children are switched; super is not called, so this Box's own enabled flag is
    // unchanged.
    textfield.setEnabled(b);
    button.setEnabled(b);
  }

  /** Set the default path to get the filename from - without requesting it first. */
  public void setFile(File file)
  {
    textfield.setText(file.toString());
  }

  /** Set the default path to get the filename from - without requesting it first. */
  public void setFile(String s)
  {
    textfield.setText(s);
  }

  /** Puts the requester into 'load mode'. Selections are valid only for existing files. */
  public void setLoadMode()
  {
    fileRequester.setLoadMode();
  }

  /** Puts the requester into 'save mode'. Selections are valid always. */
  public void setSaveMode()
  {
    fileRequester.setSaveMode();
  }

  /** Set the text. */
  public void setText(String s)
  {
    textfield.setText(s);
  }

  /** Set the tool tip text for this component. */
  @Override
  public void setToolTipText(String text)
  {
    textfield.setToolTipText(text);
    button.setToolTipText(text);
  }

  /** Sends an event after entering text - called after a file was requested or on hitting return/enter in the textfield. */
  void textEntered()
  {
    // Set file suffix when a JReqTools file chooser is used:
    FileFilter ff=fileRequester.getSelectedFileFilter();
    // The filter suffix is appended when missing. With ".txt", "notes" becomes "notes.txt". The
    // check is case-sensitive, so "NOTES.TXT" becomes "NOTES.TXT.txt", and empty text becomes
    // ".txt".
    if (ff!=null && (ff instanceof SuffixFileFilter))
    {
      String suffix=((SuffixFileFilter)ff).getSuffix();
      String text=textfield.getText();
      if (!text.endsWith(suffix))
      {
        text+=suffix;
        textfield.setText(text);
      }
    }
    // Id 0 and an empty command string, so listeners cannot tell a typed Enter from a requester
    // selection. The event fires synchronously even if the text did not change.
    ActionEvent e=new ActionEvent(this,0,"");
    Enumeration en=listeners.elements();
    while (en.hasMoreElements())
    {
      ((ActionListener)en.nextElement()).actionPerformed(e);
    }
  }
}
