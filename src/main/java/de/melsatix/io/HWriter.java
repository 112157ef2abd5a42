/*
 * Text output contract: print and println for strings and objects, a bare line break, and flush
 * and close.
 */
package de.melsatix.io;

/**
 * A writer of text lines, such as {@link HPrintWriter}.
 */
public interface HWriter {

    public void close();

    public void flush();

    public void print(Object obj);

    public void print(String s);

    public void println();

    public void println(Object obj);

    public void println(String s);
}
