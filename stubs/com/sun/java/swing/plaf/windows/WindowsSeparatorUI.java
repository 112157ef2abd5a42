/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsSeparatorUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalSeparatorUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a MetalSeparatorUI here, while the JDK class returns a
 * WindowsSeparatorUI.
 */
public class WindowsSeparatorUI extends javax.swing.plaf.metal.MetalSeparatorUI {
}
