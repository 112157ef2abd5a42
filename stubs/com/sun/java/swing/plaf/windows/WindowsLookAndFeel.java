/*
 * Stand-in for com.sun.java.swing.plaf.windows.WindowsLookAndFeel, which only a Windows JDK has.
 * It can be installed on any system and draws on Metal, so its Metal-based delegates (among them
 * the file chooser) work.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.metal.MetalLookAndFeel;

public class WindowsLookAndFeel extends MetalLookAndFeel {

    public String getName() {
        return "Windows";
    }

    public String getID() {
        return "Windows";
    }

    public String getDescription() {
        return "The Microsoft Windows Look and Feel";
    }

    /**
     * These answers are fixed here, while the JDK class is native and supported only on Windows.
     */
    public boolean isNativeLookAndFeel() {
        return false;
    }

    public boolean isSupportedLookAndFeel() {
        return true;
    }
}
