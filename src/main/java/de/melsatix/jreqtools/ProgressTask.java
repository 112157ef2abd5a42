/*
 * Base class for a long job that a progress dialog tracks. The job reports its range, position and
 * status text through getters, and it keeps the dialog it is shown in through setDialog.
 */
package de.melsatix.jreqtools;

import javax.swing.JDialog;

/**
 * A time consuming task run by a {@link ProgressTracker}: run() is executed in a thread of its
 * own, while the tracker's dialog polls the range, the current value and the current text every
 * second. cancel() is called from the dialog's Cancel button and should make run() return soon.
 */
public abstract class ProgressTask
{
   /**
    * The dialog of the tracker running this task, set before the dialog is shown.
    */
   protected JDialog dialog = null;

   /**
    * Called from a button on the Swing event thread while run() works on a thread of its own, so
    * any state it shares with run() is read across threads.
    */
   public abstract void cancel();

   public abstract int getCurrent();

   public abstract String getCurrentText();

   public abstract int getMaximum();

   public abstract int getMinimum();

   public abstract void run();

   /**
    * Stores the dialog in the protected field, where subclasses can reach it, for example to hide
    * it when run() ends.
    */
   public void setDialog(JDialog dialog)
   {
      this.dialog = dialog;
   }
}
