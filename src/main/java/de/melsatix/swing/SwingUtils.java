/*
 * Collects static Swing helpers for wiring popup menus, filling menus from files or arrays,
 * playing the error sound, placing windows, parsing fonts and finding enclosing frames. Two
 * helpers walk a component tree to apply a cursor or an enabled state. Popup listeners differ by
 * platform, choosing between press and release. The only shared state is one private TextAction
 * instance, used to ask Swing for the focused text component.
 */
package de.melsatix.swing;

import de.melsatix.io.FileAccess;
import de.melsatix.system.UIPreferences;
import de.melsatix.util.AudioUtils;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;

public final class SwingUtils {

	private static final boolean DEBUG = false;

	/** Only used to reach the protected getFocusedComponent() of TextAction. */
	private static final class DummyTextAction extends TextAction {

		public DummyTextAction() {
			super("Dummy");
		}

		public void actionPerformed(ActionEvent ae) {
		}

		public JTextComponent getIt() {
			return getFocusedComponent();
		}
	}

	/**
	 * A single instance serves every call to getFocusedJTextComponent().
	 */
	private static final DummyTextAction dummyTextAction = new DummyTextAction();

	/**
	 * These shared cursors are what setBusy applies across a component tree.
	 */
	public final static Cursor NORMAL_CURSOR = new Cursor(Cursor.DEFAULT_CURSOR);
	public final static Cursor WAIT_CURSOR = new Cursor(Cursor.WAIT_CURSOR);

	SwingUtils() {
	}

	public static final void addJPopupMenuToJComponent(
			final JPopupMenu popupMenu, final JComponent component) {
		component.addMouseListener(createMouseListenerForPopupMenu(component,
				popupMenu));
	}

	public static void addMenuItemsFromFile(String s, String preString,
			String postString, JPopupMenu popupmenu, ActionListener al) {
		addMenuItemsFromFile(s, preString, postString, null, popupmenu, al);
	}

	/**
	 * Each line read from the file becomes one item. The label is preString + line + postString,
	 * while the action command is the bare line, so the listener sees it undecorated. For example,
	 * "Open " + "a.txt" gives the label "Open a.txt" and the command "a.txt". Null affixes count
	 * as empty, and on an IOException the items already added stay in the menu.
	 */
	public static void addMenuItemsFromFile(String s, String preString,
			String postString, String iconName, JPopupMenu popupmenu,
			ActionListener al) {
		JMenuItem mi = null;
		if (preString == null)
			preString = "";
		if (postString == null)
			postString = "";
		try {
			String zeile = null;
			final FileAccess fa = new FileAccess(s);
			while ((zeile = fa.readLine()) != null) {
				mi = popupmenu.add(new JMenuItem(preString + zeile
						+ postString));
				mi.setActionCommand(zeile);
				mi.addActionListener(al);
				if (iconName != null) {
					mi.setIcon(HIconFactory.getMenuIcon(iconName));
				}
			}
		} catch (IOException ex) {
			System.err.println(ex);
		}
	}

	public static void addMenuItemsFromStringArray(final String[] menuItemArray,
			String preString, String postString, final JPopupMenu popupmenu,
			final ActionListener al) {
		addMenuItemsFromStringArray(menuItemArray, preString, postString, null,
				popupmenu, al);
	}

	/**
	 * Builds items the same way as the file variant, with one item per array element in array
	 * order.
	 */
	public static void addMenuItemsFromStringArray(final String[] menuItemArray,
			String preString, String postString, String iconName,
			final JPopupMenu popupmenu, final ActionListener al) {
		JMenuItem mi = null;
		if (preString == null)
			preString = "";
		if (postString == null)
			postString = "";
		for (int i = 0; i < menuItemArray.length; i++) {
			mi = popupmenu.add(new JMenuItem(preString + menuItemArray[i]
					+ postString));
			mi.setActionCommand(menuItemArray[i]);
			mi.addActionListener(al);
			if (iconName != null) {
				mi.setIcon(HIconFactory.getMenuIcon(iconName));
			}
		}
	}

