package de.melsatix.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeSet;
import java.util.Vector;

/**
 * This class deals with file oriented stuff like copying, searching, etc..
 */
public class FileUtils
{
    private final static boolean DEBUG = false;

    /**
     * Change the suffix of a file to a new value. Creates the new suffix if
     * necessary
     * 
     * @param filename
     *            a <code>String</code> containing the name of the file
     * @param newSuffix
     *            a <code>String</code> containing the new suffix
     * @return a <code>String</code> containing the new name of the file
     */
    public static String changeSuffix (String filename, String newSuffix)
    {
        // A leading dot is dropped so that "txt" and ".txt" both produce a single dot.
        if ( newSuffix != null && newSuffix.startsWith (".") )
            newSuffix = newSuffix.substring (1);

        // Only the last suffix is replaced, e.g. ("a.tar.gz", "zip") gives "a.tar.zip". A name
        // without a dot simply gains one.
        return (removeSuffix (filename) + '.' + newSuffix);
    }// changeSuffix

    /**
     * Copies the source file to the destination file. Overwrites the
     * destination file if necessary.
     * 
     * @param source
     *            a <code>File</code> containing the source file
     * @param dest
     *            a <code>File</code> containing the destination file
     * @return a <code>boolean</code> containing true if copying succeeded,
     *         otherwise false
     */
    public final static boolean copyFile (File source, File dest)
    {
        // Any failure, including a missing source, is printed to stderr and reported as false
        // instead of thrown. Opening dest truncates it, so an existing dest is overwritten even if
        // reading then fails.
        boolean returnVal = true;

        // Both streams are closed, whether copying succeeds or fails.
        try (FileInputStream sourceBytes = new FileInputStream (source); // Stream to read
             FileOutputStream targetBytes = new FileOutputStream (dest)) // Stream to write
        {
            byte[] buffer = new byte[1024]; // Efficient read/write
                                            // buffer
            int nBytes = 0; // How many bytes read

            // read() may fill less than the buffer and returns -1 only at end of stream, so
            // exactly nBytes are written each round.
            while ( (nBytes = sourceBytes.read (buffer)) != -1 )
                targetBytes.write (buffer, 0, nBytes); // Write the bytes
        }// try
        catch (Exception error)
        {
            returnVal = false;
            System.err.println (error);
        }// catch

        return (returnVal);
    }// copyFile

    /**
     * Copies the specified source file to the dest file. Overwrites dest if
     * it's needed
     * 
     * @param source
     *            a <code>String</code> containing the name of the source file
     * @param dest
     *            a <code>String</code> containing the name of the destination
     *            file
     * @return a <code>boolean</code> containing true if copying succeeded,
     *         otherwise false
     */
    public final static boolean copyFile (String source, String dest)
    {
        return (copyFile (new File (source), new File (dest)));
    }// copyFile

    /**
     * This function deletes the specified directory recursively
     * 
     * @param directory
     *            a <code>File</code> containing the directory (or file) to
     *            delete
     * @return a <code>boolean</code> containing true if deleting of the
     *         directory was successful, false if it was not
     */
    public static boolean deleteDirectory (File directory)
    {
        // A target that does not exist counts as success, so deleting the same path twice returns
        // true both times.
        String subdirs[];

        // If the dir doesn't exist, return
        if ( !directory.exists () )
            return (true);

        // Try to delete the specified directory recursively
        try
        {
            // A plain file, or a link (whose target is left alone), is deleted directly, which also
            // ends the recursion.
            if ( !directory.isDirectory () || Files.isSymbolicLink (directory.toPath ()) )
                return (directory.delete ());

            // Get all files in the dir and delete them outright
            subdirs = directory.list ();
            // Children go first because delete() only removes an empty directory. Their results
            // are ignored here, but a child that stays makes the final delete() return false, as
            // does a directory that cannot be read (list() gives null).
            if ( subdirs != null )
                for (int i = 0; i < subdirs.length; i++)
                    deleteDirectory (new File (directory, subdirs[i]));

            return (directory.delete ());
        }// try
        catch (SecurityException error)
        {
            // A SecurityException anywhere in the walk ends this level with false.
            return (false);
        }// catch
    }// deleteDirectory

