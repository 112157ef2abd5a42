package de.melsatix.jreqtools;

import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;

import de.melsatix.swing.HFileChooser;
import de.melsatix.swing.HIconFactory;
import de.melsatix.swing.SwingUtils;
import de.melsatix.system.UIPreferences;
import de.melsatix.util.ColorUtils;
import de.melsatix.util.FontUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.FileChooserUI;
import javax.swing.plaf.basic.BasicFileChooserUI;

/**
 * Modal requester wrapping an HFileChooser. Setters only store flags; prepareForRequest() pushes
 * them into the chooser each time the requester is shown.
 */
public class FileRequester extends OkCancelRequester {
  private static final boolean DEBUG = false;

  /**
   * Shared by all instances. Must stay declared above the static block, because static
   * initializers run in textual order and loadLocations() needs this vector to exist.
   */
  private static Vector<Location> locations = new Vector<Location>();

  private static String defaultMessage1 = JReqTools.getResourceString("FileRequester.DefaultMessage1");
  private static String defaultMessage2 = JReqTools.getResourceString("FileRequester.DefaultMessage2");

  private final HFileChooser chooser = new HFileChooser();
  private final JCheckBox hidden = new JCheckBox(JReqTools.getResourceString("FileRequester.ShowHiddenFiles"));

  protected File file = null;
  protected boolean multiSelection = false;
  protected boolean directoriesOnly = false;
  protected boolean loadMode = true;
  protected boolean fileHidingEnabled = true;

  // Loads the locations and localizes the texts of the file chooser.
  static {
    loadLocations();
    UIManager.put("FileChooser.saveButtonText", JReqTools.getResourceString("FileChooser.Save"));
    UIManager.put("FileChooser.openButtonText", JReqTools.getResourceString("FileChooser.Open"));
    UIManager.put("FileChooser.cancelButtonText", JReqTools.getResourceString("FileChooser.Cancel"));
    UIManager.put("FileChooser.updateButtonText", JReqTools.getResourceString("FileChooser.Update"));
    UIManager.put("FileChooser.helpButtonText", JReqTools.getResourceString("FileChooser.Help"));
    UIManager.put("FileChooser.saveButtonToolTipText", JReqTools.getResourceString("FileChooser.SaveToolTip"));
    UIManager.put("FileChooser.openButtonToolTipText", JReqTools.getResourceString("FileChooser.OpenToolTip"));
    UIManager.put("FileChooser.cancelButtonToolTipText", JReqTools.getResourceString("FileChooser.CancelToolTip"));
    UIManager.put("FileChooser.updateButtonToolTipText", JReqTools.getResourceString("FileChooser.UpdateToolTip"));
    UIManager.put("FileChooser.helpButtonToolTipText", JReqTools.getResourceString("FileChooser.HelpToolTip"));
    UIManager.put("FileChooser.lookInLabelText", JReqTools.getResourceString("FileChooser.LookIn"));
    UIManager.put("FileChooser.fileNameLabelText", JReqTools.getResourceString("FileChooser.Filename"));
    UIManager.put("FileChooser.filesOfTypeLabelText", JReqTools.getResourceString("FileChooser.FilesOfType"));
    UIManager.put("FileChooser.filesLabelText", JReqTools.getResourceString("FileChooser.Files"));
    UIManager.put("FileChooser.foldersLabelText", JReqTools.getResourceString("FileChooser.Folders"));
    UIManager.put("FileChooser.pathLabelText", JReqTools.getResourceString("FileChooser.Path"));
    UIManager.put("FileChooser.filterLabelText", JReqTools.getResourceString("FileChooser.Filter"));
    UIManager.put("FileChooser.enterFileNameLabelText", JReqTools.getResourceString("FileChooser.EnterFileName"));
    UIManager.put("FileChooser.upFolderToolTipText", JReqTools.getResourceString("FileChooser.UpToolTip"));
    UIManager.put("FileChooser.homeFolderToolTipText", JReqTools.getResourceString("FileChooser.HomeToolTip"));
    UIManager.put("FileChooser.newFolderToolTipText", JReqTools.getResourceString("FileChooser.NewToolTip"));
    UIManager.put("FileChooser.listViewButtonToolTipText", JReqTools.getResourceString("FileChooser.ListViewToolTip"));
    UIManager.put("FileChooser.detailsViewButtonToolTipText", JReqTools.getResourceString("FileChooser.DetailsViewToolTip"));
  }

