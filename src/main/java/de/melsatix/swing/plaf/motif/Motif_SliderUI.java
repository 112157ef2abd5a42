/*
 * Slider delegate extending the JDK's MotifSliderUI. It enables text antialiasing before painting.
 * Unlike the other delegates here, it must be built with its slider.
 */
package de.melsatix.swing.plaf.motif;

import com.sun.java.swing.plaf.motif.MotifSliderUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.plaf.ComponentUI;

//------------------------------------------------------------------------------

/**
 * @see com.sun.java.swing.plaf.motif.MotifSliderUI
 */

public class Motif_SliderUI
        extends MotifSliderUI
{
    /**
     * Takes the slider because the inherited constructor requires one.
     */
    public Motif_SliderUI(JSlider s)
    {
        super(s);
    } // Motif_SliderUI(JSlider)

//------------------------------------------------------------------------------

    public static ComponentUI createUI(JComponent c)
    {
        // The cast makes this delegate usable only on a JSlider; any other component raises
        // ClassCastException here.
        return new Motif_SliderUI((JSlider) c);
    } // createUI(JComponent)

//------------------------------------------------------------------------------

    @Override
    public void paint(Graphics g, JComponent c)
    {
        // Set first so tick labels drawn by the inherited paint use the hint.
        MotifUtils.setRenderingHints(g);
        super.paint(g, c);
    } // paint(Graphics, JComponent)

//------------------------------------------------------------------------------

} // class Motif_SliderUI
