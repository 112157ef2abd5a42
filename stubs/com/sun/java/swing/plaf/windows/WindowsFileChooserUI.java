/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsFileChooserUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalFileChooserUI.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.JFileChooser;

/**
 * The inherited createUI returns a MetalFileChooserUI here, while the JDK class returns a
 * WindowsFileChooserUI.
 */
public class WindowsFileChooserUI extends javax.swing.plaf.metal.MetalFileChooserUI {

    public WindowsFileChooserUI(JFileChooser component) {
        super(component);
    }
}
