/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsTreeUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalTreeUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a MetalTreeUI here, while the JDK class returns a WindowsTreeUI.
 */
public class WindowsTreeUI extends javax.swing.plaf.metal.MetalTreeUI {
}
