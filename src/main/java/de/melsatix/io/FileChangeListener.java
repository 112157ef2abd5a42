/*
 * Callback through which a watcher reports that a file has changed, passing that file.
 */
package de.melsatix.io;

import java.io.File;

/**
 * Is told by a {@link FileNotification} when the file it watches has changed.
 */
public interface FileChangeListener {

	public void fileChanged(File file);

}
