package de.melsatix.jreqtools;

import de.melsatix.swing.HIconFactory;
import de.melsatix.swing.HTextField;
import de.melsatix.system.UIPreferences;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
* LoginRequester is a requester that asks for a user name and a password.
*/
public class LoginRequester extends OkCancelRequester {
  private static final boolean DEBUG = false;

  /**
   * Holds the last accepted login or the value given to setLogin. prepareForRequest shows it in
   * the field on the next request.
   */
  private       String        login         = null;
  private       char[]        password      = null;
  private       String        loginLabel    = null;
  private       String        passwordLabel = null;

  private       HTextField      loginfield    = new HTextField();
  private       JPasswordField  passwordfield = new JPasswordField();
  
	/**
	* Creates a LoginRequester with the given message.
	* 
	* @param msg a message to display in the LoginRequester's body
	*/
  public LoginRequester(String msg) {
    // The default title and resource-based labels are passed to the full constructor.
    this("JReqTools: LoginRequester", msg, JReqTools.getResourceString("Login"), JReqTools.getResourceString("Password"));
  }

	/**
	* Creates a LoginRequester with the given name for the title bar and the
	* given message.
	* 
	* @param title a  caption for the window's title bar
	* @param msg a message to display in the LoginRequester's body
	*/
  public LoginRequester(String title, String msg) {
    this(title, msg, JReqTools.getResourceString("Login"), JReqTools.getResourceString("Password"));
  }

	/**
	* Creates a LoginRequester with the given message, the given label for the
	* login value, and the given label for the password value.
	* 
	* @param msg a message to display in the LoginRequester's body
	* @param loginLbl a label for the login value
	* @param passwordLbl a label for the password value
	*/
  public LoginRequester(String msg, String loginLbl, String passwordLbl) {
    this("JReqTools: LoginRequester", msg,loginLbl,passwordLbl);
  }

	/**
	* Creates a LoginRequester with the given title, the given message, the given
	* label for the login value, and the given label for the password value.
	* 
	* @param title a  caption for the window's title bar
	* @param msg a message to display in the LoginRequester's body
	* @param loginLbl a label for the login value
	* @param passwordLbl a label for the password value
	*/
  public LoginRequester(String title, String msg, String loginLbl, String passwordLbl) {
    super(title, msg,HIconFactory.getIcon("login"));
    loginLabel    = loginLbl    ;
    passwordLabel = passwordLbl ;
    // Enter in the login field only moves focus to the password field. getOkTriggerComponent names
    // the password field, not this one.
    loginfield.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {passwordfield.requestFocus();}
    });
  } // Constructor

	/**
	* Returns the login value set after the user pressed the ok button
	* 
	* @return the login value set after the user pressed the ok button
	*/
  public String getLogin() {
    return login;
  }

  /*
  * see OkCancelRequester
  */
  public JComponent getOkTriggerComponent() {
    return passwordfield;
  }
  
	/**
	* Returns the password set after the user pressed the ok button.
	* 
	* @return the password set after the user pressed the ok button or
	*         <code>null</code> if the ok button has not been pressed yet
	*/
  public char[] getPassword() {
    return password;
  }

  /*
  * see OkCancelRequester
  */
  protected JPanel getUserPanel() {
    // The grid has two rows and two columns. Labels sit in column 0 with weightx 0; the fields sit
    // in column 1 with weightx 1, so the fields take all extra width.
    GridBagConstraints gc = UIPreferences.getGridBagConstraints();
    JPanel userpanel = new JPanel(new GridBagLayout());
    gc.gridx=0;gc.gridy=0;gc.gridwidth=1;gc.gridheight=1;gc.weightx=0;gc.weighty=0;gc.fill=GridBagConstraints.HORIZONTAL;
    userpanel.add(new JLabel(loginLabel, JLabel.LEFT), gc);
    gc.gridx=0;gc.gridy=1;gc.gridwidth=1;gc.gridheight=1;gc.weightx=0;gc.weighty=0;gc.fill=GridBagConstraints.HORIZONTAL;
    userpanel.add(new JLabel(passwordLabel, JLabel.LEFT), gc);
    gc.gridx=1;gc.gridy=0;gc.gridwidth=1;gc.gridheight=1;gc.weightx=1;gc.weighty=0;gc.fill=GridBagConstraints.HORIZONTAL;
    userpanel.add(loginfield, gc);
    gc.gridx=1;gc.gridy=1;gc.gridwidth=1;gc.gridheight=1;gc.weightx=1;gc.weighty=0;gc.fill=GridBagConstraints.HORIZONTAL;
    userpanel.add(passwordfield, gc);
    return userpanel;
  } // getUserPanel
  
  /**
  * Stores the values that the user has entered in this <code>LoginRequester</code>
  * in the values <code>login</code> and <code>password</code>.
  */
  protected void ok() {
    login    = loginfield.getText();
    // The password is kept as a char[] rather than a String. Both values stay null until the ok
    // button has been pressed.
    password = passwordfield.getPassword();
  } // ok

  /**
  * Fills the login field with the current login value and clears
  * the password field.
  */
  protected void prepareForRequest() {
    // The login field is refilled with the last value from ok() or setLogin, which is null before
    // either has run. The password field is always cleared, so an earlier password is never shown
    // again.
    loginfield.setText(login);
    passwordfield.setText("");
  }

	/**
	* Sets a new login value
	*/
  public void setLogin(String login) {
    // Only the stored value changes here. The field picks it up the next time prepareForRequest
    // runs.
    this.login = login;
  }

}
