/*
 * A Swing window that demonstrates the requesters and dialogs of the jreqtools package, one button
 * per requester in a grid, plus a menu for the about box, the tip window, quitting and several
 * message dialogs. Requesters are built as fields and then set up in the constructor, which also
 * attaches every listener, lays out the buttons and menus, and registers the frame, the tip window
 * and three requesters with a static preferences object. main initializes the UI preferences
 * before building the frame, may open the tip window, and routes the window's close button to
 * quit. quit saves those preferences only after the user confirms. The inner Task supplies the
 * counting job shown by the progress tracker.
 */
package de.melsatix.demo;

import de.melsatix.jreqtools.AbstractRequester;
import de.melsatix.jreqtools.ByteRequester;
import de.melsatix.jreqtools.ColorRequester;
import de.melsatix.jreqtools.DoubleRequester;
import de.melsatix.jreqtools.FileFilter;
import de.melsatix.jreqtools.FileRequester;
import de.melsatix.jreqtools.FloatRequester;
import de.melsatix.jreqtools.FontRequester;
import de.melsatix.jreqtools.IntegerRequester;
import de.melsatix.jreqtools.JReqTools;
import de.melsatix.jreqtools.LoginRequester;
import de.melsatix.jreqtools.LongRequester;
import de.melsatix.jreqtools.LookAndFeelRequester;
import de.melsatix.jreqtools.PasswordRequester;
import de.melsatix.jreqtools.ProgressTask;
import de.melsatix.jreqtools.ProgressTracker;
import de.melsatix.jreqtools.SelectRequester;
import de.melsatix.jreqtools.ShortRequester;
import de.melsatix.jreqtools.StringRequester;
import de.melsatix.jreqtools.TextRequester;
import de.melsatix.jreqtools.TipOfTheDay;
import de.melsatix.swing.HFrame;
import de.melsatix.system.ApplicationPreferences;
import de.melsatix.system.UIPreferences;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Demonstration for the package <code>de.melsatix.jreqtools</code>.
 */
public class JReqToolsDemoFrame extends HFrame {

    /* preferences */
    private static final ApplicationPreferences prefs = new ApplicationPreferences("JavaGPE");
    
