/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsScrollBarUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalScrollBarUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a MetalScrollBarUI here, while the JDK class returns a
 * WindowsScrollBarUI.
 */
public class WindowsScrollBarUI extends javax.swing.plaf.metal.MetalScrollBarUI {
}
