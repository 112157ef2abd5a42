/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsRootPaneUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalRootPaneUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a MetalRootPaneUI here, while the JDK class returns a
 * WindowsRootPaneUI.
 */
public class WindowsRootPaneUI extends javax.swing.plaf.metal.MetalRootPaneUI {
}
