/*
 * Color chooser delegate built on the Basic color chooser, which has no Motif-specific variant
 * here. It applies MotifUtils.setRenderingHints before the inherited paint.
 */
package de.melsatix.swing.plaf.motif;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicColorChooserUI;

//------------------------------------------------------------------------------

/**
 * @see javax.swing.plaf.basic.BasicColorChooserUI
 */

public class Motif_ColorChooserUI
        extends BasicColorChooserUI
{
    /**
     * Swing invokes this factory for the "ColorChooserUI" key. The component is not used, and a
     * new delegate is returned for every chooser.
     */
    public static ComponentUI createUI(JComponent c)
    {
        return new Motif_ColorChooserUI();
    } // createUI(JComponent)

//------------------------------------------------------------------------------

    @Override
    public void paint(Graphics g, JComponent c)
    {
        // Applies the hints to g ahead of the Basic color chooser paint, so everything the
        // superclass draws goes through the same adjusted Graphics.
        MotifUtils.setRenderingHints(g);
        super.paint(g, c);
    } // paint(Graphics, JComponent)

//------------------------------------------------------------------------------

} // class Motif_ColorChooserUI