    /**
     * This function deletes the specified directory recursively
     * 
     * @param dirname
     *            a <code>String</code> containing the name of the directory
     *            to be deleted
     * @return a <code>boolean</code> containing true if deleting of the
     *         directory was successful, false if it was not
     */
    public static boolean deleteDirectory (String dirname)
    {
        return (deleteDirectory (new File (dirname)));
    }// deleteDirectory

    /**
     * Checks the filesystem if a specific file exist.
     * 
     * @param filename
     *            a <code>String</code> containing the name of the file to
     *            check for existence. If the filename does not explictly
     *            specify a path, the function assumes that the filename is a
     *            relative one relative to the current working directory
     * @return a <code>boolean</code> containing true if the file exists,
     *         otherwise false
     */
    public final static boolean doesExist (String filename)
    {
        return (new File (filename).exists ());
    }// doesExist

    /**
     * Clean the contents of the specified directory. The name of the directory
     * is assumed to be valid. The content of the directory will be deleted
     * outright
     * 
     * @param directory
     *            a <code>File</code> containing the name of the directory to
     *            clean.
     * @return a <code>boolean</code> containing true if cleaning of the
     *         directory succeeded. If the directory does not exist or is not a
     *         directory, the function also return false
     */
    public static boolean emptyDirectory (File directory)
    {
        // Unlike deleteDirectory, a missing path or a plain file counts as failure here, and the
        // directory itself is kept.
        String subDirectories[];
        boolean returnValue = true;

        // If the dir doesn't exist, return
        if ( !directory.exists () )
            return (false);

        if ( !directory.isDirectory () )
            return (false);

        // Try to delete the contents of the specified directory recursively
        try
        {
            subDirectories = directory.list ();
            // A directory that cannot be read cannot be emptied.
            if ( subDirectories == null )
                return (false);
            // The loop keeps going after a failed child so as much as possible is removed. Any
            // single failure makes the result false.
            for (int i = 0; i < subDirectories.length; i++)
                if ( !deleteDirectory (new File (directory, subDirectories[i])) )
                    returnValue = false;

            return (returnValue);
        }// try
        catch (SecurityException error)
        {
            return (false);
        }// catch
    }// emptyDirectory

    /**
     * Clean the contents of the specified directory. The name of the directory
     * is assumed to be valid. The content of the directory will be deleted
     * outright
     * 
     * @param dirname
     *            a <code>String</code> containing the name of the directory
     *            to clean.
     * @return a <code>boolean</code> containing true if cleaning of the
     *         directory succeeded. If the directory does not exist or is not a
     *         directory, the function also return false
     */
    public static boolean emptyDirectory (String dirname)
    {
        return (emptyDirectory (new File (dirname)));
    }// emptyDirectory

    /**
     * Ensure the specified file name ends with a given suffix
     * 
     * @param filename
     *            a <code>String</code> containing the name of the file
     * @param suffix
     *            a <code>String</code> containing the suffix
     * @return a <code>String</code> containing the new name of the file
     */
    public static String ensureSuffix (String filename, String suffix)
    {
        // The check is case-sensitive against the suffix as given, e.g. ("a.TXT", ".txt") gives
        // "a.txt" and ("readme", "txt") gives "readme.txt".
        if ( filename.endsWith (suffix) )
            return (filename);
        else
            return (changeSuffix (filename, suffix));
    }// ensureSuffix

    /**
     * Gets the system's default encoding. This is implemented via the
     * file.encoding system property
     * 
     * @return a <code>String</code> containing the default encoding of this
     *         system
     */
    public static String getDefaultEncoding ()
    {
        String returnValue;

        returnValue = System.getProperty ("file.encoding");
        // When the property is unset, the fallback is the Java alias for ISO-8859-1.
        return (returnValue == null ? "8859_1" : returnValue);
    }// getDefaultEncoding

