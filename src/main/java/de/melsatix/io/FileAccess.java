package de.melsatix.io;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/** Class for accesses to files, to focus on functionality.
 */
public class FileAccess {

private final static boolean DEBUG = false;


/** Constant to open a file for reading.
 */
public static final int READ = 1;
/** Constant to open a file for writing.
 */
public static final int WRITE = 2;


FileReader reader;
FileWriter writer;
BufferedReader in;
BufferedWriter out;


String name;
boolean isopen;
int mode;

IOException exception;

/** Konstruktor.
 */
public FileAccess(File f) {
	this(f, READ);
}

/** Konstruktor.
 */
public FileAccess(String s) {
	this(s, READ);
}

/** Konstruktor.
 * Opens the specified file in the given mode. */
public FileAccess(File f, int mode) {
	this.mode = mode;

	name = f.getAbsolutePath();
	isopen=false;

	// Constructors never throw: if opening fails, the IOException is kept and rethrown by the
	// first read or write call.
	open();
}

/** Constructor.
 * @param int mode	The mode the file is opened: READ or WRITE
 * Opens the specified file in the given mode.
 */
public FileAccess(String name, int mode) {
	this.mode = mode;
	this.name= name;
	isopen = false;

	open();
}

/** Closes all opened file handles.
 * Should only be called from within finalize
 * or in connection with an open method.
 * Throws the exception of a failed close, such as a flush of the written text that failed.
 */
public void close() throws IOException {
	IOException failure = null;
	try {
		if ((mode == READ) && isopen) {
			in.close();
			reader.close();
		}
		else if ((mode == WRITE) && isopen) {
			// Closing the buffered writer first flushes its pending output. Written text may not
			// reach the file before close.
			out.close();
			writer.close();
		}
	} catch (IOException e) {
		failure = e;
	}

	isopen = false;
	// Later reads and writes throw this.
	exception = new IOException("File is closed.");

	in = null;
	out = null;
	reader = null;
	writer = null;
	if (failure != null) throw failure;
}

/** Closes the file.
 */
public void finalize() throws java.lang.InterruptedException, IOException {
	close();
}

/** Writes the newline-character to the output file.
 * Throws the exception from opening, if the file is not open.
 */
public synchronized void newLine() throws IOException {
	// If opening failed, this rethrows the exception that opening raised.
	if (!isopen) throw exception;
	if (mode == READ) throw new IOException("File is opened for reading only.");
	// Uses the platform line separator, not always "\n".
	out.newLine();
}

/** Opens the file.
 * It is opened either for reading or writing, depending on the mode,
 * specified in the constructor.
 */
private void open() {
	try {
		// Any mode other than READ opens the file for writing.
		if (mode == READ) {
			reader = new FileReader(name);
			in = new BufferedReader(reader);
			isopen = true;
		}
		else {
			// A FileWriter without the append flag replaces any existing content as soon as the
			// object is built.
			writer= new FileWriter(name);
			out = new BufferedWriter(writer);
			isopen = true;
		}
	}
	catch (IOException tmp_exception) {
		exception = tmp_exception;
	}
}

/** Reads next line.
 * Throws the exception from opening, if the file is not open.
 */
public String readLine() throws IOException							{
	if (!isopen) throw exception;
	if (mode == WRITE) throw new IOException("File is opened for writing only.");
	return in.readLine();
}

/** Reads line number <b>linenumber</b>, starting with 1.
 * Reopens the file first.
 */
public String readLine(int linenumber) throws IOException							{
	// Reopening starts again at the first line, so later plain readLine calls continue after the
	// requested line. A linenumber of 0 or less, or one past the end, returns null. A file
	// opened for writing is left as it is, since reopening it would empty it.
	if (mode == WRITE) throw new IOException("File is opened for writing only.");
	close();
	open();
	if (!isopen) throw exception;
	String tmp = null;
	for (int i = 0; i < linenumber; i++) {
		tmp = in.readLine();
	}
	return tmp;
}

/** Writes the string to the output file.
 * Throws the exception from opening, if the file is not open.
 * @param String s	The string to write.
 */
public synchronized void write(String s) throws IOException {
	if (!isopen) throw exception;
	if (mode == READ) throw new IOException("File is opened for reading only.");
	out.write(s);
}

/** Writes the boolean in ASCII format to the output file.
 * @param b	The boolean to write.
 */
public void write(boolean b) throws IOException {
	write(b + "");
}

/** Writes the character to the output file.
 * @param c	The character to write.
 */
public void write(char c) throws IOException {
	write(c + "");
}

/** Writes the <b>double</b> in ASCII format to the output file.
 * @param d	The <b>double</b> to write.
 */
public void write(double d) throws IOException {
	// Uses Java string conversion, so 2.0 is written as "2.0" and NaN as "NaN".
	write(d + "");
}

/** Writes the float in ASCII format to the output file.
 * @param f	The float to write.
 */
public void write(float f) throws IOException {
	write(f + "");
}

/** Writes the integer in ASCII format to the output file.
 * @param i	The int to write.
 */
public void write(int i) throws IOException {
	write(i + "");
}

/** Writes the long integer in ASCII format to the output file.
 * @param l	The <b>long</b> to write.
 */
public void write(long l) throws IOException {
	write(l + "");
}

/** Writes the string followed by a new line.
 * @param String s	The string to write.
 */
public void writeLine(String s) throws IOException {
	write(s);
	newLine();
}

/** Writes a new line to the output file.
 * @param b	The boolean to write.
 */
public void writeLine(boolean b) throws IOException {
	write(b + "");
	newLine();
}

/** Writes a new line to the output file.
 * @param c	The character to write.
 */
public void writeLine(char c) throws IOException {
	write(c + "");
	newLine();
}

/** Writes a new line to the output file.
 * @param d	The <b>double</b> to write.
 */
public void writeLine(double d) throws IOException {
	write(d + "");
	newLine();
}

/** Writes a new line to the output file.
 * @param f	The float to write.
 */
public void writeLine(float f) throws IOException {
	write(f + "");
	newLine();
}

/** Writes a new line to the output file.
 * @param i	The int to write.
 */
public void writeLine(int i) throws IOException {
	write(i + "");
	newLine();
}

/** Writes a new line to the output file.
 * @param l	The <b>long</b> to write.
 */
public void writeLine(long l) throws IOException {
	write(l + "");
	newLine();
}

}
