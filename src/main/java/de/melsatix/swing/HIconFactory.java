package de.melsatix.swing;

import de.melsatix.jreqtools.JReqTools;
import de.melsatix.system.UIPreferences;
import de.melsatix.util.FileUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Loads and caches the icons of the package and lets the user choose one.
 */
public final class HIconFactory {

  private static final boolean DEBUG = false;

  /**
   * Static icon table
   */
  private static final Hashtable<String, Icon> icons = new Hashtable<String, Icon>();

  /**
   * Icon that is used for unknown icons
   */
  private final static Icon noiconfound = getIcon("noiconfound");

  /**
   * Utility class, not instantiable.
   */
  private HIconFactory() {
  }

  /**
   * Returns the specified button icon. You have to put the icon into the
   * Jar file that you use.
   *
   * @param name Name of the icon, case sensitive <b>without</b> size prefix and .gif or .png suffix.
   * @return The icon or a standard icon, never <i>null</i>
   */
  public static Icon getButtonIcon(final String name) {
    // "button_" is seven characters; requestButtonIcon strips exactly that many with substring(7),
    // so the two must stay in step.
    return getIcon("button_" + name);
  }

  /**
   * Returns the specified folder icon. You have to put the icon into the
   * Jar file that you use.
   *
   * @param name Name of the icon, case sensitive <b>without</b> size prefix and .gif or .png suffix.
   * @return The icon or a standard icon, never <i>null</i>
   */
  public static Icon getFolderIcon(final String name) {
    // "folder_" is also seven characters, which matches the substring(7) in requestFolderIcon.
    return getIcon("folder_" + name);
  }

