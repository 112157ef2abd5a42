/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsButtonUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalButtonUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a MetalButtonUI here, while the JDK class returns a
 * WindowsButtonUI.
 */
public class WindowsButtonUI extends javax.swing.plaf.metal.MetalButtonUI {
}
