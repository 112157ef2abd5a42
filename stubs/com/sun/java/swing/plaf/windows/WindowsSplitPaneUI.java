/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsSplitPaneUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalSplitPaneUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a MetalSplitPaneUI here, while the JDK class returns a
 * WindowsSplitPaneUI.
 */
public class WindowsSplitPaneUI extends javax.swing.plaf.metal.MetalSplitPaneUI {
}
