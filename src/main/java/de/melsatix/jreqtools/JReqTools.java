package de.melsatix.jreqtools;

import de.melsatix.swing.HIconFactory;
import de.melsatix.swing.HMultiLineLabel;
import de.melsatix.swing.HSeparator;
import de.melsatix.swing.SwingUtils;
import de.melsatix.system.ApplicationPreferences;
import de.melsatix.system.UIPreferences;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.utils.XMLUtils;
import org.w3c.dom.Element;

/**
 * This class is a collection of static methods that are helpful
 * on the construction of GUIs. The most important thing here are
 * the sophisticated exception dialog and the simple methods that
 * make usage of the requesters easier.
 */
public final class JReqTools {

  private static final boolean DEBUG = false;

  private static final ResourceBundle resources =
      ResourceBundle.getBundle("de.melsatix.jreqtools.resources.jreqtools");

  static final ApplicationPreferences prefs =
      new ApplicationPreferences("de.melsatix.jreqtools");

  private static final class ExceptionDialog extends JDialog {
    private JButton ok = new JButton(getResourceString("Ok"),
                                     HIconFactory.getButtonIcon("ok"));
    /**
     * Set once by the static block below. It is true only when org.apache.axis.AxisFault can be
     * loaded, so this class still works without Axis present.
     */
    private static boolean axis = false;

    static {
      try {
        // A ClassNotFoundException leaves axis false. The empty catch is the "Axis not available"
        // branch, not a lost error.
        Class.forName("org.apache.axis.AxisFault");
        axis = true;
      }
      catch (Exception exc) {
      }
    }

    public ExceptionDialog(JDialog owner, String title, Throwable t, Icon icon) {
      super(owner, title, true);
      init(title, t, icon);
    }

    public ExceptionDialog(JFrame owner, String title, Throwable t, Icon icon) {
      super(owner, title, true);
      init(title, t, icon);
    }

    private void init(String message, Throwable t, Icon icon) {
      // Closed by its buttons or its title bar, the dialog is released.
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      // The && short-circuit means the instanceof check is only reached once the static block has
      // found AxisFault on the classpath. Without Axis, every Throwable goes to init_Throwable.
      if (axis && (t instanceof AxisFault)) {
        // The caller's title is not used as the message here. An AxisFault always shows the
        // literal "AxisFault" above its fields.
        init_AxisFault("AxisFault", (AxisFault) t, icon);
      }
      else {
        init_Throwable(message, t, icon);
      }
    }

