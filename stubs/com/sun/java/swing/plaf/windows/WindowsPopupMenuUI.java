/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsPopupMenuUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, BasicPopupMenuUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a BasicPopupMenuUI here, while the JDK class returns a
 * WindowsPopupMenuUI.
 */
public class WindowsPopupMenuUI extends javax.swing.plaf.basic.BasicPopupMenuUI {
}
