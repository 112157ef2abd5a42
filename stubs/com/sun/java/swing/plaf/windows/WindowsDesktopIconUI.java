/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsDesktopIconUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, MetalDesktopIconUI.
 */
package com.sun.java.swing.plaf.windows;

/**
 * The inherited createUI returns a MetalDesktopIconUI here, while the JDK class returns a
 * WindowsDesktopIconUI.
 */
public class WindowsDesktopIconUI extends javax.swing.plaf.metal.MetalDesktopIconUI {
}
