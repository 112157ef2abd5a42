/*
 * Viewport delegate that keeps all of BasicViewportUI and only passes the Graphics to
 * MotifUtils.setRenderingHints before painting.
 */
package de.melsatix.swing.plaf.motif;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicViewportUI;

//------------------------------------------------------------------------------

/**
 * @see javax.swing.plaf.basic.BasicViewportUI
 */

public class Motif_ViewportUI
        extends BasicViewportUI
{
    /**
     * UIManager calls this static factory by reflection on the registered class name; c is
     * ignored, and each viewport gets a new delegate.
     */
    public static ComponentUI createUI(JComponent c)
    {
        return new Motif_ViewportUI();
    } // createUI(JComponent)

//------------------------------------------------------------------------------

    @Override
    public void paint(Graphics g, JComponent c)
    {
        // The settings come first so that anything the inherited paint draws uses them.
        MotifUtils.setRenderingHints(g);
        super.paint(g, c);
    } // paint(Graphics, JComponent)

//------------------------------------------------------------------------------

} // class Motif_ViewportUI
