/*
 * Separator delegate extending the JDK's MotifSeparatorUI. It sets text antialiasing before the
 * inherited painting.
 */
package de.melsatix.swing.plaf.motif;

import com.sun.java.swing.plaf.motif.MotifSeparatorUI;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

//------------------------------------------------------------------------------

/**
 * @see com.sun.java.swing.plaf.motif.MotifSeparatorUI
 */

public class Motif_SeparatorUI
        extends MotifSeparatorUI
{
    public static ComponentUI createUI(JComponent c)
    {
        // Returns a new delegate on each call, so no state is shared between separators.
        return new Motif_SeparatorUI();
    } // createUI(JComponent)

//------------------------------------------------------------------------------

    @Override
    public void paint(Graphics g, JComponent c)
    {
        // Same order as in the other Motif delegates: set the hint, then paint through super.
        MotifUtils.setRenderingHints(g);
        super.paint(g, c);
    } // paint(Graphics, JComponent)

//------------------------------------------------------------------------------

} // class Motif_SeparatorUI
