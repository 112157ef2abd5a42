/*
 * Text pane delegate identical to MotifTextPaneUI, except that MotifUtils.setRenderingHints sees
 * the Graphics before any of the pane is drawn.
 */
package de.melsatix.swing.plaf.motif;

import com.sun.java.swing.plaf.motif.MotifTextPaneUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

//------------------------------------------------------------------------------

/**
 * @see com.sun.java.swing.plaf.motif.MotifTextPaneUI
 */

public class Motif_TextPaneUI
        extends MotifTextPaneUI
{
    /**
     * UIManager finds this static factory by reflection; c is unused, and every text pane gets its
     * own new delegate.
     */
    public static ComponentUI createUI(JComponent c)
    {
        return new Motif_TextPaneUI();
    } // createUI(JComponent)

//------------------------------------------------------------------------------

    @Override
    public void paintSafely(Graphics g)
    {
        // paintSafely is where BasicTextUI does its drawing while the document is read-locked, so
        // hints set here reach everything the inherited method draws.
        MotifUtils.setRenderingHints(g);
        super.paintSafely(g);
    } // paintSafely(Graphics)

//------------------------------------------------------------------------------

} // class Motif_TextPaneUI
