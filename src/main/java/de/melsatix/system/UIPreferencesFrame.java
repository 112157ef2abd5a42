/*
 * Lets the user edit look-and-feel, locale, font, text-field, file-requester and sound settings
 * for a default context and for named contexts read from a file, and stores them through
 * UIPreferences. The frame lists context names on the left and shows a six-tab pane on the right.
 * Each tab holds a PrefsPanel bound to one context. These panels are kept in the data table under
 * the context name plus a tab suffix, and each is built the first time its context is selected.
 * Panels load their widgets with setFromContext and write them back with save. OK saves every
 * panel built in this session before UIPreferences.save, while Cancel and Quit store only the
 * frame layout, and all three end by exiting the JVM.
 */
package de.melsatix.system;

import de.melsatix.jreqtools.AbstractRequester;
import de.melsatix.jreqtools.ColorRequester;
import de.melsatix.jreqtools.FileRequester;
import de.melsatix.jreqtools.FontRequester;
import de.melsatix.jreqtools.JReqTools;
import de.melsatix.jreqtools.LookAndFeelRequester;
import de.melsatix.jreqtools.OkCancelFrame;
import de.melsatix.swing.HFileString;
import de.melsatix.swing.HIconFactory;
import de.melsatix.swing.HTextField;
import de.melsatix.swing.renderer.HLocaleListCellRenderer;
import de.melsatix.util.AudioUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Window built on OkCancelFrame. getUserPanel supplies the split pane as its content, and the ok
 * and cancel hooks decide whether panel edits reach UIPreferences. Tabs are addressed by fixed
 * index 0 to 5; the addTab order in the constructor sets these indices, and action_editContext
 * relies on them.
 */
public class UIPreferencesFrame extends OkCancelFrame {

    private static final boolean DEBUG = false;
    /**
     * Shared by every instance and by the inner panels, which register their requesters here too.
     * The frame, its tab and split panes and the panels' requesters are added under fixed keys,
     * and quit calls its save before exiting.
     */
    private static final ApplicationPreferences prefs = new ApplicationPreferences(
            "UIPreferencesFrame");

    private final JSplitPane splitPane = new JSplitPane();
    /**
     * The six tabs keep their titles and icons for the frame's whole life; action_editContext only
     * swaps the component of each tab by index when another context is chosen.
     */
    private final JTabbedPane tabbedPane = new JTabbedPane();
    /**
     * One list shared by all FileRequesterPrefs instances. Only the default context's panel gives
     * it a renderer and listeners and edits its model, starting from FileRequester.getLocations().
     */
    private final JList locations = new JList(FileRequester.getLocations());
    /**
     * Filled by getContexts during field initialization, so entry 0 is "<default>" and the other
     * names follow in sorted order. Nothing in this class reloads the list while the frame is
     * open.
     */
    private final JList contexts = new JList(getContexts());
    /**
     * Icon buttons below the context list. The constructor wires them to action_deleteContext,
     * action_copyContext and action_resetContext, and all three act on the selected context.
     */
    private final JButton delete = new JButton(HIconFactory
            .getMenuIcon("edittrash"));
    private final JButton copy = new JButton(HIconFactory
            .getMenuIcon("editcopy"));
    private final JButton reset = new JButton(HIconFactory
            .getMenuIcon("reload"));

    /**
     * Maps a context name plus a tab suffix to its PrefsPanel; for example, context "edit" and the
     * font tab give the key "editFONT". Panels are added on first use and never removed. ok()
     * therefore saves every context visited in this session, and switching back to a context shows
     * its cached panels with any unsaved edits.
     */
    private final Hashtable data = new Hashtable();

    /**
     * Construct the applications UIPreferencesFrame.
     */

