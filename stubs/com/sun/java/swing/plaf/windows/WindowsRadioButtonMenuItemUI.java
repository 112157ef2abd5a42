/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsRadioButtonMenuItemUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, BasicRadioButtonMenuItemUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a BasicRadioButtonMenuItemUI here, while the JDK class returns a
 * WindowsRadioButtonMenuItemUI.
 */
public class WindowsRadioButtonMenuItemUI extends javax.swing.plaf.basic.BasicRadioButtonMenuItemUI {
}
