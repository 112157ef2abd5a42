/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsCheckBoxUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalCheckBoxUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a MetalCheckBoxUI here, while the JDK class returns a
 * WindowsCheckBoxUI.
 */
public class WindowsCheckBoxUI extends javax.swing.plaf.metal.MetalCheckBoxUI {
}
