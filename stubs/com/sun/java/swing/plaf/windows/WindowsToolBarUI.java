/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsToolBarUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalToolBarUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a MetalToolBarUI here, while the JDK class returns a
 * WindowsToolBarUI.
 */
public class WindowsToolBarUI extends javax.swing.plaf.metal.MetalToolBarUI {
}
