package de.melsatix.jreqtools;

import de.melsatix.swing.HIconFactory;
import de.melsatix.swing.HMultiLineLabel;
import de.melsatix.swing.HSeparator;
import de.melsatix.swing.SwingUtils;
import de.melsatix.system.UIPreferences;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Base class for Requesters with Ok and Cancel Buttons. To create your own
 * Requester, derive your class from this class and
 * override the abstract method {@link #getUserPanel()} to return the JPanel containing
 * the content of your Requester. If you want to do something when the Ok/Cancel
 * button is pressed provide functionality in the {@link #ok()} and {@link #cancel()}
 * methods. Run the Requester using the inherited request methods.
 */
public abstract class OkCancelRequester extends AbstractRequester {

	private final static boolean DEBUG = false;
	
	/**
	 * This int holds the information whether the user pressed Ok (0) or Cancel (-1).
	 */
	protected int answer = CANCEL;

	/**
	 * Holds the JDialog representing this Requester.
	 */
	protected JDialog dialog = null;

	/**
	 * This string can be used to display additional information.
	 */
	protected String comment = null;

	/**
	 * The Ok Button of the Requester. Add additional ActionListeners to this
	 * JButton if you want to provide special functionality when the button is
	 * pressed.
	 */
	protected final JButton ok;

	/**
	 * The Cancel Button of the Requester. At least one ActionListener is added
	 * to this button which closes the Requester. Add a second ActionListener if
	 * you want your own actions to be performed when pressing the button.
	 */
	protected final JButton cancel;

	/**
	 * This KeyAdapter traps the escape keys hit by the user and treats them
	 * as Cancel events. It is added to the non-panel components of the
	 * user panel.
	 */
	private final KeyAdapter escapeListener = new KeyAdapter() {
		@Override
		public void keyTyped(KeyEvent e) {
			// VK_ESCAPE has the same value as the escape character (27), so the typed character
			// can be compared directly with the key constant.
			if (e.getKeyChar() == KeyEvent.VK_ESCAPE) {
				cancelPressed();
			}
		}
	};

	/**
	 * This ActionListener calls the Ok handling of the Requester. It is added
	 * to a JTextField or a non-editable JComboBox used as the ok trigger.
	 */
	private final ActionListener actionListener = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			okPressed();
		}
	};
	/**
	 * This MouseListener is added to a JList or JTree component. The MouseListener 
	 * traps if the user double clicks on the List/Tree and simulates 
	 * the pressing of the Ok button.
	 */
	private final MouseListener mouseListener = new MouseAdapter() {
		@Override
		public void mouseClicked(MouseEvent e) {
			// The mouse click was not a double click (e.g. first click of two clicks):
			if (e.getClickCount() < 2) {
				return;
			}
			// Is the source a JTree:
			if (e.getSource() instanceof JTree) {
				TreePath selection = ((JTree) e.getSource())
						.getSelectionPath();
				// Nothing is selected: 
				if (selection == null) {
					return;
				}
				// The last element of the selection path is the selected node. Nodes must
				// implement TreeNode, or the cast below throws a ClassCastException.
				Object[] tmp = selection.getPath();
				// The Ok will only be simulated for the leafs of the Tree:
				if (!((TreeNode) tmp[tmp.length - 1]).isLeaf()) {
					return;
				}
			}
			// Simulate Ok button:
			okPressed();
		}
	};
	/**
	 * This KeyListener simulates the Ok button when the return key is pressed
	 * and the Cancel button when the escape key is pressed.
	 */
	private final KeyListener keyListener = new KeyAdapter() {
		@Override
		public void keyTyped(KeyEvent e) {
			// VK_ENTER has the same value as the newline character, so a typed Enter can be
			// compared directly with the key constant.
			if (e.getKeyChar() == KeyEvent.VK_ENTER) {
				okPressed();
			} else if (e.getKeyChar() == KeyEvent.VK_ESCAPE) {
				cancelPressed();
			}
		}
	};

	/**
	 * An icon placed on the left side of the dialog.
	 */
	protected Icon icon;

	/**
	 * This constructor creates an OkCancelRequester with a given title and message.
	 * If you request text from the user it is a good idea to
	 * indicate what can be entered in the message like 
	 * ("Enter a number between [0..999]:").
	 * 
	 * @param title
	 *            The window title of the Requester.
	 * @param message
	 *            The message text of the Requester.
	 */
	public OkCancelRequester(String title, String message) {
		// Uses the "enterdata" icon by default.
		this(title, message, HIconFactory.getIcon("enterdata"));
	}
	
	/**
	 * This constructor creates an OkCancelRequester with a given title, message and a specified
	 * icon. If you request text from the user it is a good idea to
	 * indicate what can be entered in the message like 
	 * ("Enter a number between [0..999]:").
	 * 
	 * @param title
	 *            The window title of the Requester.
	 * @param message
	 *            The message text of the Requester.
	 * @param icon
	 * 			The icon to be placed to the left of the requester.
	 */
	public OkCancelRequester(String title, String message, Icon icon) {
		super(title, message);
		// The buttons are final and created once per requester, with their listeners, so every
		// dialog built by createJDialog reuses the same two buttons.
		ok = new JButton(JReqTools.getResourceString("Ok"), HIconFactory
				.getButtonIcon("ok"));
		cancel = new JButton(JReqTools.getResourceString("Cancel"),
				HIconFactory.getButtonIcon("cancel"));
		// Added once here, not per dialog, so each press is handled once:
		ok.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				okPressed();
			}
		});
		// Add the Cancel Listener:
		cancel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				cancelPressed();
			}
		});
		this.icon = icon;
	}
	
	/**
	 * This method is called when the Cancel button is pressed. Override to provide special 
	 * functions on Cancel. Does nothing in default implementation.
	 */
	protected void cancel() {
	}

	/**
	 * This method is called whenever the dialog is closed with the Cancel button, the 
	 * escape key or pressing on the cross in the title bar of the Requester window.
	 */
	private void cancelPressed() {
		// Set variable which stores dialog status:
		answer = CANCEL;
		// Do whatever:
		cancel();
		// Close dialog:
		dialog.setVisible(false);
	}

	/**
	 * Creates the dialog which is displayed to the user. The dialog can be styled using 
	 * various preferences. For more information consult {@link de.melsatix.system
	 * .UIPreferences}.
	 * @param parent The parent window.
	 * @return Dialog for this Requester.
	 */
	@Override
	protected JDialog createJDialog(Window parent) {
		// Create the JDialog:
		if (parent != null && parent instanceof Dialog) {
			// Modal, so showing the dialog blocks until okPressed or cancelPressed hides it again.
			dialog = new JDialog((Dialog) parent, title, true);
		} else if (parent != null && parent instanceof Frame) {
			dialog = new JDialog((Frame) parent, title, true);
		} else {
			System.err.println(getClass().getName()
					+ ".createJDialog(): parent is " + parent);
			// Without a Dialog or Frame owner, Swing's shared hidden frame serves as owner, so the
			// dialog can still be built.
			dialog = new JDialog((Frame) null, title, true);
		}
		// Get the required functional components:
		JPanel userPanel = getUserPanel();
		JComponent oktrigger = getOkTriggerComponent();
		// Create the message text object:
		HMultiLineLabel messageLabel = new HMultiLineLabel(message, SwingConstants.LEFT);
		messageLabel.setFont(UIPreferences.getMessageFont());
		// Add window listener.
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				cancelPressed();
			}
		});
		// Add escape key listeners. For details see javadoc for this listener:
		Vector<Container> in = new Vector<Container>();
		// Breadth-first walk over the user panel. Nested JPanels are queued and searched. Every
		// other JComponent gets the escape listener itself, but its children are not searched, so
		// the contents of a JScrollPane get no listener.
		in.add(userPanel);
		while (in.size() > 0) {
			Container tmp = in.elementAt(0);
			in.remove(0);
			for (int i = 0; i < tmp.getComponentCount(); i++) {
				Component comp = tmp.getComponent(i);
				if (comp instanceof JPanel) {
					in.add((Container) comp);
				} else if (comp instanceof JComponent) {
					// Removing first keeps the listener from being registered twice when the same
					// components are laid out again.
					comp.removeKeyListener(escapeListener);
					comp.addKeyListener(escapeListener);
				}
			}
		}
		// Install the oktrigger if one is defined:
		if (oktrigger != null && oktrigger instanceof JTextField) {
			((JTextField) oktrigger).removeActionListener(actionListener);
			((JTextField) oktrigger).addActionListener(actionListener);
		} else if (oktrigger != null && oktrigger instanceof JComboBox) {
			// A non-editable JComboBox fires an ActionEvent when its selection changes, so picking
			// an item triggers Ok straight away.
			JComboBox box = (JComboBox) oktrigger;
			if (box.isEditable()) {
				// Add the listener to the editor instead of the combo box.
				box.getEditor().getEditorComponent().removeKeyListener(
						keyListener);
				// Typing in an editable box happens in its editor component, so Enter and Escape
				// are caught there rather than on the box.
				box.getEditor().getEditorComponent().addKeyListener(keyListener);
			} else {
				box.removeActionListener(actionListener);
				box.addActionListener(actionListener);
			}
		} else if (oktrigger != null
				&& (oktrigger instanceof JList || oktrigger instanceof JTree)) {
			// A list or tree gets both listeners: a double click or Enter triggers Ok, Escape
			// triggers Cancel.
			oktrigger.removeMouseListener(mouseListener);
			oktrigger.addMouseListener(mouseListener);
			oktrigger.removeKeyListener(keyListener);
			oktrigger.addKeyListener(keyListener);
		} else {
			// An unsupported trigger type is reported and ignored; Ok is then reachable only
			// through the button.
			if (oktrigger != null)
				System.err.println(getClass().getName()
						+ ": okTrigger " + oktrigger.getClass().getName()
						+ " not supported");
		}
		// The following code sets up the layout for the request panel.
		GridBagConstraints c = UIPreferences.getGridBagConstraints();
		// Prepare the panel of the Requester:
		JPanel cPanel = new JPanel(new GridBagLayout());
		// Grid of four columns: column 0 holds the icon, columns 1 to 3 the content, and columns 2
		// and 3 the buttons.
		cPanel.setBorder(UIPreferences.getFrameBorder());
		// A label to display the icon
		JLabel lblicon = new JLabel(icon);
		lblicon.setHorizontalAlignment(SwingConstants.LEFT);
		lblicon.setVerticalAlignment(SwingConstants.TOP);
		// This line counts the rows in the requester:
		int line=0;
		// Add the upper line touching both borders if there is a message.
		if (message != null && message.length()>0) {
			c.gridx = 1;
			// The icon is placed only when there is a non-empty message; without one, no icon is
			// shown.
			c.gridy = line++;
			c.gridwidth = 4;
			c.gridheight = 1;
			c.weightx = 1;
			c.weighty = 0.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			cPanel.add(new HSeparator(), c);
			
			// Add the icon.
			c.gridx = 0;
			// The row counter is not incremented here, so the icon and the message share one row.
			c.gridy = line;
			c.gridwidth = 1;
			c.gridheight = 1;
			c.weightx = 0.0;
			c.weighty = 0.0;
			c.fill = GridBagConstraints.NONE;
			cPanel.add(lblicon, c);
			
			// Add the message text.
			c.gridx = 1;
			c.gridy = line++;
			c.gridwidth = 3;
			c.gridheight = 1;
			c.weightx = 1;
			c.weighty = 0.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			cPanel.add(messageLabel, c);
		}
		// Add the additional (comment) area if present.
		if (comment != null) {
			c.gridx = 1;
			c.gridy = line++;
			c.gridwidth = 3;
			c.gridheight = 1;
			c.weightx = 1;
			c.weighty = 0.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			cPanel.add(new HMultiLineLabel((comment == null ? "" : comment),
					SwingConstants.LEFT), c);
		}
		// Adding the separator line below the comment area.
		c.gridx = 1;
		// This separator is always added, even when there is neither a message nor a comment.
		c.gridy = line++;
		c.gridwidth = 4;
		c.gridheight = 1;
		c.weightx = 1;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		cPanel.add(new HSeparator(), c);
		// Add the user panel.
		c.insets = new Insets(0, 0, 0, 0);
		c.gridx = 1;
		c.gridy = line++;
		c.gridwidth = 3;
		c.gridheight = 1;
		c.weightx = 1;
		// A weight of 10 gives the user panel nearly all the extra height when the dialog grows.
		c.weighty = 10.0;
		c.fill = GridBagConstraints.BOTH;
		cPanel.add(userPanel, c);
		// The button row.
		GridBagConstraints cn = UIPreferences.getGridBagConstraints();
		// Add the line touching both sides of the window
		cn.gridx = 0;
		// The button rows use new constraints, so the default insets from UIPreferences apply
		// again here.
		cn.gridy = line++;
		cn.gridwidth = 4;
		cn.gridheight = 1;
		cn.weightx = 1;
		cn.weighty = 0.0;
		cn.fill = GridBagConstraints.HORIZONTAL;
		cPanel.add(new HSeparator(), cn);
		// Add an empty filler panel left of the buttons:
		cn.gridx = 0;
		cn.gridy = line;
		cn.gridwidth = 2;
		cn.gridheight = 1;
		cn.weightx = 1;
		cn.weighty = 0.0;
		cn.fill = GridBagConstraints.HORIZONTAL;
		// The filler takes all horizontal weight in columns 0 and 1, which pushes Ok and Cancel to
		// the right edge.
		cPanel.add(new JPanel(), cn);
		// Add the Ok button:
		cn.gridx = 2;
		cn.gridy = line;
		cn.gridwidth = 1;
		cn.gridheight = 1;
		cn.weightx = 0.0;
		cn.weighty = 0.0;
		cn.fill = GridBagConstraints.HORIZONTAL;
		cPanel.add(ok, cn);
		// Add the Cancel button:
		cn.gridx = 3;
		cn.gridy = line;
		cn.gridwidth = 1;
		cn.gridheight = 1;
		cn.weightx = 0.0;
		cn.weighty = 0.0;
		cn.fill = GridBagConstraints.HORIZONTAL;
		cPanel.add(cancel, cn);
		dialog.setContentPane(cPanel);
		// Set Size:
		if (getPreferredRequesterSize() == null) {
			dialog.pack();
		} else {
			dialog.setSize(getPreferredRequesterSize());
		}
		// Fix minimum width of requester:
		if (dialog.getWidth()<400) {
		    // The 400-pixel minimum width is applied after pack or the preferred size. A packed
		    // 320x180 dialog becomes 400x180; the height is left unchanged.
		    dialog.setSize(400, dialog.getHeight());
		}
		// Return the finished dialog:
		return dialog;
	}
	
	/**
	 * Gets possibly stored comment.
	 * @return Comment.
	 */
	public String getComment() {
		return comment;
	}
	
	/**
	 * Gets the icon currently displayed in the Requester.
	 * @return The displayed icon.
	 */
	public Icon getIcon() {
		return icon;
	}
	
	/**
	 * If the ok method can be called via UI on a specific component like a list or text box, return 
	 * that component here. By default no component is returned and the ok method will only be called
	 * via the button. 
	 * @return The operation trigger component.
	 */
	protected JComponent getOkTriggerComponent() {
		return null;
	}
	
	/**
	 * Optional method. Allows user to determine the size of their requester. By default no 
	 * preferred size is set (method returns null), and the dialog is packed to the size
	 * of its contents.
	 * @return Preferred requester size.
	 */
	protected Dimension getPreferredRequesterSize() {
		return null;
	}
	
	/**
	 * Returns the user's choice.
	 * @return 0 for Ok, -1 for Cancel.
	 */
	@Override
	protected int getReturnValue() {
		// Starts at -1, so a requester whose dialog was never confirmed reports Cancel.
		return answer;
	}	

	/**
	 * This method is implemented by the subclass to return the JPanel containing the controls
	 * for the user.
	 * @return The JPanel with the controls.
	 */
	protected abstract JPanel getUserPanel();
	
	/**
	 * This method is called when the Ok button is pressed. Override to add 
	 * functionality if the button is pressed. Does nothing in default implementation.
	 */
	protected void ok() {
	}
	
	/**
	 *  This method is called whenever the dialog is closed via the Ok button
	 *  or a return key or double click on the component with the oktrigger. 
	 */
	private void okPressed() {
		// Validation runs before answer is set. On an error the dialog stays open and answer keeps
		// its previous value.
		String error = validateData();
		// Do whatever you want on Ok:
		if (error == null) {
			answer=OK;
			// Do whatever user wants to do:
			ok();
			// Close the dialog:
			dialog.setVisible(false);
		} else {
			SwingUtils.beep();
			JReqTools.showError(dialog, error);
			if (getOkTriggerComponent()!=null) {
				// Moves focus back to the trigger component so the user can correct the input
				// right away.
				getOkTriggerComponent().requestFocus();
			}
		}
	}

	/**
	 * Method intended to check whether entered data is valid and can be further processed by the
	 * program. If all data is correct and the Requester shall close afterwards, this method should
	 * return NULL. If the data is invalid, a text string should be returned which explains in detail
	 * why the data is invalid; it is shown to the user as an error message.
	 *  
	 * @return Error message or NULL if all is OK.
	 */
	protected String validateData() {
		// The default accepts any input, so Ok always closes the dialog.
		return null;
	}

	/**
	 * Called prior to displaying the requester. Does nothing by default; override
	 * to reset the controls of the requester.
	 */
	@Override
	protected void prepareForRequest() {
	}

	/**
	 * This is a wrapper to the standard request() method. It opens the dialog
	 * displaying the Requester's window with the dialog of the given Requester as
	 * parent and returns an integer value indicating the user's
	 * choice (Ok = 0/Cancel = -1).
	 * 
	 * @return An integer indicating whether the Ok or Cancel button was
	 *         pressed.
	 *         
	 * @param ad An OkCancelRequester whose dialog is used as parent.
	 */
	public int request(OkCancelRequester ad) {
		// Uses ad's dialog field, which stays null until ad has built its dialog.
		return this.request(ad.dialog);
	}

	/**
	 * Sets the text shown on the Cancel button.
	 * @param text The text for the specified button.
	 */
	public void setCancelButtonText(String text) {
		cancel.setText(text);
	}

	/**
	 * Sets a comment displayed to the user. You can use this for long or short explanations
	 * of the expected user input or to get some general remarks to the user.
	 * 
	 * @param comment
	 *            The comment text.
	 */
	public void setComment(String comment) {
		// The comment is read only in createJDialog, so it must be set before the dialog is built.
		this.comment = comment;
	}

	/**
	 * Explicitly set an icon for the Requester or remove the icon via null. The icon is diplayed on the upper part of 
	 * the Requester dialog.
	 * @param icon The new icon for the requester.
	 */
	public void setIcon(Icon icon) {
		// Like the comment, the icon takes effect only when createJDialog next builds the dialog.
		this.icon = icon;
	}
	
	/**
	 * Sets the text shown on the Ok button.
	 * @param text The text for the specified button.
	 */
	public void setOkButtonText(String text) {
		ok.setText(text);
	}
	
	/**
	 * Simulates the pressing of the Cancel button. Useful if you want to close
	 * the window via a menu command or something like that. This is equivalent
	 * to pressing the close button (marked with a cross) in the title bar of
	 * the window.
	 */
	public void simulateCancelPressed() {
		// Takes the same path as the Cancel button: answer becomes -1, cancel() runs and the
		// dialog is hidden. Throws a NullPointerException if no dialog has been built yet.
		cancelPressed();
	}
	
	/**
	 * Simulates the pressing of the Ok button. Useful if you want to close the
	 * window via a menu command or something like that. However, this will
	 * only close the window if its contents are valid in relation to the
	 * validateData() method of this class.
	 */
	public void simulateOkPressed() {
		// Hides the dialog only if validateData returns null; otherwise the error is shown and the
		// dialog stays open.
		okPressed();
	}

	/**
	 * By default the method behaves like the Cancel button.
	 */
	@Override
	protected void windowCloseButtonPressed() {
		// The title-bar close button ends up in cancelPressed, just like the window listener added
		// in createJDialog.
		cancelPressed();
	}

}
