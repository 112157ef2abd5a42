/*
 * Check box menu item delegate that applies MotifUtils.setRenderingHints to the Graphics and then
 * lets the Motif superclass do all the painting.
 */
package de.melsatix.swing.plaf.motif;

import com.sun.java.swing.plaf.motif.MotifCheckBoxMenuItemUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

//------------------------------------------------------------------------------

/**
 * @see com.sun.java.swing.plaf.motif.MotifCheckBoxMenuItemUI
 */

public class Motif_CheckBoxMenuItemUI
        extends MotifCheckBoxMenuItemUI
{
    //--------------------------------------------------------------------------

    public static ComponentUI createUI(JComponent c)
    {
        // Swing reaches this factory through the "CheckBoxMenuItemUI" key registered by
        // MotifLookAndFeel. The component parameter is ignored, and every call creates a separate
        // delegate.
        return new Motif_CheckBoxMenuItemUI();
    } // createUI(JComponent)

    //--------------------------------------------------------------------------

    @Override
    public void paint(Graphics g, JComponent c)
    {
        // The hints must be in place before super.paint, because the superclass draws the check
        // mark, text and accelerator on this same Graphics.
        MotifUtils.setRenderingHints(g);
        super.paint(g, c);
    } // paint(Graphics, JComponent)

    //--------------------------------------------------------------------------

} // class Motif_CheckBoxMenuItemUI
