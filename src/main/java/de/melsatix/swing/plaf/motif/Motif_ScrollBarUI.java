/*
 * Scroll bar delegate extending the JDK's MotifScrollBarUI. It turns on text antialiasing and then
 * lets the Motif painting run unchanged.
 */
package de.melsatix.swing.plaf.motif;

import com.sun.java.swing.plaf.motif.MotifScrollBarUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

//------------------------------------------------------------------------------

/**
 * @see com.sun.java.swing.plaf.motif.MotifScrollBarUI
 */

public class Motif_ScrollBarUI
        extends MotifScrollBarUI
{
    public static ComponentUI createUI(JComponent c)
    {
        // Each call creates a new delegate, one per scroll bar that Swing installs it on.
        return new Motif_ScrollBarUI();
    } // createUI(JComponent)

//------------------------------------------------------------------------------

    @Override
    public void paint(Graphics g, JComponent c)
    {
        // The hint must come first; after super.paint it would affect nothing drawn here.
        MotifUtils.setRenderingHints(g);
        super.paint(g, c);
    } // paint(Graphics, JComponent)

//------------------------------------------------------------------------------

} // class Motif_ScrollBarUI
