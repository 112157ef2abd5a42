/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsCheckBoxMenuItemUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, BasicCheckBoxMenuItemUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a BasicCheckBoxMenuItemUI here, while the JDK class returns a
 * WindowsCheckBoxMenuItemUI.
 */
public class WindowsCheckBoxMenuItemUI extends javax.swing.plaf.basic.BasicCheckBoxMenuItemUI {
}
