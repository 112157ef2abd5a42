package de.melsatix.jreqtools;

import de.melsatix.swing.HIconFactory;
import de.melsatix.system.UIPreferences;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JColorChooser;
import javax.swing.JPanel;

/**
 *<p>
 *A modal dialog box that lets the user choose a color from JRE's
 *{@link JColorChooser}.
 *</p>
 */
public class ColorRequester extends OkCancelRequester {
  // =======================================================================
	// *** C L A S S   V A R I A B L E S                                    ***
	// =======================================================================
  private static final boolean DEBUG = false;
  // =======================================================================
	// *** I N S T A N C E   V A R I A B L E S                              ***
	// =======================================================================
  private JColorChooser chooser       = new JColorChooser();
  /**
   * Holds the initial color and then the last accepted one. Cancelling leaves it unchanged.
   */
  protected Color       color         = null;
  // =======================================================================
	// *** CONSTRUCTORS                                                     ***
	// =======================================================================
  /**
   *<p>
   *Creates a new instance with given message.
   *</p>
   *<p>
   *@param message      The message displayed by the requester.
   *@param initialColor The default color displayed by the requester.
   *</p>
   *<p>
   *Example:
   *<pre>{@code
   *ColorRequester cr = new ColorRequester("Choose your favorite color", Color.WHITE);
   *int status = cr.request(frame);
   *if (status == AbstractRequester.OK) {
   *  someComponent.setBackground(cr.getColor());
   *}
   *}</pre>
   *</p>
   */
  public ColorRequester(String message, Color initialColor) {
    // Uses a fixed default title.
    this("JReqTools: ColorRequester", message, initialColor);
  } // ColorRequester(String, Color)
  /**
   *<p>
   *Creates a new instance with given title and message.
   *</p>
   *<p>
   *@param title        The title displayed by the requester.<br>
   *@param message      The message displayed by the requester.<br>
   *@param initialColor The default color displayed by the requester.
   *</p>
   *<p>
   *Example:
   *<pre>{@code
   *ColorRequester cr = new ColorRequester("My Title", "Choose your favorite color", Color.WHITE);
   *int status = cr.request(frame);
   *if (status == AbstractRequester.OK) {
   *  someComponent.setBackground(cr.getColor());
   *}
   *}</pre>
   *</p>
   */
  public ColorRequester(String title, String message, Color initialColor) {
    // The single chooser created with this instance is reused for every request, so its state
    // carries over unless it is reset before showing.
    super(title, message, HIconFactory.getIcon("selectcolor"));
    color = initialColor;
    // remove the chooser's border
    chooser.setBorder(BorderFactory.createEmptyBorder());
  } // ColorRequester(String, String, Color)
  // -----------------------------------------------------------------------
  // *** PUBLIC INSTANCE METHODS                                          ***
  // -----------------------------------------------------------------------
  /**
   *<p>
   *Returns the value of the selected color.
   *</p>
   *<p>
   *Converted to a plain opaque <code>Color</code>.
   *</p>
   */
  public Color getColor() {
    return color;
  } // getColor()
  @Override
  protected JPanel getUserPanel() {
    // A single cell with both weights 1 and fill BOTH lets the chooser grow with the dialog when
    // it is resized.
    GridBagConstraints constraints = UIPreferences.getGridBagConstraints();
    JPanel             upSuperPane = new JPanel(new GridBagLayout());
    constraints.gridx              = 0;
    constraints.gridy              = 0;
    constraints.gridwidth          = 1;
    constraints.gridheight         = 1;
    constraints.weightx            = 1;
    constraints.weighty            = 1;
    constraints.fill               = GridBagConstraints.BOTH;
    upSuperPane.add(chooser, constraints);
    return upSuperPane;
  } // getUserPanel()
  /**
   * In this class, color changes only here, in the constructor and through setColor().
   */
  @Override
  protected void ok() {
    // keep only the RGB components of the chosen color
    Color someColor = chooser.getColor();
    // The three-argument constructor sets alpha to 255. A chosen (10, 20, 30, alpha 128) is stored
    // as opaque (10, 20, 30).
    color           = new Color(someColor.getRed(),
                                someColor.getGreen(),
                                someColor.getBlue());
  } // ok()
  @Override
  protected void prepareForRequest() {
    // Runs before each showing, so the chooser starts at the last accepted or set color, not at a
    // choice the user cancelled.
    chooser.setColor(color);
  } // prepareForRequest()
  /**
   *<p>
   *Defines the color that is selected by default.
   *</p>
   */
  public void setColor(Color color) {
    // Takes effect on the next request, because prepareForRequest() copies it into the chooser.
    this.color = color;
  } // setColor(Color)
} // class ColorRequester
