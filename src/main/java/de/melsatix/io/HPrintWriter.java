/*
 * Buffers all printed text in memory and writes it to the file in one go when close is called. The
 * write is skipped when the file already holds exactly that text. Printing never touches the disk,
 * so nothing reaches the file unless close runs, and flush does nothing.
 */
package de.melsatix.io;

import de.melsatix.util.FileUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Collects the output in memory and writes it to the file on close,
 * unless the file already has the same content.
 */
public class HPrintWriter implements HWriter {

    private final static boolean DEBUG = false;

    private final File file;
    /**
     * Grows past its initial 5000 characters as needed and is never cleared, so a second close
     * compares or writes the same full text again.
     */
    private final StringBuffer toWrite = new StringBuffer(5000);

    public HPrintWriter(final File file) {
        this.file = file;
    }

    public HPrintWriter(final String pathname) {
        this(new File(pathname));
    }

    public HPrintWriter(final File parent, final String child) {
        this(new File(parent, child));
    }

    public HPrintWriter(final String parent, final String child) {
        this(new File(parent, child));
    }

    public synchronized void close() {
        // Skipping the write leaves an unchanged file untouched, including its modification time.
        if (isFileEqual()) {
            return;
        }
        try {
            final FileWriter fileWriter = new FileWriter(file);

            try {
                fileWriter.write(toWrite.toString());
            } finally {
                // The finally block releases the file handle even when the write fails.
                fileWriter.close();
            }
        } catch (Exception e) {
            // Failures surface unchecked, since close declares no IOException.
            throw new RuntimeException(e);
        }
    }

    public void flush() {
    }

    private boolean isFileEqual() {
        try {
            if (!file.exists()) {
                return false;
            } else {
                if (file.isDirectory()) {
                    return false;
                } else {
                    final String original = FileUtils.readStringFromFile(file);
                    final String newone = toWrite.toString();

                    return original.equals(newone);
                }
            }
        } catch (IOException e) {
            // A read failure counts as a difference, so close then tries to write.
            return false;
        }
    }

    public void print(Object obj) {
        if (obj != null) {
            print(obj.toString());
        } else {
            print("null");
        }
    }

    public void print(final String s) {
        toWrite.append(s);
    }

    public void println() {
        toWrite.append("\n");
    }

    public void println(Object obj) {
        if (obj != null) {
            println(obj.toString());
        } else {
            println("null");
        }
    }

    public void println(final String s) {
        toWrite.append(s);
        toWrite.append("\n");
    }


}
