/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsSliderUI, which only a Windows JDK has:
 * the Windows delegate is drawn by its nearest portable twin, BasicSliderUI.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.JSlider;

/**
 * The inherited createUI returns a BasicSliderUI here, while the JDK class returns a
 * WindowsSliderUI.
 */
public class WindowsSliderUI extends javax.swing.plaf.basic.BasicSliderUI {

    public WindowsSliderUI(JSlider component) {
        super(component);
    }
}
