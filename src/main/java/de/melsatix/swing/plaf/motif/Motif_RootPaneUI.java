/*
 * Root pane delegate for the Motif set, built on BasicRootPaneUI. It enables text antialiasing
 * before the inherited painting runs.
 */
package de.melsatix.swing.plaf.motif;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicRootPaneUI;

//------------------------------------------------------------------------------

/**
 * @see javax.swing.plaf.basic.BasicRootPaneUI
 */

public class Motif_RootPaneUI
        extends BasicRootPaneUI
{
    public static ComponentUI createUI(JComponent c)
    {
        // Swing's UIManager calls this static factory for each root pane, and every call returns a
        // new delegate.
        return new Motif_RootPaneUI();
    } // createUI(JComponent)

//------------------------------------------------------------------------------

    @Override
    public void paint(Graphics g, JComponent c)
    {
        // Set before super.paint, so the hint is in force while the pane paints.
        MotifUtils.setRenderingHints(g);
        super.paint(g, c);
    } // paint(Graphics, JComponent)

//------------------------------------------------------------------------------

} // class Motif_RootPaneUI
