/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsMenuUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, BasicMenuUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a BasicMenuUI here, while the JDK class returns a WindowsMenuUI.
 */
public class WindowsMenuUI extends javax.swing.plaf.basic.BasicMenuUI {
}