    /* different requesters */
    ColorRequester    colorRequester    = new ColorRequester(Helper.GRS("JReqTools.SelectColor"),Color.red);
    JButton           colorRequesterB   = new JButton(Helper.GRS("JReqTools.Color"));
    /**
     * getFont() is called while fields are initialized, so the starting font is whatever the frame
     * reports at that point in construction.
     */
    FontRequester     fontRequester     = new FontRequester(Helper.GRS("JReqTools.SelectFont"),getFont());
    JButton           fontRequesterB    = new JButton(Helper.GRS("JReqTools.Font"));
    FileRequester     fileRequester     = new FileRequester(Helper.GRS("JReqTools.SelectFile"));
    JButton           fileRequesterB    = new JButton(Helper.GRS("JReqTools.File"));
    /**
     * Each numeric requester starts at its type's largest value, for example 127 for byte and
     * 32767 for short.
     */
    ByteRequester     byteRequester     = new ByteRequester(Helper.GRS("JReqTools.EnterByte"),Byte.MAX_VALUE);
    JButton           byteRequesterB    = new JButton(Helper.GRS("JReqTools.Byte"));
    ShortRequester    shortRequester    = new ShortRequester(Helper.GRS("JReqTools.EnterShort"),Short.MAX_VALUE);
    JButton           shortRequesterB   = new JButton(Helper.GRS("JReqTools.Short"));
    IntegerRequester  integerRequester  = new IntegerRequester(Helper.GRS("JReqTools.EnterInteger"),Integer.MAX_VALUE);
    JButton           integerRequesterB = new JButton(Helper.GRS("JReqTools.Integer"));
    LongRequester     longRequester     = new LongRequester(Helper.GRS("JReqTools.EnterLong"),Long.MAX_VALUE);
    JButton           longRequesterB    = new JButton(Helper.GRS("JReqTools.Long"));
    FloatRequester    floatRequester    = new FloatRequester(Helper.GRS("JReqTools.EnterFloat"),Float.MAX_VALUE);
    JButton           floatRequesterB   = new JButton(Helper.GRS("JReqTools.Float"));
    DoubleRequester   doubleRequester   = new DoubleRequester(Helper.GRS("JReqTools.EnterDouble"),Double.MAX_VALUE);
    JButton           doubleRequesterB  = new JButton(Helper.GRS("JReqTools.Double"));
    /**
     * The string and text requesters start with an empty value.
     */
    StringRequester   stringRequester   = new StringRequester(Helper.GRS("JReqTools.EnterString"),"");
    JButton           stringRequesterB  = new JButton(Helper.GRS("JReqTools.String"));
    TextRequester     textRequester     = new TextRequester(Helper.GRS("JReqTools.EnterText"),"");
    JButton           textRequesterB    = new JButton(Helper.GRS("JReqTools.Text"));
    PasswordRequester passwordRequester = new PasswordRequester(Helper.GRS("JReqTools.EnterPassword"));
    JButton           passwordRequesterB= new JButton(Helper.GRS("JReqTools.Password"));
    LoginRequester    loginRequester    = 
                          new LoginRequester(Helper.GRS("JReqTools.LoginM"),
                                             Helper.GRS("JReqTools.Login1"),
                                             Helper.GRS("JReqTools.Login2"));
    JButton           loginRequesterB   = new JButton(Helper.GRS("JReqTools.Login"));
    /**
     * The last argument is built from the same resource key as the second list entry, so it is one
     * of the three offered choices.
     */
    SelectRequester   selectRequester   = new SelectRequester(Helper.GRS("JReqTools.PleaseSelect"),
                                                              new String[] {   Helper.GRS("JReqTools.Item1"),
                                                                               Helper.GRS("JReqTools.Item2"),
                                                                               Helper.GRS("JReqTools.Item3") },
                                                              Helper.GRS("JReqTools.Item2"));
    JButton           selectRequesterB  = new JButton(Helper.GRS("JReqTools.Selection"));
    LookAndFeelRequester lookandfeelRequester = new LookAndFeelRequester(Helper.GRS("JReqTools.PleaseSelectLookAndFeel"));
    JButton              lookandfeelRequesterB = new JButton(Helper.GRS("JReqTools.LookAndFeel"));
    JButton           progressTrackerB = new JButton(Helper.GRS("JReqTools.ProgressTracker"));
    /**
     * The tip index set here is later read and moved forward in main, and the tip menu item shows
     * the window at its current index.
     */
    TipOfTheDay       tipOfTheDay       = new TipOfTheDay(Helper.GRS("JReqTools.Tip.Title"),new String[] {Helper.GRS("JReqTools.Tip.1"),Helper.GRS("JReqTools.Tip.2"),Helper.GRS("JReqTools.Tip.3")},0,true);
    
    /**
     * A counting job for the progress tracker. run advances current from 0 to max while cancel has
     * not been called, and the getters report that state, so the tracker can show the progress and
     * a label.
     */
    private class Task extends ProgressTask 
    {
        /**
         * With 500 as the upper bound, the loop in run takes 501 steps of 10 ms each, so a full
         * run lasts at least about five seconds, plus the pause at the end.
         */
        int max = 500;
        /**
         * current and cancelled are volatile because run writes or reads them while other code may
         * call the getters or cancel on a different thread. Volatile makes each side see the
         * latest value.
         */
        volatile int current = 0;
        volatile boolean cancelled = false;
        
        /**
         * This only sets a flag. run checks it before each step, so the loop stops at its next
         * check and not at once.
         */
        public void cancel() {
            this.cancelled = true;
        }
        
        public int getCurrent() {
            return this.current;
        }
        
        /**
         * The label joins a resource text with the count, for example the resource text followed
         * by " 250/500" halfway through.
         */
        public String getCurrentText() {
            return Helper.GRS("JReqTools.Loading")+" "+this.current+"/"+this.max;
        }
        
        public int getMaximum() {
            return this.max;
        }
        
        /**
         * The minimum of 0 matches the first value the loop writes into current.
         */
        public int getMinimum() {
            return 0;
        }
        
        public void run() {
            // The bound is inclusive (<=), so an uncancelled run ends with current equal to max
            // and the label reading 500/500.
            for (int i=0; i <= this.max && !cancelled;i++) {
                this.current = i;
                // A short sleep makes each step take time, so the progress bar visibly moves.
                try { Thread.sleep(10); } catch (InterruptedException e) {}
            }
            // This pause of about one second comes after the loop, so run waits once more before
            // returning, whether the loop finished or was cancelled.
            try {
                Thread.sleep(1050);
             } catch(InterruptedException e) {}
        }
    };

