/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsTextAreaUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, BasicTextAreaUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a BasicTextAreaUI here, while the JDK class returns a
 * WindowsTextAreaUI.
 */
public class WindowsTextAreaUI extends javax.swing.plaf.basic.BasicTextAreaUI {
}
