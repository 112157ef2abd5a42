package de.melsatix.jreqtools;

import de.melsatix.swing.HIconFactory;
import de.melsatix.system.UIPreferences;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * OKCancelRequester with a password field.
 */
public class PasswordRequester extends OkCancelRequester {
	
	private final static boolean DEBUG = false;
	
	/**
	 * Holds password returned by requester. This is initialised with null
	 */
	private char[] password = null;
	
	/**
	 * This is the JPasswordField where the password is obtained.
	 */
	private JPasswordField passwordfield = new JPasswordField();

	/**
	 * Constructs a PasswordRequester with a message. The dialog
	 * will have the title "JReqTools: PasswordRequester".
	 * 
	 * @param message
	 *            The message, for example: "Please enter a password".
	 */
	public PasswordRequester(String message) {
		// Uses a fixed default title.
		this("JReqTools: PasswordRequester", message);
	}

	/**
	 * Constructs a PasswordRequester with a title and a message.
	 * 
	 * @param title
	 *            The title.
	 * @param message
	 *            The message, for example: "Please enter a password".
	 */
	public PasswordRequester(String title, String message) {
		super(title, message, HIconFactory.getIcon("password"));
	}

	/**
	 * Specifies which component's enter should simulate pressing of the Ok button.
	 * returns the JPasswordField.
	 */
	@Override
	protected JComponent getOkTriggerComponent() {
		// JPasswordField is a JTextField, so pressing Enter in it triggers Ok through the action
		// listener.
		return passwordfield;
	}
	
	/**
	 * Returns the password the used entered. This is initialised with null.
	 * 
	 * @return The password or null.
	 */
	public char[] getPassword() {
		// The array stored by the last successful Ok, returned without copying. It stays null
		// until then and is not cleared by a later Cancel.
		return password;
	}
	
	/**
	 * Returns the user panel with the components to be displayed.
	 * Contains the password field for entering of the password.
	 */
	@Override
	protected JPanel getUserPanel() {
		GridBagConstraints c = UIPreferences.getGridBagConstraints();
		JPanel p = new JPanel(new GridBagLayout());
		c.gridx=0;
		c.gridy=0;
		c.gridwidth=1;
		c.gridheight=1;
		c.weightx=1;
		c.weighty=0;
		c.fill=GridBagConstraints.HORIZONTAL;
		p.add(passwordfield, c);
		return p;
	}

	/**
	 * This is called when the Ok button is pressed. It stores
	 * the entered password for request from outside the requester.
	 */
	@Override
	protected void ok() {
		// Stored only on Ok; Cancel leaves the previously stored password in place.
		password = passwordfield.getPassword();		
	}

	/**
	 * Method to reset the password requester. This method is called prior
	 * to displaying the requester to make sure no objects of old requests
	 * are displayed. You should not need to use this method unless you
	 * modified the settings of the controls of the requester in other
	 * methods, which is not recommended.
	 */
	@Override
	protected void prepareForRequest() {
	    // Only clears the field; the password stored by an earlier Ok is kept.
	    passwordfield.setText("");
	}
}
