/*
 * Shows a frame with an optional header (icon and message between separators), a panel the
 * subclass supplies, and a row with ok and cancel buttons. The content pane is built only on the
 * first setVisible(true), so getUserPanel runs then rather than in the constructor, and later
 * calls to setMessage change the field but not the label already shown. The ok button calls ok();
 * the cancel button and closing the window both call cancel(). Neither hook hides the frame by
 * default, so subclasses decide when it closes.
 */
package de.melsatix.jreqtools;

import de.melsatix.swing.HFrame;
import de.melsatix.swing.HIconFactory;
import de.melsatix.swing.HMultiLineLabel;
import de.melsatix.swing.HSeparator;
import de.melsatix.system.UIPreferences;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class OkCancelFrame extends HFrame {
  private static final boolean           DEBUG = false;

  /**
   * Non-null once the pane has been built; this keeps createContentPane from running again, which
   * would also add a second set of listeners to ok, cancel and the window.
   */
  private              JPanel            contentPane = null                              ;
  protected final      JButton           ok          = new JButton(
                                                            JReqTools.getResourceString("Ok"    )
                                                           ,HIconFactory.getButtonIcon("ok"     )
                                                          );
  protected final      JButton           cancel      = new JButton(
                                                            JReqTools.getResourceString("Cancel")
                                                           ,HIconFactory.getButtonIcon("cancel" )
                                                          );
  private              Icon              icon        = null                              ;
  /**
   * A null message, from a constructor or setMessage, leaves the separators, icon and message out
   * of the layout.
   */
  private              String            message     = ""                                ;

  
  public OkCancelFrame(String title, String initialMessage) {
    this(title, initialMessage, HIconFactory.getIcon("enterdata")) ;
  } // Constructor

  public OkCancelFrame(String title, String initialMessage, Icon initialIcon) {
    super(title) ;
    message = initialMessage ;
    icon    = initialIcon    ;
  } // Constructor

  /**
  * To override in a subclass; is executed when the user presses the cancel button.
  */
  protected void cancel() {}
  
  private JPanel createContentPane() {
    JPanel userPanel = getUserPanel();
    HMultiLineLabel msg = new HMultiLineLabel(message,JLabel.LEFT);

    // The listeners are registered here, not in the constructor, so they are added only when the
    // pane is first built.
    ok.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ok();
      } // actionPerformed
    }); // addActionListener
    cancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cancel();
      } // actionPerformed
    }); // addActionListener
    
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        cancel();
      } // windowClosing
    }); // addWindowListener

    GridBagConstraints gc = UIPreferences.getGridBagConstraints();
    JPanel result = new JPanel(new GridBagLayout());
    result.setBorder(UIPreferences.getFrameBorder());

    JLabel iconbox = new JLabel(icon);
    iconbox.setHorizontalAlignment(JLabel.LEFT);
    iconbox.setVerticalAlignment(JLabel.TOP);

    // Rows are: 0 separator, 1 icon and message, 2 separator, 3 user panel, 4 separator, 5 filler
    // and buttons; the icon alone uses column 0.
    if (message!=null) {
      gc.gridx=1;gc.gridy=0;gc.gridwidth=4;gc.gridheight=1;gc.weightx=1;gc.weighty=0;gc.fill=GridBagConstraints.HORIZONTAL;
      result.add(new HSeparator(), gc);
      gc.gridx=0;gc.gridy=1;gc.gridwidth=1;gc.gridheight=1;gc.weightx=0;gc.weighty=0;gc.fill=GridBagConstraints.NONE;
      result.add(iconbox, gc);
      gc.gridx=1;gc.gridy=1;gc.gridwidth=3;gc.gridheight=1;gc.weightx=1;gc.weighty=0;gc.fill=GridBagConstraints.HORIZONTAL;
      result.add(msg, gc);
      gc.gridx=1;gc.gridy=2;gc.gridwidth=4;gc.gridheight=1;gc.weightx=1;gc.weighty=0;gc.fill=GridBagConstraints.HORIZONTAL;
      result.add(new HSeparator(), gc);
    } // if
  
    gc.insets = new Insets(0,0,0,0);
    // This is the only row with a nonzero weighty, so the user panel takes all extra height when
    // the frame grows.
    gc.gridx=1;gc.gridy=3;gc.gridwidth=3;gc.gridheight=1;gc.weightx=1;gc.weighty=10;gc.fill=GridBagConstraints.BOTH;
    result.add(userPanel, gc);
      
    // The buttons use their own constraints object instead of gc, whose insets were set to zero
    // just above.
    GridBagConstraints gc2 = UIPreferences.getGridBagConstraints();
    
    // buttons
    gc2.gridx=0;gc2.gridy=4;gc2.gridwidth=4;gc2.gridheight=1;gc2.weightx=1;gc2.weighty=0;gc2.fill=GridBagConstraints.HORIZONTAL;
    result.add(new HSeparator(), gc2);
    gc2.gridx=0;gc2.gridy=5;gc2.gridwidth=2;gc2.gridheight=1;gc2.weightx=1;gc2.weighty=0;gc2.fill=GridBagConstraints.HORIZONTAL;
    // This empty panel spans columns 0 and 1 with weightx 1, which pushes ok and cancel to the
    // right edge.
    result.add(new JPanel(), gc2);
    gc2.gridx=2;gc2.gridy=5;gc2.gridwidth=1;gc2.gridheight=1;gc2.weightx=0;gc2.weighty=0;gc2.fill=GridBagConstraints.HORIZONTAL;
    result.add(ok, gc2);
    gc2.gridx=3;gc2.gridy=5;gc2.gridwidth=1;gc2.gridheight=1;gc2.weightx=0;gc2.weighty=0;gc2.fill=GridBagConstraints.HORIZONTAL;
    result.add(cancel, gc2);
    
    return result;
  } // createContentPane

  public String getMessage() {
    return message ;
  }
  
  /**
   * Called once, during the first setVisible(true), after the subclass constructor has finished.
   */
  protected abstract JPanel getUserPanel();
  
  /**
  * To override in a subclass; is executed after the user presses the ok button.
  */
  protected void ok() {}

  public void setCancelButtonText(String cancelButtonText) {
    cancel.setText(cancelButtonText);
  }

  public void setMessage(String newMessage) {
    message = newMessage ;
  }

  public void setOkButtonText(String okButtonText) {
    ok.setText(okButtonText) ;
  }
  
  /**
   * Calling setVisible(false) skips the build but still reaches toFront.
   */
  public void setVisible(boolean show) {
    if(show && contentPane==null) {
      contentPane = createContentPane() ;
      setContentPane(contentPane)       ;

      Dimension d = getSize();
      // A size set before the first show, for example with setSize, is kept; otherwise pack sizes
      // the frame to its preferred size.
      if(d==null || d.width==0 || d.height==0) {
        pack();
      }
    } // if
    super.setVisible(show);
    toFront();
  } // setVisible

}
