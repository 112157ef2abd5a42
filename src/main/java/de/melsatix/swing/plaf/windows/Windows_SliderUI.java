/*
 * Slider delegate, bound to its JSlider at construction, that applies
 * WindowsUtils.setRenderingHints before WindowsSliderUI paints.
 */
package de.melsatix.swing.plaf.windows;

import com.sun.java.swing.plaf.windows.WindowsSliderUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.plaf.ComponentUI;

public class Windows_SliderUI extends WindowsSliderUI {
    public Windows_SliderUI(JSlider s) {
        super(s);
    }

    public static ComponentUI createUI(JComponent c) {
        // The cast throws ClassCastException if the component is not a JSlider.
        return new Windows_SliderUI((JSlider) c);
    }

    public void paint(Graphics g, JComponent c) {
        WindowsUtils.setRenderingHints(g);
        super.paint(g, c);
    }
}
