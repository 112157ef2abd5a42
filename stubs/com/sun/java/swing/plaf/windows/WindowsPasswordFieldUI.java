/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsPasswordFieldUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, BasicPasswordFieldUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a BasicPasswordFieldUI here, while the JDK class returns a
 * WindowsPasswordFieldUI.
 */
public class WindowsPasswordFieldUI extends javax.swing.plaf.basic.BasicPasswordFieldUI {
}