    private void init_AxisFault(String message, AxisFault t, Icon icon) {
      ok.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          dispose();
        }
      });
      GridBagConstraints gbc = UIPreferences.getGridBagConstraints();
      
      JPanel jpIconmessage = new JPanel(new GridBagLayout());
      
      JLabel jlMessage = new JLabel(message, JLabel.LEFT);
      jlMessage.setFont(UIPreferences.getMessageFont());
      JPanel jpText = new JPanel(new GridBagLayout());
      jpText.setBorder(BorderFactory.createLoweredBevelBorder());
      
      // The next free grid row. Only the value cell advances it, so a label and its value share
      // one row. Fields that are null leave no empty row.
      int row = 0;
      String faultString = t.getFaultString();
      if (faultString != null) {
        gbc.gridx = 0; gbc.gridy = row; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
        jpText.add(new JLabel("Fault String:", JLabel.LEFT),gbc);
        gbc.gridx = 1; gbc.gridy = row++; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
        jpText.add(new JLabel(faultString, JLabel.LEFT),gbc);
      }
      String faultActor = t.getFaultActor();
      if (faultActor != null) {
        gbc.gridx = 0; gbc.gridy = row; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
        jpText.add(new JLabel("Fault Actor:", JLabel.LEFT),gbc);
        gbc.gridx = 1; gbc.gridy = row++; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
        jpText.add(new JLabel(faultActor, JLabel.LEFT),gbc);
      }
      String faultNode = t.getFaultNode();
      if (faultNode != null) {
        gbc.gridx = 0; gbc.gridy = row; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
        jpText.add(new JLabel("Fault Node:", JLabel.LEFT),gbc);
        gbc.gridx = 1; gbc.gridy = row++; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
        jpText.add(new JLabel(faultNode, JLabel.LEFT),gbc);
      }
      QName faultCode = t.getFaultCode();
      if (faultCode != null) {
        gbc.gridx = 0; gbc.gridy = row; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
        jpText.add(new JLabel("Fault Code:", JLabel.LEFT),gbc);
        gbc.gridx = 1; gbc.gridy = row++; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
        jpText.add(new JLabel(faultCode.toString(), JLabel.LEFT),gbc);
      }
      // One "Fault Subcodes:" label on the first row. Each subcode then takes its own row in the
      // value column, so three subcodes use three rows.
      QName[] fss = t.getFaultSubCodes();
      if (fss != null) {
        gbc.gridx = 0; gbc.gridy = row; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
        jpText.add(new JLabel("Fault Subcodes:", JLabel.LEFT),gbc);
        for (int i=0; i<fss.length; i++) {
          gbc.gridx = 1; gbc.gridy = row++; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
          jpText.add(new JLabel(fss[i].toString(), JLabel.LEFT),gbc);
        }
      }
      Element[] fds = t.getFaultDetails();
      if (fds != null) {
        gbc.gridx = 0; gbc.gridy = row; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
        jpText.add(new JLabel("Fault Details:", JLabel.LEFT),gbc);
        // All detail elements are joined with no separator. An empty array gives an empty text
        // area under the label.
        String text = "";
        for (int i=0; i<fds.length; i++) {
          text += XMLUtils.ElementToString(fds[i]);
        }
        // A single wrapping stackTrace element is stripped. "<stackTrace>" has 12 characters and
        // "</stackTrace>" has 13, so "<stackTrace>abc</stackTrace>" becomes "abc". Text that does
        // not both start and end with these tags is shown as it is.
        if (text.startsWith("<stackTrace>")&&text.endsWith("</stackTrace>")) {
          text = text.substring(12,text.length()-13);
        }
        JTextArea jt = new JTextArea(text);
        jt.setEditable(false);
        jt.setBackground(this.getBackground());
        jt.setBorder(BorderFactory.createEmptyBorder());
        // weighty=1 with fill BOTH makes the details area the only row that grows when the dialog
        // is larger than its packed size.
        gbc.gridx = 1; gbc.gridy = row++; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=1; gbc.fill = GridBagConstraints.BOTH;
        jpText.add(new JScrollPane(jt),gbc);
      }
      
      JLabel jlIcon = new JLabel(icon);
      jlIcon.setHorizontalAlignment(SwingConstants.LEFT);
      jlIcon.setVerticalAlignment(SwingConstants.TOP);
      // One shared GridBagConstraints is reused for every add. Each add sets every field again so
      // no value leaks from the previous component.
      gbc.gridx = 0; gbc.gridy = 0; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=0; gbc.fill = GridBagConstraints.VERTICAL;
      jpIconmessage.add(jlIcon, gbc);
      gbc.gridx = 1; gbc.gridy = 0; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jpIconmessage.add(jlMessage, gbc);
      gbc.gridx = 1; gbc.gridy = 1; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=1; gbc.fill = GridBagConstraints.BOTH;
      jpIconmessage.add(jpText, gbc);
      
      JPanel jp = new JPanel(new GridBagLayout());
      jp.setBorder(UIPreferences.getFrameBorder());
      gbc.gridx = 0; gbc.gridy = 0; gbc.gridwidth = 2; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=1; gbc.fill = GridBagConstraints.BOTH;
      jp.add(jpIconmessage, gbc);
      gbc.gridx = 0; gbc.gridy = 1; gbc.gridwidth = 2; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(new HSeparator(),gbc);
      // The empty JPanel at weightx=1 in column 0 takes all spare width. This pushes the button in
      // column 1 to the right edge.
      gbc.gridx = 0; gbc.gridy = 2; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(new JPanel(),gbc);
      gbc.gridx = 1; gbc.gridy = 2; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(ok,gbc);
      
      this.setContentPane(jp);

      // The full-detail dialog is at least 640x400. The summary dialog uses 400x240.
      JReqTools.packAndTestSize(this, 640, 400);
    }
    
    /**
     * Shows the full printed stack trace, including causes, in a read-only scrollable text area.
     * Tabs are widened by createStringFromException.
     */
    private void init_Throwable(String message, Throwable t, Icon icon) {
      ok.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          dispose();
        }
      });
      GridBagConstraints gbc = UIPreferences.getGridBagConstraints();

      JPanel jpIconmessage = new JPanel(new GridBagLayout());
      
      JLabel jlMessage = new JLabel(message, JLabel.LEFT);
      jlMessage.setFont(UIPreferences.getMessageFont());
      JTextArea jt = new JTextArea(createStringFromException(t));
      
      jt.setEditable(false);
      jt.setBackground(this.getBackground());
      jt.setBorder(BorderFactory.createEmptyBorder());

      JLabel jlIcon = new JLabel(icon);
      jlIcon.setHorizontalAlignment(SwingConstants.LEFT);
      jlIcon.setVerticalAlignment(SwingConstants.TOP);
      gbc.gridx = 0; gbc.gridy = 0; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=0; gbc.fill = GridBagConstraints.VERTICAL;
      jpIconmessage.add(jlIcon, gbc);
      gbc.gridx = 1; gbc.gridy = 0; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jpIconmessage.add(jlMessage, gbc);
      gbc.gridx = 1; gbc.gridy = 1; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=1; gbc.fill = GridBagConstraints.BOTH;
      jpIconmessage.add(new JScrollPane(jt), gbc);
      
      JPanel jp = new JPanel(new GridBagLayout());
      jp.setBorder(UIPreferences.getFrameBorder());
      gbc.gridx = 0; gbc.gridy = 0; gbc.gridwidth = 2; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=1; gbc.fill = GridBagConstraints.BOTH;
      jp.add(jpIconmessage, gbc);
      gbc.gridx = 0; gbc.gridy = 1; gbc.gridwidth = 2; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(new HSeparator(),gbc);
      gbc.gridx = 0; gbc.gridy = 2; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(new JPanel(),gbc);
      gbc.gridx = 1; gbc.gridy = 2; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(ok,gbc);
      
      this.setContentPane(jp);

      JReqTools.packAndTestSize(this, 640, 400);
    }
    
    /**
     * Focus is requested before super.setVisible. For a modal dialog, setVisible(true) blocks
     * until the dialog is hidden, so a request made after it would only run once the dialog is
     * gone.
     */
    public void setVisible(boolean b) {
      if (b) {
        ok.requestFocus();
      }
      super.setVisible(b);
    }
    
  }

  /**
   * This dialog contains the main information about the exception.
   * It has two buttons, Ok to close the dialog, and Details, to show
   * the full stack trace.
   */
  private static final class ExceptionDialogNG extends JDialog {
    private final JTabbedPane tabbedPane = new JTabbedPane();
    private final JButton ok =
        new JButton(getResourceString("Ok"),
                    HIconFactory.getButtonIcon("ok"));
    private final JButton details =
        new JButton(getResourceString("Details"),
                    HIconFactory.getButtonIcon("apply"));
    private static boolean axis = false;
    
    static {
      try {
        Class.forName("org.apache.axis.AxisFault");
        axis = true;
      }
      catch (Exception exc) {
      }
    }

    public ExceptionDialogNG(JDialog owner, String title, Throwable t, Icon icon) {
      super(owner, title, true);
      init(t, icon);
    }

    public ExceptionDialogNG(JFrame owner, String title, Throwable t, Icon icon) {
      super(owner, title, true);
      init(t, icon);
    }
    
    /**
     * Builds a short summary: class name, message, and only the top stack frame. Details opens a
     * modal ExceptionDialog owned by this dialog with the same throwable, title and icon.
     */
    private void init(final Throwable t, final Icon icon) {
      // Closed by its buttons or its title bar, the dialog is released.
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      ok.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          dispose();
        }
      });
      details.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          (new ExceptionDialog(ExceptionDialogNG.this, getTitle(), t, icon)).setVisible(true);
        }
      });
      
      GridBagConstraints gbc = UIPreferences.getGridBagConstraints();
        
      JPanel jpIconmessage = new JPanel(new GridBagLayout());

      JLabel jlMessage = new JLabel(t.getClass().getName()+":", JLabel.LEFT);
      jlMessage.setFont(UIPreferences.getMessageFont());
      // Falls back from getMessage to getLocalizedMessage and then to "". JLabel therefore always
      // gets a non-null text, even for exceptions made without a message.
      String exceptionMessage = t.getMessage();
      if (exceptionMessage == null) {
        exceptionMessage = t.getLocalizedMessage();
      }
      if (exceptionMessage == null) {
        exceptionMessage = "";
      }
      String stackTrace = "";
      StackTraceElement[] steArray = t.getStackTrace();
      // Only element 0, the frame where the throwable was created, is shown. An empty trace leaves
      // stackTrace as "".
      if (steArray != null && steArray.length>0) {
        // Every line starts with "\n", so the multi-line label begins with a blank line.
        stackTrace += "\nClass: " + steArray[0].getClassName();
        stackTrace += "\nMethod: " + steArray[0].getMethodName();
        stackTrace += "\nFile: " + steArray[0].getFileName();
        stackTrace += "\nLine: " + steArray[0].getLineNumber();
      }
      if (axis) {
        if (t instanceof AxisFault) {
          // For an AxisFault, a non-null fault string replaces the exception message in the label.
          // A null fault string keeps the message found above.
          if (((AxisFault)t).getFaultString()!=null) {
            exceptionMessage = ((AxisFault) t).getFaultString();
          }
          // Adds an empty line to separate the frame data from the Axis fields. It is added even
          // when all three Axis fields are null.
          stackTrace += "\n";
          if (((AxisFault)t).getFaultActor()!=null) {
            stackTrace += "\nAxis fault actor: " + ((AxisFault) t).getFaultActor();
          }
          if (((AxisFault)t).getFaultCode()!=null) {
            stackTrace += "\nAxis fault code: " + ((AxisFault) t).getFaultCode();
          }
          if (((AxisFault)t).getFaultNode()!=null) {
            stackTrace += "\nAxis fault node: " + ((AxisFault) t).getFaultNode();
          }
        }
      }
      JLabel jlExceptionMessage = new JLabel(exceptionMessage);
      jlExceptionMessage.setFont(UIPreferences.getMessageFont());
      HMultiLineLabel jlStackTrace = new HMultiLineLabel(stackTrace);
      jlStackTrace.setFont(UIPreferences.getAcceleratorFont());
      JLabel jlIcon = new JLabel(icon);
      jlIcon.setHorizontalAlignment(SwingConstants.LEFT);
      jlIcon.setVerticalAlignment(SwingConstants.TOP);

      gbc.gridx = 0; gbc.gridy = 0; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=0; gbc.fill = GridBagConstraints.VERTICAL;
      jpIconmessage.add(jlIcon, gbc);
      gbc.gridx = 1; gbc.gridy = 0; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jpIconmessage.add(jlMessage, gbc);
      gbc.gridx = 1; gbc.gridy = 1; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=1; gbc.fill = GridBagConstraints.BOTH;
      jpIconmessage.add(jlExceptionMessage, gbc);
      gbc.gridx = 1; gbc.gridy = 2; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=1; gbc.fill = GridBagConstraints.BOTH;
      jpIconmessage.add(jlStackTrace, gbc);
      
      JPanel jp = new JPanel(new GridBagLayout());
      jp.setBorder(UIPreferences.getFrameBorder());
      // gridwidth 3 spans the filler column and the two button columns in row 2.
      gbc.gridx = 0; gbc.gridy = 0; gbc.gridwidth = 3; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=1; gbc.fill = GridBagConstraints.BOTH;
      jp.add(jpIconmessage, gbc);
      gbc.gridx = 0; gbc.gridy = 1; gbc.gridwidth = 3; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(new HSeparator(),gbc);
      gbc.gridx = 0; gbc.gridy = 2; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(new JPanel(),gbc);
      gbc.gridx = 1; gbc.gridy = 2; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(details,gbc);
      gbc.gridx = 2; gbc.gridy = 2; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(ok,gbc);
      this.setContentPane(jp);

      // Smaller minimum than ExceptionDialog (400x240 against 640x400) because only the summary is
      // shown here.
      JReqTools.packAndTestSize(this, 400, 240);
    }
    
    public void setVisible(boolean b) {
      if (b) {
        ok.requestFocus();
      }
      super.setVisible(b);
    }
    
  }

  /**
   * Modal single-button message dialog. HMultiLineLabel lets the message hold several lines.
   */
  private static final class MessageDialog extends JDialog {
    private JButton ok = new JButton(getResourceString("Ok"),
                                     HIconFactory.getButtonIcon("ok"));

    public MessageDialog(JDialog owner, String title, String message, Icon icon) {
      super(owner, title, true);
      init(message, icon);
    }

    public MessageDialog(JFrame owner, String title, String message, Icon icon) {
      super(owner, title, true);
      init(message, icon);
    }

    private void init(String message, Icon icon) {
      // Closed by its buttons or its title bar, the dialog is released.
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      ok.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          dispose();
        }
      });
      GridBagConstraints gbc = UIPreferences.getGridBagConstraints();
      
      JPanel jpIconmessage = new JPanel(new GridBagLayout());
      
      HMultiLineLabel jlMessage = new HMultiLineLabel(message, SwingConstants.LEFT);
      jlMessage.setFont(UIPreferences.getMessageFont());
      JLabel jlIcon = new JLabel(icon);
      jlIcon.setHorizontalAlignment(SwingConstants.LEFT);
      jlIcon.setVerticalAlignment(SwingConstants.TOP);
      gbc.gridx = 0; gbc.gridy = 0; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=0; gbc.fill = GridBagConstraints.VERTICAL;
      jpIconmessage.add(jlIcon, gbc);
      gbc.gridx = 1; gbc.gridy = 0; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jpIconmessage.add(jlMessage, gbc);
      
      JPanel jp = new JPanel(new GridBagLayout());
      jp.setBorder(UIPreferences.getFrameBorder());
      gbc.gridx = 0; gbc.gridy = 0; gbc.gridwidth = 2; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=1; gbc.fill = GridBagConstraints.BOTH;
      // The message panel is wrapped so that a message too large for the clamped dialog size can
      // scroll. It does not grow the dialog past the screen.
      jp.add(new NoBorderScrollPane(jpIconmessage), gbc);
      gbc.gridx = 0; gbc.gridy = 1; gbc.gridwidth = 2; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(new HSeparator(),gbc);
      gbc.gridx = 0; gbc.gridy = 2; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(new JPanel(),gbc);
      gbc.gridx = 1; gbc.gridy = 2; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(ok,gbc);
      
      this.setContentPane(jp);

      JReqTools.packAndTestSize(this, 400, 150);
    }

    public void setVisible(boolean b) {
      if (b) {
        ok.requestFocus();
      }
      super.setVisible(b);
    }
    
  }

  /**
   * Scroll pane without a border. Its preferred size is the child's preferred size, so pack()
   * sizes the dialog to the content. Scroll bars appear only when packAndTestSize later shrinks
   * the dialog below that size.
   */
  private static final class NoBorderScrollPane extends JScrollPane {
    public NoBorderScrollPane(JComponent c) {
      super(c);
      this.setBorder(BorderFactory.createEmptyBorder());
      // The child's preferred size is taken once, at construction. Later changes to the child do
      // not update it.
      this.setPreferredSize(c.getPreferredSize());
    }
  }
  
  /**
   * Modal dialog with one button per answer. answer stays -1 unless a button sets it to that
   * button's index.
   */
  private static class QuestionDialog extends JDialog {
    private int answer = -1;
    private JButton buttons[] = null;
    private int defaultAnswer = 0;

    public QuestionDialog(JDialog owner, String title, String message, String[] answers, Icon[] icons, int defaultAnswer, Icon icon) {
      super(owner, title, true);
      init(message, answers, icons, defaultAnswer, icon);
    }

    public QuestionDialog(JFrame owner, String title, String message, String[] answers, Icon[] icons, int defaultAnswer, Icon icon) {
      super(owner, title, true);
      init(message, answers, icons, defaultAnswer, icon);
    }

    public int getAnswer() {
      return answer;
    }

    /**
     * answers decides the button count and order. icons may be null or contain null entries. A
     * non-null icons array must have at least answers.length entries. defaultAnswer must be a
     * valid index, because setVisible(true) indexes buttons with it.
     */
    private void init(String message, String[] answers, Icon[] icons, int defaultAnswer, Icon icon) {
      // Closed by its buttons or its title bar, the dialog is released.
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      this.defaultAnswer = defaultAnswer;
      buttons = new JButton[answers.length];
      for (int i=0; i<answers.length; i++) {
        buttons[i] = new JButton(answers[i]);
        if (icons!=null && icons[i]!=null) {
          buttons[i].setIcon(icons[i]);
        }
        final int answerIndex = i;
        buttons[i].addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            answer = answerIndex;
            dispose();
          }
        });
      }
      GridBagConstraints gbc = UIPreferences.getGridBagConstraints();
      
      JPanel jpIconmessage = new JPanel(new GridBagLayout());
      
      JLabel jlIcon = new JLabel(icon);
      jlIcon.setHorizontalAlignment(SwingConstants.LEFT);
      jlIcon.setVerticalAlignment(SwingConstants.TOP);
      HMultiLineLabel jlMessage = new HMultiLineLabel(message, SwingConstants.LEFT);
      jlMessage.setFont(UIPreferences.getMessageFont());
      gbc.gridx = 0; gbc.gridy = 0; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=1; gbc.fill = GridBagConstraints.VERTICAL;
      jpIconmessage.add(jlIcon, gbc);
      gbc.gridx = 1; gbc.gridy = 0; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=10; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jpIconmessage.add(jlMessage, gbc);
      
      JPanel jp = new JPanel(new GridBagLayout());
      jp.setBorder(UIPreferences.getFrameBorder());
      // gridwidth buttons.length+1 spans the filler column plus one column per button. With three
      // answers, the message and separator span columns 0 to 3.
      gbc.gridx = 0; gbc.gridy = 0; gbc.gridwidth = buttons.length+1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=1; gbc.fill = GridBagConstraints.BOTH;
      jp.add(new NoBorderScrollPane(jpIconmessage), gbc);
      gbc.gridx = 0; gbc.gridy = 1; gbc.gridwidth = buttons.length+1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(new HSeparator(),gbc);
      gbc.gridx = 0; gbc.gridy = 2; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(new JPanel(),gbc);
      // Buttons go into columns 1 to n in answer order, right of the filler. The index shown
      // matches the value returned by getAnswer.
      for (int i=0; i<buttons.length; i++) {
        gbc.gridx = 1+i; gbc.gridy = 2; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
        jp.add(buttons[i],gbc);
      }
      
      this.setContentPane(jp);
      
      JReqTools.packAndTestSize(this, 400, 150);
    }
    
    /**
     * Focus goes to the default answer's button before the modal call blocks.
     */
    public void setVisible(boolean b) {
      if (b) {
        buttons[defaultAnswer].requestFocus();
      }
      super.setVisible(b);
    }

  }

  /**
   * Modal two-button dialog. answer is true only after the yes button is pressed, and false
   * otherwise.
   */
  private static class YesNoDialog extends JDialog {
    private JButton yes =
        new JButton(getResourceString("Yes"),
                    HIconFactory.getButtonIcon("ok"));
    private JButton no =
        new JButton(getResourceString("No"),
                    HIconFactory.getButtonIcon("cancel"));
    private boolean answer = false;

    public YesNoDialog(JDialog owner, String title, String message, String yes, String no, Icon icon) {
      super(owner, title, true);
      init(message, yes, no, icon);
    }

    public YesNoDialog(JFrame owner, String title, String message, String yes, String no, Icon icon) {
      super(owner, title, true);
      init(message, yes, no, icon);
    }

    public boolean getAnswer() {
      return answer;
    }

    private void init(String message, String yesString, String noString, Icon icon) {
      // Closed by its buttons or its title bar, the dialog is released.
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      // The resource-based labels from the field initialisers are always replaced with the texts
      // passed in. Only the icons of the initialisers remain.
      yes.setText(yesString);
      no.setText(noString);
      yes.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          answer = true;
          dispose();
        }
      });
      no.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          answer = false;
          dispose();
        }
      });
      GridBagConstraints gbc = UIPreferences.getGridBagConstraints();
      
      JPanel jpIconmessage = new JPanel(new GridBagLayout());
      
      JLabel jlIcon = new JLabel(icon);
      jlIcon.setHorizontalAlignment(SwingConstants.LEFT);
      jlIcon.setVerticalAlignment(SwingConstants.TOP);
      HMultiLineLabel jlMessage = new HMultiLineLabel(message, SwingConstants.LEFT);
      jlMessage.setFont(UIPreferences.getMessageFont());
      gbc.gridx = 0; gbc.gridy = 0; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=1; gbc.fill = GridBagConstraints.VERTICAL;
      jpIconmessage.add(jlIcon, gbc);
      gbc.gridx = 1; gbc.gridy = 0; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=10; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jpIconmessage.add(jlMessage, gbc);
      
      JPanel jp = new JPanel(new GridBagLayout());
      jp.setBorder(UIPreferences.getFrameBorder());
      gbc.gridx = 0; gbc.gridy = 0; gbc.gridwidth = 3; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=1; gbc.fill = GridBagConstraints.BOTH;
      jp.add(new NoBorderScrollPane(jpIconmessage), gbc);
      gbc.gridx = 0; gbc.gridy = 1; gbc.gridwidth = 3; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(new HSeparator(),gbc);
      gbc.gridx = 0; gbc.gridy = 2; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=1; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(new JPanel(),gbc);
      gbc.gridx = 1; gbc.gridy = 2; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(yes,gbc);
      gbc.gridx = 2; gbc.gridy = 2; gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weightx=0; gbc.weighty=0; gbc.fill = GridBagConstraints.HORIZONTAL;
      jp.add(no,gbc);
      this.setContentPane(jp);

      JReqTools.packAndTestSize(this, 400, 150);
    }
    
    /**
     * Focus starts on the negative button, so pressing the focused button without moving focus
     * answers false.
     */
    public void setVisible(boolean b) {
      if (b) {
        no.requestFocus();
      }
      super.setVisible(b);
    }

  }

  private JReqTools() {
  }

  /**
   * Returns the printed stack trace with each tab expanded to four spaces. A null throwable, or
   * any failure while printing, gives "". The failure is written to System.err.
   */
  private static String createStringFromException(Throwable t) {
    if (t == null) {
      return "";
    }
    try {
      StringWriter sw = new StringWriter();
      t.printStackTrace(new PrintWriter(sw));
      StringBuffer sb = sw.getBuffer();
      if (sb == null) {
        return "";
      }
      // Each tab is changed to a space and three more spaces are inserted in front of it. i then
      // skips the three inserted characters so they are not scanned again. Example: "\tat X"
      // becomes "    at X".
      for (int i = 0; i < sb.length(); i++) {
        if (sb.charAt(i) == '\t') {
          sb.setCharAt(i, ' ');
          sb.insert(i, "   ");
          i += 3;
        }
      }
      return sb.toString();
    }
    catch (Throwable thr) {
      thr.printStackTrace(System.err);
      return "";
    }
  }

  public static Action getAboutAction(final JDialog parent, final String abouttext) {
    return new AbstractAction () {
      public void actionPerformed(ActionEvent ev) {
        JReqTools.showAboutMessage(parent, abouttext);
      }
    };
  }

  public static Action getAboutAction(final JFrame parent, final String abouttext) {
    return new AbstractAction () {
      public void actionPerformed(ActionEvent ev) {
        JReqTools.showAboutMessage(parent, abouttext);
      }
    };
  }

  /**
   * A missing key does not throw. It is logged to System.err and returns "MISSING RESOURCE: " plus
   * the key, so the text shows up visibly in the UI.
   */
  public static String getResourceString(String key) {
    try {
      return resources.getString(key);
    }
    catch (MissingResourceException exc) {
      System.err.println(exc);
      return "MISSING RESOURCE: " + key;
    }
  }

  /**
   * This method retrieves the String that matches the passed key
   * from a resource bundle and formats it with MessageFormat.
   * Only one String can be inserted into the formated String.
   * 
   * @param key The key for the ResourceBundle
   * @param object The String that will be formated into the String.
   */
  public static String getResourceString(String key, String object) {
    String s = getResourceString(key);
    try {
      // The argument fills {0}. MessageFormat treats single quotes in the resource text as
      // quoting. If formatting fails, the error is printed and the unformatted text is returned.
      s = MessageFormat.format(s, object);
    } catch (Exception e) {
      System.err.println(e);
    }
    return s;
  }

  /**
   * This method packs a dialog and tests, if the
   * dialog is large enough. The dialog will be centered on its
   * parent unless its parent is null. The parameters minw and minh
   * are the minimum width and height the dialog must have.
   * 
   * @param d JDialog
   * @param minw minimum width
   * @param minh minimum height
   */
  static final void packAndTestSize(JDialog d, int minw, int minh) {
    if (DEBUG) {
      System.out.println(": " + d.getTitle()+ " minw = "+minw+ ", minh = "+minh);
    }
    int w = minw;
    int h = minh;
    d.pack();
    Dimension dim = d.getSize();
    if (dim.width > w) {
      w = dim.width;
    }
    if (dim.height > h) {
      h = dim.height;
    }
    dim = d.getToolkit().getScreenSize();
    if (w >= dim.width) {
      w = dim.width-100;
      h = h+50;
    }
    if (h >= dim.height) {
      h = dim.height-100;
      w = w+50;
    }
    // The dialog is first centered on the screen. When there is a parent, it is then re-centered
    // on the parent, which replaces the screen position.
    d.setBounds((dim.width-w)/2, (dim.height-h)/2, w, h);
    if (d.getParent() != null) {
      SwingUtils.centerOn(d.getParent(), d);
    }
  }

  /**
   * Request for a byte value.
   *
   * @param parent    Parent JDialog of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param value     Current byte value
   * @return The given byte value
   */
  public static byte requestByte(JDialog parent, String title, String prompt, byte value) {
    // The value from getByte is returned without checking the result of request, unlike the
    // String, Object and password requests.
    ByteRequester e = new ByteRequester(title, prompt, value);
    e.request(parent);
    return e.getByte();
  }

  /**
   * Request for a byte value.
   *
   * @param parent    Parent JFrame of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param value     Current byte value
   * @return The given byte value
   */
  public static byte requestByte(JFrame parent, String title, String prompt, byte value) {
    ByteRequester e = new ByteRequester(title, prompt, value);
    e.request(parent);
    return e.getByte();
  }

  /**
   * Request for a double value.
   *
   * @param parent    Parent JDialog of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param value     Current double value
   * @return The given double value
   */
  public static double requestDouble(JDialog parent, String title, String prompt, double value) {
    DoubleRequester e = new DoubleRequester(title, prompt, value);
    e.request(parent);
    return e.getDouble();
  }

  /**
   * Request for a double value.
   *
   * @param parent    Parent JFrame of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param value     Current double value
   * @return The given double value
   */
  public static double requestDouble(JFrame parent, String title, String prompt, double value) {
    DoubleRequester e = new DoubleRequester(title, prompt, value);
    e.request(parent);
    return e.getDouble();
  }

  /**
   * Request for a float value.
   *
   * @param parent    Parent JDialog of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param value     Current float value
   * @return The given float value
   */
  public static float requestFloat(JDialog parent, String title, String prompt, float value) {
    FloatRequester e = new FloatRequester(title, prompt, value);
    e.request(parent);
    return e.getFloat();
  }

  /**
   * Request for a float value.
   *
   * @param parent    Parent JFrame of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param value     Current float value
   * @return The given float value
   */
  public static float requestFloat(JFrame parent, String title, String prompt, float value) {
    FloatRequester e = new FloatRequester(title, prompt, value);
    e.request(parent);
    return e.getFloat();
  }

  /**
   * Request for a Icon.
   * 
   * @param parent  Parent dialog
   * @param title   Title of the Dialog
   * @param prompt  Prompt which is visible on the Dialog
   * @param list    List of the Icons
   * @param value   the current Icon
   * @return The Icon selcted by the User
   */
  public static Icon requestIcon(JDialog parent, String title, String prompt, Icon[] list, Icon value) {
    IconRequester i = new IconRequester(title, prompt, list, value);
    i.request(parent);
    return i.getIcon();
  }

  /**
   * Request for a Icon.
   * 
   * @param parent  Parent dialog
   * @param title   Title of the Dialog
   * @param prompt  Prompt which is visible on the Dialog
   * @param list    List of the Icons
   * @param value   the current Icon
   * @return The Icon selcted by the User
   */
  public static Icon requestIcon(JFrame parent, String title, String prompt, Icon[] list, Icon value) {
    IconRequester i = new IconRequester(title, prompt, list, value);
    i.request(parent);
    return i.getIcon();
  }

  /**
   * Request for an int value.
   *
   * @param parent    Parent JDialog of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param value     Current int value
   * @return The given int value
   */
  public static int requestInteger(JDialog parent, String title, String prompt, int value) {
    IntegerRequester e = new IntegerRequester(title, prompt, value);
    e.request(parent);
    return e.getInteger();
  }

  /**
   * Request for an int value.
   *
   * @param parent    Parent JFrame of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param value     Current int value
   * @return The given int value
   */
  public static int requestInteger(JFrame parent, String title, String prompt, int value) {
    IntegerRequester e = new IntegerRequester(title, prompt, value);
    e.request(parent);
    return e.getInteger();
  }

  /**
   * Request for a long value.
   *
   * @param parent    Parent JDialog of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param value     Current long value
   * @return The given long value
   */
  public static long requestLong(JDialog parent, String title, String prompt, long value) {
    LongRequester e = new LongRequester(title, prompt, value);
    e.request(parent);
    return e.getLong();
  }

  /**
   * Request for a long value.
   *
   * @param parent    Parent JFrame of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param value     Current long value
   * @return The given long value
   */
  public static long requestLong(JFrame parent, String title, String prompt, long value) {
    LongRequester e = new LongRequester(title, prompt, value);
    e.request(parent);
    return e.getLong();
  }

  /**
   * Request for any Object.
   *
   * @param parent    Parent JDialog of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param oList     the List of Objects to select
   * @return The Object selcted by the User
   */
  @SuppressWarnings("unchecked")
  public static Object requestObject(JDialog parent, String title, String prompt, Object[] oList) {
    final SelectRequester e = new SelectRequester(title, prompt, oList, (Object) null);
    // Any result of request other than OK gives null. null is therefore also what a caller gets for
    // a non-approved selection.
    if (e.request(parent) != AbstractRequester.OK) {
      return null;
    }
    return e.getSelectedValue();
  }

  /**
   * Request for any Object.
   *
   * @param parent    Parent JFrame of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param oList     the List of Objects to select
   * @return The Object selcted by the User
   */
  @SuppressWarnings("unchecked")
  public static Object requestObject(JFrame parent, String title, String prompt, Object[] oList) {
    final SelectRequester e = new SelectRequester(title, prompt, oList, (Object) null);
    if (e.request(parent) != AbstractRequester.OK) {
      return null;
    }
    return e.getSelectedValue();
  }

  /**
   * Request for any Object.
   *
   * @param parent    Parent JDialog of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param oList     The List of Objects to select
   * @param defaultOb The default Object to select
   * @return The Object selcted by the User
   */
  @SuppressWarnings("unchecked")
  public static Object requestObject(JDialog parent, String title, String prompt, Object[] oList, Object defaultOb) {
    final SelectRequester e = new SelectRequester(title, prompt, oList, defaultOb);
    if (e.request(parent) != AbstractRequester.OK) {
      return null;
    }
    return e.getSelectedValue();
  }

  /**
   * Request for any Object.
   *
   * @param parent    Parent JFrame of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param oList     The List of Objects to select
   * @param defaultOb The default Object to select
   * @return The Object selcted by the User
   */
  @SuppressWarnings("unchecked")
  public static Object requestObject(JFrame parent, String title, String prompt, Object[] oList, Object defaultOb) {
    final SelectRequester e = new SelectRequester(title, prompt, oList, defaultOb);
    if (e.request(parent) != AbstractRequester.OK) {
      return null;
    }
    return e.getSelectedValue();
  }

  /**
   * Request for a password.
   *
   * @param parent  Parent JDialog of the new Dialog
   * @param title   Title of the Dialog.
   * @param prompt  Prompt which is visible on the Dialog.
   * @return Password or null if the request was not approved
   */
  public static char[] requestPassword(JDialog parent, String title, String prompt) {
    // Returns the characters from the requester as a char[], or null when the result of request is
    // not OK.
    PasswordRequester e = new PasswordRequester(title, prompt);
    if (e.request(parent) != AbstractRequester.OK) {
      return null;
    }
    return e.getPassword();
  }

  /**
   * Request for a password.
   *
   * @param parent  Parent JFrame of the new Dialog
   * @param title   Title of the Dialog.
   * @param prompt  Prompt which is visible on the Dialog.
   * @return Password or null if the request was not approved
   */
  public static char[] requestPassword(JFrame parent, String title, String prompt) {
    PasswordRequester e = new PasswordRequester(title, prompt);
    if (e.request(parent) != AbstractRequester.OK) {
      return null;
    }
    return e.getPassword();
  }

  /**
   * Request for a short value.
   *
   * @param parent    Parent JDialog of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param value     Current short value
   * @return The given short value
   */
  public static short requestShort(JDialog parent, String title, String prompt, short value) {
    ShortRequester e = new ShortRequester(title, prompt, value);
    e.request(parent);
    return e.getShort();
  }

  /**
   * Request for a short value.
   *
   * @param parent    Parent JFrame of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param value     Current short value
   * @return The given short value
   */
  public static short requestShort(JFrame parent, String title, String prompt, short value) {
    ShortRequester e = new ShortRequester(title, prompt, value);
    e.request(parent);
    return e.getShort();
  }

  /**
   * Request for a String value.
   *
   * @param parent    Parent JDialog of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param value     Current String value
   * @return The given String or null if the request was not approved
   */
  public static String requestString(JDialog parent, String title, String prompt, String value) {
    StringRequester e = new StringRequester(title, prompt, value);
    // A result other than OK gives null. Callers tell "not approved" from an empty string by this
    // null.
    if (e.request(parent) != AbstractRequester.OK) {
      return null;
    }
    return e.getString();
  }

  /**
   * Request for a String value.
   *
   * @param parent    Parent JFrame of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param value     Current String value
   * @return The given String or null if the request was not approved
   */
  public static String requestString(JFrame parent, String title, String prompt, String value) {
    StringRequester e = new StringRequester(title, prompt, value);
    if (e.request(parent) != AbstractRequester.OK) {
      return null;
    }
    return e.getString();
  }

  /**
   * Request for a String value.
   *
   * @param parent    Parent JDialog of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param value     Current String value
   * @return The given text or null if the request was not approved
   */
  public static String requestText(JDialog parent, String title, String prompt, String value) {
    TextRequester e = new TextRequester(title, prompt, value);
    if (e.request(parent) != AbstractRequester.OK) {
      return null;
    }
    return e.getText();
  }

  /**
   * Request for a String value.
   *
   * @param parent    Parent JFrame of the new Dialog
   * @param title     Title of the Dialog.
   * @param prompt    Prompt which is visible on the Dialog.
   * @param value     Current String value
   * @return The given text or null if the request was not approved
   */
  public static String requestText(JFrame parent, String title, String prompt, String value) {
    TextRequester e = new TextRequester(title, prompt, value);
    if (e.request(parent) != AbstractRequester.OK) {
      return null;
    }
    return e.getText();
  }

  /**
   * This method shows one of the standard "about" messages
   * in a standard dialog.
   * 
   * @param parent The parent dialog
   * @param message The message
   */
  public static void showAboutMessage(JDialog parent, String message) {
    new MessageDialog(parent, getResourceString("About"), message,
        HIconFactory.getIcon("about")).setVisible(true);
  }

  /**
   * This method shows one of the standard "about" messages
   * in a standard dialog.
   * 
   * @param parent The parent frame
   * @param message The message
   */
  public static void showAboutMessage(JFrame parent, String message) {
    new MessageDialog(parent, getResourceString("About"), message,
                      HIconFactory.getIcon("about")).setVisible(true);
  }

  /**
   * This method shows one of the standard error messages in a
   * standard dialog.
   * 
   * @param parent The parent dialog
   * @param message The message
   */
  public static void showError(JDialog parent, String message) {
    JReqTools.showError(parent, getResourceString("Error"), message);
  }

  /**
   * This method shows one of the standard error messages in a
   * standard dialog.
   * 
   * @param parent The parent frame
   * @param message The message
   */
  public static void showError(JFrame parent, String message) {
    JReqTools.showError(parent, getResourceString("Error"), message);
  }

  /**
   * This method shows one of the standard error messages in a
   * standard dialog.
   * 
   * @param parent The parent dialog
   * @param title The title
   * @param message The message
   */
  public static void showError(JDialog parent, String title, String message) {
    new MessageDialog(parent, title, message,
        HIconFactory.getIcon("error")).setVisible(true);
  }

  /**
   * This method shows one of the standard error messages in a
   * standard dialog.
   * 
   * @param parent The parent frame
   * @param title The title
   * @param message The message
   */
  public static void showError(JFrame parent, String title, String message) {
    new MessageDialog(parent, title, message,
        HIconFactory.getIcon("error")).setVisible(true);
  }

  /**
   * This method shows the details of an exception in a standard
   * dialog.
   * 
   * @param parent The parent dialog
   * @param t The exception to display
   */
  public static void showException(JDialog parent, Throwable t) {
    // Shows the summary dialog. The full trace is only reached through its Details button.
    new ExceptionDialogNG(parent, getResourceString("Exception"), t,
        HIconFactory.getIcon("exception")).setVisible(true);
  }

  /**
   * This method shows the details of an exception in a standard
   * dialog.
   * 
   * @param parent The parent frame
   * @param t The exception to display
   */
  public static void showException(JFrame parent, Throwable t) {
    new ExceptionDialogNG(parent, getResourceString("Exception"), t,
        HIconFactory.getIcon("exception")).setVisible(true);
  }

  /**
   * This method shows one of the standard message in a standard
   * dialog.
   * 
   * @param parent The parent dialog
   * @param message The message
   */
  public static void showMessage(JDialog parent, String message) {
    new MessageDialog(parent, getResourceString("Message"), message,
        HIconFactory.getIcon("message")).setVisible(true);
  }

  /**
   * This method shows one of the standard messages in a standard
   * dialog.
   * 
   * @param parent The parent frame
   * @param message The message
   */
  public static void showMessage(JFrame parent, String message) {
    new MessageDialog(parent, getResourceString("Message"), message,
        HIconFactory.getIcon("message")).setVisible(true);
  }

  /**
   * This method shows one of the standard message in a standard
   * dialog.
   * 
   * @param parent The parent dialog
   * @param title The title of the dialog
   * @param message The message
   */
  public static void showMessage(JDialog parent, String title, String message) {
    new MessageDialog(parent, title, message,
        HIconFactory.getIcon("message")).setVisible(true);
  }

  /**
   * This method shows one of the standard messages in a standard
   * dialog.
   * 
   * @param parent The parent frame
   * @param title The title of the dialog
   * @param message The message
   */
  public static void showMessage(JFrame parent, String title, String message) {
    new MessageDialog(parent, title, message,
        HIconFactory.getIcon("message")).setVisible(true);
  }

  /**
   * This method shows the standard message "not yet implemented" in
   * a standard dialog.
   * 
   * @param parent The parent dialog
   */
  public static void showNotYetImplemented(JDialog parent) {
    new MessageDialog(parent, getResourceString("Sorry"), getResourceString("NotYetImplemented"),
        HIconFactory.getIcon("notyetimplemented")).setVisible(true);
  }

  /**
   * This method shows the standard message "not yet implemented" in
   * a standard dialog.
   * 
   * @param parent The parent frame
   */
  public static void showNotYetImplemented(JFrame parent) {
    new MessageDialog(parent, getResourceString("Sorry"), getResourceString("NotYetImplemented"),
        HIconFactory.getIcon("notyetimplemented")).setVisible(true);
  }

  /**
   * This method shows a question in a standard dialog. The buttons
   * "Yes" and "No" have their standard names. They are translated
   * according to the ResourceBundle.
   * 
   * @param parent The parent dialog
   * @param message The message
   * @return true, if the "Yes" button was activated, otherwise false
   */
  public static boolean showQuestion(JDialog parent, String message) {
    return JReqTools.showQuestion(parent, message, getResourceString("Yes"), getResourceString("No"));
  }

  /**
   * This method shows a question in a standard dialog. The buttons
   * "Yes" and "No" have their standard names. They are translated
   * according to the ResourceBundle.
   * 
   * @param parent The parent frame
   * @param message The message
   * @return true, if the "Yes" button was activated, otherwise false
   */
  public static boolean showQuestion(JFrame parent, String message) {
    return JReqTools.showQuestion(parent, message, getResourceString("Yes"), getResourceString("No"));
  }

  /**
   * This method shows a question in a standard dialog. The buttons
   * "Yes" and "No" have their standard names. They are translated
   * according to the ResourceBundle.
   * 
   * @param parent The parent dialog
   * @param title The title of the dialog
   * @param message The message
   * @return true, if the "Yes" button was activated, otherwise false
   */
  public static boolean showQuestion(JDialog parent, String title, String message) {
    return JReqTools.showQuestion(parent, title, message, getResourceString("Yes"), getResourceString("No"));
  }

  /**
   * This method shows a question in a standard dialog. The buttons
   * "Yes" and "No" have their standard names. They are translated
   * according to the ResourceBundle.
   * 
   * @param parent The parent frame
   * @param title The title of the dialog
   * @param message The message
   * @return true, if the "Yes" button was activated, otherwise false
   */
  public static boolean showQuestion(JFrame parent, String title, String message) {
    return JReqTools.showQuestion(parent, title, message, getResourceString("Yes"), getResourceString("No"));
  }

  /**
   * This method shows a question in a standard dialog. The text of
   * the buttons must be passed to the method (translated to the
   * appropriate language).
   * 
   * @param parent The parent dialog
   * @param message The message
   * @param yesText The "positive" button text
   * @param noText The "negative" button text
   * @return true, if the "positive" button was activated, otherwise false
   */
  public static boolean showQuestion(JDialog parent, String message,
                                     String yesText, String noText) {
    return showQuestion(parent, getResourceString("Question"), message,
                        yesText, noText);
  }

  /**
   * This method shows a question in a standard dialog. The text of
   * the buttons must be passed to the method (translated to the
   * appropriate language).
   * 
   * @param parent The parent frame
   * @param message The message
   * @param yesText The "positive" button text
   * @param noText The "negative" button text
   * @return true, if the "positive" button was activated, otherwise false
   */
  public static boolean showQuestion(JFrame parent, String message,
                                     String yesText, String noText) {
    return JReqTools.showQuestion(parent, getResourceString("Question"), message,
                        yesText, noText);
  }

  /**
   * This method shows a question in a standard dialog. The text of
   * the buttons must be passed to the method (translated to the
   * appropriate language).
   * 
   * @param parent The parent dialog
   * @param title The title of the dialog
   * @param message The message
   * @param yesText The "positive" button text
   * @param noText The "negative" button text
   * @return true, if the "positive" button was activated, otherwise false
   */
  public static boolean showQuestion(JDialog parent, String title,
                                     String message, String yesText, String noText) {
    // The call blocks in setVisible(true) until a button closes the modal dialog. getAnswer then
    // reads the value that button stored.
    final YesNoDialog d =
      new YesNoDialog(parent, title, message, yesText, noText,
          HIconFactory.getIcon("question"));
    d.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        d.answer = false;
        d.setVisible(true);
      }
    });
    d.setVisible(true);
    return d.getAnswer();
  }

  /**
   * This method shows a question in a standard dialog. The text of
   * the buttons must be passed to the method (translated to the
   * appropriate language).
   * 
   * @param parent The parent frame
   * @param title The title of the dialog
   * @param message The message
   * @param yesText The "positive" button text
   * @param noText The "negative" button text
   * @return true, if the "positive" button was activated, otherwise false
   */
  public static boolean showQuestion(JFrame parent, String title,
                                     String message, String yesText, String noText) {
    final YesNoDialog d =
      new YesNoDialog(parent, title, message, yesText, noText,
          HIconFactory.getIcon("question"));
    d.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        d.answer = false;
        d.setVisible(true);
      }
    });
    d.setVisible(true);
    return d.getAnswer();
  }

  /**
   * This method shows a question with dynamic buttons in a standard dialog.
   *
   * @param parent An instance of a JDialog
   * @param title The title of the dialog
   * @param message The message
   * @param answers An Array of Strings which holds the texts for the Buttons
   * @param defaultAnswer The Button to pressed by default
   * @return From 0 to answers.length-1 if Button was pressed
   *         -1 if the Dialog was closed in some wrong way
   */
  public static int showQuestion(JDialog parent, String title, String message,
                                 String[] answers, int defaultAnswer) {
    // Returns the index of the pressed button, or -1 if none was pressed. defaultAnswer must lie
    // in 0 to answers.length-1.
    final QuestionDialog d =
      new QuestionDialog(parent, title, message, answers, null, defaultAnswer,
          HIconFactory.getIcon("question"));
    d.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        d.answer = -1;
        d.setVisible(true);
      }
    });
    d.setVisible(true);
    return d.getAnswer();
  }

  /**
   * This method shows a question with dynamic buttons in a standard dialog.
   *
   * @param parent An instance of a JFrame
   * @param title The title of the dialog
   * @param message The message
   * @param answers An Array of Strings which holds the texts for the Buttons
   * @param defaultAnswer The Button to pressed by default
   * @return From 0 to answers.length-1 if Button was pressed
   *         -1 if the Dialog was closed in some wrong way
   */
  public static int showQuestion(JFrame parent, String title, String message,
                                 String[] answers, int defaultAnswer) {
    final QuestionDialog d =
      new QuestionDialog(parent, title, message, answers, null, defaultAnswer,
          HIconFactory.getIcon("question"));
    d.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        d.answer = -1;
        d.setVisible(true);
      }
    });
    d.setVisible(true);
    return d.getAnswer();
  }

  /**
   * This method shows a question with dynamic buttons and icons
   * in a standard dialog.
   *
   * @param parent An instance of a JDialog
   * @param title The title of the dialog
   * @param message The message
   * @param answers An Array of Strings which holds the texts for the Buttons
   * @param icons An Array of Icons which is displayed on the buttons
   * @param defaultAnswer The Button to pressed by default
   * @return From 0 to answers.length-1 if Button was pressed
   *         -1 if the Dialog was closed in some wrong way
   */
  public static int showQuestion(JDialog parent, String title, String message,
                                 String[] answers, Icon[] icons,
                                 int defaultAnswer) {
    final QuestionDialog d =
      new QuestionDialog(parent, title, message, answers, icons, defaultAnswer,
          HIconFactory.getIcon("question"));
    d.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        d.answer = -1;
        d.setVisible(true);
      }
    });
    d.setVisible(true);
    return d.getAnswer();
  }

  /**
   * This method shows a question with dynamic buttons and icons
   * in a standard dialog.
   *
   * @param parent An instance of a JFrame
   * @param title The title of the dialog
   * @param message The message
   * @param answers An Array of Strings which holds the texts for the Buttons
   * @param icons An Array of Icons which is displayed on the buttons
   * @param defaultAnswer The Button to pressed by default
   * @return From 0 to answers.length-1 if Button was pressed
   *         -1 if the Dialog was closed in some wrong way
   */
  public static int showQuestion(JFrame parent, String title, String message,
                                 String[] answers, Icon[] icons,
                                 int defaultAnswer) {
    final QuestionDialog d =
      new QuestionDialog(parent, title, message, answers, icons, defaultAnswer,
          HIconFactory.getIcon("question"));
    d.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        d.answer = -1;
        d.setVisible(true);
      }
    });
    d.setVisible(true);
    return d.getAnswer();
  }

}
