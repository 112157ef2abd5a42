/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsLabelUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalLabelUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a MetalLabelUI here, while the JDK class returns a
 * WindowsLabelUI.
 */
public class WindowsLabelUI extends javax.swing.plaf.metal.MetalLabelUI {
}
