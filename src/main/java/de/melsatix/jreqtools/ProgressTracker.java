package de.melsatix.jreqtools;

import de.melsatix.swing.HIconFactory;
import de.melsatix.swing.HMultiLineLabel;
import de.melsatix.swing.HSeparator;
import de.melsatix.system.UIPreferences;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.Timer;

/**
 * The ProgressTracker class enables the developer to show the results of a time consuming task to the
 * user. ProgressTracker is based on a periodically updated modal dialog. This makes it possible to
 * prevent the user from accessing the GUI of the application while the task is running. A JProgressBar
 * shows the percentage of the work already done. Additionally, the ProgressTask interface requires you
 * to implement a text status method, which continuously shows a status message informing the user about
 * what is currently happening. Of course, this message should correspond to the current progress as
 * displayed by the progress bar.
 * <p>
 * The calling program simply creates a ProgressTracker object with the ProgressTask to be executed.
 * When the created ProgressTracker object's start() method is called, a new Thread is spawned. This 
 * Thread executes the code provided by your implementation of the ProgressTask's run() method. At the
 * same time the dialog uses the ProgressTask methods to show the status of the 
 * task to the user.
 */
public class ProgressTracker extends AbstractRequester {

	private final static boolean DEBUG = false;

	/**
	 * This class builds the dialog shown to the user. The progress display is twofold. First the 
	 * progressbar shows information about the task's
	 * progress. Additionally, below the bar, the ProgressTask associated with ProgressTracker can provide
	 * text information about the current status. Note that the two status displays depend on
	 * each other in content.
	 */
	private class Dialog extends JDialog {

		/**
		 * This is the progress bar displayed to the user holding information about the
		 * progress of the task. It is updated from the ProgressTask's values.
		 */
		private JProgressBar progressbar = new JProgressBar(JProgressBar.HORIZONTAL);

		/**
		 * Shows text associated with the progress of a progressbar.
		 */
		private JLabel text = new JLabel("-");

		/**
		 * This timer is used to continuously update the dialog shown to the user.
		 */
		private Timer timer = null;

		/**
		 * The message is read once when the dialog is built; later changes do not show in this
		 * dialog.
		 */
		private HMultiLineLabel message = new HMultiLineLabel(getMessage(), SwingConstants.LEFT);
		
		private JButton cancel = new JButton(JReqTools.getResourceString("Cancel"), 
				HIconFactory.getButtonIcon("cancel"));
		
		/**
		 * Creates the modal progress dialog.
		 * 
		 * @param parent The parent of the dialog.
		 */
		public Dialog(java.awt.Dialog parent) {
			super(parent, "JReqTools: ProgressTracker", true);
			init();
		}
		public Dialog(Frame frame) {
			super(frame, "JReqTools: ProgressTracker", true);
			init();
		}
		
