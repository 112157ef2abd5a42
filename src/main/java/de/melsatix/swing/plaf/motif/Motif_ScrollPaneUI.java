/*
 * Scroll pane delegate extending the JDK's MotifScrollPaneUI. It enables text antialiasing before
 * the inherited Motif painting.
 */
package de.melsatix.swing.plaf.motif;

import com.sun.java.swing.plaf.motif.MotifScrollPaneUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

//------------------------------------------------------------------------------

/**
 * @see com.sun.java.swing.plaf.motif.MotifScrollPaneUI
 */

public class Motif_ScrollPaneUI
        extends MotifScrollPaneUI
{
    public static ComponentUI createUI(JComponent c)
    {
        // Swing calls this static factory and gets a separate delegate for every scroll pane.
        return new Motif_ScrollPaneUI();
    } // createUI(JComponent)

//------------------------------------------------------------------------------

    @Override
    public void paint(Graphics g, JComponent c)
    {
        // Placed before super.paint so the inherited code draws with the hint.
        MotifUtils.setRenderingHints(g);
        super.paint(g, c);
    } // paint(Graphics, JComponent)

//------------------------------------------------------------------------------

} // class Motif_ScrollPaneUI