    public UIPreferencesFrame() {
        super(Helper.GRS("UIPreferencesFrame.Title"), null);

        //
        // Create the tabs.
        //

        data.put("<default>LOOK", new LookAndFeelPrefs("<default>"));
        data.put("<default>LOCALE", new LocalePrefs("<default>"));
        data.put("<default>FONT", new FontPrefs("<default>"));
        data.put("<default>TEXTFIELD", new TextFieldPrefs("<default>"));
        data.put("<default>FILEREQ", new FileRequesterPrefs("<default>"));
        data.put("<default>SOUND", new SoundPrefs("<default>"));

        // One-pixel margins keep the three icon buttons compact.
        delete.setMargin(new Insets(1, 1, 1, 1));
        copy.setMargin(new Insets(1, 1, 1, 1));
        reset.setMargin(new Insets(1, 1, 1, 1));

        // Index 0 is selected before the selection listener is added below, so no
        // action_editContext call happens here; the default panels are already the tab contents.
        contexts.setSelectedIndex(0);
        contexts.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // The order of these six addTab calls fixes the tab indices LOOK 0, LOCALE 1, FONT 2,
        // TEXTFIELD 3, FILEREQ 4 and SOUND 5 that action_editContext passes to setComponentAt.
        // Changing the order here means changing those indices too.
        tabbedPane.addTab(Helper.GRS("UIPreferencesFrame.TabbedPane.LookAndFeel"),
                HIconFactory.getMenuIcon("configure"), (PrefsPanel) data
                        .get("<default>LOOK"));
        tabbedPane.addTab(Helper.GRS("UIPreferencesFrame.TabbedPane.Locale"),
                HIconFactory.getMenuIcon("flag"), (PrefsPanel) data
                        .get("<default>LOCALE"));
        tabbedPane.addTab(Helper.GRS("UIPreferencesFrame.TabbedPane.Fonts"),
                HIconFactory.getMenuIcon("charset"), (PrefsPanel) data
                        .get("<default>FONT"));
        tabbedPane.addTab(Helper.GRS("UIPreferencesFrame.TabbedPane.TextField"),
                HIconFactory.getMenuIcon("editclear"), (PrefsPanel) data
                        .get("<default>TEXTFIELD"));
        tabbedPane.addTab(Helper.GRS("UIPreferencesFrame.TabbedPane.FileRequester"),
                HIconFactory.getMenuIcon("bookmark_folder"),
                (PrefsPanel) data.get("<default>FILEREQ"));
        tabbedPane.addTab(Helper.GRS("UIPreferencesFrame.TabbedPane.Sound"),
                HIconFactory.getMenuIcon("kalarm"), (PrefsPanel) data
                        .get("<default>SOUND"));

        //
        // Add the listeners.
        //

        delete.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                UIPreferencesFrame.this.action_deleteContext(e);
            }
        });

        copy.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                UIPreferencesFrame.this.action_copyContext(e);
            }
        });

        reset.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                UIPreferencesFrame.this.action_resetContext(e);
            }
        });

        // Reacts only once a selection has settled. Programmatic changes, such as
        // setSelectedIndex(0) in action_deleteContext or after a declined activation, also arrive
        // here and reload the tabs for the new selection.
        contexts.addListSelectionListener(new ListSelectionListener() {
            @Override
			public void valueChanged(ListSelectionEvent e) {
                if (!e.getValueIsAdjusting()) {
                    UIPreferencesFrame.this.action_editContext(e);
                }
            }
        });

        //
        // Finish initializing the components.
        //

        setJMenuBar(createJMenuBar());

        // Starting geometry, set before the frame is registered with prefs just below.
        setBounds(100, 100, 640, 480);

        //
        // Set the restorables.
        //

        prefs.add("UIPreferencesFrame", this);
        // These keys name the frame, its tab pane and its split pane inside prefs; quit saves
        // prefs before exiting.
        prefs.add("UIPreferencesFrame.TabbedPane", tabbedPane);
        prefs.add("UIPreferencesFrame.SplitPane", splitPane);
    }

    public void about() {
        JReqTools.showMessage(this, Helper.GRS("UIPreferencesFrame.AboutMessage"));
    }

    /**
     * Loads the stored values of another context, picked by the user, into the widgets of the
     * selected context's panels. Nothing is stored until OK, and Cancel discards the change. The
     * offer holds every list entry except the selected one: with "<default>", "a" and "b" and "a"
     * selected, it offers "<default>" and "b". With only one context there is nothing to offer, so
     * the method returns before asking.
     */
    private void action_copyContext(ActionEvent e) {

        //
        // Get the current context.
        //

        final String current = (String) contexts.getSelectedValue();

        //
        // Prepare the list of contexts minus the current one.
        //

        ArrayList l = new ArrayList();

        for (int i = 0; i < contexts.getModel().getSize(); i++) {
            l.add(contexts.getModel().getElementAt(i).toString());
        }

        // List.remove(Object) drops the first entry equal to the selected name; it does not remove
        // by index.
        l.remove(current);

        if (l.size() == 0) {
            return;
        }

        //
        // Get the context to copy from.
        //

        String context = (String) JReqTools.requestObject(this, "Java GPE",
                Helper.GRS("UIPreferencesFrame.CopyFrom"),
                l.toArray(new String[0]));

        //
        // Copy the values.
        //

        if (context == null) {
            // A null answer leaves every panel unchanged.
            return;
        }

        // Scans all cached panels and keeps those whose bound context equals the selected one;
        // these exist because selecting a context builds its panels. Each kept panel then calls
        // setFromContext with the source name. Its widgets show the source's values, but save
        // still writes to the panel's own CONTEXT.
        for (Enumeration i = data.elements(); i.hasMoreElements();) {
            PrefsPanel panel = (PrefsPanel) i.nextElement();

            //
            // Is this a tabbed pane that belongs to the current context?
            //

            if (!panel.getContext().equals(current)) {
                continue;
            }

            //
            // Yes: set them.
            //

            panel.setFromContext(context);
        }
    }

    /**
     * After a confirmation, marks the selected context inactive in UIPreferences; for the default
     * context it shows an error instead. The name stays in the list and its panels stay in data,
     * so ok() still calls save on them. Selecting the name again goes through the isContextActive
     * check in action_editContext.
     */
    private void action_deleteContext(ActionEvent e) {

        //
        // Determine the selected context:
        //

        String context = (String) contexts.getSelectedValue();

        //
        // Honour the default context:
        //

        if (context.equals("<default>")) {
            JReqTools.showError(this, Helper.GRS(
                    "UIPreferencesFrame.NotPossibleInContext", context));
            return;
        }

        //
        // Really delete it?
        //

        if (!JReqTools.showQuestion(this, Helper.GRS(
                "UIPreferencesFrame.DeleteContext", context))) {
            return;
        }

        //
        // Delete it:
        //

        UIPreferences.setContextActive(context, false);

        //
        // Make sure the context tab pane is not shown.
        //

        contexts.setSelectedIndex(0);
    }

    /**
     * Shows the panels of the newly selected context, first offering to activate it if
     * UIPreferences reports it inactive. Declining selects the default entry instead, which
     * re-enters this method through the listener. Each of the six tabs then gets the cached panel
     * for context plus suffix, or a new panel whose constructor loads the stored values. For
     * example, first selecting "edit" builds "editLOOK" through "editSOUND", and later selections
     * reuse them.
     */
    private void action_editContext(ListSelectionEvent e) {

        //
        // Determine the selected context:
        //

        String context = (String) contexts.getSelectedValue();

        //
        // If the context is not active, offer to activate it.
        //

        if (!UIPreferences.isContextActive(context)) {

            //
            // Ask whether to activate it:
            //

            final boolean activate = JReqTools.showQuestion(this, Helper.GRS(
                    "UIPreferencesFrame.ActivateContext", context));

            //
            // Not activated: fall back to the default context.
            //

            if (!activate) {
                // Returning right after this call matters. The nested listener call has already
                // shown the default tabs, and carrying on would show the declined context's panels
                // instead.
                contexts.setSelectedIndex(0);
                return;
            }

            // The context is marked active before its panels are built, so they are created and
            // loaded for an active context.
            UIPreferences.setContextActive(context, true);
        }

        //
        // Look and Feel
        //

        PrefsPanel tab = (PrefsPanel) data.get(context + "LOOK");

        // Created only on first use; the panel constructor calls reset, so a new tab shows this
        // context's stored values.
        if (tab == null) {
            data.put(context + "LOOK", tab = new LookAndFeelPrefs(context));
        }

        // Replaces only the tab's component and keeps its title and icon; the index must match the
        // addTab order in the constructor.
        tabbedPane.setComponentAt(0, tab);
        tabbedPane.repaint();

        //
        // Locale
        //

        tab = (PrefsPanel) data.get(context + "LOCALE");

        if (tab == null) {
            data.put(context + "LOCALE", tab = new LocalePrefs(context));
        }

        tabbedPane.setComponentAt(1, tab);
        tabbedPane.repaint();

        //
        // Fonts
        //

        tab = (PrefsPanel) data.get(context + "FONT");

        if (tab == null) {
            data.put(context + "FONT", tab = new FontPrefs(context));
        }

        tabbedPane.setComponentAt(2, tab);
        tabbedPane.repaint();

        //
        // TextField
        //

        tab = (PrefsPanel) data.get(context + "TEXTFIELD");

        if (tab == null) {
            data.put(context + "TEXTFIELD", tab = new TextFieldPrefs(context));
        }

        tabbedPane.setComponentAt(3, tab);
        tabbedPane.repaint();

        //
        // FileRequester
        //

        tab = (PrefsPanel) data.get(context + "FILEREQ");

        if (tab == null) {
            // For any context other than the default, this panel contains only a notice, because
            // locations are edited in the default context alone.
            data.put(context + "FILEREQ", tab = new FileRequesterPrefs(context));
        }

        tabbedPane.setComponentAt(4, tab);
        tabbedPane.repaint();

        //
        // Sound
        //

        tab = (PrefsPanel) data.get(context + "SOUND");

        if (tab == null) {
            data.put(context + "SOUND", tab = new SoundPrefs(context));
        }

        tabbedPane.setComponentAt(5, tab);
        tabbedPane.repaint();
    }

    /**
     * Reloads the stored values of the selected context into its cached panels and drops any
     * unsaved edits in them; panels of other contexts keep their edits. A panel that a copy filled
     * from another context returns to its own context's values, because reset uses CONTEXT.
     */
    private void action_resetContext(ActionEvent e) {

        //
        // Determine the selected context:
        //

        String context = (String) contexts.getSelectedValue();

        //
        // Reset all panels of the selected context.
        //

        for (Enumeration i = data.elements(); i.hasMoreElements();) {
            // Hashtable enumeration order is unspecified, which is harmless here because each
            // panel reloads independently.
            PrefsPanel panel = (PrefsPanel) i.nextElement();

            //
            // Is this a tabbed pane that belongs to the current context?
            //

            if (!panel.getContext().equals(context)) {
                continue;
            }

            //
            // Yes: reset it.
            //

            panel.reset();
        }
    }

    /**
     * @see OkCancelFrame#cancel()
     */
    @Override
	protected void cancel() {
        // Ends without saving any panel; quit stores only the frame layout in prefs.
        quit();
    }

    /**
     * Create a JMenuBar for the Frame.
     * 
     * @return javax.swing.JMenuBar The menu bar
     */

    private JMenuBar createJMenuBar() {

        /**
         * Helper variables:
         */

        //
        // The menu bar.
        //

        final JMenuBar menuBar = new JMenuBar();

        //
        // The menus.
        //

        JMenu menu;

        //
        // The menu items.
        //

        JMenuItem menuItem;

        /**
         * The Programm menu:
         */

        menuBar.add(menu = new JMenu(Helper.GRS("UIPreferencesFrame.Menu.Program")));

        //
        // Main menu top.
        //

        menu
                .add(menuItem = new JMenuItem(Helper
                        .GRS("UIPreferencesFrame.MenuItem.About"), HIconFactory
                                .getMenuIcon("info")));
        // About shows a message dialog. Quit below acts like Cancel: it stores only the frame
        // layout and exits.
        menuItem.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                UIPreferencesFrame.this.about();
            }
        });
        menu.addSeparator();

        //
        // Main menu bottom.
        //

        menu
                .add(menuItem = new JMenuItem(Helper
                        .GRS("UIPreferencesFrame.MenuItem.Quit"), HIconFactory
                                .getMenuIcon("exit")));
        menuItem.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(ActionEvent e) {
                UIPreferencesFrame.this.quit();
            }
        });

        /**
         * Return the menu bar.
         */

        return menuBar;
    }

    /**
     * Reads context names from the file "contexts" in the ".JavaUI" directory under the user's
     * home, one name per line. The TreeSet sorts the names in String order and drops repeats, and
     * "<default>" goes first ahead of them; lines "b", "a", "b" give "<default>", "a", "b". A
     * missing file yields only "<default>". Any other read error is printed, and the names read so
     * far are kept.
     */
    private String[] getContexts() {
        File file = new File(System.getProperty("user.home"), ".JavaUI");
        file = new File(file, "contexts");

        //
        // Read the registered contexts, sorted.
        //

        BufferedReader in;
        TreeSet t = new TreeSet();

        try {
            in = new BufferedReader(new FileReader(file));

            String line;

            // Each line is taken as it stands, without trimming, so an empty line becomes an empty
            // context name.
            while ((line = in.readLine()) != null) {

                //
                // Add it to the set.
                //

                t.add(line);
            }

            in.close();
        } catch (FileNotFoundException e) {
            // No contexts registered yet.
        } catch (IOException e) {
            System.err.println("Could not read registered contexts: " + e);
        }

        //
        // Prepare the List of contexts:
        //

        ArrayList l = new ArrayList();

        // The default entry is added outside the sorted set so it stays at index 0, which the rest
        // of the frame treats as the default context.
        l.add("<default>");
        l.addAll(t);

        return (String[]) l.toArray(new String[0]);
    }

    /**
     * Loads an image from the resource "icons/" plus name, looked up relative to this class. It
     * reads the whole stream into a byte array in 1 KB chunks and builds the ImageIcon from those
     * bytes. A missing resource or any exception is printed to standard error and returns null.
     * SoundPrefs uses it for its play button.
     */
    ImageIcon getIcon(String name) {
        InputStream in;
        BufferedInputStream bin;
        ByteArrayOutputStream bout;
        byte[] buffer;
        byte[] picture;
        int i;

        try {

            // Get the image:

            if ((in = getClass().getResourceAsStream("icons/" + name)) == null) {
                System.err
                        .println("[ERROR in method "
                                + getClass().getName()
                                + ".getIcon(): Can't load icon '" + name + "']");
                return null;
            }

            bin = new BufferedInputStream(in);
            bout = new ByteArrayOutputStream(1024);

            buffer = new byte[1024];

            // read returns -1 at end of stream and, with a 1024-byte buffer, never returns 0, so
            // the loop stops exactly at the end.
            while ((i = bin.read(buffer)) > 0) {
                bout.write(buffer, 0, i);
            }

            // Closing the buffered stream also closes the resource stream it wraps.
            bin.close();

            bout.flush();
            picture = bout.toByteArray();

            return new ImageIcon(picture);
        } catch (Exception e) {
            System.err.println(e);
            return null;
        }
    }

    /**
     * Builds the frame content: a split pane with the context label, list and buttons on the left
     * and the tab pane on the right. One GridBagConstraints object is reused for every component.
     * GridBagLayout copies the constraints on add, so each field is set before each add, and later
     * changes do not touch components already placed.
     */
    @Override
	protected JPanel getUserPanel() {
        final JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = UIPreferences.getGridBagConstraints();

        // These insets stay in effect for every later add in this method, because gbc is reused.
        gbc.insets = new Insets(1, 1, 1, 1);

        //
        // Put the list of contexts in the contexts panel:
        //

        JPanel locationsPanel = new JPanel(new GridBagLayout());

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 4;
        gbc.gridheight = 1;
        gbc.weightx = 0.0f;
        gbc.weighty = 0.0f;
        gbc.fill = GridBagConstraints.NONE;

        locationsPanel.add(new JLabel(Helper.GRS("UIPreferencesFrame.Context"),
                SwingConstants.LEFT), gbc);

        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.gridwidth = 4;
        gbc.gridheight = 1;
        gbc.weightx = 1.0f;
        gbc.weighty = 1.0f;
        gbc.fill = GridBagConstraints.BOTH;
        // With weightx and weighty of 1 and fill BOTH, the list takes all the spare space of the
        // left panel.
        locationsPanel.add(new JScrollPane(contexts), gbc);

        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1.0f;
        gbc.weighty = 0.0f;
        gbc.fill = GridBagConstraints.BOTH;
        // An empty filler in column 0 with weightx 1 absorbs the spare width of the button row,
        // which pushes delete, copy and reset to the right edge.
        locationsPanel.add(new JPanel(), gbc);

        gbc.gridx = 1;
        gbc.gridy = 2;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0.0f;
        gbc.weighty = 0.0f;
        gbc.fill = GridBagConstraints.NONE;
        locationsPanel.add(delete, gbc);

        gbc.gridx = 2;
        gbc.gridy = 2;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0.0f;
        gbc.weighty = 0.0f;
        gbc.fill = GridBagConstraints.NONE;
        locationsPanel.add(copy, gbc);

        gbc.gridx = 3;
        gbc.gridy = 2;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 0.0f;
        gbc.weighty = 0.0f;
        gbc.fill = GridBagConstraints.NONE;
        locationsPanel.add(reset, gbc);

        //
        // Put everything together.
        //

        tabbedPane.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        // The two empty borders leave a five-pixel gap on each side of the divider: on the tab
        // pane's left and on the context panel's right.
        locationsPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 5));
        splitPane.setBorder(null);
        splitPane.setLeftComponent(locationsPanel);
        splitPane.setRightComponent(tabbedPane);

        // Column 0 of the outer panel holds nothing, so the split pane in column 1, spanning two
        // rows, fills the whole area.
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 2;
        gbc.weightx = 1.0f;
        gbc.weighty = 1.0f;
        gbc.fill = GridBagConstraints.BOTH;
        panel.add(splitPane, gbc);

        return panel;
    }

    /**
     * UIPreferences.init runs before the frame exists because the frame and its panel constructors
     * read UIPreferences for fonts, borders, constraints and stored values.
     */
    public static void main(String[] args) {

        UIPreferences.init("JavaGPE - UIPreferences");
        new UIPreferencesFrame().setVisible(true);
    }

    /**
     * @see OkCancelFrame#ok()
     */
    @Override
	protected void ok() {
        // Pushes every cached panel's widget values into UIPreferences, for every context visited,
        // and only then lets UIPreferences.save() write them. Calling save first would store the
        // old values. After that, quit stores the frame layout and exits.
        for (Enumeration i = data.elements(); i.hasMoreElements();) {
            ((PrefsPanel) i.nextElement()).save();
        }

        UIPreferences.save();
        quit();
    }

    /**
     * After the frame layout is stored through prefs, System.exit(0) ends the whole JVM, not just
     * this window, so anything else running in it stops too.
     */
    public void quit() {
        prefs.save();

        System.exit(0);
    }

    /**
     * Tab for the list of file requester locations, which exist once for all contexts: only the
     * default context's panel is editable, and the others show a notice. Add, remove, up and down
     * rebuild the shared list's model with setListData. The directory, icon and description fields
     * change the selected Location object in place. save passes the list, in display order, to
     * FileRequester.setLocations.
     */
    public class FileRequesterPrefs extends PrefsPanel {

        private final JButton add = new JButton(HIconFactory
                .getIcon("editablelist_plus"));
        private final JButton remove = new JButton(HIconFactory
                .getIcon("editablelist_minus"));
        private final JButton up = new JButton(HIconFactory
                .getIcon("editablelist_up"));
        private final JButton down = new JButton(HIconFactory
                .getIcon("editablelist_down"));

        /**
         * Chooser field limited to directories; its action event writes the chosen directory into
         * the selected location.
         */
        private final HFileString directory = new HFileString("",
                JFileChooser.DIRECTORIES_ONLY);
        private final HTextField description = new HTextField();
        /**
         * Shows the selected location's icon; clicking it asks for a new folder icon name.
         */
        private final JButton icon = new JButton();

        /**
         * Create a new instance of FileRequesterPrefs.
         */

        public FileRequesterPrefs(String context) {
            super(context);

            // != compares references. The default panel is recognised because its context string
            // is the "<default>" literal itself, passed by the frame constructor or taken from the
            // first entry that getContexts builds from that literal. Names read from the contexts
            // file are new String objects, so they take this branch. Returning early also keeps
            // the shared locations list from getting a second renderer and set of listeners.
            if (context != "<default>") {
                // Locations can only be edited in the default context.
                add(new JLabel(Helper.GRS("UIPreferencesFrame.FileRequester.NotAvailable"),
                        SwingConstants.LEFT));
                return;
            }

            //
            // Initialize:
            //

            locations.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            add.setMargin(new Insets(1, 1, 1, 1));
            remove.setMargin(new Insets(1, 1, 1, 1));
            up.setMargin(new Insets(1, 1, 1, 1));
            down.setMargin(new Insets(1, 1, 1, 1));

            //
            // Set the data.
            //

            reset();

            //
            // Set the cell renderer:
            //

            locations.setCellRenderer(new DefaultListCellRenderer() {
                @Override
				public Component getListCellRendererComponent(JList list,
                        Object value, int index, boolean isSelected,
                        boolean cellHasFocus) {
                    super.getListCellRendererComponent(list, value, index,
                            isSelected, cellHasFocus);

                    setIcon(((FileRequester.Location) value).getIcon());
                    setText(((FileRequester.Location) value).getDescription());

                    return this;
                }
            });

            //
            // Add listeners:
            //

            locations.addListSelectionListener(new ListSelectionListener() {
                @Override
				public void valueChanged(ListSelectionEvent e) {
                    if (e.getValueIsAdjusting()) {
                        return;
                    }

                    final FileRequester.Location loc = (FileRequester.Location) locations
                            .getSelectedValue();

                    if (loc == null) {
                        return;
                    }

                    directory.setFile(loc.getDirectory());
                    icon.setIcon(loc.getIcon());
                    description.setText(loc.getDescription());
                }
            });

            // Changes the Location object held in the list model directly; FileRequester receives
            // it only when save builds the array on OK.
            directory.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    final FileRequester.Location loc = (FileRequester.Location) locations
                            .getSelectedValue();

                    if (loc == null) {
                        return;
                    }

                    loc.setDirectory(directory.getFile());
                }
            });

            // The description is also the text the list displays, so the list is repainted after
            // the change.
            description.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    final FileRequester.Location loc = (FileRequester.Location) locations
                            .getSelectedValue();

                    if (loc == null) {
                        return;
                    }

                    loc.setDescription(description.getText());

                    //
                    // Reload.
                    //

                    locations.repaint();
                }
            });

            // requestFolderIcon starts from the current icon name; a null result means no choice
            // was made and nothing changes.
            icon.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    final FileRequester.Location loc = (FileRequester.Location) locations
                            .getSelectedValue();

                    if (loc == null) {
                        return;
                    }

                    final String name = HIconFactory.requestFolderIcon(UIPreferencesFrame.this, loc.getIconName());

                    if (name == null) {
                        return;
                    }

                    loc.setIconName(name);

                    //
                    // Reload
                    //

                    icon.setIcon(loc.getIcon());
                    locations.repaint();
                }
            });

            // Appends a new location for the user's home directory, with icon name "home" and a
            // description from JReqTools.getResourceString, then selects it and scrolls to it.
            // Nothing checks for duplicates, so repeated clicks add more such entries.
            add.addActionListener(new java.awt.event.ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {

                    final ListModel m = locations.getModel();
                    Vector v = new Vector();

                    //
                    // Save the old entries.
                    //

                    for (int i = 0; i < m.getSize(); i++) {
                        v.addElement(m.getElementAt(i));
                    }

                    //
                    // Add the location.
                    //

                    final FileRequester.Location loc = new FileRequester.Location(
                            System.getProperty("user.home"), "home",
                            JReqTools.getResourceString("FileRequester.Location.Home"));

                    v.addElement(loc);

                    //
                    // Set the new data.
                    //

                    locations.setListData(v);
                    locations.setSelectedValue(loc, true);
                }
            });

            // Removes the selected location but always keeps at least one. The new selection stays
            // at the same index, or moves up one place when the last entry was removed. With three
            // entries, removing index 2 leaves two and selects index 1, while removing index 0
            // selects the new index 0.
            remove.addActionListener(new java.awt.event.ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {

                    final int sel = locations.getSelectedIndex();
                    final FileRequester.Location selected = (FileRequester.Location) locations
                            .getSelectedValue();
                    final ListModel m = locations.getModel();

                    if (sel < 0) {

                        //
                        // Nothing selected.
                        //

                        return;
                    }

                    if (m.getSize() == 1) {

                        //
                        // Keep at least one location.
                        //

                        return;
                    }

                    Vector v = new Vector();

                    //
                    // Save the old entries.
                    //

                    for (int i = 0; i < m.getSize(); i++) {
                        FileRequester.Location loc = (FileRequester.Location) m.getElementAt(i);

                        if (i != sel) {
                            v.addElement(loc);
                        }
                    }

                    //
                    // Set the new data.
                    //

                    locations.setListData(v);
                    locations.setSelectedIndex(Math.max(0,
                            sel < v.size() ? sel : sel - 1));
                }
            });

            // Moves the selected location up one place by removing it and reinserting it at sel -
            // 1. In A, B, C with C selected, the rest is A, B, and inserting C at 1 gives A, C, B.
            // The first entry cannot move up. setSelectedValue then selects the first element
            // equal to the moved one.
            up.addActionListener(new java.awt.event.ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {

                    final int sel = locations.getSelectedIndex();
                    final FileRequester.Location selected = (FileRequester.Location) locations
                            .getSelectedValue();
                    final ListModel m = locations.getModel();

                    if (sel < 0) {

                        //
                        // Nothing selected.
                        //

                        return;
                    }

                    if (sel == 0) {

                        //
                        // Nothing to do.
                        //

                        return;
                    }

                    Vector v = new Vector();

                    //
                    // Save the old entries.
                    //

                    for (int i = 0; i < m.getSize(); i++) {
                        FileRequester.Location loc = (FileRequester.Location) m.getElementAt(i);

                        if (i != sel) {
                            v.addElement(loc);
                        }
                    }

                    //
                    // Add at the new position.
                    //

                    v.insertElementAt(selected, sel - 1);

                    //
                    // Set the new data.
                    //

                    locations.setListData(v);
                    locations.setSelectedValue(selected, true);
                }
            });

            // Mirror of up: in A, B, C with A selected, the rest is B, C, and inserting A at 1
            // gives B, A, C. The last entry cannot move down.
            down.addActionListener(new java.awt.event.ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {

                    final int sel = locations.getSelectedIndex();
                    final FileRequester.Location selected = (FileRequester.Location) locations
                            .getSelectedValue();
                    final ListModel m = locations.getModel();

                    if (sel < 0) {

                        //
                        // Nothing selected.
                        //

                        return;
                    }

                    if (sel == m.getSize() - 1) {

                        //
                        // Nothing to do.
                        //

                        return;
                    }

                    Vector v = new Vector();

                    //
                    // Save the old entries.
                    //

                    for (int i = 0; i < m.getSize(); i++) {
                        FileRequester.Location loc = (FileRequester.Location) m.getElementAt(i);

                        if (i != sel) {
                            v.addElement(loc);
                        }
                    }

                    //
                    // Add at the new position.
                    //

                    v.insertElementAt(selected, sel + 1);

                    //
                    // Set the new data.
                    //

                    locations.setListData(v);
                    locations.setSelectedValue(selected, true);
                }
            });

            //
            // Build up the GUI.
            //

            GridBagConstraints gbc = UIPreferences.getGridBagConstraints();
            // Detail panel with labels in column 0 and fields in column 1. Its last row is an
            // empty filler with weighty 1 that holds the fields at the top.
            final JPanel panel = new JPanel();

            panel.setLayout(new GridBagLayout());

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            panel.add(new JLabel(Helper
                    .GRS("UIPreferencesFrame.FileRequester.Label.Directory"),
                    SwingConstants.LEFT), gbc);

            gbc.gridx = 1;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 1.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            panel.add(directory, gbc);

            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            panel.add(new JLabel(Helper
                    .GRS("UIPreferencesFrame.FileRequester.Label.Icon"),
                    SwingConstants.LEFT), gbc);

            gbc.gridx = 1;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            panel.add(icon, gbc);

            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            panel.add(new JLabel(Helper
                    .GRS("UIPreferencesFrame.FileRequester.Label.Description"),
                    SwingConstants.LEFT), gbc);

            gbc.gridx = 1;
            gbc.gridy = 2;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 1.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            panel.add(description, gbc);

            gbc.gridx = 0;
            gbc.gridy = 3;
            gbc.gridwidth = 2;
            gbc.gridheight = 1;
            gbc.weightx = 1.0f;
            gbc.weighty = 1.0f;
            gbc.fill = GridBagConstraints.BOTH;
            panel.add(new JPanel(), gbc);

            //
            // Add the components.
            //

            gbc.insets = new Insets(1, 1, 1, 1);

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth = 5;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 1.0f;
            gbc.fill = GridBagConstraints.BOTH;
            // The list spans columns 0 to 4 above the button row. The filler in column 0 of the
            // next row takes the spare width, so the four buttons sit at the right under the list.
            add(new JScrollPane(locations), gbc);

            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 1.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(new JPanel(), gbc);

            gbc.gridx = 1;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.NONE;
            add(add, gbc);

            gbc.gridx = 2;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.NONE;
            add(remove, gbc);

            gbc.gridx = 3;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.NONE;
            add(up, gbc);

            gbc.gridx = 4;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.NONE;
            add(down, gbc);

            // Fresh constraints, so the detail panel gets no insets. It sits in column 5 across
            // both rows with weightx 2, against the filler's 1 in column 0. Spare width is
            // therefore split one third to the list side and two thirds to the detail panel.
            gbc = UIPreferences.getGridBagConstraints();

            gbc.gridx = 5;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 2;
            gbc.weightx = 2.0f;
            gbc.weighty = 1.0f;
            gbc.fill = GridBagConstraints.BOTH;
            add(panel, gbc);

            //
            // Select the first entry if possible.
            //

            locations.setSelectedIndex(0);
        }

        /**
         * Snapshot of the list model in display order, which is the order FileRequester receives
         * on save.
         */
        private FileRequester.Location[] createLocationsArray() {
            //
            // Create the new Locations array.
            //

            final ListModel m = locations.getModel();
            final FileRequester.Location[] loc = new FileRequester.Location[m
                    .getSize()];

            for (int i = 0; i < loc.length; i++)
                loc[i] = (FileRequester.Location) m.getElementAt(i);

            return loc;
        }

        /**
         * @see PrefsPanel#save()
         */
        @Override
        public void save() {

            // Same reference test as in the constructor; other contexts have no location list to
            // store.
            if (CONTEXT != "<default>") {
                return;
            }

            //
            // Create the new Locations array & set it.
            //

            FileRequester.setLocations(createLocationsArray());
        }

        /**
         * Locations are not stored per context: the default context's list is loaded again from
         * the stored locations, which discards its edits (e.g. on reset).
         */
        @Override
        public void setFromContext(String context) {
            // Same reference test; a non-default panel holds only a notice and has nothing to
            // load.
            if (CONTEXT != "<default>") {
                return;
            }
            locations.setListData(FileRequester.getLocations());
        }
    }

    /**
     * Tab for five fonts: standard, accelerator, tab, fixed-width and message. Each font button
     * shows its font in that face, with text from createFontName, and opens the shared
     * FontRequester starting from that font. The first three have a check box that only enables or
     * disables the button. save stores the check box states and all five fonts, whether or not
     * they are enabled.
     */
    public class FontPrefs extends PrefsPanel {

        private final JCheckBox setFont = new JCheckBox();
        private final JCheckBox setAcceleratorFont = new JCheckBox();
        private final JCheckBox setTabFont = new JCheckBox();
        private final JButton font = new JButton();
        private final JButton acceleratorFont = new JButton();
        private final JButton tabFont = new JButton();
        private final JButton fixedWidthFont = new JButton();
        private final JButton messageFont = new JButton();
        /**
         * One requester serves all five buttons, so each button sets the starting font and the
         * fixed-width flag before every request. It starts with UIPreferences.getFont() and is
         * registered with prefs at the end of the constructor.
         */
        private final FontRequester fontRequester = new FontRequester(
                Helper.GRS("UIPreferencesFrame.FontRequester.Title"), Helper
                        .GRS("UIPreferencesFrame.FontRequester.Message"),
                UIPreferences.getFont());

        /**
         * Create a new instance of FontPrefs.
         */
        public FontPrefs(String context) {
            super(context);

            //
            // Set the data.
            //

            reset();

            //
            // Add listeners.
            //

            setFont.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    // Only the button's enabled state follows the check box here; save takes the
                    // stored flag from isSelected.
                    font.setEnabled(setFont.isSelected());
                }
            });

            setAcceleratorFont.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    acceleratorFont.setEnabled(setAcceleratorFont.isSelected());
                }
            });

            setTabFont.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    tabFont.setEnabled(setTabFont.isSelected());
                }
            });

            font.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    // The requester keeps its settings between calls, so this button turns off the
                    // fixed-width filter that the fixed-width button may have turned on.
                    fontRequester.setFont(font.getFont());
                    fontRequester.setFixedWidthOnly(false);

                    // Any result other than OK leaves the button unchanged.
                    if (fontRequester.request(UIPreferencesFrame.this) != AbstractRequester.OK) {
                        return;
                    }

                    font.setFont(fontRequester.getFont());
                    font.setText(createFontName(fontRequester.getFont()));
                }
            });

            acceleratorFont.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    fontRequester.setFont(acceleratorFont.getFont());
                    fontRequester.setFixedWidthOnly(false);

                    if (fontRequester.request(UIPreferencesFrame.this) != AbstractRequester.OK) {
                        return;
                    }

                    acceleratorFont.setFont(fontRequester.getFont());
                    acceleratorFont.setText(createFontName(fontRequester
                            .getFont()));
                }
            });

            fixedWidthFont.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    fontRequester.setFont(fixedWidthFont.getFont());
                    // Limits the choice to fixed-width fonts; every other button sets the flag
                    // back to false.
                    fontRequester.setFixedWidthOnly(true);

                    if (fontRequester.request(UIPreferencesFrame.this) != AbstractRequester.OK) {
                        return;
                    }

                    fixedWidthFont.setFont(fontRequester.getFont());
                    fixedWidthFont.setText(createFontName(fontRequester
                            .getFont()));
                }
            });

            tabFont.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    fontRequester.setFont(tabFont.getFont());
                    fontRequester.setFixedWidthOnly(false);

                    if (fontRequester.request(UIPreferencesFrame.this) != AbstractRequester.OK) {
                        return;
                    }

                    tabFont.setFont(fontRequester.getFont());
                    tabFont.setText(createFontName(fontRequester.getFont()));
                }
            });

            messageFont.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    fontRequester.setFont(messageFont.getFont());
                    fontRequester.setFixedWidthOnly(false);

                    if (fontRequester.request(UIPreferencesFrame.this) != AbstractRequester.OK) {
                        return;
                    }

                    messageFont.setFont(fontRequester.getFont());
                    messageFont.setText(createFontName(fontRequester.getFont()));
                }
            });

            //
            // Add the components.
            //

            GridBagConstraints gbc = UIPreferences.getGridBagConstraints();

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(new JLabel(Helper.GRS("UIPreferencesFrame.StandardFont"),
                    SwingConstants.LEFT), gbc);

            gbc.gridx = 1;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(setFont, gbc);

            gbc.gridx = 2;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(font, gbc);

            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(new JLabel(Helper.GRS("UIPreferencesFrame.AcceleratorFont"),
                    SwingConstants.LEFT), gbc);

            gbc.gridx = 1;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(setAcceleratorFont, gbc);

            gbc.gridx = 2;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(acceleratorFont, gbc);

            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(new JLabel(Helper.GRS("UIPreferencesFrame.TabFont"),
                    SwingConstants.LEFT), gbc);

            gbc.gridx = 1;
            gbc.gridy = 2;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(setTabFont, gbc);

            gbc.gridx = 2;
            gbc.gridy = 2;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(tabFont, gbc);

            gbc.gridx = 0;
            gbc.gridy = 3;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(new JLabel(Helper.GRS("UIPreferencesFrame.FixedWidthFont"),
                    SwingConstants.LEFT), gbc);

            gbc.gridx = 2;
            gbc.gridy = 3;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(fixedWidthFont, gbc);

            gbc.gridx = 0;
            gbc.gridy = 4;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(new JLabel(Helper.GRS("UIPreferencesFrame.MessageFont"),
                    SwingConstants.LEFT), gbc);

            gbc.gridx = 2;
            gbc.gridy = 4;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(messageFont, gbc);

            //
            // Add the restorables.
            //

            prefs.add("UIPreferencesFrame.FontRequester", fontRequester);
        }

        /**
         * Builds the label text from name, size and a style suffix. A bold 12-point "Dialog" gives
         * "Dialog, 12, b"; bold italic adds ", bi", italic ", i", and plain adds nothing.
         */
        private final String createFontName(Font font) {
            String s = "";

            if (font.isBold() && font.isItalic()) {
                s = ", bi";
            } else if (font.isBold()) {
                s = ", b";
            } else if (font.isItalic()) {
                s = ", i";
            }

            return font.getName() + ", " + font.getSize() + s;
        }

        /**
         * @see PrefsPanel#save()
         */
        @Override
        public void save() {
            // Writes all eight values to this panel's own CONTEXT, even when the panel shows
            // values copied from another context.
            UIPreferences.setSetFont(CONTEXT, setFont.isSelected());
            UIPreferences.setSetAcceleratorFont(CONTEXT, setAcceleratorFont
                    .isSelected());
            UIPreferences.setSetTabFont(CONTEXT, setTabFont.isSelected());

            UIPreferences.setFont(CONTEXT, font.getFont());
            UIPreferences.setAcceleratorFont(CONTEXT, acceleratorFont
                    .getFont());
            UIPreferences.setTabFont(CONTEXT, tabFont.getFont());
            UIPreferences.setFixedWidthFont(CONTEXT, fixedWidthFont.getFont());
            UIPreferences.setMessageFont(CONTEXT, messageFont.getFont());
        }

        @Override
        public void setFromContext(String context) {
            // setSelected fires no ActionListener, so the buttons' enabled states are set here
            // from the same stored flags rather than through the check box listeners. The
            // fixed-width and message buttons have no flag and stay enabled.
            setFont.setSelected(UIPreferences.getSetFont(context));
            setAcceleratorFont.setSelected(UIPreferences
                    .getSetAcceleratorFont(context));
            setTabFont.setSelected(UIPreferences.getSetTabFont(context));

            Font f = UIPreferences.getFont(context);

            font.setFont(f);
            font.setText(createFontName(f));
            font.setEnabled(UIPreferences.getSetFont(context));

            f = UIPreferences.getAcceleratorFont(context);
            acceleratorFont.setFont(f);
            acceleratorFont.setText(createFontName(f));
            acceleratorFont.setEnabled(UIPreferences
                    .getSetAcceleratorFont(context));

            f = UIPreferences.getTabFont(context);
            tabFont.setFont(f);
            tabFont.setText(createFontName(f));
            tabFont.setEnabled(UIPreferences.getSetTabFont(context));

            f = UIPreferences.getFixedWidthFont(context);
            fixedWidthFont.setFont(f);
            fixedWidthFont.setText(createFontName(f));

            f = UIPreferences.getMessageFont(context);
            messageFont.setFont(f);
            messageFont.setText(createFontName(f));
        }
    }

    /**
     * Tab with a check box and a combo of every locale of the running VM, sorted by display name.
     * The choice is stored as Locale.toString(), for example "de_DE". setFromContext finds it
     * again by comparing that string with each entry's toString().
     */
    public class LocalePrefs extends PrefsPanel {

        /**
         * Declared before the combo box so the array exists when the combo's initializer uses it;
         * field initializers run in declaration order.
         */
        private final Locale[] locales = getLocales();

        private final JCheckBox setLocale = new JCheckBox();
        private final JComboBox locale = new JComboBox(locales);

        /**
         * Create a new instance of LocalePrefs.
         */
        public LocalePrefs(String context) {
            super(context);

            //
            // Build the GUI
            //

            locale.setRenderer(new HLocaleListCellRenderer());

            // reset runs after the renderer is set and before the check box listener exists, so
            // setFromContext sets the combo's enabled state itself.
            reset();

            //
            // Add listeners.
            //

            setLocale.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    locale.setEnabled(setLocale.isSelected());
                }
            });

            //
            // Add the components.
            //

            GridBagConstraints gbc = UIPreferences.getGridBagConstraints();

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(new JLabel(Helper.GRS("UIPreferencesFrame.SetLocale"),
                    SwingConstants.LEFT), gbc);

            gbc.gridx = 1;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(setLocale, gbc);

            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(new JLabel(Helper.GRS("UIPreferencesFrame.Locale"),
                    SwingConstants.LEFT), gbc);

            gbc.gridx = 1;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(locale, gbc);
        }

        /**
         * Returns Locale.getAvailableLocales() sorted by display name.
         */
        private final Locale[] getLocales() {

            //
            // Enumerate valid locales of the current VM.
            //

            final Locale[] l = Locale.getAvailableLocales();

            //
            // Sort them.
            //

            final Collator collator = Collator.getInstance();

            // Collator.getInstance() compares by the rules of the JVM's default locale, and the
            // display names are in that locale too. The order therefore follows the user's
            // language rather than raw character codes.
            Arrays.sort(l, new Comparator<Locale>() {
                @Override
				public int compare(Locale a, Locale b) {
                    return collator.compare(a.getDisplayName(), b
                            .getDisplayName());
                }
            });

            return l;
        }

        /**
         * @see PrefsPanel#save()
         */
        @Override
        public void save() {
            UIPreferences.setSetLocale(CONTEXT, setLocale.isSelected());
            // toString joins language, country and variant with underscores, the same form that
            // setFromContext compares against.
            UIPreferences.setLocale(CONTEXT, locale.getSelectedItem()
                    .toString());
        }

        @Override
        public void setFromContext(String context) {
            setLocale.setSelected(UIPreferences.getSetLocale(context));
            locale.setEnabled(UIPreferences.getSetLocale(context));

            final String l = UIPreferences.getLocale(context);

            //
            // Select the correct Locale:
            //

            for (int i = 0; i < locales.length; i++) {
                // The first entry whose toString matches is selected. When none matches, the combo
                // keeps what it showed before, which is its first entry for a new panel.
                if (locales[i].toString().equals(l)) {
                    locale.setSelectedIndex(i);
                    break;
                }
            }
        }
    }

    /**
     * Tab for the look and feel, given as a class name on a button that opens the
     * LookAndFeelRequester, plus an optional Metal theme and a skin theme pack file. The theme
     * controls are enabled only for the two Metal class names tested here, and the pack field only
     * for the skin look and feel. save stores the button text, the check box, the theme text and
     * the pack path.
     */
    public class LookAndFeelPrefs extends PrefsPanel {

        //
        // Metal Themes:
        //

        final String[] METAL_THEMES = new String[] {
                "javax.swing.plaf.metal.OceanTheme",
                "javax.swing.plaf.metal.DefaultMetalTheme",
                "de.melsatix.swing.plaf.metal.themes.AquaTheme",
                "de.melsatix.swing.plaf.metal.themes.CharcoalTheme",
                "de.melsatix.swing.plaf.metal.themes.ContrastTheme",
                "de.melsatix.swing.plaf.metal.themes.EmeraldTheme",
                "de.melsatix.swing.plaf.metal.themes.RubyTheme" };

        /**
         * Its text is the look-and-feel class name that save stores; setFromContext sets it, and
         * so does an OK result from the requester.
         */
        private final JButton lookAndFeel = new JButton();
        private final JCheckBox setMetalTheme = new JCheckBox();
        /**
         * Filled from METAL_THEMES, which is declared above and so initialized first. The
         * constructor makes the combo editable, so any theme class name can be typed.
         */
        private final JComboBox metalTheme = new JComboBox(METAL_THEMES);
        private final HFileString themePack = new HFileString();

        /**
         * Each panel has its own requester, and each one is registered with prefs under the same
         * key at the end of the constructor.
         */
        private final LookAndFeelRequester lookAndFeelRequester = new LookAndFeelRequester(
                Helper.GRS("UIPreferencesFrame.LookAndFeelRequester.Title"), Helper.GRS(
                        "UIPreferencesFrame.LookAndFeelRequester.Message"));

        /**
         * Create a new instance of LookAndFeelPrefs.
         */
        public LookAndFeelPrefs(String context) {
            super(context);

            //
            // Build the GUI
            //

            metalTheme.setEditable(true);

            // reset runs before the listeners are attached; setFromContext sets every enabled
            // state itself.
            reset();

            //
            // Add the listeners.
            //

            lookAndFeel.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    // Any result other than OK means no change.
                    if (lookAndFeelRequester
                            .request(UIPreferencesFrame.this) != AbstractRequester.OK) {
                        return;
                    }

                    // Only an OK result reaches this point. The chosen class name goes on the
                    // button and decides which other fields are enabled.
                    final String lf = lookAndFeelRequester.getLookAndFeel();
                    lookAndFeel.setText(lf);

                    // Matches either of the two Metal class names exactly; any other name,
                    // subclasses included, counts as non-Metal.
                    final boolean metal = lf
                            .equals("javax.swing.plaf.metal.MetalLookAndFeel")
                            || lf
                                    .equals("de.melsatix.swing.plaf.metal.MetalLookAndFeel");

                    // Here the combo is enabled whenever Metal is chosen, whatever the check box
                    // shows. The check box listener and setFromContext also make it depend on the
                    // check box.
                    setMetalTheme.setEnabled(metal);
                    metalTheme.setEnabled(metal);

                    themePack
                            .setEnabled(lf
                                    .equals("com.l2fprod.gui.plaf.skin.SkinLookAndFeel"));
                }
            });

            setMetalTheme.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    metalTheme.setEnabled(setMetalTheme.isSelected());
                }
            });

            //
            // Add the components.
            //

            GridBagConstraints gbc = UIPreferences.getGridBagConstraints();

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(new JLabel(Helper.GRS("UIPreferencesFrame.LookAndFeel"),
                    SwingConstants.LEFT), gbc);

            gbc.gridx = 1;
            gbc.gridy = 0;
            gbc.gridwidth = 2;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(lookAndFeel, gbc);

            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(new JLabel(Helper.GRS("UIPreferencesFrame.MetalTheme"),
                    SwingConstants.LEFT), gbc);

            gbc.gridx = 1;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(setMetalTheme, gbc);

            gbc.gridx = 2;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(metalTheme, gbc);

            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(new JLabel(Helper.GRS("UIPreferencesFrame.SkinLFThemePack"),
                    SwingConstants.LEFT), gbc);

            gbc.gridx = 2;
            gbc.gridy = 2;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(themePack, gbc);

            //
            // Add the restorables.
            //

            prefs
                    .add("UIPreferencesFrame.LookAndFeelRequester",
                            lookAndFeelRequester);
        }

        /**
         * @see PrefsPanel#save()
         */
        @Override
        public void save() {
            // getSelectedItem of the editable combo is either the typed text or the chosen entry,
            // and toString gives the theme class name that is stored.
            UIPreferences.setLookAndFeel(CONTEXT, lookAndFeel.getText());
            UIPreferences.setSetMetalTheme(CONTEXT, setMetalTheme.isSelected());
            UIPreferences.setMetalTheme(CONTEXT, metalTheme.getSelectedItem()
                    .toString());
            UIPreferences.setSkinLFThemePack(CONTEXT, themePack.getText());
        }

        @Override
        public void setFromContext(String context) {
            // For example, a stored "javax.swing.plaf.metal.MetalLookAndFeel" with the check box
            // set enables both the check box and the theme combo, while the skin class name
            // enables only the theme pack field.
            final String lf = UIPreferences.getLookAndFeel(context);
            lookAndFeel.setText(lf);
            setMetalTheme.setSelected(UIPreferences.getSetMetalTheme(context));

            setMetalTheme
                    .setEnabled(lf
                            .equals("javax.swing.plaf.metal.MetalLookAndFeel")
                            || lf
                                    .equals("de.melsatix.swing.plaf.metal.MetalLookAndFeel"));

            // An editable combo accepts a stored theme name that is not in METAL_THEMES and shows
            // it as the current text.
            metalTheme.setSelectedItem(UIPreferences.getMetalTheme(context));
            metalTheme
                    .setEnabled(setMetalTheme.isSelected()
                            && (lf
                                    .equals("javax.swing.plaf.metal.MetalLookAndFeel") || lf
                                    .equals("de.melsatix.swing.plaf.metal.MetalLookAndFeel")));

            themePack.setText(UIPreferences.getSkinLFThemePack(context));
            themePack
                    .setEnabled(lf
                            .equals("com.l2fprod.gui.plaf.skin.SkinLookAndFeel"));
        }
    }

    /**
     * Base of the six tabs; it binds a panel to the context given at construction. reset reloads
     * that context, while setFromContext can load any context's stored values into the widgets, as
     * action_copyContext does; save always writes to CONTEXT. setFromContext reads subclass
     * fields, so each subclass calls reset in its own constructor, after its fields exist, and not
     * in this one.
     */
    public abstract class PrefsPanel extends JPanel {

        /**
         * Fixed for the panel's life; action_copyContext and action_resetContext find a context's
         * panels in data by comparing this value.
         */
        protected final String CONTEXT;

        public PrefsPanel(String context) {
            super(new GridBagLayout());

            setBorder(UIPreferences.getFrameBorder());
            CONTEXT = context;
        }

        public String getContext() {
            return CONTEXT;
        }

        public void reset() {
            setFromContext(CONTEXT);
        }

        public abstract void save();

        public abstract void setFromContext(String context);
    }

    /**
     * Tab for the error sound file, with a button that plays the chosen file through
     * AudioUtils.playSound.
     */
    public class SoundPrefs extends PrefsPanel {

        private final HFileString errorSound = new HFileString();
        /**
         * Icon loaded by getIcon from the resource icons/play.gif; if loading fails, the button
         * has no icon but still works.
         */
        private final JButton errorSoundPlay = new JButton(getIcon("play.gif"));

        /**
         * Create a new instance of SoundPrefs.
         */
        public SoundPrefs(String context) {
            super(context);

            //
            // Build the GUI
            //

            errorSoundPlay.setMargin(new Insets(1, 1, 1, 1));

            reset();

            //
            // Add listeners.
            //

            errorSoundPlay.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    // No file chosen means there is nothing to play.
                    final File sound = errorSound.getFile();

                    if (sound == null) {
                        return;
                    }

                    AudioUtils.playSound(sound.toString());
                }
            });

            //
            // Add the components.
            //

            GridBagConstraints gbc = UIPreferences.getGridBagConstraints();

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(new JLabel(Helper.GRS("UIPreferencesFrame.ErrorSound"),
                    SwingConstants.LEFT), gbc);

            gbc.gridx = 1;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 1.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(errorSound, gbc);

            gbc.gridx = 2;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.BOTH;
            add(errorSoundPlay, gbc);
        }

        /**
         * @see PrefsPanel#save()
         */
        @Override
        public void save() {

            // When getFile returns null, nothing is stored, so the context keeps its previously
            // stored sound.
            final File sound = errorSound.getFile();
            if (sound != null) {
                UIPreferences.setErrorSound(CONTEXT, sound.toString());
            }
        }

        @Override
        public void setFromContext(String context) {
            errorSound.setFile(UIPreferences.getErrorSound(context));
        }
    }

    /**
     * Tab for the caret blink rate, caret color and text selection color, each with a check box
     * that enables its control. The colors are held as the background of small swatch buttons and
     * chosen through one shared ColorRequester. The blink rate is an editable combo whose text
     * must parse as an int. save stores all flags and values regardless of the check boxes.
     */
    public class TextFieldPrefs extends PrefsPanel {

        private final JCheckBox setCaretColor = new JCheckBox();
        private final JCheckBox setTextSelectionColor = new JCheckBox();
        private final JCheckBox setBlinkRate = new JCheckBox();
        private final JButton caretColor = new JButton();
        private final JButton textSelectionColor = new JButton();
        /**
         * Rates are listed as Strings from 100 to 1000 in steps of 100; the combo is made editable
         * so other values can be typed.
         */
        private final JComboBox blinkRate = new JComboBox(new String[] { "100",
                "200", "300", "400", "500", "600", "700", "800", "900", "1000" });
        /**
         * Starts at red and is given the clicked swatch's current color before each request; it is
         * registered with prefs at the end of the constructor.
         */
        private final ColorRequester colorRequester = new ColorRequester(
                Helper.GRS("UIPreferencesFrame.ColorRequester.Title"), Helper
                        .GRS("UIPreferencesFrame.ColorRequester.Message"), Color.red);

        /**
         * Create a new instance of TextFieldPrefs.
         */
        public TextFieldPrefs(String context) {
            super(context);

            // A swatch's edge is the standard font size plus 8 pixels, so a 12-point font gives 20
            // by 20.
            final int size = UIPreferences.getFont().getSize() + 8;

            //
            // Initialize data.
            //

            caretColor.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            caretColor.setPreferredSize(new Dimension(size, size));

            textSelectionColor.setBorder(BorderFactory.createLineBorder(
                    Color.black, 1));
            textSelectionColor.setPreferredSize(new Dimension(size, size));

            blinkRate.setEditable(true);

            //
            // Set the data.
            //

            reset();

            //
            // Add listeners.
            //

            setBlinkRate.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    blinkRate.setEnabled(setBlinkRate.isSelected());
                }
            });

            setCaretColor.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    caretColor.setEnabled(setCaretColor.isSelected());
                }
            });

            setTextSelectionColor.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    textSelectionColor.setEnabled(setTextSelectionColor
                            .isSelected());
                }
            });

            caretColor.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {

                    // The swatch's background is both what it shows and the value save stores.
                    colorRequester.setColor(caretColor.getBackground());

                    // Any result other than OK keeps the old color.
                    if (colorRequester.request(UIPreferencesFrame.this) != AbstractRequester.OK) {
                        return;
                    }

                    caretColor.setBackground(colorRequester.getColor());
                }
            });

            textSelectionColor.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {

                    colorRequester.setColor(textSelectionColor.getBackground());

                    if (colorRequester.request(UIPreferencesFrame.this) != AbstractRequester.OK) {
                        return;
                    }

                    textSelectionColor
                            .setBackground(colorRequester.getColor());
                }
            });

            // Checks each new combo value and shows a non-numeric one in an exception dialog; the
            // value itself is left in place.
            blinkRate.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    try {
                        Integer.parseInt(blinkRate.getSelectedItem().toString());
                    } catch (Exception ex) {
                        JReqTools.showException(UIPreferencesFrame.this, ex);
                    }
                }
            });

            //
            // Add the components.
            //

            GridBagConstraints gbc = UIPreferences.getGridBagConstraints();

            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(new JLabel(Helper.GRS("UIPreferencesFrame.CaretBlinkRate"),
                    SwingConstants.LEFT), gbc);

            gbc.gridx = 1;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(setBlinkRate, gbc);

            gbc.gridx = 2;
            gbc.gridy = 0;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(blinkRate, gbc);

            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(new JLabel(Helper.GRS("UIPreferencesFrame.CaretColor"),
                    SwingConstants.LEFT), gbc);

            gbc.gridx = 1;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(setCaretColor, gbc);

            gbc.gridx = 2;
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(caretColor, gbc);

            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(new JLabel(Helper.GRS("UIPreferencesFrame.SelectionColor"),
                    SwingConstants.LEFT), gbc);

            gbc.gridx = 1;
            gbc.gridy = 2;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(setTextSelectionColor, gbc);

            gbc.gridx = 2;
            gbc.gridy = 2;
            gbc.gridwidth = 1;
            gbc.gridheight = 1;
            gbc.weightx = 0.0f;
            gbc.weighty = 0.0f;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            add(textSelectionColor, gbc);

            //
            // Add the restorables.
            //

            prefs.add("UIPreferencesFrame.ColorRequester", colorRequester);
        }

        @Override
        public void save() {
            UIPreferences.setSetCaretBlinkRate(CONTEXT, setBlinkRate
                    .isSelected());
            UIPreferences.setSetCaretColor(CONTEXT, setCaretColor.isSelected());
            UIPreferences
                    .setSetTextSelectionColor(CONTEXT, setTextSelectionColor
                            .isSelected());

            // toString works both for a listed String and for the Integer put there by
            // setFromContext. A typed rate that is not a number, already reported by the combo
            // box's listener, is not stored: the context keeps its previous rate.
            try {
                UIPreferences.setCaretBlinkRate(CONTEXT, Integer.parseInt(blinkRate
                        .getSelectedItem().toString()));
            } catch (NumberFormatException ex) {
            }
            // Colors are taken from the swatch backgrounds, which setFromContext or the color
            // requester set.
            UIPreferences.setCaretColor(CONTEXT, caretColor.getBackground());
            UIPreferences.setTextSelectionColor(CONTEXT, textSelectionColor
                    .getBackground());
        }

        @Override
        public void setFromContext(String context) {
            setBlinkRate.setSelected(UIPreferences.getSetCaretBlinkRate(context));
            setCaretColor.setSelected(UIPreferences.getSetCaretColor(context));
            setTextSelectionColor.setSelected(UIPreferences
                    .getSetTextSelectionColor(context));

            // The controls' enabled states are set from the check boxes here because setSelected
            // above fires no ActionListener.
            blinkRate.setEnabled(setBlinkRate.isSelected());
            caretColor.setEnabled(setCaretColor.isSelected());
            textSelectionColor.setEnabled(setTextSelectionColor.isSelected());

            // The Integer equals none of the listed Strings, so the editable combo shows it as its
            // current value without selecting a list entry. A stored 500 appears as "500", but the
            // list item "500" is not the selection.
            blinkRate.setSelectedItem(new Integer(UIPreferences
                    .getCaretBlinkRate(context)));
            caretColor.setBackground(UIPreferences.getCaretColor(context));
            textSelectionColor.setBackground(UIPreferences
                    .getTextSelectionColor(context));

            repaint();
        }
    }
}
