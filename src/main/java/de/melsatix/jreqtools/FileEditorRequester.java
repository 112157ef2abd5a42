package de.melsatix.jreqtools;

import de.melsatix.swing.HEditorPane;
import de.melsatix.system.UIPreferences;
import de.melsatix.util.FileUtils;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.File;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * FileEditorRequester implements a requester to modify a file.
 */
public class FileEditorRequester
        extends OkCancelRequester {

    /**
     * Debug constant
     */
    @SuppressWarnings("unused")
    private static final boolean DEBUG = false;

    protected final HEditorPane text = new HEditorPane();

    /**
     * Read by both prepareForRequest and ok(). It can be replaced through setFile between
     * requests.
     */
    protected File file = null;

    /**
     * Create a JReqTools FileEditorRequester.
     */
    public FileEditorRequester(File file) {
        this("JReqTools: FileEditorRequester", null, file);
    }

    /**
     * Create a JReqTools FileEditorRequester.
     */
    public FileEditorRequester(String title, File file) {
        this(title, null, file);
    }

    /**
     * Create a JReqTools FileEditorRequester.
     */
    public FileEditorRequester(String title, String message, File file) {
        super(title, message);
        this.file = file;
        text.setPreferredSize(new Dimension(200, 200));
        // A static call: the tab size is set on the HEditorPane class, not on this pane alone.
        HEditorPane.setDefaultTabSize(8);
    }

    /**
     * Get the file to edit.
     *
     * @return File.
     */
    public File getFile() {
        return file;
    }

    /**
     * Get the text font.
     *
     * @return Font.
     */
    public Font getFont() {
        return text.getFont();
    }

    /**
     * Build the panel holding the scrollable editor.
     *
     * @return Panel.
     */
    protected JPanel getUserPanel() {
        JPanel panel;
        GridBagConstraints gridBagConstraints;

        // Master panel.
        panel = new JPanel(new GridBagLayout());
        gridBagConstraints = UIPreferences.getGridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        // The scroll pane takes all spare space in both directions.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        panel.add(new JScrollPane(text), gridBagConstraints);

        return panel;
    }

    /**
     * Save the data into the file.
     */
    protected void ok() {
        // Replaces the file's content with whatever the editor holds at this moment.
        FileUtils.writeToFile(file, text.getText());
    }

    /**
     * Load the file content into the editor, or show the error if loading fails.
     */
    protected void prepareForRequest() {
        // Reloads on every request, so text left from an earlier, unconfirmed edit is replaced by
        // the file's current content.
        try {
            String content = FileUtils.readStringFromFile(file);
            text.setText(content);
        } catch (Exception ex) {
            // Any exception is caught and its text put into the editor instead of propagating to
            // the caller.
            text.setText(ex.toString());
        }
    }

    /**
     * Set the file to edit.
     *
     * @param f file to edit.
     */
    public void setFile(File f) {
        file = f;
    }

    /**
     * Set the text font.
     *
     * @param font Font.
     */
    public void setFont(Font font) {
        text.setFont(font);
    }
}