    /**
     * Create a new main frame.
     */
    public JReqToolsDemoFrame() {
        // The string passed to the superclass is the fixed window title, not a resource key.
        super("JReqTools");
        
        // The frame itself is handed to the look-and-feel requester here, before any of the
        // requester's dialogs can be opened.
        this.lookandfeelRequester.setAfterSelection(this);
        
        // Three suffix filters, for .class, .txt and .java, are added to the file requester's list
        // of choosable filters, each with a localized description.
        this.fileRequester.addChoosableFileFilter(
            new FileFilter.SuffixFileFilter(".class",Helper.GRS("JReqTools.JavaClassFiles")));
        this.fileRequester.addChoosableFileFilter(
            new FileFilter.SuffixFileFilter(".txt",Helper.GRS("JReqTools.TextFiles")));
        this.fileRequester.addChoosableFileFilter(
            new FileFilter.SuffixFileFilter(".java",Helper.GRS("JReqTools.JavaSourceFiles")));
        
        // The byte requester offers four preset values: -128, 100, 127 and 0.
        byteRequester.setDefaultChoices(new Byte[] {
            new Byte(Byte.MIN_VALUE),
            new Byte((byte)100),
            new Byte(Byte.MAX_VALUE),
            new Byte((byte)0)
        });
        
        // The string requester offers five preset names as ready choices.
        stringRequester.setDefaultChoices(new String[] {
            "Peter Parker",
            "Bettly Barkley",
            "Tom Tungsten",
            "John Doe",
            "Zack Zewa"
        });
        
        this.byteRequesterB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // A result of CANCEL is treated as no result, and nothing is printed. Any other result
                // means the entered value can be read from the requester. The listeners below
                // follow the same rule.
                if (byteRequester.request(JReqToolsDemoFrame.this) != AbstractRequester.CANCEL)
                    System.out.println(Helper.GRS("JReqTools.YouEntered")+" '"+byteRequester.getByte()+"'");
            }
        });

        this.shortRequesterB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (shortRequester.request(JReqToolsDemoFrame.this) != AbstractRequester.CANCEL)
                    System.out.println(Helper.GRS("JReqTools.YouEntered")+" '"+shortRequester.getShort()+"'");
            }
        });

        this.integerRequesterB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (integerRequester.request(JReqToolsDemoFrame.this) != AbstractRequester.CANCEL)
                    System.out.println(Helper.GRS("JReqTools.YouEntered")+" '"+integerRequester.getInteger()+"'");
            }
        });

        this.longRequesterB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (longRequester.request(JReqToolsDemoFrame.this) != AbstractRequester.CANCEL)
                    System.out.println(Helper.GRS("JReqTools.YouEntered")+" '"+longRequester.getLong()+"'");
            }
        });

        this.floatRequesterB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (floatRequester.request(JReqToolsDemoFrame.this) != AbstractRequester.CANCEL)
                    System.out.println(Helper.GRS("JReqTools.YouEntered")+" '"+floatRequester.getFloat()+"'");
            }
        });

        this.doubleRequesterB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (doubleRequester.request(JReqToolsDemoFrame.this) != AbstractRequester.CANCEL)
                    System.out.println(Helper.GRS("JReqTools.YouEntered")+" '"+doubleRequester.getDouble()+"'");
            }
        });

        this.stringRequesterB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (stringRequester.request(JReqToolsDemoFrame.this) != AbstractRequester.CANCEL)
                    System.out.println(Helper.GRS("JReqTools.YouEntered")+" '"+stringRequester.getString()+"'");
            }
        });

        this.textRequesterB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (textRequester.request(JReqToolsDemoFrame.this) != AbstractRequester.CANCEL)
                    System.out.println(Helper.GRS("JReqTools.YouEntered")+" '"+textRequester.getText()+"'");
            }
        });

        this.passwordRequesterB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The password comes back as a char array and is turned into a String only so that
                // it can be printed.
                if (passwordRequester.request(JReqToolsDemoFrame.this) != AbstractRequester.CANCEL)
                    System.out.println(Helper.GRS("JReqTools.YouEntered")+" '"+new String(passwordRequester.getPassword())+"'");
            }
        });

        this.loginRequesterB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Both parts of the login are printed, the login name as returned and the password
                // converted from its char array.
                if (loginRequester.request(JReqToolsDemoFrame.this) != AbstractRequester.CANCEL)
                    System.out.println(Helper.GRS("JReqTools.YouEntered")+" '"+loginRequester.getLogin()+"' and '"+new String(loginRequester.getPassword())+"'");
            }
        });

        this.selectRequesterB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (selectRequester.request(JReqToolsDemoFrame.this) != AbstractRequester.CANCEL)
                    System.out.println(Helper.GRS("JReqTools.YouSelected")+" '"+selectRequester.getSelectedValue()+"'");
            }
        });
        
        this.colorRequesterB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (colorRequester.request(JReqToolsDemoFrame.this) != AbstractRequester.CANCEL)
                    System.out.println(Helper.GRS("JReqTools.YouSelected")+" '"+colorRequester.getColor()+"'");
            }
        });
        
        this.fontRequesterB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (fontRequester.request(JReqToolsDemoFrame.this) != AbstractRequester.CANCEL)
                    System.out.println(Helper.GRS("JReqTools.YouSelected")+" '"+fontRequester.getFont()+"'");
            }
        });

        this.fileRequesterB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (fileRequester.request(JReqToolsDemoFrame.this) != AbstractRequester.CANCEL)
                    System.out.println(Helper.GRS("JReqTools.YouSelected")+" '"+fileRequester.getFile()+"'");
            }
        });

        this.lookandfeelRequesterB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // After a new look and feel is chosen, the tip window's component tree is updated
                // separately, because it belongs to its own root window, and this frame is packed
                // again because its preferred sizes may have changed.
                if (lookandfeelRequester.request(JReqToolsDemoFrame.this) != AbstractRequester.CANCEL) {
                    System.out.println(Helper.GRS("JReqTools.YouSelected")+" '"+lookandfeelRequester.getLookAndFeel()+"'");
                    // getRoot finds the top-level window that holds the tip component, so that
                    // every component in that window is updated.
                    SwingUtilities.updateComponentTreeUI(SwingUtilities.getRoot(tipOfTheDay));
                    pack();
                }
            }
        });
        
        // Each click creates a new Task, so the count starts again from 0. A Task from an earlier
        // run is not reused.
        this.progressTrackerB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The tracker is given the message text and the task whose getters it reads.
                ProgressTracker pt = new ProgressTracker(Helper.GRS("JReqTools.ProgressTrackerMessage"),new Task());
                pt.addCancelButton(true);
                pt.start(JReqToolsDemoFrame.this);
            }
        });
        
        // Four rows and zero columns let GridLayout work out the number of columns from the number
        // of buttons: the 16 buttons added below give four columns. There are 5-pixel gaps between
        // cells.
        JPanel buttonPanel = new JPanel(new GridLayout(4,0,5,5));
        buttonPanel.add(this.byteRequesterB);
        buttonPanel.add(this.shortRequesterB);
        buttonPanel.add(this.integerRequesterB);
        buttonPanel.add(this.longRequesterB);
        buttonPanel.add(this.floatRequesterB);
        buttonPanel.add(this.doubleRequesterB);
        buttonPanel.add(this.passwordRequesterB);
        buttonPanel.add(this.loginRequesterB);
        buttonPanel.add(this.stringRequesterB);
        buttonPanel.add(this.textRequesterB);
        buttonPanel.add(this.selectRequesterB);
        buttonPanel.add(this.colorRequesterB);
        buttonPanel.add(this.fontRequesterB);
        buttonPanel.add(this.fileRequesterB);
        buttonPanel.add(this.lookandfeelRequesterB);
        buttonPanel.add(this.progressTrackerB);
        
        // The content panel stacks its children vertically and leaves an empty 10-pixel margin on
        // every side around the button grid.
        JPanel contentPanel = new JPanel();
        contentPanel.setLayout(new BoxLayout(contentPanel,BoxLayout.Y_AXIS));
        contentPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
        contentPanel.add(buttonPanel);
        
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu("JReqTools");
        menuBar.add(menu);
        JMenuItem mi =  new JMenuItem(Helper.GRS("JReqTools.About"));
        // The about menu item uses a ready-made action from JReqTools, built with this frame and a
        // localized about text.
        mi.addActionListener(JReqTools.getAboutAction(this,Helper.GRS("JReqTools.AboutText")));
        // The key stroke is read from a resource string. KeyStroke.getKeyStroke returns null for a
        // string it cannot parse, and in that case the item has no accelerator.
        mi.setAccelerator(KeyStroke.getKeyStroke(Helper.GRS("JReqTools.VK_About")));
        menu.add(mi);
        mi =  new JMenuItem(Helper.GRS("JReqTools.Tip"));
        mi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The tip window opens at whatever tip index it currently holds.
                tipOfTheDay.setVisible(true);
            }
        });
        mi.setAccelerator(KeyStroke.getKeyStroke(Helper.GRS("JReqTools.VK_Tip")));
        menu.add(mi);
        menu.addSeparator();
        mi = new JMenuItem(Helper.GRS("JReqTools.Quit"));
        mi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // This goes through the same confirmation as closing the window, so choosing Quit
                // from the menu also asks the user first.
                quit();
            }
        });
        mi.setAccelerator(KeyStroke.getKeyStroke(Helper.GRS("JReqTools.VK_Quit")));
        menu.add(mi);

        // JMenuBar.add returns the menu it was given, so menu now points at the second menu. The
        // items below go there, not into the first menu.
        menu = menuBar.add(new JMenu(Helper.GRS("JReqTools.Misc")));
        
        // These item labels are literal method names rather than resource keys, so they appear the
        // same in every language.
        mi = new JMenuItem("JReqTools.showError()");
        mi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JReqTools.showError(JReqToolsDemoFrame.this,Helper.GRS("JReqTools.Misc.Error"));
            }
        });
        menu.add(mi);
        mi = new JMenuItem("JReqTools.showException()");
        mi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // A new exception is created on each click, only so that there is something for
                // the exception dialog to show.
                JReqTools.showException(JReqToolsDemoFrame.this, new IllegalArgumentException());
            }
        });
        menu.add(mi);
        mi = new JMenuItem("JReqTools.showMessage()");
        mi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JReqTools.showMessage(JReqToolsDemoFrame.this,Helper.GRS("JReqTools.Misc.Message"));
            }
        });
        menu.add(mi);
        mi = new JMenuItem("JReqTools.showNotYetImplemented()");
        mi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JReqTools.showNotYetImplemented(JReqToolsDemoFrame.this);
            }
        });
        menu.add(mi);
        mi = new JMenuItem("JReqTools.showQuestion()");
        mi.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The answer to this question is not used. The demo only shows the dialog.
                JReqTools.showQuestion(JReqToolsDemoFrame.this,Helper.GRS("JReqTools.Misc.Question"));
            }
        });
        menu.add(mi);
        
        this.setContentPane(contentPanel);
        this.setJMenuBar(menuBar);
        // Closing the window has no effect by itself. The window listener added in main calls quit
        // instead, which asks before exiting.
        this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE); // handled by code
        this.setLocation(100,100);
        // pack sizes the frame to its content and menu bar after both have been set, and before
        // the frame is registered with the preferences.
        this.pack();
        
        // The frame, the tip window and three of the requesters are registered with the shared
        // preferences object, which quit() saves before exit.
        prefs.add("JReqToolsDemoFrame",this);
        // Each object is stored under its own key, so the same key must be used whenever these
        // preferences are saved or read again.
        prefs.add("JReqToolsDemoFrame.TipOfTheDay",tipOfTheDay);
        prefs.add("JReqToolsDemoFrame.ColorRequester",colorRequester);
        prefs.add("JReqToolsDemoFrame.FontRequester",fontRequester);
        prefs.add("JReqToolsDemoFrame.FileRequester",fileRequester);
    }
    
    /**
     * Run the Application
     * @param args Command line arguments
     */
    public static void main(String[] args) {
        // UI preferences are set up before the frame is created, and creating the frame also
        // builds all the requesters in its field initializers.
        UIPreferences.init();
        
        JReqToolsDemoFrame f = new JReqToolsDemoFrame();
        f.setVisible(true);
        // The tips open at start, at the next tip, while their restored "show next time" box is set.
        if (f.tipOfTheDay.getShowNextTime()) {
            // The index goes up by one each time the program starts while the tips are enabled, so
            // each start shows the next tip.
            f.tipOfTheDay.setTip(f.tipOfTheDay.getTip() + 1);
            f.tipOfTheDay.setVisible(true);
        }
        
        // The close handler is attached only after the frame is already visible. The anonymous
        // class uses f, which is never reassigned.
        f.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                f.quit();
            }
        });
    }
    
    /**
     * Quit program.
     */
    public void quit() {
        // showQuestion returns a boolean. If the answer is no, nothing happens and the frame stays
        // open.
        if (JReqTools.showQuestion(this,Helper.GRS("JReqTools.AskQuit"))) {
            // The preferences are saved before System.exit, because exit ends the JVM, and nothing
            // after that call runs.
            prefs.save();
            System.exit(0);
        }
    }
}
