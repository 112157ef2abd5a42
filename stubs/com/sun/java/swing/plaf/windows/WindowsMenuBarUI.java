/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsMenuBarUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalMenuBarUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a MetalMenuBarUI here, while the JDK class returns a
 * WindowsMenuBarUI.
 */
public class WindowsMenuBarUI extends javax.swing.plaf.metal.MetalMenuBarUI {
}