	/**
	 * Plays the configured error sound when its path names an existing regular file; otherwise it
	 * falls back to the system beep.
	 */
	public static void beep() {
		final String errorSoundFilename = UIPreferences.getErrorSound();
		final File file = new File(errorSoundFilename);
		if (file.exists() && file.isFile())
			AudioUtils.playSound(errorSoundFilename);
		else
			Toolkit.getDefaultToolkit().beep();
	}

	/**
	 * The frame must be showing for getLocationOnScreen. For example, a frame at (100,100) sized
	 * 800x600 and a 400x300 dialog give (300,250). Only the left and top edges are clamped: a
	 * 1000-wide dialog over a frame at x 50 gives 50 - 100 = -50, which is clamped to 0.
	 */
	public static void centerJDialogOnJFrame(final JFrame jframe,
			final JDialog jdialog) {

		final Dimension frameSize = jframe.getSize();
		final Dimension dialogSize = jdialog.getSize();

		final Point point = jframe.getLocationOnScreen();

		point.x = point.x + (frameSize.width - dialogSize.width) / 2;
		if (point.x < 0)
			point.x = 0;

		point.y = point.y + (frameSize.height - dialogSize.height) / 2;
		if (point.y < 0)
			point.y = 0;

		jdialog.setLocation(point);
	}

	/**
	 * Uses the same arithmetic and clamping as centerJDialogOnJFrame, applied to a second frame.
	 */
	public static void centerJFrameOnJFrame(final JFrame jframe,
			final JFrame object) {
		final Dimension jframeSize = jframe.getSize();
		final Dimension objectSize = object.getSize();
		final Point point = jframe.getLocationOnScreen();

		point.x = point.x + (jframeSize.width - objectSize.width) / 2;
		if (point.x < 0)
			point.x = 0;

		point.y = point.y + (jframeSize.height - objectSize.height) / 2;
		if (point.y < 0)
			point.y = 0;

		object.setLocation(point);
	}

	/**
	 * Centers on the toolkit's screen size; a frame larger than the screen is pinned at 0,0.
	 */
	public static void centerJFrameOnScreen(JFrame jframe) {
		final Dimension screenSize = jframe.getToolkit().getScreenSize();
		final Dimension jframeSize = jframe.getSize();
		int x = (screenSize.width - jframeSize.width) / 2;
		if (x < 0)
			x = 0;
		int y = (screenSize.height - jframeSize.height) / 2;
		if (y < 0)
			y = 0;
		jframe.setLocation(x, y);
	}

	/**
	 * Uses the container's bounds, which are in its parent's coordinates (screen coordinates for a
	 * top-level window). The result is clamped at 0, and the location actually set is read back
	 * and returned.
	 */
	public static Point centerOn(Container container, Component component) {
		final Rectangle r = container.getBounds();
		final Dimension d = component.getSize();
		
		int x = r.x + ((r.width - d.width) / 2);
		if (x < 0)
			x = 0;
		int y = r.y + ((r.height - d.height) / 2);
		if (y < 0)
			y = 0;
	
		component.setLocation(x, y);
		
		return component.getLocation();
	}	
	
	/** Parses a font given as "family/size" into a plain font. */
	public static Font createFontFromString(String fontString) {
		// For example, "Dialog/12" becomes family "Dialog" at size 12. With no slash, indexOf
		// gives -1 and substring throws; a non-numeric size throws NumberFormatException.
		int i = fontString.indexOf("/");
		final String fontFamily = fontString.substring(0, i);
		final int size = Integer.parseInt(fontString.substring(i + 1));
		return new Font(fontFamily, Font.PLAIN, size);
	}

