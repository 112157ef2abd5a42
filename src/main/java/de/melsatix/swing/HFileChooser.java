/*
 * A file chooser that keeps its dialog's size and position between openings and picks an icon for
 * each entry from its path. createDialog applies this instance's stored bounds, or else the bounds
 * shared by all instances. A window listener records the dialog's bounds again when it closes, and
 * setDialogBounds can preset the instance value beforehand. getIcon first sorts out directories,
 * matching a few fixed mount paths, then scans the suffix table for files.
 */
package de.melsatix.swing;

import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;

/**
  * This class extends the JFileChooser and adds some features:
  * The bounds of the dialog (set via setDialogBounds or changed by the user) are remembered
  * and used the next time the dialog is opened.
  * Icons are added to show more information.
  */


public class HFileChooser extends JFileChooser
{
  // Debugging (HDEBUG is user code debugging):
  private final static boolean DEBUG=false;
  
  /**
   * Shared by every instance. It is set only once, by the first dialog of any instance to close,
   * and is used by instances that have no bounds of their own.
   */
  private static Rectangle defaultBounds =null;
  /**
   * Bounds of this instance, set by setDialogBounds or on each close of its dialog; they take
   * precedence over defaultBounds.
   */
  private Rectangle        bounds        =null;

  /**
   * The icons are static, so they are loaded once when the class is initialized and shared by all
   * choosers.
   */
  private static final Icon DIR_ROOT      =HIconFactory.getIcon("16x16_folder_locked");
  private static final Icon DIR_FOLDER    =HIconFactory.getIcon("16x16_fileopen");
  private static final Icon DIR_FLOPPY    =HIconFactory.getIcon("device_16x16_3floppy_unmount");
  private static final Icon DIR_CD        =HIconFactory.getIcon("device_16x16_cdrom_unmount");
  private static final Icon DIR_DVD       =HIconFactory.getIcon("device_16x16_dvd_unmount");
  private static final Icon DIR_CDRECORDER=HIconFactory.getIcon("device_16x16_cdwriter_unmount");
  private static final Icon DIR_DVDRECORDER=HIconFactory.getIcon("device_16x16_cdwriter_unmount");
  private static final Icon DIR_ZIP       =HIconFactory.getIcon("device_16x16_zip_unmount");
  private static final Icon DIR_NET       =HIconFactory.getIcon("device_16x16_nfs_unmount");

