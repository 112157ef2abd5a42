/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsMenuItemUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, BasicMenuItemUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a BasicMenuItemUI here, while the JDK class returns a
 * WindowsMenuItemUI.
 */
public class WindowsMenuItemUI extends javax.swing.plaf.basic.BasicMenuItemUI {
}