	/**
	 * On Windows the popup trigger is checked on release, elsewhere on press. The Windows menu
	 * also opens 5 pixels up and left of the pointer. Consuming the event keeps the trigger click
	 * from also being handled by later listeners.
	 */
	public static final MouseListener createMouseListenerForPopupMenu(
			final JComponent component, final JPopupMenu popupMenu) {
		if (SwingUtils.isWindowsSystem()) {
			return new MouseAdapter() {
				public void mouseReleased(MouseEvent mouseEvent) {
					if (mouseEvent.isPopupTrigger()) {
						popupMenu.show(component, mouseEvent.getX() - 5,
								mouseEvent.getY() - 5);
						mouseEvent.consume();
					}
				}
			};
		} else {
			return new MouseAdapter() {
				public void mousePressed(MouseEvent mouseEvent) {
					if (mouseEvent.isPopupTrigger()) {
						popupMenu.show(component, mouseEvent.getX(), mouseEvent
								.getY());
						mouseEvent.consume();
					}
				}
			};
		}
	}

	/**
	 * Creates an empty menu that is already attached to the component; the caller adds the items
	 * afterwards.
	 */
	public static final JPopupMenu createPopupMenu(final JComponent component,
			final String title) {
		final JPopupMenu popupMenu = new JPopupMenu(title);
		component.addMouseListener(createMouseListenerForPopupMenu(component,
				popupMenu));
		return popupMenu;
	}

	public static JTextComponent getFocusedJTextComponent() {
		return dummyTextAction.getIt();
	}

	/**
	 * Walks up the parents and returns null when none is a JFrame, for example when the component
	 * has no parent yet or sits inside a JDialog.
	 */
	public static JFrame getJFrame(JComponent object) {
		Container parent = object.getParent();
		while (parent != null && !(parent instanceof JFrame)) {
			parent = parent.getParent();
		}
		return (JFrame) parent;
	}

	public static boolean isWindowsSystem() {
		final String osName = System.getProperty("os.name");
		// This is a plain substring test on the os.name property.
		return osName != null && osName.indexOf("Windows") != -1;
	}

	public static void setBusy(Container container, boolean setBusy) {
		// The Vector serves as a breadth-first queue. Only descendants get the cursor; the
		// starting container's own cursor is not changed.
		final Vector vector = new Vector();
		vector.addElement(container);
		while (vector.size() > 0) {
			final Container c = (Container) vector.elementAt(0);
			vector.removeElementAt(0);
			for (int i = 0, count = c.getComponentCount(); i < count; i++) {
				final Component component = c.getComponent(i);
				if (component instanceof Container)
					vector.addElement(component);
				component.setCursor(setBusy ? SwingUtils.WAIT_CURSOR
						: SwingUtils.NORMAL_CURSOR);
			}
		}
	}

	/**
	 * Split, tabbed and scroll panes are enabled themselves and their contents are descended. A
	 * JPanel itself is left alone and only its children are handled. Any other JComponent is set
	 * without descending. Non-Swing components are only logged, and an empty place (null), such as
	 * a scroll pane without a view, is skipped.
	 */
	public static void setEnabledRecursively(final Component c,
			final boolean flag) {
		if (c instanceof JSplitPane) {
			c.setEnabled(flag);
			setEnabledRecursively(((JSplitPane) c).getLeftComponent(), flag);
			setEnabledRecursively(((JSplitPane) c).getRightComponent(), flag);
		} else if (c instanceof JTabbedPane) {
			c.setEnabled(flag);
			final int count = ((JTabbedPane) c).getTabCount();
			for (int i = 0; i < count; i++)
				setEnabledRecursively(((JTabbedPane) c).getComponentAt(i), flag);
		} else if (c instanceof JScrollPane) {
			c.setEnabled(flag);
			setEnabledRecursively(((JScrollPane) c).getViewport().getView(),
					flag);
		} else if (c instanceof JPanel) {
			final int count = ((JPanel) c).getComponentCount();
			for (int i = 0; i < count; i++)
				setEnabledRecursively(((JPanel) c).getComponent(i), flag);
		} else {
			if (c instanceof JComponent) {
				c.setEnabled(flag);
			} else if (c != null)
				System.err
						.println("SwingUtils.setEnabledRecursively(): unknown type '"
								+ c.getClass().getName() + "'");
		}
	}

}
