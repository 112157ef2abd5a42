package de.melsatix.jreqtools;

import java.io.File;

/**
 * FileFilter
 */
public abstract class FileFilter
        extends javax.swing.filechooser.FileFilter {

    /**
     * Debug constant.
     */
    @SuppressWarnings("unused")
    private static final boolean DEBUG = false;

    /**
     * A simple file filter, accepting all files.
     */
    public static final class AllFilesFileFilter
            extends javax.swing.filechooser.FileFilter {

        /**
         * Whether the given file is accepted by this filter.
         *
         * @param f file.
         * @return true, if accepted, else false.
         */
        public boolean accept(File f) {
            return true;
        }

        /**
         * The description of this filter.
         *
         * @return Description.
         */
        public String getDescription() {
            return JReqTools.getResourceString("AllFiles");
        }
    }

    /**
     * A simple file filter which checks whether the filename has a given suffix.
     */
    public static final class SuffixFileFilter
            extends javax.swing.filechooser.FileFilter {

        /**
         * Compared against the end of the whole path string: case-sensitive, with no dot added.
         */
        private String suffix;

        private String description;

        /**
         * Create a JReqTools SuffixFileFilter.
         *
         * @param suffix      suffix to check.
         * @param description description of this filter.
         */
        public SuffixFileFilter(String suffix, String description) {
            this.description = description;
            this.suffix = suffix;
        }

        /**
         * Whether the given file is accepted by this filter.
         *
         * @param f file.
         * @return true, if accepted, else false.
         */
        public boolean accept(File f) {
            // Directories are always accepted so a file chooser can still show and enter them.
            if (f.isDirectory())
                return true;
            // With suffix "txt", "notes.txt" and "mytxt" both pass, while "notes.TXT" is rejected.
            return f.toString().endsWith(suffix);
        }

        /**
         * The description of this filter.
         *
         * @return Description.
         */
        public String getDescription() {
            return description;
        }

        /**
         * Get the filter's suffix, e.g. txt.
         *
         * @return String.
         */
        public String getSuffix() {
            return suffix;
        }
    }

    /**
     * Applies only to subclasses of this abstract class. The two nested filters extend the Swing
     * class directly and keep Object's toString.
     */
    public String toString() {
        return getDescription();
    }
}
