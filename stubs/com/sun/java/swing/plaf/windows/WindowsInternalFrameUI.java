/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsInternalFrameUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalInternalFrameUI.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.JInternalFrame;

/**
 * The inherited createUI returns a MetalInternalFrameUI here, while the JDK class returns a
 * WindowsInternalFrameUI.
 */
public class WindowsInternalFrameUI extends javax.swing.plaf.metal.MetalInternalFrameUI {

    public WindowsInternalFrameUI(JInternalFrame component) {
        super(component);
    }
}
