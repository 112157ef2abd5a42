/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsOptionPaneUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, BasicOptionPaneUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a BasicOptionPaneUI here, while the JDK class returns a
 * WindowsOptionPaneUI.
 */
public class WindowsOptionPaneUI extends javax.swing.plaf.basic.BasicOptionPaneUI {
}