  /**
   * Class holding information about a directory used as a quick jump location.
   */
  public static class Location implements Serializable {
    private File directory = null;
    private Icon icon = null;
    private String iconName = null;
    private String description = null;
    private JButton button = null;
    private JLabel label = null;

    /**
     * Sunken frame shown while the jump button has focus. It has the same 4 px insets as
     * noFocusBorder, so the entry does not shift when focus moves.
     */
    private static final Border focusBorder = new Border() {
      public Insets getBorderInsets(Component c) {
        return new Insets(4, 4, 4, 4);
      }

      public boolean isBorderOpaque() {
        return true;
      }

      public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
        // Shrink by one so the right and bottom lines fall on the last pixel inside the component:
        // for w = 20 the right edge is x + 19.
        w--;
        h--;
        g.setColor(Color.black);
        g.drawLine(x, y, x, y + h);
        g.drawLine(x, y, x + w, y);
        g.setColor(Color.white);
        g.drawLine(x + w, y, x + w, y + h);
        g.drawLine(x, y + h, x + w, y + h);
      }
    };
    private static final Border noFocusBorder = BorderFactory.createEmptyBorder(4, 4, 4, 4);

    /**
     * A Location holding directory, icon name and description.
     * @param directoryName
     * @param imageName
     * @param description
     */
    public Location(String directoryName, String imageName, String description) {
      setDirectory(directoryName);
      setIconName(imageName);
      setDescription(description);
    }

    /**
     * Adds an action listener to the button responsible for jumping to the directory.
     * @param actionListener
     */
    public void addActionListener(ActionListener actionListener) {
      if (button != null) {
        button.addActionListener(actionListener);
      }
    }

    /**
     * @return the description
     */
    public String getDescription() {
      return description;
    }

    /**
     * @return the directory
     */
    public File getDirectory() {
      return directory;
    }

    /**
     * @return the icon
     */
    public Icon getIcon() {
      return icon;
    }

    /**
     * @return the iconName
     */
    public String getIconName() {
      return iconName;
    }

    /**
     * @return The location in JComponent form for display.
     */
    public JComponent getJComponent() {
      // A new button and label are built on every call. Listeners reach only the newest button, so
      // addActionListener must be called after this method.
      button = new JButton();
      button.setIcon(icon);
      button.setMargin(new Insets(1, 1, 1, 1));
      button.setFocusPainted(false);
      button.setBorderPainted(false);
      button.setToolTipText(JReqTools.getResourceString("FileRequester.Location.JumpTo", directory.getPath()));
      button.setContentAreaFilled(false);

      label = new JLabel(description, JLabel.CENTER);
      label.setFont(FontUtils.resize(UIPreferences.getFont(), -2));

      GridBagConstraints gbc = UIPreferences.getGridBagConstraints();
      gbc.insets = new Insets(0, 0, 0, 0);
      final JPanel result = new JPanel(new GridBagLayout());
      result.setBorder(noFocusBorder);

      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1;
      gbc.weighty = 0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      result.add(button, gbc);

      gbc.gridx = 0;
      gbc.gridy = 1;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1;
      gbc.weighty = 0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      result.add(label, gbc);

      button.addFocusListener(new FocusAdapter() {
        @Override
        public void focusGained(FocusEvent event) {
          result.setBorder(focusBorder);
        }

        @Override
        public void focusLost(FocusEvent event) {
          result.setBorder(noFocusBorder);
        }
      });

      return result;
    }

    /**
     * Reads the three strings in the same order writeObject writes them. The icon is rebuilt from
     * its name, and the button and label stay null until getJComponent() is called.
     */
    private void readObject(java.io.ObjectInputStream stream) throws IOException, ClassNotFoundException {
      setDirectory( (String) stream.readObject());
      setIconName( (String) stream.readObject());
      setDescription( (String) stream.readObject());
    }

