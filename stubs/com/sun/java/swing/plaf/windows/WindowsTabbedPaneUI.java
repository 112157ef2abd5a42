/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsTabbedPaneUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalTabbedPaneUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a MetalTabbedPaneUI here, while the JDK class returns a
 * WindowsTabbedPaneUI.
 */
public class WindowsTabbedPaneUI extends javax.swing.plaf.metal.MetalTabbedPaneUI {
}
