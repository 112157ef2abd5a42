/*
 * Toggle button delegate identical to MotifToggleButtonUI, except that
 * MotifUtils.setRenderingHints receives the Graphics before each paint.
 */
package de.melsatix.swing.plaf.motif;

import com.sun.java.swing.plaf.motif.MotifToggleButtonUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

//------------------------------------------------------------------------------

/**
 * @see com.sun.java.swing.plaf.motif.MotifToggleButtonUI
 */

public class Motif_ToggleButtonUI
        extends MotifToggleButtonUI
{
    /**
     * UIManager calls this static factory by reflection; c is ignored, so toggle buttons never
     * share one delegate.
     */
    public static ComponentUI createUI(JComponent c)
    {
        return new Motif_ToggleButtonUI();
    } // createUI(JComponent)

//------------------------------------------------------------------------------

    @Override
    public void paint(Graphics g, JComponent c)
    {
        // The settings are made first, so that the inherited paint draws the button face, text and
        // icon with them in place.
        MotifUtils.setRenderingHints(g);
        super.paint(g, c);
    } // paint(Graphics, JComponent)

//------------------------------------------------------------------------------

} // class Motif_ToggleButtonUI
