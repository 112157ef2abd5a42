package de.melsatix.jreqtools;

import de.melsatix.swing.SwingUtils;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 *<p>
 *Abstract base class for all requester classes.
 *The requester API is modeled after the "modal dialog box" concept.
 *</p>
 *
 */
public abstract class AbstractRequester {
  // =======================================================================
	// *** C L A S S   V A R I A B L E S                                    ***
	// =======================================================================
  private static final boolean DEBUG      = false;
  /**
   * Status codes for request(). The value actually returned comes from the concrete requester's
   * getReturnValue().
   */
  public       static final int  CANCEL     = -1;
  public       static final int  OK         =  0;
  // =======================================================================
	// *** I N S T A N C E   V A R I A B L E S                              ***
	// =======================================================================
  protected ActionListener listener    = null;
  /**
   *<p>
   *The requester's modal dialog.
   *Not <code>null</code> as long as the requester's request method is running.
   *At the end of the request method the dialog is disposed and set to
   *<code>null</code>.
   */
  protected JDialog dialog             = null;
  /**
   *<p>
   *The dialog's size in case that it should not be of the size returned from
   *JDialog's <code>getSize()</code> method (that is the default if
   *<code>size</code> is <code>null</code>).
   */
  private   Dimension size              = null;
  /**
   *<p>
   *The location where the dialog box should be opened.
   */
  private   Point location           = null;
  /**
   * If this component is visible when a request starts, it decides the dialog's location and
   * replaces any stored or remembered location.
   */
  private   JComponent parentC         = null;
  /**
   * The help settings take effect only if helpBroker is non-null when a request starts. They are
   * passed to the broker unchanged.
   */
  private   HelpBroker helpBroker      = null;
  private   String     helpID          = null;
  private   HelpSet    helpSet         = null;
  protected String     title           = "JReqTools: AbstractRequester";
  protected String     message         = "n/a";
  // =======================================================================
	// *** CONSTRUCTORS                                                     ***
	// =======================================================================
  /**
   *<p>
   *Creates a new instance with given title and message.
   *</p>
   *<p>
   *@param theTitle   The title displayed by the requester.<br>
   *@param theMessage The message string displayed by the requester.
   *</p>
   *<p>
   *Example:
   *<pre>{@code
   *ByteRequester by = new ByteRequester("My Title", "Number", (byte) 0);
   *int status = by.request(frame);
   *if (status == OK) {
   *  println("You have selected Byte " + by.getByte() + ".");
   *}
   *}</pre>
   *</p>
   */
  public AbstractRequester(String theTitle, String theMessage) {
    // Neither value is checked for null. The title is applied to the new dialog on every request.
    title   = theTitle;
    message = theMessage;
  } // AbstractRequester(String, String)
  // -----------------------------------------------------------------------
  // *** PRIVATE CLASS METHODS                                            ***
  // -----------------------------------------------------------------------
  protected static final boolean checkForClass(String className) {
    // Class.forName also initializes the class, so its static initializers run here. Only
    // Exceptions turn into false; Errors propagate to the caller.
    try {
		   Class.forName(className); //NOPMD
       return true;
		 } // try
		 catch (Exception exc) {
       return false;
		 } // catch
  } // checkForClass(String)
  // -----------------------------------------------------------------------
  // *** PROTECTED CLASS TEMPLATE METHODS                                 ***
  // -----------------------------------------------------------------------
  /**
   *<p>
   *Creates GUI elements defining the dialog box's content.
   *</p>
   *<p>
   *This method is called on every request, the implementation has to
   *consider this!
   *</p>
   *@param window The owner of the newly created <code>JDialog</code> instance.
   *
   *@return A <code>JDialog</code> instance fulfilling the requirements of the
   *concrete requester type.
   */
  protected abstract JDialog createJDialog(Window window);

