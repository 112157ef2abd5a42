/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsDesktopPaneUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, BasicDesktopPaneUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a BasicDesktopPaneUI here, while the JDK class returns a
 * WindowsDesktopPaneUI.
 */
public class WindowsDesktopPaneUI extends javax.swing.plaf.basic.BasicDesktopPaneUI {
}
