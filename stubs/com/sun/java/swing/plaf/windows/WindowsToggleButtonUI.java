/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsToggleButtonUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalToggleButtonUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a MetalToggleButtonUI here, while the JDK class returns a
 * WindowsToggleButtonUI.
 */
public class WindowsToggleButtonUI extends javax.swing.plaf.metal.MetalToggleButtonUI {
}