  // -----------------------------------------------------------------------
  // *** PUBLIC INSTANCE METHODS                                          ***
  // -----------------------------------------------------------------------
  /**
   *<p>
   *Enables a help key on the <i>dialog</i>'s root pane.
   *This method may be called at any time but the root
   *pane will only be enabled according to the parameter values when
   *a request is made.
   *</p>
   *@param helpBroker  The <code>HelpBroker</code> for the requester.
   *@param helpID      The must correspond to a helpID defined in the
   *                   current HelpSet.
   *@param helpSet     The <code>HelpSet</code> on which the given helpID can be
   *                   found.
   */
  public void enableHelpKey4JavaHelp(HelpBroker helpBroker,
                                     String     helpID,
                                     HelpSet    helpSet) {
    this.helpBroker = helpBroker;
    this.helpID     = helpID;
    this.helpSet    = helpSet;
  } // enableHelpKey4JavaHelp(HelpBroker, String, HelpSet)
  /**
   *<p>
   *Returns the bounds defined with <code>setBounds()</code> or
   *<code>(-1, -1, -1, -1)</code> if no bounds are defined.
   *</p>
   *@see   AbstractRequester#setBounds(Rectangle)
   *@see   AbstractRequester#setBounds(int, int, int, int)
   */
  public Rectangle getBounds() {
    // Both parts must be set. A location without a size still reports no bounds.
    if (location == null || size == null) {
      return new Rectangle(-1, -1, -1, -1);
    } // if
    else {
      return new Rectangle(location.x, location.y, size.width, size.height);
    } // else
  } // getBounds()
  public Point getLocation() {
    if (location == null) {
      return new Point(-1, -1);
    } // if
    else {
      // This is the stored Point itself, so a caller that changes it also changes where the next
      // request opens.
      return location;
    } // else
  } // getLocation()
  public String  getMessage() {
    return message;
  } // getMessage()
  protected abstract int getReturnValue();
  public Dimension getSize() {
    // An unset size reports (0, 0), unlike the (-1, -1) sentinel of getLocation().
    if (size == null) {
      return new Dimension(0, 0);
    } // if
    else {
      return size;
    } // else
  } // getSize()
  public String getTitle() {
    return title;
  } // getTitle()
  /**
   *<p>
   *Operation to be performed before opening the dialog box.
   *</p>
   *<p>
   *Every time a request is made, <code>prepareForRequest()</code> is
   *called after the dialog has been created and placed and before it
   *becomes visible.
   *</p>
   */
  protected abstract void prepareForRequest();
  public int request(JDialog parent) {
    return request_(parent);
  } // request(JDialog)
  public int request(JFrame frame) {
    return request_(frame);
  } // request(JFrame)
  /**
   *Creates the dialog, places it, shows it modally and disposes it
   *afterwards. The dialog's final location and size are remembered for
   *the next request.
   */
  private int request_(final Window owner) {
    // A fresh dialog is built for every request. The field is non-null only while the request
    // runs.
    dialog = createJDialog(owner);
    // -----------------------------------------------------------------------
    // *** InitAndOpenDialog()                                              ***
    // -----------------------------------------------------------------------
    // closing the window is handled by windowCloseButtonPressed()
    dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    // Because of DO_NOTHING_ON_CLOSE, the close button only calls this hook. The dialog stays open
    // until the subclass ends it.
    dialog.addWindowListener(new WindowAdapter() {
                               @Override
                               public void windowClosing(WindowEvent we) {
                                 windowCloseButtonPressed();
                               }
                             }
                            );
    dialog.setTitle(title);
    if (helpBroker != null) {
      helpBroker.enableHelpKey(dialog.getRootPane(), helpID, helpSet);
    } // if
    // If we have a size (set explicitly or remembered from a previous
    // request), use it.
    if (size != null) {
      // The dialog's current size after creation acts as a lower bound. It is applied only to
      // stored sides under 100. Stored 50x300 with a natural size of 200x150 gives 200x300. The
      // stored Dimension object itself is changed.
      Dimension minsize = dialog.getSize();
      if (minsize.width  > size.width  && size.width  < 100) size.width  = minsize.width;
      if (minsize.height > size.height && size.height < 100) size.height = minsize.height;
      dialog.setSize(size);
    } // if
    // If a parent component was set that is showing on the screen, the dialog
    // is located near the upper left corner of it.
    if ((parentC != null) && parentC.isShowing()) {
      // Example: the parent at (5, 40) places the dialog at (0, 30). The clamp keeps it off
      // negative coordinates.
      Point p = parentC.getLocationOnScreen();
      location = new Point(Math.max(0, p.x - 10), Math.max(0, p.y - 10));
    } // if
    if ((location == null) && (owner == null)) {
      // center on the screen
      Dimension       screen = dialog.getToolkit().getScreenSize();
      // Example: a 1920x1080 screen and a 400x300 dialog give (760, 390). A dialog larger than the
      // screen gets a negative position.
      Dimension       dim    = (size != null) ? size : dialog.getSize();
      location = new Point((screen.width  - dim.width ) / 2, //NOPMD
                           (screen.height - dim.height) / 2
                          ); 
    } // if
    else if ((location == null) && (owner != null)) {
      location = SwingUtils.centerOn(owner, dialog);
    } // else if
    dialog.setLocation(location);
    // Runs after creation and placement but before the dialog is shown, so subclasses can load
    // their current values into it.
    prepareForRequest(); // template method
    // making the dialog box visible opens it and returns *after* the modal
    // dialog has been left.
  	dialog.setVisible(true);
  	// Reading the location and size after the modal loop keeps the user's moves and resizes for
  	// the next request. Later requests therefore do not re-center unless the location is cleared
  	// with -1.
  	location = dialog.getLocation();
  	size     = dialog.getSize();		
    // The dialog is disposed and cleared before getReturnValue() runs, so that method must not
    // depend on the dialog.
    dialog.dispose();
    dialog   = null;
    return getReturnValue();
  } // request_(Window)
  public void setBounds(Rectangle r) {
    // The sentinels pass through: x == -1 clears the location, and width == 0 clears the size.
    setLocation(r.x, r.y);
    setSize(r.width, r.height);
  } // SetBounds(Rectangle)
  public void setBounds(int x, int y, int width, int height) {
    setLocation(x, y);
    setSize(width, height);
  } // SetBounds(int, int, int, int)
  public void setLocation(Point location) {
    // Only x is tested for the -1 sentinel, so (-1, 50) also clears the location. The Point is
    // stored by reference.
    this.location = ((location == null) || (location.x == -1)) ? null : location;
  } // setLocation(Point)
  public void setLocation(int x, int y) {
    // A stored location wins over centering on the next request, but a showing parent component
    // still overrides it.
    location = (x == -1) ? null : new Point(x, y);
  } // setLocation(int, int)
  public void setMessage(String message) {
    this.message = message;
  } // setMessage(String)
  public void setParentComponent(JComponent comp) {
    parentC = comp;
  } // setParentComponent(JComponent)
  public void setSize(Dimension size) {
    // Only width is tested, so (0, 80) clears the size. The Dimension is stored by reference and
    // may be enlarged by a later request.
    this.size = ((size == null) || (size.width == 0)) ? null : size;
  } // setSize(Dimension)
  public void setSize(int width, int height) {
    size = (width == 0) ? null : new Dimension(width, height);
  } // setSize(int, int)
  public void setTitle(String title) {
    this.title = title;
  } // setTitle(String)
  /**
   *<p>
   *Convenience method that shows a modal dialog with the given error
   *message.
   *</p>
   */
  public void showError(String message) {
		// The dialog is null unless a request is running, so outside one null is passed as the
		// owner.
		JReqTools.showError(dialog, message);
  } // showError(String)
  /**
   *<p>
   *Convenience method that shows a modal dialog with the given
   *message.
   *</p>
   */
  public void showMessage(String message) {
		// The owner is null unless a request is running.
		JReqTools.showMessage(dialog, message);
  } // showMessage(String)
  /**
   *<p>
   *Shows a "Not yet implemented" message for the requester's dialog.
   *</p>
   */
  public void showNotYetImplemented() {
		// The owner is null unless a request is running.
		JReqTools.showNotYetImplemented(dialog);
  } // showNotYetImplemented()
  /**
   *<p>
   *Called if the user presses the dialog's close button (or
   *sends an event of equivalent semantics). The dialog is not yet closed when
   *<code>windowCloseButtonPressed()</code> is called.
   *</p>
   */
  protected abstract void windowCloseButtonPressed();
} // abstract class AbstractRequester