		/**
		 * This private method contains initialisations used by constructors.
		 */
		private void init() {
			// Progress bar display will be stringified:
			progressbar.setStringPainted(true);
			message.setFont(UIPreferences.getMessageFont());
			cancel.addActionListener(new ActionListener() {	
				@Override
				public void actionPerformed(ActionEvent e) {
					// Disabled so the user cannot cancel twice. The dialog stays open until run()
					// actually returns and done becomes true.
					cancel.setEnabled(false);
					task.cancel();
				}				
			});
			// This is just, how the components are arranged in the dialog.
			// At the end the text label will contain an informational string. Above it is a
			// separator line. Depending on whether a cancel button was requested, the last
			// row will show either just the informational string at the full width of the
			// dialog, or the string and a cancel button on the right.
			GridBagConstraints c = UIPreferences.getGridBagConstraints();
			// A label with an icon...:
			JLabel lblicon = new JLabel(HIconFactory.getIcon("working"));
			lblicon.setHorizontalAlignment(SwingConstants.LEFT);
			lblicon.setVerticalAlignment(SwingConstants.TOP);
			
			// Panel containing...:
			JPanel cContent = new JPanel(new GridBagLayout());
			// ... a separator line...:
			c.gridx = 1;
			c.gridy = 0;
			c.gridwidth = 2;
			c.gridheight = 1;
			c.weightx = 1;
			c.weighty = 0.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			cContent.add(new HSeparator(), c);
			// ...the icon...:
			c.gridx = 0;
			c.gridy = 1;
			c.gridwidth = 1;
			c.gridheight = 1;
			c.weightx = 0.0;
			c.weighty = 0.0;
			c.fill = GridBagConstraints.NONE;
			cContent.add(lblicon, c);
			// ...the message...:
			c.gridx = 1;
			c.gridy = 1;
			c.gridwidth = 1;
			c.gridheight = 1;
			c.weightx = 1;
			c.weighty = 0.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			cContent.add(message, c);
			// ...another separator line...:
			c.gridx = 1;
			c.gridy = 2;
			c.gridwidth = 2;
			c.gridheight = 1;
			c.weightx = 1;
			c.weighty = 0.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			cContent.add(new HSeparator(), c);
			// ...and the progress bar:
			c.gridx = 1;
			c.gridy = 3;
			c.gridwidth = 1;
			c.gridheight = 1;
			c.weightx = 1;
			c.weighty = 0.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			cContent.add(progressbar, c);

			// Outer panel containing the content panel, the informational text and the cancel button:
			JPanel cButtons = new JPanel(new GridBagLayout());
			cButtons.setBorder(UIPreferences.getFrameBorder());
			// ... the content panel...:
			c.insets = new Insets(0, 0, 0, 0);
			c.gridx = 0;
			c.gridy = 0;
			c.gridwidth = 2;
			c.gridheight = 1;
			c.weightx = 1;
			c.weighty = 1;
			c.fill = GridBagConstraints.BOTH;
			cButtons.add(cContent, c);
			
			// Another line touching both sides of the border...:
			GridBagConstraints cn = UIPreferences.getGridBagConstraints();
			cn.gridx = 0;
			cn.gridy = 1;
			cn.gridwidth = 2;
			cn.gridheight = 1;
			cn.weightx = 1;
			cn.weighty = 0.0;
			cn.fill = GridBagConstraints.HORIZONTAL;
			cButtons.add(new HSeparator(), cn);				
			// ...and the info text.
			cn.gridx = 0;
			cn.gridy = 2;
			// cancelButton is read here, while the dialog is being built, so addCancelButton must
			// be called before that.
			cn.gridwidth = (cancelButton ? 1 : 2);
			cn.gridheight = 1;
			cn.weightx = 1;
			cn.weighty = 0.0;
			cn.fill = GridBagConstraints.HORIZONTAL;
			cButtons.add(text, cn);				
			if (cancelButton) {
				cn.gridx = 1;
				cn.gridy = 2;
				cn.gridwidth = 1;
				cn.gridheight = 1;
				cn.weightx = 0.0;
				cn.weighty = 0.0;
				cn.fill = GridBagConstraints.HORIZONTAL;
				cButtons.add(cancel, cn);				
			}
			
			this.setContentPane(cButtons);
			this.pack();
			// Fix minimum width of requester:
			if (getWidth()<400) {
			    this.setSize(400, getHeight());
			}
		}	
		