    /**
     * This function searches all files in the specified directory and all
     * subdirectories for files with the specified extension. The extension has
     * to be specified without a dot. You can, however, search for files without
     * extensions by passing the empty string ("")
     * 
     * @param directory
     *            a <code>String</code> containing the name of the directory
     *            where the search starts
     * @param suffix
     *            a <code>String</code> containing the suffix (w/o dot) to
     *            search for
     * @return a <code>String[]</code> containing all files in the directory
     *         that have the requested extension or an empty array if the
     *         specified directory is invalid
     */
    public final static String[] getFiles (String directory, String suffix)
    {
        // Breadth-first walk: subDirectories is a queue taken from the front and appended at the
        // back. The TreeSet drops duplicates and returns the paths in sorted order whatever the
        // traversal order.
        Vector<File> subDirectories = new Vector<File>(); // Directories to be searched
        TreeSet<String> list = new TreeSet<String>(); // A list of files
        File tempDir; // Holds a temporary directory
        String filenames[]; // Names of files
        File tempFile; // Hold a temporary filename

        // Append the period to the suffix and search case insensitive
        suffix = "." + suffix.toLowerCase ();

        // Add the specified directory to the todo list
        tempFile = new File (directory);
        // The suffix was lowercased and names are lowercased before comparing, so matching ignores
        // case. An empty suffix becomes "." and matches the names without a dot, the files
        // without an extension. An invalid start directory is only logged, and an empty array is
        // returned.
        if ( tempFile.exists () && tempFile.isDirectory () )
            subDirectories.addElement (tempFile);
        else
            System.err.println ("FileUtils.getFiles(): '" + directory + "' is not a directory");

        // As long as there are directories to be searched, we need to
        // do something
        while ( subDirectories.size () > 0 )
        {
            // Get the first directory to be searched from the Vector.
            // After this, delete the entrie
            tempDir = subDirectories.elementAt (0);
            subDirectories.removeElementAt (0);

            // Get all files in this directory
            filenames = tempDir.list ();

            // Check all filenames and isolate the sought file as well as
            // add all directories to the current one to be searched
            for (int i = 0; filenames != null && i < filenames.length; i++)
            {
                // The filenames != null test skips directories whose list() returned null, for
                // instance when they are unreadable or have vanished.
                tempFile = new File (tempDir, filenames[i]);
                // Directories are always queued and never matched, even if their own name ends
                // with the suffix.
                if ( tempFile.isDirectory () )
                    subDirectories.addElement (tempFile);
                else if ( suffix.equals (".") ? filenames[i].indexOf ('.') == -1 : filenames[i].toLowerCase ().endsWith (suffix) )
                    list.add (tempFile.toString ());
            }// for
        }// while

        // Convert the list to an array and return the result to the caller
        return (list.toArray (new String[0]));
    }// getFiles

    /**
     * Get a list of all subdirectories of the specified directory. The
     * directory to search is assumed to be valid. Sub-subdirectories are not
     * included in the list
     * 
     * @param directory
     *            a <code>String</code> containing the name of the directory
     *            to be searched for subdirs
     * @return a <code>String[]</code> containing the list of all
     *         subdirectories. If no subdirectory is found, the array is of size
     *         zero. Null is never returned
     */
    public final static String[] getSubdirectories (String directory)
    {
        // list() returns null when the path is not a readable directory. That case becomes an
        // empty array below.
        String array[];

        // Get all directories from this directory
        array = new File (directory).list (new FilenameFilter()
        {
            public boolean accept (File dir, String name)
            {
                // The name is resolved against dir, because a bare name would be tested relative
                // to the working directory.
                File temp = new File (dir, name);

                return (temp.isDirectory ());
            }// accept
        });

        // If no subdirs were found, error gracefully
        if ( array == null )
            return (new String[0]);

        // Sort the list and return it
        Arrays.sort (array);
        // The entries are plain names, not paths, sorted in case-sensitive String order.
        return (array);
    }// getSubdirectories

