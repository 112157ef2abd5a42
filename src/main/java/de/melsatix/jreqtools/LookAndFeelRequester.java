package de.melsatix.jreqtools;

import de.melsatix.swing.HIconFactory;
import de.melsatix.swing.HLookAndFeelInformation;
import de.melsatix.system.UIPreferences;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
* A simple <code>LookAndFeelRequester</code> that lets the user select a Java
* Look and Feel (L&amp;F). It presents a list of all the installed L&amp;Fs.
* If a component has been set with {@link #setAfterSelection(Component)},
* the selected L&amp;F is activated for it after leaving the requester.
*/
public class LookAndFeelRequester extends SelectRequester {
	private static final boolean DEBUG = false;

	static {
		UIPreferences.init();
	}

	/**
	 * Wraps UIManager.LookAndFeelInfo and adds ordering and lazily loaded details from the
	 * LookAndFeel itself.
	 */
	public static class LookAndFeelInfo
		extends UIManager.LookAndFeelInfo
		implements Comparable {
			
		private LookAndFeel lf   = null;
		private Icon        icon = null;

		public LookAndFeelInfo(UIManager.LookAndFeelInfo LFI) {
			this(LFI.getName(), LFI.getClassName());
		}

		public LookAndFeelInfo(String name, String className) {
			super(name,className);
		}

		/**
		* Compares this <code>LookAndFeelInfo</code> with the specified object,
		* first by name and then by class name.
		* 
		* @return the result of comparing the names, or the class names if the
		*         names are equal; -1 if the specified object is not of type
		*         <code>UIManager.LookAndFeelInfo</code>
		*/
		public int compareTo(Object o) {
			if (o instanceof UIManager.LookAndFeelInfo) {
				// Entries are ordered by name, then by class name, so two entries with the same
				// name are still told apart.
				int result = getName().compareTo(((UIManager.LookAndFeelInfo)o).getName());
				if (result != 0) {
					return result;
				}
				else {
					return getClassName().compareTo(((UIManager.LookAndFeelInfo)o).getClassName());
				}
			}
			else {
				// Objects of any other type rank after this one and never compare equal.
				return -1;
			}
		} // compareTo

		public boolean equals(Object o) {
			// Equality means the same name and class name. A freshly built instance therefore
			// equals the installed entry it describes, as in the constructor.
			return compareTo(o)==0;
		}

		/**
		* Returns the Look and Feel's author if it is an instance of
		* {@link HLookAndFeelInformation},
		* and the empty string otherwise.
		* 
		* @return Look and Feel's author if it is an instance of
		*         {@link HLookAndFeelInformation}
		*         or the empty string otherwise
		*/
		public String getAuthor() {
			// The LookAndFeel is only instantiated when one of these getters first needs it.
			if (lf==null) {
				initLF();
			}
			return lf!=null && (lf instanceof HLookAndFeelInformation) ? ((HLookAndFeelInformation)lf).getAuthor() : "";
		}

		/**
		* Returns the Look and Feel's copyright if it is an instance of
		* {@link HLookAndFeelInformation},
		* and the empty string otherwise.
		* 
		* @return Look and Feel's copyright if it is an instance of
		*         {@link HLookAndFeelInformation}
		*         or the empty string otherwise
		*/
		public String getCopyright() {
			if (lf==null) {
				initLF();
			}
			return lf!=null && (lf instanceof HLookAndFeelInformation) ? ((HLookAndFeelInformation)lf).getCopyright() : "";
		}

		public String getDescription() {
			if (lf==null) {
				initLF();
			}
			return lf!=null ? lf.getDescription() : "";
		}

		/**
		* Returns the Look and Feel's download URL if it is an instance of
		* {@link HLookAndFeelInformation},
		* and the empty string otherwise.
		* 
		* @return Look and Feel's download URL if it is an instance of
		*         {@link HLookAndFeelInformation}
		*         or the empty string otherwise
		*/
		public String getDownloadUrl() {
			if (lf==null) {
				initLF();
			}
			return lf!=null && (lf instanceof HLookAndFeelInformation) ? ((HLookAndFeelInformation)lf).getDownloadUrl() : "";
		}

		public String getID() {
			if (lf==null) {
				initLF();
			}
			return lf!=null ? lf.getID() : "";
		}

		public Icon getIcon() {
			if (icon==null) {
				// The icon name is built from the ID, e.g. ID "Metal" gives "lookandfeel_Metal".
				// If the class can't be loaded, the ID is "", so the name is "lookandfeel_".
				return HIconFactory.getIcon("lookandfeel_"+getID());
			}
			else {
				return icon;
			}
		}
		
		private void initLF() {
			try {
				// The class is loaded and built with its no-arg constructor. On the three caught
				// exceptions lf stays null, the getters return "", and the next getter call tries
				// again. A class that is not a LookAndFeel throws ClassCastException here.
				lf = (LookAndFeel)Class.forName(getClassName()).newInstance();
			} catch (ClassNotFoundException e) {
			} catch (IllegalAccessException e) {
			} catch (InstantiationException e) {
			} // try
		} // initLF

		public String toString() {
			return getName();
		}

	} // inner class LookAndFeelInfo

	/**
	 * A single panel is filled in and returned for every list row.
	 */
	public static class LookAndFeelInfoListCellRenderer extends JPanel implements ListCellRenderer {

		private Border noFocusBorder = null;

		private JLabel icon          = new JLabel();
		private JLabel name          = new JLabel();
		private JLabel classname     = new JLabel();
		private JLabel copyright     = new JLabel();
		private JLabel author        = new JLabel();
		private JLabel downloadurl   = new JLabel();

		private JLabel copyrightLabel  = new JLabel("Copyright:" , JLabel.RIGHT);
		private JLabel authorLabel     = new JLabel("Author:"    , JLabel.RIGHT);
		private JLabel downloadurlLabel= new JLabel("Download:"  , JLabel.RIGHT);


		public LookAndFeelInfoListCellRenderer() {
			super(new GridBagLayout());
			// The focus border's insets are copied into an empty border so focused and unfocused
			// cells keep the same size. This requires List.focusCellHighlightBorder to be defined
			// by the current L&F.
			Insets b = UIManager.getBorder("List.focusCellHighlightBorder").getBorderInsets(this);
			noFocusBorder = new EmptyBorder(b.top, b.left, b.bottom, b.right);

			setOpaque(true);

			setBorder(noFocusBorder);

			icon.setBorder(BorderFactory.createLineBorder(Color.black));
			name.setBorder(new Border() {
				public Insets getBorderInsets(Component c) {
					return new Insets(2,0,2,0);
				} // getBorderInsets

				public boolean isBorderOpaque() {
					return false;
				} // isBorderOpaque

				public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {

					// correct the coordinates to stay in bounds
					h--;w--;

					g.setColor(Color.black);

					g.drawLine(x,y,x+w,y);
					g.drawLine(x,y+h,x+w,y+h);

				} // paintBorder
			}); // name.setBorder

			name.setFont(UIPreferences.getMessageFont());

			classname.setFont(UIPreferences.getFont());

			copyright.setFont(UIPreferences.getAcceleratorFont());
			copyrightLabel.setFont(UIPreferences.getAcceleratorFont());
			author.setFont(UIPreferences.getAcceleratorFont());
			authorLabel.setFont(UIPreferences.getAcceleratorFont());
			downloadurl.setFont(UIPreferences.getAcceleratorFont());
			downloadurlLabel.setFont(UIPreferences.getAcceleratorFont());

			JPanel fillermiddle = new JPanel();
			fillermiddle.setOpaque(false);
			JPanel fillerbottom = new JPanel();
			fillerbottom.setOpaque(false);

			GridBagConstraints gc = UIPreferences.getGridBagConstraints();
			gc.insets = new Insets(2,2,2,2);
			// The icon spans all seven rows in column 0. The fillers in rows 2 and 6 have weighty
			// 1 and absorb the extra height.
			gc.gridx=0;gc.gridy=0;gc.gridwidth=1;gc.gridheight=7;gc.weightx=0;  gc.weighty=0;gc.fill=GridBagConstraints.NONE;
			add(icon,gc);
			gc.gridx=1;gc.gridy=0;gc.gridwidth=2;gc.gridheight=1;gc.weightx=1;  gc.weighty=0;gc.fill=GridBagConstraints.HORIZONTAL;
			add(name,gc);
			gc.gridx=1;gc.gridy=1;gc.gridwidth=2;gc.gridheight=1;gc.weightx=1;  gc.weighty=0;gc.fill=GridBagConstraints.HORIZONTAL;
			add(classname,gc);
			gc.gridx=1;gc.gridy=2;gc.gridwidth=2;gc.gridheight=1;gc.weightx=1;gc.weighty=1;gc.fill=GridBagConstraints.BOTH;
			add(fillermiddle,gc);

			gc.gridx=1;gc.gridy=3;gc.gridwidth=1;gc.gridheight=1;gc.weightx=0;  gc.weighty=0;gc.fill=GridBagConstraints.HORIZONTAL;
			add(copyrightLabel,gc);
			gc.gridx=2;gc.gridy=3;gc.gridwidth=1;gc.gridheight=1;gc.weightx=1;  gc.weighty=0;gc.fill=GridBagConstraints.HORIZONTAL;
			add(copyright,gc);
			gc.gridx=1;gc.gridy=4;gc.gridwidth=1;gc.gridheight=1;gc.weightx=0;  gc.weighty=0;gc.fill=GridBagConstraints.HORIZONTAL;
			add(authorLabel,gc);
			gc.gridx=2;gc.gridy=4;gc.gridwidth=1;gc.gridheight=1;gc.weightx=1;  gc.weighty=0;gc.fill=GridBagConstraints.HORIZONTAL;
			add(author,gc);
			gc.gridx=1;gc.gridy=5;gc.gridwidth=1;gc.gridheight=1;gc.weightx=0;  gc.weighty=0;gc.fill=GridBagConstraints.HORIZONTAL;
			add(downloadurlLabel,gc);
			gc.gridx=2;gc.gridy=5;gc.gridwidth=1;gc.gridheight=1;gc.weightx=1;  gc.weighty=0;gc.fill=GridBagConstraints.HORIZONTAL;
			add(downloadurl,gc);
			gc.gridx=1;gc.gridy=6;gc.gridwidth=2;gc.gridheight=1;gc.weightx=1;  gc.weighty=1;gc.fill=GridBagConstraints.BOTH;
			add(fillerbottom,gc);

		} // Constructor

		/*
		* see ListCellRenderer
		*/
		public Component getListCellRendererComponent(
			JList list,
			Object value,
			int index,
			boolean isSelected,
			boolean cellHasFocus)
		{

			setComponentOrientation(list.getComponentOrientation());

			if (isSelected) {
				setBackground(list.getSelectionBackground());
				setForeground(list.getSelectionForeground());
			} else {
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			} // if

			if (value instanceof LookAndFeelInfo) {
				icon.setIcon(((LookAndFeelInfo)value).getIcon());
				name.setText(((LookAndFeelInfo)value).getName());
				classname.setText(((LookAndFeelInfo)value).getDescription());
				copyright.setText(((LookAndFeelInfo)value).getCopyright());
				author.setText(((LookAndFeelInfo)value).getAuthor());
				downloadurl.setText(((LookAndFeelInfo)value).getDownloadUrl());
			}
			else {
				name.setText(value == null ? "n/a" : value.toString());
				classname.setText(value == null ? "n/a" : value.getClass().getName());
			}

			setEnabled(list.isEnabled());
			setFont(list.getFont());

			// The border is swapped per cell; both borders have the same insets.
			setBorder((cellHasFocus) ? UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);

			return this;

		} // getListCellRendererComponent

	} //  inner class LookAndFeelInfoListCellRenderer

	//------------------------------------------------------------------------------

	private Component afterSelection = null;

	/**
	* Creates a LookAndFeelRequester using the given message along with a list of
	* all installed Look and Feels.
	* <p>Example:</p>
	* <pre>
	* LookAndFeelRequester app = new LookAndFeelRequester("Please choose a Java Look and Feel:");
	* app.setVisible(true);
	* </pre>
	* 
	* @param message a message to display in the body of the
	*        <code>LookAndFeelRequester</code>
	*/
	public LookAndFeelRequester(String message) {
		this("JReqTools: LookAndFeelRequester", message);
	} // Constructor

	/**
	* Creates a LookAndFeelRequester using the given title for the requester and
	* the given message along with a list of all installed Look and Feels.
	* <p>Example:</p>
	* <pre>
	* LookAndFeelRequester app = new LookAndFeelRequester("Select a Look and Feel", "Please choose a Java Look and Feel:");
	* app.setVisible(true);
	* </pre>
	* 
	* @param title the caption of the requester's title bar
	* @param message a message to display in the body of the
	*        <code>LookAndFeelRequester</code>
	*/
	public LookAndFeelRequester(String title, String message) {
		super(title, message, getInstalledLookAndFeels());
		LookAndFeel lf = UIManager.getLookAndFeel();
		// Preselects the L&F that is currently active.
		this.setSelectedValue(new LookAndFeelInfo(lf.getName(), lf.getClass().getName()));
		// The installed entry of its class is taken, as the L&F may call itself by another name.
		LookAndFeelInfo installed[] = getInstalledLookAndFeels();
		for (int z=0; z<installed.length; z++) {
			if (installed[z].getClassName().equals(lf.getClass().getName())) {
				this.setSelectedValue(installed[z]);
				break;
			}
		}
		setListCellRenderer(new LookAndFeelInfoListCellRenderer());
		// A fixed initial size, because each renderer row stacks several lines of text.
		setSize(800,500);
	} // Constructor

	/**
	* Returns a sorted list with the names of all the installed Look and Feels.
	* 
	* @return a sorted list with the names of all the installed Look and Feels
	*/
	public static String[] getInstalledLookAndFeelNames() {
		// The names come out in the same sorted order as getInstalledLookAndFeels.
		LookAndFeelInfo lFIs[] = getInstalledLookAndFeels();
		String names[] = new String[lFIs.length];
		for(int z=0;z<lFIs.length;z++) {
			names[z]=lFIs[z].getName();
		}
		return names;
	} // getInstalledLookAndFeelNames

	/**
	* Returns a sorted array of the installed look and feels.
	* 
	* @return the installed <code>LookAndFeel</code>s
	*/
	public static LookAndFeelInfo[] getInstalledLookAndFeels() {
		UIManager.LookAndFeelInfo LFIs[]    = UIManager.getInstalledLookAndFeels();
		LookAndFeelInfo          inew[]     = new LookAndFeelInfo[LFIs.length];

		for (int z=0; z<LFIs.length; z++) {
			inew[z]=new LookAndFeelInfo(LFIs[z]);
		}

		// The sort uses compareTo: by name, then by class name.
		Arrays.sort(inew);
		return inew;
	} // getInstalledLookAndFeels

	/**
	* Returns the class name of the selected Look and Feel.
	* 
	* @return class name of the selected Look and Feel
	*/
	public String getLookAndFeel() {
		// Assumes a value is selected and that it is a UIManager.LookAndFeelInfo.
		return ((UIManager.LookAndFeelInfo)getSelectedValue()).getClassName();
	} // getLookAndFeel

	/*
	* overridden to add support for activating the chosen L&F
	* @see SelectRequester
	*/
	protected int getReturnValue() {
		int result = super.getReturnValue();
		// OK: the requester was left with the ok button
		if (result==OK && afterSelection!=null) {
			try {
				UIManager.setLookAndFeel(getLookAndFeel());
				SwingUtilities.updateComponentTreeUI(SwingUtilities.getRoot(afterSelection));
			} catch (UnsupportedLookAndFeelException ex) {
				// An unsupported L&F is reported in an error dialog, and so is any other exception.
				// In both cases the ok result is still returned.
				JReqTools.showError(dialog, JReqTools.getResourceString("Error.01",getLookAndFeel()));
			} catch (Exception e) {
				System.err.println(e);
				JReqTools.showError(dialog, JReqTools.getResourceString("Error.01",getLookAndFeel()));
			}
		}
		return result;
	} // getReturnValue

	/**
	* Sets the {@link Component} which the look and feel will be applied to after
	* the requester closes.
	* 
	* @param afterSelection {@link Component} which the look and feel will be
	*            applied to after the requester closes
	*/
	public void setAfterSelection(Component afterSelection) {
		this.afterSelection=afterSelection;
	} // setAfterSelection

} // LookAndFeelRequester