  /**
   * Returns the specified icon. You have to put the icon into the
   * Jar file that you use.
   *
   * @param name Name of the icon, case sensitive <b>without</b> .gif, .png or .jpg suffix.
   * @return The icon or a standard icon, never <i>null</i>
   */
  public static Icon getIcon(final String name) {
    InputStream inputstream = null;
    ByteArrayOutputStream bytearrayoutputstream = null;
    BufferedInputStream bufferedinputstream = null;
    Icon icon = null;

    // Check the table for the icon
    if ((icon = icons.get(name)) != null) return icon; else
      try {
        // Icon is not in table, so read it and put it into the table
        inputstream = Class.forName("de.melsatix.swing.HIconFactory").getResourceAsStream("icons/" + name + ".gif"); //$NON-NLS-1$ //$NON-NLS-2$
        // The relative path resolves against this class's package, de/melsatix/swing/icons/,
        // the same directory getIconNames lists. Formats are tried in the order gif, png, jpg. If
        // a name exists in several formats, the first one found wins.
        if (inputstream == null) {
          // Try png icon if gif icon was not found
          inputstream = Class.forName("de.melsatix.swing.HIconFactory").getResourceAsStream("icons/" + name + ".png"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if (inputstream == null) {
          // Try jpg icon if gif and png icon was not found
          inputstream = Class.forName("de.melsatix.swing.HIconFactory").getResourceAsStream("icons/" + name + ".jpg"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // A missing icon is not put into the table, so every later request for that name searches
        // again and prints the message again.
        if (inputstream == null) {
          System.err.println("HIconFactory.getIcon(): icon '" + name + "' not found"); //$NON-NLS-1$ //$NON-NLS-2$
          return noiconfound;
        } else {
          // The whole resource is read into memory first because the ImageIcon is built from the
          // byte array.
          bufferedinputstream = new BufferedInputStream(inputstream);
          bytearrayoutputstream = new ByteArrayOutputStream(1024);
          byte[] buf = new byte[1024];
          int i;
          // read returns -1 at the end of the stream, which ends the loop.
          while ((i = bufferedinputstream.read(buf)) > 0) {
            bytearrayoutputstream.write(buf, 0, i);
          }
          bufferedinputstream.close();
          bytearrayoutputstream.flush();
          byte[] bytearray = bytearrayoutputstream.toByteArray();
          // Make an icon out of the bytearray
          icon = new ImageIcon(bytearray);
          // The key is the full name including its prefix, e.g. "16x16_undo". The check and the
          // put are separate calls, so two threads asking for the same new name may both load it;
          // the later put replaces the earlier icon.
          icons.put(name, icon);
        }
      } catch (final Exception ex) {
        // Any failure here, including an unreadable resource, ends the whole program with exit
        // status 10. The return after exit is needed because the language does not know that exit
        // never returns.
        System.err.println("JReqTools: FATAL ERROR " + ex); //$NON-NLS-1$
        System.exit(10);
        return noiconfound;
      }
    return icon;
  }

  /**
   * Returns all known icon names.
   *
   * @param prefix the prefix of the names that should be returned
   * @return All known icon names.
   */
  private static String[] getIconNames(final String prefix) {
    //we are using a treeset here for sorting
    final TreeSet<String> textsofar = new TreeSet<String>();
    String path = null;
    File dir;
    Enumeration iconfiles;
    URL url;
    try {
      // getResources yields every classpath location that holds this directory, so names from
      // several directories and jar files are merged. The TreeSet removes duplicates and keeps the
      // names sorted.
      iconfiles = Class.forName("de.melsatix.swing.HIconFactory").getClassLoader().getResources("de/melsatix/swing/icons/"); //$NON-NLS-1$ //$NON-NLS-2$
      while (iconfiles.hasMoreElements()) {
        url = (URL) iconfiles.nextElement();
        // A directory on disk gives a real directory here. A directory inside a jar gives a path
        // containing ".jar!", which is handled in the else branch.
        // The URL's path is percent-encoded (a space is "%20"); it is decoded, keeping any '+'.
        dir = new File(URLDecoder.decode(url.getFile().replace("+", "%2B"), StandardCharsets.UTF_8));
        if (dir.isDirectory()) {
          final String[] labels = dir.list(new FilenameFilter() {
            public boolean accept(File dir, String name) {
              return name.startsWith(prefix);
            }
          });
          // dir.list returns null if the directory cannot be read. getIcon appends the suffix
          // again, so names are stored without it.
          if (labels != null)
            for (final String label : labels)
              textsofar.add(FileUtils.removeSuffix(label));
        } else {
          // Example: "file:/opt/app/icons.jar!/de/melsatix/swing/icons" loses "file:" (5
          // characters) and then everything after ".jar", which leaves "/opt/app/icons.jar".
          path = dir.getPath().substring(5);
          path = path.substring(0, path.indexOf(".jar!") + 4); //$NON-NLS-1$
          final ZipFile zip = new ZipFile(path);
          final Enumeration entrys = zip.entries();
          while (entrys.hasMoreElements()) {
            final ZipEntry entry = (ZipEntry) entrys.nextElement();
            // Entry names carry the full directory, so the prefix is matched after it.
            if (!entry.getName().startsWith("de/melsatix/swing/icons/" + prefix)) continue; //$NON-NLS-1$
            // The directory part is cut off, e.g. "de/melsatix/swing/icons/22x22_ok.png"
            // becomes "22x22_ok.png" before the suffix is removed.
            textsofar.add(FileUtils.removeSuffix(entry.getName().substring("de/melsatix/swing/icons/".length())));
          }
          zip.close();
        }
      }
    } catch (final Exception e) {
      // On any failure the names collected so far are still returned, so the array may be empty.
      System.err.println(e);
    }
    return textsofar.toArray(new String[]{});
  }

  /**
   * Returns the specified menu icon. You have to put the icon into the
   * Jar file that you use.
   *
   * @param name Name of the icon, case sensitive <b>without</b> size prefix and .gif or .png suffix.
   * @return The icon or a standard icon, never <i>null</i>
   */
  public static Icon getMenuIcon(final String name) {
    // "16x16_" is six characters, which matches the substring(6) in requestMenuIcon.
    return getIcon("16x16_" + name); //$NON-NLS-1$
  }

  /**
   * Returns the specified toolbar icon. You have to put the icon into the
   * Jar file that you use.
   *
   * @param name Name of the icon, case sensitive <b>without</b> size prefix and .gif or .png suffix.
   * @return The icon or a standard icon, never <i>null</i>
   */
  public static Icon getToolbarIcon(final String name) {
    // "22x22_" is six characters, which matches the substring(6) in requestToolbarIcon.
    return getIcon("22x22_" + name); //$NON-NLS-1$
  }

  /**
   * Small demo that opens the four choosers in turn and prints the chosen names.
   * UIPreferences.init runs before any component is created.
   */
  public static void main(final String[] args){
    UIPreferences.init();
    final JFrame jframe=new JFrame();
    System.out.println(HIconFactory.requestMenuIcon(jframe,"fileopen"));
    System.out.println(HIconFactory.requestToolbarIcon(jframe,"ok"));
    System.out.println(HIconFactory.requestButtonIcon(jframe,"ok"));
    System.out.println(HIconFactory.requestFolderIcon(jframe,"blue"));
    // The explicit exit ends the JVM even though AWT threads started by the dialogs are still
    // alive.
    System.exit(0);
  }

  /**
   * Request a button icon. The selection of the icon will occur with all
   * available button icons.
   *
   * @param jdialog           The parent dialog
   * @param defaulticon       The default icon that is preselected or <i>null</i>
   * @return The name of the icon without directory and suffix
   */
  public static String requestButtonIcon(final JDialog jdialog, final String defaulticon) {
    // The default gets the same prefix so it can match the prefixed names from getIconNames, and
    // substring(7) removes "button_" again. If nothing is chosen the caller's own default comes
    // back, or null if none was passed.
    String icon = requestIcon(jdialog, Helper.GRS("HIconFactory.DefaultRequestButtonIconMessage"), "button_", defaulticon != null ? "button_" + defaulticon : null);
    if (icon != null)
      icon = icon.substring(7);
    return icon;
  }

  /**
   * Request a button icon. The selection of the icon will occur with all
   * available button icons.
   *
   * @param jframe The parent frame
   * @param defaulticon The default icon that is preselected or <i>null</i>
   * @return The name of the icon without directory and suffix
   */
  public static String requestButtonIcon(final JFrame jframe, final String defaulticon) {
    String icon = requestIcon(jframe, Helper.GRS("HIconFactory.DefaultRequestButtonIconMessage"), "button_", defaulticon != null ? "button_" + defaulticon : null);
    if (icon != null)
      icon = icon.substring(7);
    return icon;
  }

  /**
   * Request a folder icon. The selection of the icon will occur with all
   * available folder icons.
   *
   * @param jdialog           The parent dialog
   * @param defaulticon       The default icon that is preselected or <i>null</i>
   * @return The name of the icon without directory and suffix
   */
  public static String requestFolderIcon(final JDialog jdialog, final String defaulticon) {
    String icon = requestIcon(jdialog, Helper.GRS("HIconFactory.DefaultRequestFolderIconMessage"), "folder_", defaulticon != null ? "folder_" + defaulticon : null);
    if (icon != null)
      icon = icon.substring(7);
    return icon;
  }

  /**
   * Request a folder icon. The selection of the icon will occur with all
   * available folder icons.
   *
   * @param jframe The parent frame
   * @param defaulticon The default icon that is preselected or <i>null</i>
   * @return The name of the icon without directory and suffix
   */
  public static String requestFolderIcon(final JFrame jframe, final String defaulticon) {
    String icon = requestIcon(jframe, Helper.GRS("HIconFactory.DefaultRequestFolderIconMessage"), "folder_", defaulticon != null ? "folder_" + defaulticon : null);
    if (icon != null)
      icon = icon.substring(7);
    return icon;
  }

  /**
   * Shows a dialog to which the user can choose an icon.
   *
   * @param jdialog           Parent dialog
   * @param message           Message to the user
   * @param prefix            prefix of the icon names
   * @param defaulticon       The default icon that is preselected or <i>null</i>
   * @return The name of the selected icon or the default icon if none of the icons was selected
   */
  private static String requestIcon(final JDialog jdialog, final String message, final String prefix, final String defaulticon) {
    // Every listed icon is loaded, so all of them end up in the static table.
    final String[] iconnames = getIconNames(prefix);
    Icon defaultIcon = null;
    // This local array hides the static icon table.
    final Icon[] icons = new Icon[iconnames.length];
    for (int i = 0; i < icons.length; i++) {
      icons[i] = getIcon(iconnames[i]);
      if (iconnames[i].equals(defaulticon)) defaultIcon = icons[i];
    }
    // The parent must not be null, because its title is read for the chooser.
    final Icon icon = JReqTools.requestIcon(jdialog,jdialog.getTitle(),message,icons,defaultIcon);
    // Matching is by identity, so the chosen icon must be one of the instances in this array. If
    // two names share one instance, e.g. both resolved to noiconfound, the first name wins.
    for (int i = 0; i < icons.length; i++)
      if (icons[i]==icon) return iconnames[i];
    // With no match the prefixed default is returned unchanged, possibly null.
    return defaulticon;
  }

  /**
   * Shows a dialog to which the user can choose an icon.
   *
   * @param jframe The parent frame
   * @param message Message to the user
   * @param prefix          prefix of the icon names
   * @param defaulticon    The default icon that is preselected or <i>null</i>
   * @return The name of the selected icon or the default icon if none of the icons was selected
   */
  private static String requestIcon(final JFrame jframe, final String message, final String prefix, final String defaulticon) {
    // Same steps as the JDialog variant, with a frame as parent.
    final String[] iconnames = getIconNames(prefix);
    Icon defaultIcon = null;
    final Icon[] icons = new Icon[iconnames.length];
    for (int i = 0; i < icons.length; i++) {
      icons[i] = getIcon(iconnames[i]);
      if (iconnames[i].equals(defaulticon)) defaultIcon = icons[i];
    }
    final Icon icon = JReqTools.requestIcon(jframe,jframe.getTitle(),message,icons,defaultIcon);
    for (int i = 0; i < icons.length; i++)
      if (icons[i]==icon) return iconnames[i];
    return defaulticon;
  }

  /**
   * Request a menu icon. The selection of the icon will occur with all
   * available menu icons.
   *
   * @param jdialog           The parent dialog
   * @param defaulticon       The default icon that is preselected or <i>null</i>
   * @return The name of the icon without directory and suffix
   */
  public static String requestMenuIcon(final JDialog jdialog, final String defaulticon) {
    String icon = requestIcon(jdialog, Helper.GRS("HIconFactory.DefaultRequestMenuIconMessage"), "16x16_", defaulticon != null ? "16x16_" + defaulticon : null);
    if (icon != null)
      icon = icon.substring(6);
    return icon;
  }

  /**
   * Request a menu icon. The selection of the icon will occur with all
   * available menu icons.
   *
   * @param jframe The parent frame
   * @param defaulticon The default icon that is preselected or <i>null</i>
   * @return The name of the icon without directory and suffix
   */
  public static String requestMenuIcon(final JFrame jframe, final String defaulticon) {
    String icon = requestIcon(jframe, Helper.GRS("HIconFactory.DefaultRequestMenuIconMessage"), "16x16_", defaulticon != null ? "16x16_" + defaulticon : null);
    if (icon != null)
      icon = icon.substring(6);
    return icon;
  }

  /**
   * Request a toolbar icon. The selection of the icon will occur with all
   * available toolbar icons.
   *
   * @param jdialog           The parent dialog
   * @param defaulticon       The default icon that is preselected or <i>null</i>
   * @return The name of the icon without directory and suffix
   */
  public static String requestToolbarIcon(final JDialog jdialog, final String defaulticon) {
    String icon = requestIcon(jdialog, Helper.GRS("HIconFactory.DefaultRequestToolbarIconMessage"), "22x22_", defaulticon != null ? "22x22_" + defaulticon : null);
    if (icon != null)
      icon = icon.substring(6);
    return icon;
  }

  /**
   * Request a toolbar icon. The selection of the icon will occur with all
   * available toolbar icons.
   *
   * @param jframe The parent frame
   * @param defaulticon The default icon that is preselected or <i>null</i>
   * @return The name of the icon without directory and suffix
   */
  public static String requestToolbarIcon(final JFrame jframe, final String defaulticon) {
    String icon = requestIcon(jframe, Helper.GRS("HIconFactory.DefaultRequestToolbarIconMessage"), "22x22_", defaulticon != null ? "22x22_" + defaulticon : null);
    if (icon != null)
      icon = icon.substring(6);
    return icon;
  }

}
