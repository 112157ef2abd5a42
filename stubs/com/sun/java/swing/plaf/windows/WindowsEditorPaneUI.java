/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsEditorPaneUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, BasicEditorPaneUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a BasicEditorPaneUI here, while the JDK class returns a
 * WindowsEditorPaneUI.
 */
public class WindowsEditorPaneUI extends javax.swing.plaf.basic.BasicEditorPaneUI {
}
