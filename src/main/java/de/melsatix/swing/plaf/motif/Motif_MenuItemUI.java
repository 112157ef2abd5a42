/*
 * Menu item delegate that applies MotifUtils.setRenderingHints before the Motif menu item draws
 * its text and accelerator.
 */
package de.melsatix.swing.plaf.motif;

import com.sun.java.swing.plaf.motif.MotifMenuItemUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

//------------------------------------------------------------------------------

/**
 * @see com.sun.java.swing.plaf.motif.MotifMenuItemUI
 */

public class Motif_MenuItemUI
        extends MotifMenuItemUI
{
    /**
     * Swing calls this for the "MenuItemUI" key. The component is ignored, and every menu item
     * gets a separate delegate instance.
     */
    public static ComponentUI createUI(JComponent c) {
        return new Motif_MenuItemUI();
    } // createUI(JComponent)

//------------------------------------------------------------------------------

    @Override
    public void paint(Graphics g, JComponent c)
    {
        // The hints are set first because the item text is painted within super.paint; swapping
        // the two lines would leave that text without them.
        MotifUtils.setRenderingHints(g);
        super.paint(g, c);
    } // paint(Graphics, JComponent)

//------------------------------------------------------------------------------

} // class Motif_MenuItemUI