		/**
		 * When made visible, the progress bar is initialised from the ProgressTask and
		 * a timer is started which updates the dialog every second and hides it once
		 * the task is done.
		 */
		@Override
		public void setVisible(boolean v) {
			// Hiding leaves the timer alone; the timer stops itself once done is true.
			if (v == false) {
				super.setVisible(false);
				return;
			}
			// Set before the first timer tick so the bar is not stale for the first second. The
			// status text is not set here and shows "-" until the first tick.
			progressbar.setMinimum(task.getMinimum());
			progressbar.setMaximum(task.getMaximum());
			progressbar.setValue(task.getCurrent());
			ActionListener updater = new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// done becomes true when run() returns or throws. The timer then stops, drops
					// itself and hides the dialog, which ends the modal wait.
					if (done == true) {
						timer.stop();
						timer = null;
						Dialog.this.setVisible(false);
					} else {
						text.setText(task.getCurrentText());
						progressbar.setMinimum(task.getMinimum());						
						progressbar.setMaximum(task.getMaximum());
						progressbar.setValue(task.getCurrent());
					}
				}
			};
			// Polls the task once per second (1000 ms).
			timer = new Timer(1000, updater);
			timer.start();
			// Show the dialog.
			super.setVisible(true);
		}
	}
	
	/**
	 * When the start() method is called on a ProgressTracker, this
	 * UserThread object is created. After a short delay the object
	 * executes the ProgressTask's run() method in a Thread of minimum priority.
	 * When the execution of the ProgressTask's run() method is finished, this
	 * thread notifies the Dialog object of closing via the done 
	 * variable.
	 */
	private class UserThread extends Thread {
		
		public UserThread() {
			super("JReqTools.ProgressTracker.UserThread");
			// The task runs at the lowest thread priority.
			setPriority(Thread.MIN_PRIORITY);
		}
		
		@Override
		public void run() {
			// A short 100 ms delay before the task starts; an interruption only cuts the delay
			// short.
			try{ sleep(100); } catch (InterruptedException e) { }
            // Reset before every run, so a tracker that is started again does not close at once
            // because of the previous run.
            done = false;
            try {
                task.run();
            } catch(Exception e) {
                System.err.println(e);
            }
            done = true;
        }
	}

	/**
	 * The ProgressTask associated with this Tracker. This task is started via ProgressTracker.start().
	 */
	private ProgressTask task = null;
	
	/**
	 * Set to true when the user thread is done.
	 */
	private volatile boolean done = false;
	
	/**
	 * Should the dialog show a cancel button?
	 */
	private boolean cancelButton = false;
	
	/**
	 * Constructs a new ProgressTracker object with the specified message and associated
	 * ProgressTask.
	 * 
	 * @param message The message informing the user about the task being done.
	 * @param task The task being executed.
	 */
	public ProgressTracker(String message, ProgressTask task) {
		this("JReqTools: ProgressTracker", message, task);
	}
	
	/**
	 * Constructs a new ProgressTracker object with the specified message and associated
	 * ProgressTask. Additionally, you can set the title of the dialog showing the track
	 * status to the user.
	 * 
	 * @param title The title for the ProgressTracker dialog.
	 * @param message The message informing the user about the task being done.
	 * @param task The task being executed.
	 */
	public ProgressTracker(String title, String message, ProgressTask task) {
		super(title, message);
		this.task = task;
	}
	
	/**
	 * Should the tracker dialog contain a cancel button? Call addCancelButton before you call
	 * start()/request().
	 * @param button True if the button should be added.
	 */
	public void addCancelButton(boolean button) {
	    cancelButton = button;	    
	}
	
	/**
	 * Creates the dialog used to display feedback to the user.
	 */
	@Override
	protected JDialog createJDialog(Window parent) {
		// Create the JDialog:
		if (parent != null && parent instanceof java.awt.Dialog) {
			return new Dialog((java.awt.Dialog) parent);
		} else if (parent != null && parent instanceof Frame) {
			return new Dialog((Frame) parent);
		} else {
			System.err.println(getClass().getName()
					+ ".createJDialog(): parent is " + parent);
			// Without a Dialog or Frame owner, Swing's shared hidden frame serves as owner.
			return new Dialog((Frame) null);
		}
		
	}
	
	/**
	 * Dummy method.
	 */
	@Override
	protected int getReturnValue() {
		// There is no user choice to report, so the result is always OK.
		return OK;
	}

	/**
	 * Passes the dialog to the associated ProgressTask.
	 */
	@Override
	protected void prepareForRequest() {
		// Hands the requester's dialog to the task before the dialog is shown.
		task.setDialog(dialog);
	}

	/**
	 * Starts the task associated with the Tracker and shows the tracker dialog.
	 *
	 * @param f The parent frame.
	 */
	public void start(JFrame f) {
		// Start the user task in its own thread.
		UserThread ut = new UserThread();
		// The task thread has to be running before the modal request starts, because the dialog
		// hides itself only after done becomes true.
		ut.start();
		// Show the modal dialog; it closes itself when the user task is finished.
		request(f);
	}
	
	/**
	 * Dummy method.
	 */
	@Override
	protected void windowCloseButtonPressed() {
	}	
}
