/*
 * Internal frame delegate that, like the file chooser delegate, is bound to its frame at
 * construction. It applies MotifUtils.setRenderingHints before the Motif frame painting.
 */
package de.melsatix.swing.plaf.motif;

import com.sun.java.swing.plaf.motif.MotifInternalFrameUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.plaf.ComponentUI;

//------------------------------------------------------------------------------

/**
 * @see com.sun.java.swing.plaf.motif.MotifInternalFrameUI
 */

public class Motif_InternalFrameUI
       extends MotifInternalFrameUI
{
    /**
     * The Motif superclass constructor requires the frame, so this constructor exists only to
     * forward it.
     */
    public Motif_InternalFrameUI(JInternalFrame b)
    {
        super (b);
    } // Motif_InternalFrameUI(JInternalFrame)

//------------------------------------------------------------------------------

    public static ComponentUI createUI(JComponent c)
    {
        // Casts the component to JInternalFrame so it can be handed to the constructor. Passing
        // any other component type throws ClassCastException.
        return new Motif_InternalFrameUI((JInternalFrame) c);
    } // createUI(JComponent)

//------------------------------------------------------------------------------

    @Override
    public void paint(Graphics g, JComponent c)
    {
        // Applies the hints to g first so that the superclass paint of the frame is done with
        // them.
        MotifUtils.setRenderingHints(g);
        super.paint(g, c);
    } // paint(Graphics, JComponent)

//------------------------------------------------------------------------------

} // class Motif_InternalFrameUI
