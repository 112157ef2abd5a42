/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsTextPaneUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, BasicTextPaneUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a BasicTextPaneUI here, while the JDK class returns a
 * WindowsTextPaneUI.
 */
public class WindowsTextPaneUI extends javax.swing.plaf.basic.BasicTextPaneUI {
}
