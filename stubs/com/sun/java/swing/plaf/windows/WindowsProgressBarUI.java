/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsProgressBarUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalProgressBarUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a MetalProgressBarUI here, while the JDK class returns a
 * WindowsProgressBarUI.
 */
public class WindowsProgressBarUI extends javax.swing.plaf.metal.MetalProgressBarUI {
}