    /**
     * @param description
     *          the description to set
     */
    public void setDescription(String description) {
      this.description = description;
    }

    /**
     * @param directory
     *          the directory to set
     */
    public void setDirectory(File directory) {
      this.directory = directory;
    }

    /**
     * @param directoryName
     */
    public void setDirectory(String directoryName) {
      directory = new File(directoryName);
    }

    /**
     * @param iconName
     *          the iconName to set
     */
    public void setIconName(String iconName) {
      this.iconName = iconName;
      // The icon is always derived from the name, so changing the name also changes the icon.
      icon = HIconFactory.getFolderIcon(this.iconName);
    }

    @Override
    public String toString() {
      return "FileRequester.Location[directory=" + directory + ",icon=" + iconName + ",description=" + description + "]";
    }

    private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
      // directory must be non-null here. Only the path, icon name and description are written;
      // Swing objects are never serialized.
      stream.writeObject(directory.getPath());
      stream.writeObject(iconName);
      stream.writeObject(description);
    }
  }

  /**
   * A FileRequester with default title, message and initial directory.
   */
  public FileRequester() {
    this("JReqTools: FileRequester", defaultMessage1, new File(System.getProperty("user.home")));
  }

  /**
   * A FileRequester with default title and initial directory.
   *
   * @param message
   */
  public FileRequester(String message) {
    this("JReqTools: FileRequester", message, new File(System.getProperty("user.home")));
  }

  /**
   * A FileRequester with message, file and default title.
   *
   * @param message
   * @param initialFile
   */
  public FileRequester(String message, File initialFile) {
    this("JReqTools: FileRequester", message, initialFile);
  }

  /**
   * A FileRequester with title, message, intial directory and initial filename.
   *
   * @param title
   * @param message
   * @param initialFile
   */
  public FileRequester(String title, String message, File initialFile) {
    super(title, message, HIconFactory.getIcon("folder_yellow_open"));

    // With the chooser's own buttons hidden, the requester's OK and Cancel buttons drive the
    // dialog.
    chooser.setControlButtonsAreShown(false);
    chooser.setBorder(BorderFactory.createEmptyBorder());
    // The built-in accept-all filter is replaced by the package's own AllFilesFileFilter.
    chooser.setAcceptAllFileFilterUsed(false);
    chooser.addChoosableFileFilter(new FileFilter.AllFilesFileFilter());

    setFile(initialFile);

    // This is the ActionListener for 'Save',
    // take a look into BasicFileChooserUI for more details.
    chooser.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        // Approval coming from inside the chooser, for example Enter in the file name field, is
        // routed to the requester's OK handling.
        if (event.getActionCommand().equals("ApproveSelection")) {
          simulateOkPressed();
        }
      }
    });

    hidden.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        // The checkbox means "show hidden files", so it is the inverse of fileHidingEnabled. The
        // field is kept in step so the next prepareForRequest() restores the same state.
        fileHidingEnabled = !hidden.isSelected();
        chooser.setFileHidingEnabled(fileHidingEnabled);
      }
    });
  }

  /**
   * Adds a FileFilter.
   *
   * @param filter
   */
  public void addChoosableFileFilter(javax.swing.filechooser.FileFilter filter) {
    chooser.addChoosableFileFilter(filter);
  }

  /**
   * Adds a FileFilter; the flag is ignored.
   *
   * @param filter
   * @param autoSelect
   */
  public void addChoosableFileFilter(javax.swing.filechooser.FileFilter filter, boolean autoSelect) {
    addChoosableFileFilter(filter);

  }

  /**
   * Returns the selected file in load mode and the entered filename in save mode.
   *
   * @return the selected file or the entered filename
   */
  public File getFile() {
    return file;
  }

  /**
   * @return the selected files (only applicable in multi selection mode)
   */
  public File[] getFiles() {
    return chooser.getSelectedFiles();
  }

  /**
   * @return A JPanel containing selectable FileRequester.Locations.
   */
  protected JPanel getLocationPanel() {
    GridBagConstraints gbc = UIPreferences.getGridBagConstraints();
    gbc.insets = new Insets(1, 1, 1, 1);
    final JPanel result = new JPanel(new GridBagLayout());
    // Entries and the filler share this slightly darker background, so the column reads as one
    // block.
    final Color color = ColorUtils.makeDarker(result.getBackground(), 8);
    result.setBackground(color);

    for (int i = 0; i < locations.size(); i++) {
      final Location loc = locations.elementAt(i);
      // getJComponent() must come before loc.addActionListener() below. Otherwise the listener
      // would land on no button or on an old one.
      final JComponent jComponent = loc.getJComponent();
      jComponent.setBackground(color);

      gbc.gridx = 0;
      gbc.gridy = i;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1;
      gbc.weighty = 0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      result.add(jComponent, gbc);

      loc.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent event) {
          File directory = loc.getDirectory();
          // Checked at click time because a location, such as the default Desktop, may not exist
          // on this machine.
          if (directory.exists() && directory.isDirectory()) {
            setCurrentDirectory(directory);
          } else {
            JReqTools.showError(dialog, "'" + directory + "'\n" + JReqTools.getResourceString("DoesNotExist2"));
          }
        }
      });
    }

    // 'Filler'
    final JPanel panel = new JPanel();
    panel.setBackground(color);

    gbc.gridx = 0;
    // Row after the last entry with weighty 1. It takes all extra height so the entries stay
    // packed at the top. With no locations it is the only row.
    gbc.gridy = locations.size();
    gbc.gridwidth = 1;
    gbc.gridheight = 1;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.BOTH;
    result.add(panel, gbc);

    return result;
  }

  /**
   * @return The loaded Locations.
   */
  public static FileRequester.Location[] getLocations() {
    return locations.toArray(new Location[] {});
  }

  /**
   * @return The active file filter.
   */
  public javax.swing.filechooser.FileFilter getSelectedFileFilter() {
    return chooser.getFileFilter();
  }

  protected JPanel getUserPanel() {
    GridBagConstraints gbc = UIPreferences.getGridBagConstraints();
    JPanel panel = new JPanel(new GridBagLayout());

    // The location column is only built for look and feels other than Windows. In both layouts an
    // empty, horizontally weighted panel pushes the checkbox to the right edge.
    if (UIManager.getLookAndFeel() instanceof WindowsLookAndFeel) {
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.gridwidth = 2;
      gbc.gridheight = 1;
      gbc.weightx = 1;
      gbc.weighty = 1;
      gbc.fill = GridBagConstraints.BOTH;
      panel.add(chooser, gbc);

      gbc.gridx = 0;
      gbc.gridy = 1;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1;
      gbc.weighty = 0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      panel.add(new JPanel(), gbc);

      gbc.gridx = 1;
      gbc.gridy = 1;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 0;
      gbc.weighty = 0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      panel.add(hidden, gbc);
    }

    else {
      final JPanel locationPanel = getLocationPanel();
      JScrollPane scrollPane = new JScrollPane(locationPanel);
      // Minimum width is the entries' preferred width plus 10, so the GridBagLayout does not
      // squeeze the column below its content.
      scrollPane.setMinimumSize(new Dimension(locationPanel.getPreferredSize().width + 10, Short.MAX_VALUE));

      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.gridwidth = 1;
      gbc.gridheight = 2;
      gbc.weightx = 0;
      gbc.weighty = 1;
      gbc.fill = GridBagConstraints.VERTICAL;
      panel.add(scrollPane, gbc);

      gbc.gridx = 1;
      gbc.gridy = 0;
      gbc.gridwidth = 2;
      gbc.gridheight = 1;
      gbc.weightx = 1;
      gbc.weighty = 1;
      gbc.fill = GridBagConstraints.BOTH;
      panel.add(chooser, gbc);

      gbc.gridx = 1;
      gbc.gridy = 1;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 1;
      gbc.weighty = 0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      panel.add(new JPanel(), gbc);

      gbc.gridx = 2;
      gbc.gridy = 1;
      gbc.gridwidth = 1;
      gbc.gridheight = 1;
      gbc.weightx = 0;
      gbc.weighty = 0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      panel.add(hidden, gbc);
    }

    return panel;
  }

  /**
   * @return Returns the directoriesOnly.
   */
  public boolean isDirectoriesOnly() {
    return directoriesOnly;
  }

  /**
   * @return true in case hidden files will not be shown.
   */
  public boolean isFileHidingEnabled() {
    return fileHidingEnabled;
  }

  /**
   * Flag: switch multi selection ON/OFF.
   * @return true in case multi selection is allowed.
   */
  public boolean isMultiSelection() {
    return multiSelection;
  }

  /**
   * Registers the locations with the preferences and creates default ones if there are none.
   */
  private static synchronized void loadLocations() {
    // Registers the vector itself with the preferences. Defaults are added only if it is still
    // empty afterwards. Root and temp differ between Windows and other systems.
    JReqTools.prefs.add("FileRequester.Locations", locations);
    if (locations.size() == 0) {
      locations.add(new Location(System.getProperty("user.home") + File.separator + "Desktop", "desktop", JReqTools.getResourceString("FileRequester.Location.Desktop")));
      locations.add(new Location(System.getProperty("user.home"), "home", JReqTools.getResourceString("FileRequester.Location.Home")));
      locations.add(new Location(SwingUtils.isWindowsSystem() ? "C:\\" : "/", "locked", JReqTools.getResourceString("FileRequester.Location.Root")));
      locations.add(new Location(SwingUtils.isWindowsSystem() ? "C:\\TEMP" : "/tmp", "temporary", JReqTools.getResourceString("FileRequester.Location.Temp")));
    }
  }

  /**
   * The file of a name typed into the chooser: an absolute path as it is, a relative name resolved
   * against the current directory, e.g. "/home/u" + "a.txt" gives "/home/u/a.txt".
   */
  private File typedFile(String fileName) {
    File typed = new File(fileName);
    return typed.isAbsolute() ? typed : new File(chooser.getCurrentDirectory(), fileName);
  }

  /**
   * In load mode, or when choosing directories: in single selection a typed name counts, otherwise
   * the chooser's selection is taken as is.
   */
  private File selectedFile() {
    FileChooserUI ui = chooser.getUI();
    String fileName = ui instanceof BasicFileChooserUI ? ((BasicFileChooserUI) ui).getFileName() : null;
    return multiSelection || fileName == null || fileName.length() == 0 ? chooser.getSelectedFile() : typedFile(fileName);
  }

  /**
   * In load mode, or when choosing directories, see selectedFile(). In save mode with files, the
   * typed name is taken as typedFile() gives it. With a UI that is not a BasicFileChooserUI, file
   * becomes null.
   */
  protected void ok() {
    if (loadMode || directoriesOnly) {
      file = selectedFile();
    }

    else {
      /*
       * Save mode and files requested: the file name entered in the chooser is taken
       * from the BasicFileChooserUI.
       */
      FileChooserUI ui = chooser.getUI();

      if (ui instanceof BasicFileChooserUI) {
        String fileName = ( (BasicFileChooserUI) ui).getFileName();
        file = typedFile(fileName);
      }

      else {
        file = null;
      }
    }
  }

  protected void prepareForRequest() {
    chooser.setDialogType(loadMode ? JFileChooser.OPEN_DIALOG : JFileChooser.SAVE_DIALOG);
    chooser.setMultiSelectionEnabled(multiSelection);
    chooser.setFileHidingEnabled(fileHidingEnabled);
    if (directoriesOnly) {
      chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      chooser.setSelectedFile(file);
    }

    else {
      chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
      // In files mode, file must be non-null when the requester is shown.
      if (file.isDirectory()) {
        // A directory is opened as the current directory instead of being selected.
        chooser.setCurrentDirectory(file);
      }

      else {
        chooser.setSelectedFile(file);
      }
    }

    setOkButtonText(loadMode ? JReqTools.getResourceString("Load") : JReqTools.getResourceString("Save"));

    // Re-synchronizes the checkbox with the flag, which may have been changed through the setter
    // since the last request.
    hidden.setSelected(!fileHidingEnabled);
  }

  /**
   * Saves the user's locations.
   */
  private static synchronized void saveLocations() {
    // Saves through the registration made in loadLocations(), which is why setLocations() refills
    // the same vector instead of replacing it.
    JReqTools.prefs.save();
  }

  /**
   * Initial directory set from the outside.
   *
   * @param directory
   */
  public void setCurrentDirectory(File directory) {
    chooser.setCurrentDirectory(directory);
  }

  /**
   * Switches directory selection ON/OFF.
   *
   * @param b
   */
  public void setDirectoriesOnly(boolean b) {
    // Directory selection is refused, with a message on stderr, while multi selection is on. The
    // flag then stays unchanged.
    if (b && multiSelection) {
      System.err.println(getClass().getName() + ".setDirectoriesOnly(): multi selection and directory selection are not allowed together!");
      return;
    }
    directoriesOnly = b;
    String message = getMessage();
    // Only a default message is swapped to match the mode. A caller's own message is kept.
    if (message != null && (message.equals(defaultMessage1) || message.equals(defaultMessage2))) {
      setMessage(directoriesOnly ? defaultMessage2 : defaultMessage1);
    }
  }

  /**
   * File set from the outside.
   *
   * @param file
   */
  public void setFile(File file) {
    this.file = file;
  }

  /**
   * File + child component set from the outside.
   *
   * @param file
   * @param childName
   */
  public void setFile(File file, String childName) {
    // E.g. "/tmp" with "a.txt" gives "/tmp/a.txt".
    this.file = new File(file, childName);
  }

  /**
   * Hides files form the outside.
   *
   * @param b
   */
  public void setFileHidingEnabled(boolean b) {
    fileHidingEnabled = b;
  }

  /**
   * Sets load mode.
   */
  public void setLoadMode() {
    loadMode = true;
  }

  /**
   * Initializes FileRequester.Locations.
   *
   * @param s
   */
  public static void setLocations(Location[] s) {
    // Clears and refills the shared vector in place so the reference held by the preferences
    // remains valid.
    locations.clear();
    for (int i = 0; i < s.length; i++) {
      locations.addElement(s[i]);
    }

    saveLocations();
  }

  /**
   * Switches multi selection ON/OFF.
   *
   * @param b
   */
  public void setMultiSelection(boolean b) {
    multiSelection = b;
  }

  /**
   * Sets save mode.
   *
   */
  public void setSaveMode() {
    loadMode = false;
  }

  public void setTitle(String s) {
    chooser.setDialogTitle(s);
  }

  /**
   * Returns null when the input is acceptable, otherwise the error text to show.
   */
  public String validateData() {
    if (loadMode) {
      File selectedFile = selectedFile();

      if (directoriesOnly) {
        if (selectedFile == null) {
          return JReqTools.getResourceString("FileRequester.Error.NothingSelected.Directory");
        }
        else if (selectedFile.isFile()) {
          return JReqTools.getResourceString("FileRequester.Error.MustSelectADirectory");
        }
      }

      else {
        if (selectedFile == null) {
          return JReqTools.getResourceString("FileRequester.Error.NothingSelected.File");
        }
      }
    }

    else {
      // Save mode is accepted only with a BasicFileChooserUI, because ok() can read the typed file
      // name only from that UI, and for files only with a typed name.
      FileChooserUI ui = chooser.getUI();

      if (ui instanceof BasicFileChooserUI) {
        String fileName = ( (BasicFileChooserUI) ui).getFileName();
        if (!directoriesOnly && (fileName == null || fileName.length() == 0)) {
          return JReqTools.getResourceString("FileRequester.Error.NothingSelected.File");
        }
      }

      else {
        return "The look and feel you are using is not fully supported.\nThus, I cannot get a file name.\nPlease report to support@requester.example";
      }
    }

    return null;
  }

}