    /**
     * Reads the contents of a file to an internal string buffer
     * 
     * @param file
     *            a <code>File</code> containing a pointer to the file to be
     *            read (has to a valid file and is assumed to exist)
     * @return a <code>String</code> containing all characters in the file
     * @exception IOException
     *                if an error occurs
     */
    public final static String readStringFromFile (File file) throws IOException
    {
        // FileReader decodes with the platform default charset. Line breaks are kept exactly as
        // stored in the file.
        StringBuffer tempBuffer = new StringBuffer ();
        BufferedReader reader = new BufferedReader (new FileReader (file));
        char array[] = new char[1024];
        int charactersRead;

        // Read from the files buffer as long there are data to read; the reader is closed even
        // when reading fails.
        try
        {
            while ( true )
            {
                // read() may return fewer than 1024 chars, so only charactersRead of them are
                // appended. -1 marks end of file.
                charactersRead = reader.read (array, 0, 1024);
                if ( charactersRead == -1 )
                    break;
                tempBuffer.append (new String (array, 0, charactersRead));
            }// while
        }
        finally
        {
            reader.close ();
        }
        return (tempBuffer.toString ());
    }// readStringFromFile

    /**
     * Reads the contents of a flat file to an internal string buffer
     * 
     * @param file
     *            a <code>String</code> containing the file to be read (has
     *            to a valid filename and is assumed to exist)
     * @return a <code>String</code> containing all characters in the file
     * @exception IOException
     *                if an error occurs
     */
    public final static String readStringFromFile (String file) throws IOException
    {
        return (readStringFromFile (new File (file)));
    }// readStringFromFile

    private final static String readStringFromFile_20041101 (File file) throws IOException
    {
        StringBuffer tempBuffer = new StringBuffer ();
        BufferedReader reader = new BufferedReader (new FileReader (file));
        String temp;

        // Read from the files buffer as long there are data to read
        while ( true )
        {
            if ( (temp = reader.readLine ()) == null )
                break;
            if ( tempBuffer.length () > 0 )
                tempBuffer.append ('\n'); // Separate lines by new line
            tempBuffer.append (temp);
        }// while

        reader.close ();
        return (tempBuffer.toString ());
    }

    /**
     * Remove the suffix (and the dot at position) of the specified filename
     * 
     * @param filename
     *            a <code>String</code> containing the name of the file to
     *            process
     * @return a <code>String</code> containing the file without suffix
     */
    public static String removeSuffix (String filename)
    {
        // Only the last dot of the file name counts, e.g. "a.tar.gz" gives "a.tar"; a dot in a
        // directory part is no suffix, so "dir.v2/readme" stays as it is.
        int lastDot = filename.lastIndexOf (".");

        if ( lastDot == -1 || lastDot < Math.max (filename.lastIndexOf ('/'), filename.lastIndexOf (File.separatorChar)) )
            return (filename);
        return (filename.substring (0, lastDot));
    }// removeSuffix

    /**
     * Write the contents of a string buffer to a file. If the specified file
     * already exists, it will be overwritten. The path is expected to be valid
     * &amp; accessable. The system's default encoding is used
     * 
     * @param file
     *            a <code>File</code> containing a pointer to the file name of
     *            the file to be written
     * @param buffer
     *            a <code>String</code> containing the data to be written to
     *            the file
     * @return a <code>boolean</code> containing true if saving was successful
     *         or false if an error occured
     */
    public static boolean writeToFile (File file, String buffer)
    {
        boolean returnVal;
        PrintWriter writer;

        // Open the file for writing
        try
        {
            // FileWriter truncates an existing file and encodes with the platform default.
            // PrintWriter.print() raises no I/O exceptions; checkError() tells whether writing or
            // closing failed.
            writer = new PrintWriter (new FileWriter (file));
            writer.print (buffer);
            writer.close ();
            returnVal = !writer.checkError ();
        }// try
        catch (Exception error)
        {
            returnVal = false;
            System.err.println (error);
        }// catch

        return (returnVal);
    }// writeToFile

}// FileUtils
