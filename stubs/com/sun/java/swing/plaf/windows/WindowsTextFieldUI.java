/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsTextFieldUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalTextFieldUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a MetalTextFieldUI here, while the JDK class returns a
 * WindowsTextFieldUI.
 */
public class WindowsTextFieldUI extends javax.swing.plaf.metal.MetalTextFieldUI {
}
