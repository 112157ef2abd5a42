package de.melsatix.io;

import java.io.File;

/** Über dieses Objekt erhält man ein Interrupt, wenn sich die Datei geändert
 * hat die bei der Erseugung übergeben wurde.
 */

public class FileNotification {
	private final static boolean DEBUG = false;
	/* Wenn der Intervall nicht explizit gesetzt wird, 2 Sekunden
	*/
	public static long DEFAULT_INTERVAL = 2000;
	/* Hier wird gespeichert, wann die Datei zuletzt geändert war.
	*/
	long lastModified = 0;
	/* Solange running gesetzt ist, läuft der Thread weiter.
	*/
	volatile boolean running = true;
	/* Der Client, dem die Notification zugeschickt wird.
	*/
	FileChangeListener listener = null;
	/* the file to look at
	*/
	File file;
	/* Der Intervall in dem die Datei nach Änderungen überprüft werden soll.
	   Der Default ist 2 Sekunden
	*/
	protected long interval = DEFAULT_INTERVAL;

	public FileNotification(File file, FileChangeListener listener) {
		setFile(file);
		this.listener = listener;
		// start the thread, within the constructor
		Thread thread = new Thread() {
			public void run() {
				// NORM_PRIORITY is 5, so the poller runs at 9, one below MAX_PRIORITY.
				this.setPriority(Thread.NORM_PRIORITY + 4);
				while (running) {
					try {
						// The interval is read on every pass, so setInterval takes effect after
						// the current sleep.
						sleep(getInterval());
					} catch (InterruptedException e) {}
					// Only a newer timestamp fires. A deleted file reports 0 and fires nothing.
					if ((FileNotification.this.file.lastModified()) > lastModified) {
						lastModified = FileNotification.this.file.lastModified();
						// The listener runs on this polling thread.
						FileNotification.this.listener.fileChanged(FileNotification.this.file);
					}
				}
			}
		};
		// A daemon thread does not keep the program from ending.
		thread.setDaemon(true);
		thread.start();
	}
	/* Hält den Thread an; er endet nach dem laufenden Intervall.
	*/
	public void stop() {
		running = false;
	}
	/* Konstruktor. Es muss angegeben werden, welche Datei
	   überwacht werden soll.
	*/
	public FileNotification(String filename, FileChangeListener listener) {
		this(new File(filename), listener);
	}

	public File getFile() {
		return file;
	}
	public long getInterval() {
		return interval;
	}
	public void setFile(File file) {
		this.file = file;
		// The baseline is taken now, so a file that already exists does not fire on the first
		// check.
		lastModified = this.file.lastModified();
	}
	public void setInterval(long interval) {
		this.interval = interval;
	}
}
