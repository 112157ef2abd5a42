package de.melsatix.jreqtools;

import de.melsatix.system.UIPreferences;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;

/**
 * Constructs a dialog with a list of icons to choose from. 
 */
public class IconRequester extends OkCancelRequester {

  /**
   * debug
   */
  private static final boolean DEBUG = false;
  
  /**
   * icons to select from
   */
  private Icon                  [] icons = null;
	 
  /**
   * buttons
   */
  private JToggleButton         [] buttons = null;
  
  /**
   * result icon
   */
  private Icon                     icon = null;

  /**
   * scroll pane flag
   */
  private boolean                   addAsScrollPane = false;
  
  /**
   * Constructor
   *
   * @param   message     message
   * @param   icons       icons 
   * @param   preSelected preselected icon
   */
  public IconRequester(final String message, final Icon [] icons, final Icon preSelected) {
    this("JReqTools: IconRequester", message, icons, preSelected);
  }
  
  /**
   * Constructor
   *
   * @param   title       title
   * @param   message     message
   * @param   icons       icons 
   * @param   preSelected preselected icon
   */
  public IconRequester(final String title, final String message, final Icon [] icons, final Icon preSelected) {
    super (title, message);
    this.icons            = icons;
    this.icon             = preSelected;
  }
  
  /* (non-Javadoc)
   * @see de.melsatix.jreqtools.OkCancelRequester#getIcon()
   */
  @Override
  public Icon getIcon() {
    // Holds the preselection until ok() runs, then the chosen icon, or null when no button is
    // selected.
    return icon;
  }
  
  /* (non-Javadoc)
   * @see de.melsatix.jreqtools.OkCancelRequester#getPreferredRequesterSize()
   */
  @Override
  protected Dimension getPreferredRequesterSize() {
    return new Dimension(405,400);
  }
    
  /* (non-Javadoc)
   * @see de.melsatix.jreqtools.OkCancelRequester#getUserPanel()
   */
  @Override
  protected JPanel getUserPanel() {
    // button group so only one icon can be selected
    final ButtonGroup group          = new ButtonGroup();
    
    // button panel
    final JPanel      buttonPanel    = new JPanel(new FlowLayout2D());
    
    // create buttons
    buttons = new JToggleButton[icons.length];
    for(int i=0; i<icons.length; i++) {
      // Compared by identity, so the preselection must be the same Icon instance as one in icons.
      buttons[i] = new JToggleButton(icons[i], icons[i] == icon);
      buttons[i].setMargin(new Insets(1,1,1,1));
      buttons[i].setFocusPainted(false);
      buttons[i].setPreferredSize(new Dimension(50,50));
      buttons[i].setMaximumSize(new Dimension(50,50));
      buttons[i].setMinimumSize(new Dimension(50,50));
      buttons[i].addMouseListener(
        new MouseAdapter() {
          @Override
          public void mouseClicked(MouseEvent evt) {
            // The first click has already selected the button. A double click then acts as the
            // Ok button.
            if (evt.getClickCount() > 1) {
              simulateOkPressed();
            }
          }
        }
      );
      buttonPanel.add(buttons[i]);
      // The group keeps at most one button selected, so ok() finds at most one icon.
      group.add(buttons[i]);
    }
    
    // wrap the button panel in a scroll pane
    final JPanel toReturn = new JPanel(new GridBagLayout());
    final GridBagConstraints c = UIPreferences.getGridBagConstraints();
    c.gridx       = 0;
    c.gridy       = 0;
    c.gridwidth   = 1;
    c.gridheight  = 1;
    c.weightx     = 1;
    c.weighty     = 1;
    c.fill        = GridBagConstraints.BOTH;
    
    // create scrollpane!
    toReturn.add(new JScrollPane(buttonPanel), c);
    return toReturn;
  }
  
  /* (non-Javadoc)
   * @see de.melsatix.jreqtools.OkCancelRequester#ok()
   */
  @Override
  protected void ok() {
    // Reset first so that no selection yields null.
    icon = null;
    for(int i=0; i<buttons.length; i++)
      if(buttons[i].isSelected())
        icon = icons[i];
  }
  
  /* (non-Javadoc)
   * @see de.melsatix.jreqtools.OkCancelRequester#prepareForRequest()
   */
  @Override
  protected void prepareForRequest() {
    // buttons must already exist, so getUserPanel has to run first. An icon not found in icons
    // leaves the current selection unchanged.
    for(int i=0; i<icons.length; i++)
      if(icon == icons[i])
        buttons[i].setSelected(true);
  }
    
  /* (non-Javadoc)
   * @see de.melsatix.jreqtools.OkCancelRequester#setIcon(javax.swing.Icon)
   */
  @Override
  public void setIcon(Icon icon) {
    // Shown only on the next prepareForRequest; ok() overwrites it with the selection.
    this.icon = icon;
  }
}
