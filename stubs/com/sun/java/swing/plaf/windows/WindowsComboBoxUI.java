/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsComboBoxUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalComboBoxUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a MetalComboBoxUI here, while the JDK class returns a
 * WindowsComboBoxUI.
 */
public class WindowsComboBoxUI extends javax.swing.plaf.metal.MetalComboBoxUI {
}