  /**
   * A flat table of pairs: each even index holds a lowercase suffix String and the next index its
   * Icon. getIcon casts by position, so entries must stay paired. The scan stops at the first
   * match, so earlier entries win over later ones with the same suffix, such as ".qt". Unlike the
   * icons above, this table is built for each instance.
   */
  private final Object[]  suffixes={
      ".afm",HIconFactory.getIcon("mime_16x16_font_type1")   ,  // postscript metric font
      ".au" ,HIconFactory.getIcon("mime_16x16_sound")        ,
      ".avi",HIconFactory.getIcon("mime_16x16_video")        ,
      ".bash",HIconFactory.getIcon("mime_16x16_shellscript") ,  // bourne again shell script
      ".bin",HIconFactory.getIcon("mime_16x16_binary")       ,
      ".bmp",HIconFactory.getIcon("mime_16x16_image")        ,
      ".c"  ,HIconFactory.getIcon("mime_16x16_source_c")     ,
      ".cpp",HIconFactory.getIcon("mime_16x16_source_cpp")   ,
      ".csh",HIconFactory.getIcon("mime_16x16_shellscript")  ,  // csh script
      ".deb",HIconFactory.getIcon("mime_16x16_deb")          ,
      ".doc",HIconFactory.getIcon("mime_16x16_document")     ,
      ".dvi",HIconFactory.getIcon("mime_16x16_dvi")          ,
      ".enc",HIconFactory.getIcon("mime_16x16_encrypted")    ,
      ".f"  ,HIconFactory.getIcon("mime_16x16_source_f")     ,
      ".flw",HIconFactory.getIcon("mime_16x16_kivio_flw")    ,
      ".gf" ,HIconFactory.getIcon("mime_16x16_gf")           ,
      ".gif",HIconFactory.getIcon("mime_16x16_image")        ,
      ".h"  ,HIconFactory.getIcon("mime_16x16_source_h")     ,
      ".htm",HIconFactory.getIcon("mime_16x16_html")         ,
      ".html",HIconFactory.getIcon("mime_16x16_html")        ,
      ".iff",HIconFactory.getIcon("mime_16x16_image")        ,
      ".iso",HIconFactory.getIcon("mime_16x16_cdimage")      ,
      ".java",HIconFactory.getIcon("mime_16x16_source_java") ,
      ".jpeg",HIconFactory.getIcon("mime_16x16_image")       ,
      ".jpg",HIconFactory.getIcon("mime_16x16_image")        ,
      ".kfo",HIconFactory.getIcon("mime_16x16_kformula_kfo") ,
      ".kpr",HIconFactory.getIcon("mime_16x16_kpresenter_kpr"),
      ".kra",HIconFactory.getIcon("mime_16x16_krita_kra")    ,
      ".ksp",HIconFactory.getIcon("mime_16x16_kspread_ksp")  ,
      ".kud",HIconFactory.getIcon("mime_16x16_kugar_kud")    ,
      ".kwd",HIconFactory.getIcon("mime_16x16_kword_kwd")    ,
      ".l"  ,HIconFactory.getIcon("mime_16x16_source_l")     ,
      ".log",HIconFactory.getIcon("mime_16x16_log")          ,
      ".make",HIconFactory.getIcon("mime_16x16_make")        ,
      ".man",HIconFactory.getIcon("mime_16x16_man")          ,
      ".mf" ,HIconFactory.getIcon("mime_16x16_metafont")     ,
      ".mid",HIconFactory.getIcon("mime_16x16_midi")         ,
      ".mime",HIconFactory.getIcon("mime_16x16_mime")        ,
      ".moc",HIconFactory.getIcon("mime_16x16_source_moc")   ,
      ".mpeg",HIconFactory.getIcon("mime_16x16_video")       ,
      ".mpg",HIconFactory.getIcon("mime_16x16_video")        ,
      ".msg",HIconFactory.getIcon("mime_16x16_message")      ,
      ".news",HIconFactory.getIcon("mime_16x16_news")        ,
      ".o"  ,HIconFactory.getIcon("mime_16x16_source_o")     ,
      ".ogg",HIconFactory.getIcon("mime_16x16_sound")        ,
      ".pcf",HIconFactory.getIcon("mime_16x16_font")         ,
      ".pcf.gz",HIconFactory.getIcon("mime_16x16_font")      ,
      ".pdf",HIconFactory.getIcon("mime_16x16_pdf")          ,
      ".pfa",HIconFactory.getIcon("mime_16x16_font_type1")   ,
      ".pfb",HIconFactory.getIcon("mime_16x16_font_type1")   ,
      ".php",HIconFactory.getIcon("mime_16x16_source_php")   ,
      ".pk" ,HIconFactory.getIcon("mime_16x16_pk")           ,
      ".pl" ,HIconFactory.getIcon("mime_16x16_source_pl")    ,
      ".png",HIconFactory.getIcon("mime_16x16_image")        ,
      ".ps" ,HIconFactory.getIcon("mime_16x16_postscript")   ,
      ".ps" ,HIconFactory.getIcon("mime_16x16_postscript")   ,
      ".py" ,HIconFactory.getIcon("mime_16x16_source_py")    ,
      ".qt" ,HIconFactory.getIcon("mime_16x16_quicktime")    ,
      ".qt" ,HIconFactory.getIcon("mime_16x16_video")        ,
      ".readme",HIconFactory.getIcon("mime_16x16_readme")    ,
      ".rpm",HIconFactory.getIcon("mime_16x16_rpm")          ,
      ".s"  ,HIconFactory.getIcon("mime_16x16_source_s")     ,
      ".sh",HIconFactory.getIcon("mime_16x16_shellscript")   ,
      ".svg",HIconFactory.getIcon("mime_16x16_vectorgfx")    ,
      ".tar",HIconFactory.getIcon("mime_16x16_tar")          ,
      ".tar.gz",HIconFactory.getIcon("mime_16x16_tgz")       ,
      ".tex",HIconFactory.getIcon("mime_16x16_tex")          ,
      ".tgz",HIconFactory.getIcon("mime_16x16_tgz")          ,
      ".ttf",HIconFactory.getIcon("mime_16x16_font_truetype"),
      ".txt",HIconFactory.getIcon("mime_16x16_txt")          ,
      ".vcard",HIconFactory.getIcon("mime_16x16_vcard")      ,
      ".vkal",HIconFactory.getIcon("mime_16x16_vcalendar")   ,
      ".wav",HIconFactory.getIcon("mime_16x16_sound")        ,
      ".wmf",HIconFactory.getIcon("mime_16x16_vectorgfx")    ,
      ".xls",HIconFactory.getIcon("mime_16x16_spreadsheet")  ,
      ".y"  ,HIconFactory.getIcon("mime_16x16_source_y")     ,
      ".zip",HIconFactory.getIcon("mime_16x16_zip")};
  /**
   * Returned for any non-directory whose lowercased path ends with none of the table's suffixes.
   */
  private static final Icon FILE_UNKNOWN  =HIconFactory.getIcon("mime_16x16_ascii");

  
  @Override
  protected JDialog createDialog(Component parent) throws HeadlessException
  {
    // The base dialog is created first so that its bounds can be replaced before the caller shows
    // it.
    final JDialog d=super.createDialog(parent);
    // Instance bounds win over the shared default. With neither set, the dialog keeps the size and
    // place the base class gave it.
    if      (bounds!=null)        d.setBounds(bounds);
    else if (defaultBounds!=null) d.setBounds(defaultBounds);
    d.addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosed(WindowEvent e)
      {
        // getBounds returns a new Rectangle, so later moves of this dialog do not change the
        // stored value.
        bounds=d.getBounds();
        // Only the first close across all instances fills the shared default; later closes update
        // just this instance's bounds. At that moment defaultBounds holds the same Rectangle
        // object as this instance's bounds.
        if (defaultBounds==null) defaultBounds=bounds;
      }
    });
    return d;
  }
  
  /** Returns the dialog bounds when open - or after closing it if the dialog has been called minimum once. */
  public Rectangle getDialogBounds()
  {
    // Null until setDialogBounds is called or a dialog of this instance has closed. The stored
    // Rectangle itself is returned, not a copy.
    return bounds;
  }
  
  /**
   * Every path returns one of this class's icons, so the base implementation is never consulted.
   */
  @Override
  public Icon getIcon(File f)
  {
    // Compare the path in lowercase:
    String s=f.getAbsolutePath().toLowerCase();

    // isDirectory is false for paths that do not exist, so those fall through to the suffix scan.
    if (f.isDirectory())
    {
      // Exact comparison on the lowercased absolute path, so "/MEDIA/CDROM" gets DIR_CD but a
      // subfolder such as "/media/cdrom/x" gets DIR_FOLDER.
      if      (s.equals("/"))              return DIR_ROOT;
      else if (s.equals("/net"))           return DIR_NET;
      else if (s.equals("/media/floppy"))  return DIR_FLOPPY;
      else if (s.equals("/media/cdrom"))   return DIR_CD;
      else if (s.equals("/media/dvd"))     return DIR_DVD;
      else if (s.equals("/media/dvdrom"))  return DIR_DVD;
      else if (s.equals("/media/zip"))     return DIR_ZIP;
      else if (s.equals("/media/cdrecorder"))  return DIR_CDRECORDER;
      else if (s.equals("/media/dvdrecorder")) return DIR_DVDRECORDER;
      else return DIR_FOLDER;
    }
    
    // Linear scan, two slots per entry. For example, "/home/a/Report.PDF" lowercases to
    // "/home/a/report.pdf" and matches ".pdf". Because the whole path is tested, "x.tar.gz" does
    // not end with ".tar" and goes on to match ".tar.gz".
    for (int i=0; i<suffixes.length; i+=2)
    {
      if (s.endsWith((String)suffixes[i]))
        return (Icon)suffixes[i+1];
    }

    return FILE_UNKNOWN;
  }
  
  /** Can be used to force the dialog bounds.
    * This method is optional. The next request position matches then to this bounds.
    * Changes with the bounds will override these values after first opening. */
  public void setDialogBounds(Rectangle r)
  {
    // The fields are copied, so later changes to r do not move the stored bounds; a null r throws
    // NullPointerException. The value is replaced when this instance's dialog next closes.
    bounds=new Rectangle(r.x,r.y,r.width,r.height);
  }
}
