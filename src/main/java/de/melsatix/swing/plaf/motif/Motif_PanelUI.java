/*
 * Panel delegate built on the Basic panel UI. It applies MotifUtils.setRenderingHints before the
 * inherited paint.
 */
package de.melsatix.swing.plaf.motif;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicPanelUI;

//------------------------------------------------------------------------------

/**
 * @see javax.swing.plaf.basic.BasicPanelUI
 */

public class Motif_PanelUI
        extends BasicPanelUI
{
    /**
     * Called reflectively for the "PanelUI" key. It returns a new delegate on each call and
     * ignores the component.
     */
    public static ComponentUI createUI(JComponent c)
    {
        return new Motif_PanelUI();
    } // createUI(JComponent)

//------------------------------------------------------------------------------

    @Override
    public void paint(Graphics g, JComponent c)
    {
        // The hints are set before super.paint, so the Basic panel paint runs with them on g.
        MotifUtils.setRenderingHints(g);
        super.paint(g, c);
    } // paint(Graphics, JComponent)

//------------------------------------------------------------------------------

} // class Motif_PanelUI
