/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsScrollPaneUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalScrollPaneUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a MetalScrollPaneUI here, while the JDK class returns a
 * WindowsScrollPaneUI.
 */
public class WindowsScrollPaneUI extends javax.swing.plaf.metal.MetalScrollPaneUI {
}
