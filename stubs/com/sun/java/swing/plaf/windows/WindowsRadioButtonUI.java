/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsRadioButtonUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalRadioButtonUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a MetalRadioButtonUI here, while the JDK class returns a
 * WindowsRadioButtonUI.
 */
public class WindowsRadioButtonUI extends javax.swing.plaf.metal.MetalRadioButtonUI {
}
